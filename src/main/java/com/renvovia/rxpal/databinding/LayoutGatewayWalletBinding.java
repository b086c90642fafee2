/*
 * Exposes the wallet row's container, its check box and the balance text as non-null fields, each
 * assigned once by the constructor. It declares no bindable variables, so neither the check state
 * nor the balance shown is driven by data binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the wallet row of the payment gateway screen.
 */
public abstract class LayoutGatewayWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout walletContainer;

    @NonNull
    public final android.widget.CheckBox walletCheckBox;

    @NonNull
    public final android.widget.TextView walletBalanceText;

    public LayoutGatewayWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout walletContainer,
            android.widget.CheckBox walletCheckBox,
            android.widget.TextView walletBalanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletContainer = walletContainer;
        this.walletCheckBox = walletCheckBox;
        this.walletBalanceText = walletBalanceText;
    }

}
