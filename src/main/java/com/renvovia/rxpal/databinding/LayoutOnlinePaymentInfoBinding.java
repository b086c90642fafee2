/*
 * Holds final references to a payment-info layout's close icon, root ConstraintLayout and a bold
 * pay-online-later label, set once by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutOnlinePaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout payInfoRoot;

  @NonNull
  public final TextViewOpenSansBold tvPayOnlineLater;

  public LayoutOnlinePaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout payInfoRoot,
      TextViewOpenSansBold tvPayOnlineLater) {
    // Passes the local field count on to ViewDataBinding, which sizes its observable registrations
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.payInfoRoot = payInfoRoot;
    this.tvPayOnlineLater = tvPayOnlineLater;
  }
}
