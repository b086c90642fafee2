/*
 * Declares typed handles to an opt-in sheet layout: its container, an icon, a header, a phone
 * number text and two action texts, which a subclass passes in. There are no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutWhatsappOptinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bsWhatsappOptin;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextViewOpenSansBold tvDismiss;

  @NonNull
  public final TextViewOpenSansRegular tvPhoneNumber;

  @NonNull
  public final TextViewOpenSansBold tvWhatsappHeader;

  @NonNull
  public final TextViewOpenSansBold tvYes;

  public LayoutWhatsappOptinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bsWhatsappOptin, ImageView ivWhatsapp, TextViewOpenSansBold tvDismiss,
      TextViewOpenSansRegular tvPhoneNumber, TextViewOpenSansBold tvWhatsappHeader,
      TextViewOpenSansBold tvYes) {
    // Passes the local field count on, then stores each view in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bsWhatsappOptin = bsWhatsappOptin;
    this.ivWhatsapp = ivWhatsapp;
    this.tvDismiss = tvDismiss;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWhatsappHeader = tvWhatsappHeader;
    this.tvYes = tvYes;
  }
}
