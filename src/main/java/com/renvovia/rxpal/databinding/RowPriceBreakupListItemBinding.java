/*
 * Abstract binding for one price-breakup row: it holds a bullet image, a price text view and a
 * test-name text view, plus a diagnostics item as its variable, and leaves setItem to a subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowPriceBreakupListItemBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBullet;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvPrice;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvTestName;

    public com.quavinor.diagnostics.model.DiagnosticsBaseModel mItem;

    public RowPriceBreakupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBullet
        , com.quavinor.customviews.TextViewOpenSansRegular tvPrice
        , com.quavinor.customviews.TextViewOpenSansRegular tvTestName
    ) {
        // The local field count is handed on to ViewDataBinding, which tracks observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBullet = ivBullet;
        this.tvPrice = tvPrice;
        this.tvTestName = tvTestName;
    }

    public abstract void setItem(com.quavinor.diagnostics.model.DiagnosticsBaseModel Item);

}
