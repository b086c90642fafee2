package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The sort options of a health product listing.
 */
public class OtcSortModel extends BaseResponse<OtcSortModel> {

    private ArrayList<OtcSortData> data;

    public ArrayList<OtcSortData> getData() {
        return data;
    }
}
