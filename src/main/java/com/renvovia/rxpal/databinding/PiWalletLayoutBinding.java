/*
 * Abstract base binding for a wallet row. It holds the five views found by
 * PiWalletLayoutBindingImpl's mapBindings and the bound WalletInfo, which the subclass's
 * setWalletInfo stores and its executeBindings reads.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.WalletInfo;

public abstract class PiWalletLayoutBinding extends ViewDataBinding {

    public final CheckBoxOpenSansRegular cbWalletSelection;
    public final ConstraintLayout clWallet;
    public final ImageView ivWallet;
    public final TextViewOpenSansRegular tvAvailableBalLbl;
    public final TextViewOpenSansBold walletHeading;
    /**
     * Written by setWalletInfo along with a dirty bit. Assigning this field directly sets no bit,
     * so it triggers no rebind.
     */
    public WalletInfo mWalletInfo;

    public PiWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBoxOpenSansRegular cbWalletSelection, ConstraintLayout clWallet, ImageView ivWallet
            , TextViewOpenSansRegular tvAvailableBalLbl, TextViewOpenSansBold walletHeading) {
        // The local field count sizes ViewDataBinding's observable-field tracking;
        // PiWalletLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWalletSelection = cbWalletSelection;
        this.clWallet = clWallet;
        this.ivWallet = ivWallet;
        this.tvAvailableBalLbl = tvAvailableBalLbl;
        this.walletHeading = walletHeading;
    }

}
