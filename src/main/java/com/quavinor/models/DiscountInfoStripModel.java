package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The discount notes shown as a strip in product listings and the cart.
 */
public class DiscountInfoStripModel extends BaseResponse<DiscountInfoStripModel> {

    private List<DiscountStripItem> data;

    public List<DiscountStripItem> getData() {
        return data;
    }

    /**
     * One note of the discount strip.
     */
    public static class DiscountStripItem {
    }
}
