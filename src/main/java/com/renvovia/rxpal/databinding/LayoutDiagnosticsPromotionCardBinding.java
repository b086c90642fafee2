/*
 * Holds typed references to the views of a card layout: a ConstraintLayout root, a heart image, a
 * switch and four styled text views. A subclass looks the views up and passes them to the
 * constructor, which stores each one in a final field so callers can reach the views directly. The
 * class declares no bound variables, so nothing here sets view content.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutDiagnosticsPromotionCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvDiagnostic;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final SwitchCompat switchBookDiagnosticsTest;

  @NonNull
  public final TextViewOpenSansBold tvBookDiagnosticsTest;

  @NonNull
  public final TextViewOpenSansRegular tvDiagnosticsTest;

  @NonNull
  public final TextViewOpenSansBold tvDiscount;

  @NonNull
  public final TextViewOpenSansRegular tvFreeHomeSample;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks.
   * LayoutDiagnosticsPromotionCardBindingImpl passes 0 because this layout binds no variables.
   * Arguments are positional, so their order must match that class's casts.
   */
  public LayoutDiagnosticsPromotionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvDiagnostic, ImageView ivHeart,
      SwitchCompat switchBookDiagnosticsTest, TextViewOpenSansBold tvBookDiagnosticsTest,
      TextViewOpenSansRegular tvDiagnosticsTest, TextViewOpenSansBold tvDiscount,
      TextViewOpenSansRegular tvFreeHomeSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDiagnostic = cvDiagnostic;
    this.ivHeart = ivHeart;
    this.switchBookDiagnosticsTest = switchBookDiagnosticsTest;
    this.tvBookDiagnosticsTest = tvBookDiagnosticsTest;
    this.tvDiagnosticsTest = tvDiagnosticsTest;
    this.tvDiscount = tvDiscount;
    this.tvFreeHomeSample = tvFreeHomeSample;
  }
}
