/*
 * Holds the single pay-now text view, tvPayNow, and passes the binding component, root and
 * observable-field count up to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RowRetryPayCashBinding extends ViewDataBinding {

    public final TextViewOpenSansSemiBold tvPayNow;
    public RowRetryPayCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewOpenSansSemiBold tvPayNow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayNow = tvPayNow;
    }
}
