/*
 * Holds typed references to fourteen views of a consultation layout: three images, ten styled text
 * views and one plain View. The constructor stores each argument in a final field.
 * LayoutDocConsultBindingImpl supplies the arguments by casting slots of its bindings array, so
 * the parameter order here must match those casts. The root ScrollView is held by that class, not
 * here. No variables are bound, so setting text or listeners is left to code that holds this
 * binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutDocConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocStatLogo;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivRx;

  @NonNull
  public final TextViewOpenSansBold tvCancel;

  @NonNull
  public final TextViewOpenSansRegular tvDocstatInfo;

  @NonNull
  public final TextViewOpenSansRegular tvDoctor;

  @NonNull
  public final TextViewOpenSansBold tvFreeDocConsultation;

  @NonNull
  public final TextViewOpenSansBold tvGotIt;

  @NonNull
  public final TextViewOpenSansRegular tvPoweredBy;

  @NonNull
  public final TextViewOpenSansRegular tvReadTc;

  @NonNull
  public final TextViewOpenSansRegular tvRx;

  @NonNull
  public final TextViewOpenSansRegular tvTermsCondition;

  @NonNull
  public final TextViewOpenSansBold tvTimings;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are positional. Reordering them without changing the casts in
   * LayoutDocConsultBindingImpl would put views in the wrong fields or make a cast fail.
   */
  public LayoutDocConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDocStatLogo, ImageView ivDoctor, ImageView ivRx,
      TextViewOpenSansBold tvCancel, TextViewOpenSansRegular tvDocstatInfo,
      TextViewOpenSansRegular tvDoctor, TextViewOpenSansBold tvFreeDocConsultation,
      TextViewOpenSansBold tvGotIt, TextViewOpenSansRegular tvPoweredBy,
      TextViewOpenSansRegular tvReadTc, TextViewOpenSansRegular tvRx,
      TextViewOpenSansRegular tvTermsCondition, TextViewOpenSansBold tvTimings, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocStatLogo = ivDocStatLogo;
    this.ivDoctor = ivDoctor;
    this.ivRx = ivRx;
    this.tvCancel = tvCancel;
    this.tvDocstatInfo = tvDocstatInfo;
    this.tvDoctor = tvDoctor;
    this.tvFreeDocConsultation = tvFreeDocConsultation;
    this.tvGotIt = tvGotIt;
    this.tvPoweredBy = tvPoweredBy;
    this.tvReadTc = tvReadTc;
    this.tvRx = tvRx;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTimings = tvTimings;
    this.viewDivider = viewDivider;
  }
}
