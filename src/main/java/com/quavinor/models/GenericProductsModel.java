package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * A list of products for a listing or recommendation, with its heading.
 */
public class GenericProductsModel extends BaseResponse<GenericProductsModel> {

    private ProductsData data;

    public ProductsData getData() {
        return data;
    }

    public static class ProductsData {
        private String heading;
        private ArrayList<GenericItemModel> products;

        public String getHeading() {
            return heading;
        }

        public ArrayList<GenericItemModel> getProducts() {
            return products;
        }
    }
}
