/*
 * Base type for an overlay binding with an animation view and two text views; it only stores the
 * four view references a subclass hands to its constructor and declares no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LottieAnimationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final LinearLayout rlOverlay;

  @NonNull
  public final TextViewOpenSansSemiBold tvSubText;

  @NonNull
  public final TextViewOpenSansBold txtMessage;

  /**
   * rlOverlay is the root view, slot 0, in the implementation.
   */
  public LottieAnimationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView laView, LinearLayout rlOverlay,
      TextViewOpenSansSemiBold tvSubText, TextViewOpenSansBold txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laView = laView;
    this.rlOverlay = rlOverlay;
    this.tvSubText = tvSubText;
    this.txtMessage = txtMessage;
  }
}
