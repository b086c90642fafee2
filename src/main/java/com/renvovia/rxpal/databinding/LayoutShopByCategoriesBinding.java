/*
 * Abstract holder for a layout whose only exposed child is an included
 * FragmentShopByCategoriesBinding, which subclasses pass in through the constructor and which is
 * kept in a final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShopByCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final FragmentShopByCategoriesBinding shopByCategories;

    public LayoutShopByCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentShopByCategoriesBinding shopByCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopByCategories = shopByCategories;
    }

}
