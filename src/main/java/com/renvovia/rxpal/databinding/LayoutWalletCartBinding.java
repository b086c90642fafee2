/*
 * Declares typed handles to a cart wallet row: an icon, amount and label texts, two plain views, a
 * breakdown icon and a check box. It also declares two bindable values, a checked state and the
 * wallet details. A subclass passes the views into the constructor and implements the two setters,
 * which decide how the values reach the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.CartModel;

public abstract class LayoutWalletCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWalletIcon;

  @NonNull
  public final TextViewOpenSansRegular txtApplicableAmount;

  @NonNull
  public final TextViewOpenSansBold txtPharmeasywallet;

  @NonNull
  public final TextViewOpenSansBold txtWalletAmnt;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final ImageView walletAmntBifurc;

  @NonNull
  public final CheckBoxOpenSansRegular walletCheck;

  /**
   * The subclass's bind pass reads this to set the check box state.
   */
  public boolean mWalletChecked;

  /**
   * May be null; the subclass hides the whole row when it is.
   */
  public CartModel.WalletDetailsResponse mWalletDetailsCart;

  public LayoutWalletCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWalletIcon, TextViewOpenSansRegular txtApplicableAmount,
      TextViewOpenSansBold txtPharmeasywallet, TextViewOpenSansBold txtWalletAmnt, View view5,
      View view6, ImageView walletAmntBifurc, CheckBoxOpenSansRegular walletCheck) {
    // Passes the local field count on, then stores each view in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWalletIcon = imgWalletIcon;
    this.txtApplicableAmount = txtApplicableAmount;
    this.txtPharmeasywallet = txtPharmeasywallet;
    this.txtWalletAmnt = txtWalletAmnt;
    this.view5 = view5;
    this.view6 = view6;
    this.walletAmntBifurc = walletAmntBifurc;
    this.walletCheck = walletCheck;
  }

  /**
   * The subclass stores the value and schedules a rebind of the check box.
   */
  public abstract void setWalletChecked(boolean walletChecked);

  /**
   * The subclass stores the value and schedules a rebind of every view that depends on the
   * details.
   */
  public abstract void setWalletDetailsCart(@Nullable CartModel.WalletDetailsResponse walletDetailsCart);
}
