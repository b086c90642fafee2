/*
 * Holds typed references to the six views of the thank-you-for-call layout, so callers use fields
 * instead of looking views up. The layout has no bindable variables, and the concrete subclass
 * supplies the views from its mapped array.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutThankYouForCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout rlRootTestInPackages;

  @NonNull
  public final TextViewOpenSansSemiBold tvContinue;

  @NonNull
  public final TextViewOpenSansRegular tvPackageName;

  @NonNull
  public final TextViewOpenSansBold tvThankYou;

  @NonNull
  public final TextViewOpenSansRegular tvThankYouDetail;

  /**
   * Stores each view as passed, without checks; the subclass decides which array slot feeds each
   * parameter, so reordering parameters here must be matched there.
   */
  public LayoutThankYouForCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ConstraintLayout rlRootTestInPackages, TextViewOpenSansSemiBold tvContinue,
      TextViewOpenSansRegular tvPackageName, TextViewOpenSansBold tvThankYou,
      TextViewOpenSansRegular tvThankYouDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlRootTestInPackages = rlRootTestInPackages;
    this.tvContinue = tvContinue;
    this.tvPackageName = tvPackageName;
    this.tvThankYou = tvThankYou;
    this.tvThankYouDetail = tvThankYouDetail;
  }
}
