package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer to adding, changing or removing a cart item: the cart item id and the text to show.
 */
public class AddToCartModel extends BaseResponse<AddToCartModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer itemId;
        private String successText;

        public Integer getItemId() {
            return itemId;
        }

        public String getSuccessText() {
            return successText;
        }
    }
}
