/*
 * Holds final references to the nine views of a thank-you header layout and passes the binding
 * component, root and observed-field count up to ViewDataBinding. It declares no bindable
 * variables, and because every field is final, the views are fixed once the constructor has run.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class ThankyouHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLeftCornerBackground;

  @NonNull
  public final ImageView ivOrderPlaced;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextViewOpenSansBold tvOrderSuccessHeader;

  @NonNull
  public final TextViewOpenSansSemiBold tvPaymentInfo;

  @NonNull
  public final TextViewOpenSansSemiBold tvPaymentSubtext;

  @NonNull
  public final TextViewOpenSansBold tvPaymentSuccessful;

  /**
   * The views arrive in field-name order, not layout order, so any subclass must reorder its
   * mapped slots to fit this parameter list.
   */
  public ThankyouHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView ivCoin, ImageView ivLeftCornerBackground,
      ImageView ivOrderPlaced, RelativeLayout rlSuccess, TextViewOpenSansBold tvOrderSuccessHeader,
      TextViewOpenSansSemiBold tvPaymentInfo, TextViewOpenSansSemiBold tvPaymentSubtext,
      TextViewOpenSansBold tvPaymentSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivCoin = ivCoin;
    this.ivLeftCornerBackground = ivLeftCornerBackground;
    this.ivOrderPlaced = ivOrderPlaced;
    this.rlSuccess = rlSuccess;
    this.tvOrderSuccessHeader = tvOrderSuccessHeader;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentSubtext = tvPaymentSubtext;
    this.tvPaymentSuccessful = tvPaymentSuccessful;
  }
}
