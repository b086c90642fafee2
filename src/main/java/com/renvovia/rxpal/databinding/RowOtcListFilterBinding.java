/*
 * Holds the child views and bound variables of a filter row for OTC subcategories; a subclass
 * supplies the binding logic, and the constructor only stores the views it receives.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.OtcSubCategoriesData;

public abstract class RowOtcListFilterBinding extends ViewDataBinding {

    /**
     * Both variables start null until set through the subclass.
     */
    public OtcSubCategoriesData mCategoryData;
    public Integer mPosition;
    public final ImageView ivProduct;
    public final LinearLayout llFilter;
    /**
     * Separate text views for the name and for its selected form; this class sets neither.
     */
    public final TextViewOpenSansSemiBold tvName;
    public final TextViewOpenSansBold tvNameSelected;

    public RowOtcListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, LinearLayout llFilter, TextViewOpenSansSemiBold tvName, TextViewOpenSansBold tvNameSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.llFilter = llFilter;
        this.tvName = tvName;
        this.tvNameSelected = tvNameSelected;
    }
}
