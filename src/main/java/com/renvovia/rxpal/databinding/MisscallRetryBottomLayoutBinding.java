/*
 * Base type for a missed-call retry bottom sheet binding: it stores seven view references passed
 * by a subclass and three bindable values, a progress flag, an error message and a close listener.
 * The setters are abstract, so how each value reaches the views depends on the implementing
 * subclass. No getters are declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;

public abstract class MisscallRetryBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewOpenSansRegular tvErrorDisplay;

  @NonNull
  public final TextViewOpenSansRegular tvErrorView;

  @NonNull
  public final TextViewOpenSansBold tvMissCallText;

  @NonNull
  public final TextViewOpenSansRegular tvVerifyingMsg;

  /**
   * A boxed Boolean, so it can hold null as well as true and false.
   */
  @Bindable
  public Boolean mShowProgress;

  @Bindable
  public String mErrorMessage;

  /**
   * Only stored here; nothing in this class invokes it.
   */
  @Bindable
  public BottomSheetTitleCloseListener mCallback;

  public MisscallRetryBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseBtn, LottieAnimationView laView,
      ConstraintLayout rootView, TextViewOpenSansRegular tvErrorDisplay,
      TextViewOpenSansRegular tvErrorView, TextViewOpenSansBold tvMissCallText,
      TextViewOpenSansRegular tvVerifyingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBtn = ivCloseBtn;
    this.laView = laView;
    this.rootView = rootView;
    this.tvErrorDisplay = tvErrorDisplay;
    this.tvErrorView = tvErrorView;
    this.tvMissCallText = tvMissCallText;
    this.tvVerifyingMsg = tvVerifyingMsg;
  }

  /**
   * Each of the three setters accepts null, as its annotation marks.
   */
  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setErrorMessage(@Nullable String errorMessage);

  public abstract void setCallback(@Nullable BottomSheetTitleCloseListener callback);
}
