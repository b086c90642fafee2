/*
 * Holds direct references to the four views of the order-address row, assigned once in the
 * constructor; no data variable is declared, so no view here is bound to a model.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowOrderDetailsAddressBinding extends ViewDataBinding {
    public final com.quavinor.customviews.AddressView addressView;
    public final android.widget.ImageView ivAddressIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout llAddressDetails;
    public final com.quavinor.customviews.TextViewOpenSansBold tvAddressTitle;

    public RowOrderDetailsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quavinor.customviews.AddressView addressView, android.widget.ImageView ivAddressIcon, androidx.constraintlayout.widget.ConstraintLayout llAddressDetails, com.quavinor.customviews.TextViewOpenSansBold tvAddressTitle) {
        // The local field count is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.ivAddressIcon = ivAddressIcon;
        this.llAddressDetails = llAddressDetails;
        this.tvAddressTitle = tvAddressTitle;
    }
}
