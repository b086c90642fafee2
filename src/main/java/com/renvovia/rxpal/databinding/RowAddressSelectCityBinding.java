/*
 * Base type for an address row in a city-selection list. It keeps an icon and four text views,
 * three bindable inputs (address model, position and adapter), and abstract setters for a
 * subclass. The constructor stores the views and passes the component, root and observed-input
 * count to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowAddressSelectCityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddressType;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvAddressLine1;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvAddressName;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvAddressType;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvPincode;
    @Bindable
    public com.quavinor.models.AddressDetailsModel mAddressData;
    @Bindable
    public java.lang.Integer mPosition;
    @Bindable
    public com.quavinor.address.ui.AddressAdapter mCallBack;

    public RowAddressSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAddressType
        , com.quavinor.customviews.TextViewOpenSansRegular tvAddressLine1
        , com.quavinor.customviews.TextViewOpenSansRegular tvAddressName
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvAddressType
        , com.quavinor.customviews.TextViewOpenSansRegular tvPincode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressType = ivAddressType;
        this.tvAddressLine1 = tvAddressLine1;
        this.tvAddressName = tvAddressName;
        this.tvAddressType = tvAddressType;
        this.tvPincode = tvPincode;
    }
    public abstract void setAddressData(@Nullable com.quavinor.models.AddressDetailsModel AddressData);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setCallBack(@Nullable com.quavinor.address.ui.AddressAdapter CallBack);
}
