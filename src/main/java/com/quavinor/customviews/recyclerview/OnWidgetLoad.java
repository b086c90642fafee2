/*
 * Callback contract reporting how many views sit above a product list.
 */
package com.quavinor.customviews.recyclerview;

public interface OnWidgetLoad {
    int getViewCountAboveProductList();
}
