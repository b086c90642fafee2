/*
 * Holds the ten child views of a doctor-consultation layout that has no bindable variables, so
 * callers work with the views directly. A concrete subclass supplies each view from the inflated
 * tree.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutNewDocConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocStatLogo;

  @NonNull
  public final ImageView ivRx;

  /**
   * Declared as an ImageView, not a text view.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextViewOpenSansRegular tvDocstatInfo;

  @NonNull
  public final TextViewOpenSansBold tvFreeDocConsultation;

  @NonNull
  public final TextViewOpenSansRegular tvPoweredBy;

  @NonNull
  public final TextViewOpenSansRegular tvRx;

  @NonNull
  public final TextViewOpenSansRegular tvTermsCondition;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Each view is stored as given; the subclass's casts must follow this parameter order.
   */
  public LayoutNewDocConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDocStatLogo, ImageView ivRx, ImageView tvCancel,
      TextViewOpenSansRegular tvDocstatInfo, TextViewOpenSansBold tvFreeDocConsultation,
      TextViewOpenSansRegular tvPoweredBy, TextViewOpenSansRegular tvRx,
      TextViewOpenSansRegular tvTermsCondition, View viewDivider, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocStatLogo = ivDocStatLogo;
    this.ivRx = ivRx;
    this.tvCancel = tvCancel;
    this.tvDocstatInfo = tvDocstatInfo;
    this.tvFreeDocConsultation = tvFreeDocConsultation;
    this.tvPoweredBy = tvPoweredBy;
    this.tvRx = tvRx;
    this.tvTermsCondition = tvTermsCondition;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }
}
