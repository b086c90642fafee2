/*
 * Holds typed references to the five views of the tooltip balloon layout (arrow, shimmer frame,
 * Lottie animation, text and root) and inflates that layout. Both inflate overloads end in
 * inflateInternal with no parent and no attach, so the caller places the returned root itself.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public abstract class CustomLayoutToolTipBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RelativeLayout customBalloonView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final TextViewOpenSansRegular textViewToolTip;

  public CustomLayoutToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatImageView arrow,
      RelativeLayout customBalloonView, ShimmerFrameLayout flShimmer,
      TextViewOpenSansRegular textViewToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.arrow = arrow;
    this.customBalloonView = customBalloonView;
    this.flShimmer = flShimmer;
    this.textViewToolTip = textViewToolTip;
  }

  @NonNull
  public static CustomLayoutToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, so callers without their own
    // component get the app-wide one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLayoutToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the tree detached. The binding subclass for
    // this layout then receives the found views.
    return ViewDataBinding.<CustomLayoutToolTipBinding>inflateInternal(inflater, R.layout.custom_layout_tool_tip, null, false, component);
  }
}
