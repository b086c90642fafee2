/*
 * Declares the view fields of the order-address-details row plus the order model they are bound
 * from; the constructor only stores the views passed to it, in parameter order. Locating and
 * untagging those views, storing the model and running the adapters all happen in
 * RowOrderDetailsAddressDetailsBindingImpl, which passes each view from its bindings array.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowOrderDetailsAddressDetailsBinding extends ViewDataBinding {
    public final com.quavinor.customviews.AddressView addressView;
    public final android.widget.ImageView imgToAddress;
    public final android.widget.RelativeLayout layoutFromAddress;
    public final android.widget.LinearLayout layoutFromImg;
    public final com.quavinor.customviews.TextViewOpenSansBold lblAddressDetails;
    public final android.widget.LinearLayout llStoreDetails;
    public final com.quavinor.customviews.TextViewOpenSansRegular txtStoreAddress;
    public final com.quavinor.customviews.TextViewOpenSansRegular txtStoreAddressLicensenumber;
    public final com.quavinor.customviews.TextViewOpenSansBold txtStoreName;
    /**
     * It is not final and this constructor does not set it, so it stays null until
     * setAddressDetails assigns it; executeBindings reads it on every pass.
     */
    public com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel mAddressDetails;

    public RowOrderDetailsAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quavinor.customviews.AddressView addressView, android.widget.ImageView imgToAddress, android.widget.RelativeLayout layoutFromAddress, android.widget.LinearLayout layoutFromImg, com.quavinor.customviews.TextViewOpenSansBold lblAddressDetails, android.widget.LinearLayout llStoreDetails, com.quavinor.customviews.TextViewOpenSansRegular txtStoreAddress, com.quavinor.customviews.TextViewOpenSansRegular txtStoreAddressLicensenumber, com.quavinor.customviews.TextViewOpenSansBold txtStoreName) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track, and the
        // subclass passes 1 for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.imgToAddress = imgToAddress;
        this.layoutFromAddress = layoutFromAddress;
        this.layoutFromImg = layoutFromImg;
        this.lblAddressDetails = lblAddressDetails;
        this.llStoreDetails = llStoreDetails;
        this.txtStoreAddress = txtStoreAddress;
        this.txtStoreAddressLicensenumber = txtStoreAddressLicensenumber;
        this.txtStoreName = txtStoreName;
    }
}
