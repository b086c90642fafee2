/*
 * Holds the parts of the payment gateway screen: three included bindings (wallet, payment mode
 * note, proceed bar), the gateway list, and the wallet info value. The subclass implements
 * setWalletInfo, which stores mWalletInfo so that getWalletInfo can return it. The included
 * bindings are final and set once in the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment gateway screen: wallet, payment mode note, the gateways and the proceed bar.
 */
public abstract class NewPaymentOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutGatewayWalletBinding layoutWallet;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutGatewayPaymentModeInfoBinding layoutPaymentModeInfo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentOptionsRecyclerView;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutGatewayProceedBinding layoutProceed;

    @Bindable
    public com.quavinor.models.WalletInfo mWalletInfo;

    public NewPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.renvovia.rxpal.databinding.LayoutGatewayWalletBinding layoutWallet,
            com.renvovia.rxpal.databinding.LayoutGatewayPaymentModeInfoBinding layoutPaymentModeInfo,
            androidx.recyclerview.widget.RecyclerView paymentOptionsRecyclerView,
            com.renvovia.rxpal.databinding.LayoutGatewayProceedBinding layoutProceed) {
        // Only stores references; no view is read or changed here.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWallet = layoutWallet;
        this.layoutPaymentModeInfo = layoutPaymentModeInfo;
        this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
        this.layoutProceed = layoutProceed;
    }

    /**
     * Implementations must store the value in mWalletInfo, which getWalletInfo reads.
     */
    public abstract void setWalletInfo(@Nullable com.quavinor.models.WalletInfo walletInfo);

    @Nullable
    public com.quavinor.models.WalletInfo getWalletInfo() {
        // Null until a wallet info is set.
        return mWalletInfo;
    }

}
