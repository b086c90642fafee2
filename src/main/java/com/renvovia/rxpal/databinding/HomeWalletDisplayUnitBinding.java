/*
 * Declares the bound views of a wallet summary card (an arrow, a barrier, an icon, a balance text
 * and a title) and the two variables a concrete binding maps onto them. The setters are left
 * abstract, so the subclass decides how wallet data and the click callback reach the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.HomeWalletUnitView;
import com.quavinor.models.WalletFetchV5Data;

public abstract class HomeWalletDisplayUnitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final ImageView ivWalletIcon;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvBalance;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvTitle;
    // variables
    public HomeWalletUnitView mCallback;
    /**
     * Set by setWalletData, which accepts null, so code reading it must allow for a missing
     * wallet.
     */
    public WalletFetchV5Data mWalletData;

    /**
     * The views come from the concrete binding's lookup and are stored once in final fields;
     * _localFieldCount passes straight to ViewDataBinding.
     */
    public HomeWalletDisplayUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , androidx.constraintlayout.widget.Barrier barrier
        , ImageView ivWalletIcon
        , com.quavinor.customviews.TextViewOpenSansBold tvBalance
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.barrier = barrier;
        this.ivWalletIcon = ivWalletIcon;
        this.tvBalance = tvBalance;
        this.tvTitle = tvTitle;
    }
    public abstract void setCallback(@Nullable HomeWalletUnitView Callback);

    public abstract void setWalletData(@Nullable WalletFetchV5Data WalletData);
}
