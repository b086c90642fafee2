/*
 * Filter kinds, each bound to the string held in key: BRAND maps to brandIds and PRICE to
 * priceBuckets. These keys differ from the constant names.
 */
package com.quavinor.enums;

public enum OtcFilterKeys {

    CATEGORY_ID("categoryId"),
    SUB_CATEGORY_ID("subCategoryId"),
    BRAND("brandIds"),
    PRICE("priceBuckets"),
    DISCOUNT("discount"),
    PURPOSE("purpose"),
    PRODUCT_TYPE("productType");

    public final String key;

    OtcFilterKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
