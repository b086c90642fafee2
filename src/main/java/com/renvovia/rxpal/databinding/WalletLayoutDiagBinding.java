/*
 * Abstract binding for a wallet selection row: a checkbox, its container, an icon, balance text, a
 * heading, and a WalletInfo variable. This class declares no setter or inflate helper, so nothing
 * in it assigns mWalletInfo. The constructor just stores the views it is given.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.WalletInfo;

public abstract class WalletLayoutDiagBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxOpenSansRegular cbWalletSelection;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextViewOpenSansBold tvWalletBalance;

  @NonNull
  public final TextViewOpenSansSemiBold walletHeading;

  /**
   * Public and null until code outside this class assigns it.
   */
  public WalletInfo mWalletInfo;

  /**
   * Views are stored in parameter order, so callers must pass them in exactly this sequence.
   */
  public WalletLayoutDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxOpenSansRegular cbWalletSelection, ConstraintLayout clWallet, ImageView ivWallet,
      TextViewOpenSansBold tvWalletBalance, TextViewOpenSansSemiBold walletHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWalletSelection = cbWalletSelection;
    this.clWallet = clWallet;
    this.ivWallet = ivWallet;
    this.tvWalletBalance = tvWalletBalance;
    this.walletHeading = walletHeading;
  }
}
