/*
 * Declares the typed handle for a floating media layout, holding final references to 23 views and
 * one bindable Boolean for a top margin. The views include two Lottie animation views, two
 * PlayerView instances, two guidelines, and several image views and bold text views. Most views
 * come in pairs, such as animationView and animationViewFull or mediaVideoView and
 * mediaVideoViewFull. The constructor only stores references, and reacting to the bindable value
 * is left to the subclass's setter.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class ViewFloatingQuavinorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewFull;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnMuteFull;

  @NonNull
  public final ConstraintLayout clFullView;

  @NonNull
  public final ConstraintLayout clReplay;

  @NonNull
  public final ConstraintLayout clReplayFull;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivCloseExpansion;

  @NonNull
  public final ImageView ivCloseOriginal;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final AppCompatImageView ivGifFull;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivReplayC;

  @NonNull
  public final PlayerView mediaVideoView;

  @NonNull
  public final PlayerView mediaVideoViewFull;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewOpenSansBold textView2;

  @NonNull
  public final TextViewOpenSansBold textView2C;

  /**
   * A boxed Boolean, so null, true and false are three distinct states for the setter to handle.
   */
  @Bindable
  public Boolean mShouldAddMarginTop;

  /**
   * Callers must pass the 23 views in exactly this order; neighbours such as btnMute and
   * btnMuteFull share a type, so a swap would still compile and bind the wrong view.
   */
  public ViewFloatingQuavinorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationViewFull, ImageView btnMute,
      ImageView btnMuteFull, ConstraintLayout clFullView, ConstraintLayout clReplay,
      ConstraintLayout clReplayFull, ConstraintLayout clView, Guideline guidelineHorizontal,
      Guideline guidelineVertical, ImageView ivCloseExpansion, ImageView ivCloseOriginal,
      ImageView ivCollapse, ImageView ivExpand, ImageView ivGif, AppCompatImageView ivGifFull,
      ImageView ivReplay, ImageView ivReplayC, PlayerView mediaVideoView, PlayerView mediaVideoViewFull,
      ConstraintLayout rootView, TextViewOpenSansBold textView2, TextViewOpenSansBold textView2C) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationViewFull = animationViewFull;
    this.btnMute = btnMute;
    this.btnMuteFull = btnMuteFull;
    this.clFullView = clFullView;
    this.clReplay = clReplay;
    this.clReplayFull = clReplayFull;
    this.clView = clView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivCloseExpansion = ivCloseExpansion;
    this.ivCloseOriginal = ivCloseOriginal;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.ivGif = ivGif;
    this.ivGifFull = ivGifFull;
    this.ivReplay = ivReplay;
    this.ivReplayC = ivReplayC;
    this.mediaVideoView = mediaVideoView;
    this.mediaVideoViewFull = mediaVideoViewFull;
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView2C = textView2C;
  }

  /**
   * Abstract here, so the implementation decides how null is treated and when the bound views
   * update.
   */
  public abstract void setShouldAddMarginTop(@Nullable Boolean shouldAddMarginTop);
}
