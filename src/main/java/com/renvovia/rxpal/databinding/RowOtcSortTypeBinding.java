/*
 * Declares the views and bindable variables of a sort option row: a radio button, a label, the
 * OtcSortData shown, the OTCSortAdapter callback and the row position. The concrete binding
 * implements the three setters and decides how each reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.OtcSortData;
import com.quavinor.otc.view.OTCSortAdapter;

public abstract class RowOtcSortTypeBinding extends ViewDataBinding {

    @Bindable
    public OtcSortData mOtcSort;
    @NonNull
    public final RadioButtonOpenSansRegular rbSort;
    @NonNull
    public final TextViewOpenSansRegular tvSortType;
    @Bindable
    public OTCSortAdapter mCallBack;
    @Bindable
    public Integer mPosition;

    /**
     * Keeps the two views taken from the inflated layout; _localFieldCount is the number of
     * observed fields, passed on to ViewDataBinding.
     */
    public RowOtcSortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RadioButtonOpenSansRegular rbSort, TextViewOpenSansRegular tvSortType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSort = rbSort;
        this.tvSortType = tvSortType;
    }

    public abstract void setOtcSort(@Nullable OtcSortData OtcSort);

    public abstract void setCallBack(@Nullable OTCSortAdapter CallBack);

    public abstract void setPosition(@Nullable Integer Position);
}
