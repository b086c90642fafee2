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
        private String text;
        private String icon;

        public String getText() {
            return text;
        }

        /** The icon's url; without one the strip shows its own offer icon. */
        public String getIcon() {
            return icon;
        }
    }
}
