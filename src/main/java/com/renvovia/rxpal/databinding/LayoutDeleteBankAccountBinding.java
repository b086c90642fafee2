/*
 * Holds typed references to the seven views of a delete-bank-account dialog layout: a details
 * icon, a title, a close icon, a divider, an info text, and no and yes buttons. It declares no
 * binding variables. These final fields are the only way the class exposes those views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutDeleteBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold btNo;

  @NonNull
  public final TextViewOpenSansSemiBold btYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteDetails;

  @NonNull
  public final TextViewOpenSansBold tvDeleteBankAccount;

  @NonNull
  public final TextViewOpenSansRegular tvDeleteInfo;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow the alphabetical order of the fields, not slot order; the subclass picks
   * each argument from its matching slot.
   */
  public LayoutDeleteBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansSemiBold btNo, TextViewOpenSansSemiBold btYes,
      ImageView ivClose, ImageView ivDeleteDetails, TextViewOpenSansBold tvDeleteBankAccount,
      TextViewOpenSansRegular tvDeleteInfo, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btYes = btYes;
    this.ivClose = ivClose;
    this.ivDeleteDetails = ivDeleteDetails;
    this.tvDeleteBankAccount = tvDeleteBankAccount;
    this.tvDeleteInfo = tvDeleteInfo;
    this.viewDivider = viewDivider;
  }
}
