package com.quavinor.models;

/**
 * A product that can be put in the cart: its product id and the id of its cart item.
 */
public interface IOtcProduct {

    Integer getProductId();

    Integer getItemId();

    void setItemId(Integer itemId);
}
