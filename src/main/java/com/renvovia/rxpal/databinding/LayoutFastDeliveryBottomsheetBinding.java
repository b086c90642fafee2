/*
 * Declares the fast-delivery bottom sheet binding, with references to its icon, title, subtitle,
 * tvGotIt and tvLookText views. It also has bindable fields for isFromCart, a title and a
 * description. These fields are written by the setters in
 * LayoutFastDeliveryBottomsheetBindingImpl, which also schedule the rebind that pushes them into
 * the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFastDeliveryBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFastDelivery;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvFastDeliverySubtitle;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvFastDeliveryTitle;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvGotIt;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvLookText;

    @Bindable
    public Boolean mIsFromCart;
    @Bindable
    public String mTitle;
    @Bindable
    public String mDescription;

    /**
     * Takes views already located in the inflated layout and keeps them as final fields; the
     * caller's argument order must match this parameter order, or a view lands in the wrong field.
     */
    public LayoutFastDeliveryBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFastDelivery
        , com.quavinor.customviews.TextViewOpenSansRegular tvFastDeliverySubtitle
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvFastDeliveryTitle
        , com.quavinor.customviews.TextViewOpenSansBold tvGotIt
        , com.quavinor.customviews.TextViewOpenSansBold tvLookText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFastDelivery = ivFastDelivery;
        this.tvFastDeliverySubtitle = tvFastDeliverySubtitle;
        this.tvFastDeliveryTitle = tvFastDeliveryTitle;
        this.tvGotIt = tvGotIt;
        this.tvLookText = tvLookText;
    }
}
