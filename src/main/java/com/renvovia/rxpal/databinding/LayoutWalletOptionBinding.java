/*
 * Holds the wallet row's checkbox and balance text as final fields, set once by the subclass
 * constructor; there are no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the wallet row of the payment screen: whether to use the wallet balance.
 */
public abstract class LayoutWalletOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbWallet;

    @NonNull
    public final android.widget.TextView tvWalletBalance;

    public LayoutWalletOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbWallet,
            android.widget.TextView tvWalletBalance) {
        // Passes the local field count on to ViewDataBinding; the subclass gives 0 because nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWallet = cbWallet;
        this.tvWalletBalance = tvWalletBalance;
    }

}
