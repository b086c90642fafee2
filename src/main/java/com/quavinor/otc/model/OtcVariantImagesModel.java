package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * The images of every variant of a health product, keyed by the variant's product id.
 */
public class OtcVariantImagesModel extends BaseResponse<OtcVariantImagesModel> {

    private Map<String, List<DamImages>> data;

    public Map<String, List<DamImages>> getData() {
        return data;
    }
}
