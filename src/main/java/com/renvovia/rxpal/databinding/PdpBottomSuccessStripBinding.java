/*
 * Abstract holder for the three views of a success strip layout, a ConstraintLayout root, an
 * AppCompatImageView and a regular-weight text view, exposing each as a non-null final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class PdpBottomSuccessStripBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clProgressRoot;

  @NonNull
  public final AppCompatImageView ivConfetti;

  @NonNull
  public final TextViewOpenSansRegular successMsg;

  public PdpBottomSuccessStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgressRoot, AppCompatImageView ivConfetti,
      TextViewOpenSansRegular successMsg) {
    // The local field count goes to ViewDataBinding unchanged; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressRoot = clProgressRoot;
    this.ivConfetti = ivConfetti;
    this.successMsg = successMsg;
  }
}
