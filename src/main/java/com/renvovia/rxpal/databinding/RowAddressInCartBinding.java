/*
 * Declares the cart address row: five views plus five bindable variables (address text, pin code,
 * address type, a from-cart flag and a CartListFragment callback), with abstract setters that a
 * subclass implements. The views are final and are assigned once in the constructor. The @Bindable
 * fields are the properties this binding exposes for change notification.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.cart.view.ui.CartListFragment;

public abstract class RowAddressInCartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAddressView;
    @NonNull
    public final TextViewOpenSansBold tvAddressHeader;
    @NonNull
    public final TextViewOpenSansBold tvAddressType;
    @NonNull
    public final TextViewOpenSansBold tvChangeAddress;
    @NonNull
    public final TextViewOpenSansRegular tvName;
    /**
     * Every variable is a reference type, so null stands for a value that has not been set,
     * including the Boolean and the Integer.
     */
    @Bindable
    public String mAddressText;
    @Bindable
    public String mPinCode;
    @Bindable
    public CartListFragment mCallback;
    @Bindable
    public Boolean mIsFromCart;
    @Bindable
    public Integer mAddressType;
    /**
     * The five views arrive already located and are stored once; the local field count passes
     * through unchanged to ViewDataBinding.
     */
    public RowAddressInCartBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddressView, TextViewOpenSansBold tvAddressHeader, TextViewOpenSansBold tvAddressType, TextViewOpenSansBold tvChangeAddress, TextViewOpenSansRegular tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddressView = clAddressView;
        this.tvAddressHeader = tvAddressHeader;
        this.tvAddressType = tvAddressType;
        this.tvChangeAddress = tvChangeAddress;
        this.tvName = tvName;
    }
    public abstract void setAddressText(@Nullable String addressText);
    public abstract void setPinCode(@Nullable String pinCode);
    public abstract void setCallback(@Nullable CartListFragment callback);
    public abstract void setIsFromCart(@Nullable Boolean isFromCart);
    public abstract void setAddressType(@Nullable Integer addressType);
}
