/*
 * Holds final references to the views of a layout: a root frame, a main content frame, a progress
 * frame, a linear container, an animation view, a styled text view, a card, and a stub for a view
 * inflated on demand. It declares no bindable variables, so it only exposes these views to the
 * code that inflates it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flDancingLoaderProgress;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final FrameLayout flProgressbar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final TextViewOpenSansRegular quotes;

  /**
   * Wraps a ViewStub, so the view behind it exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy vError;

  @NonNull
  public final CardView vLoaderBackground;

  /**
   * Each view is stored as given. The base constructor receives the local field count.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flDancingLoaderProgress, FrameLayout flMainContent, FrameLayout flProgressbar,
      FrameLayout flRoot, LottieAnimationView laView, TextViewOpenSansRegular quotes,
      ViewStubProxy vError, CardView vLoaderBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDancingLoaderProgress = flDancingLoaderProgress;
    this.flMainContent = flMainContent;
    this.flProgressbar = flProgressbar;
    this.flRoot = flRoot;
    this.laView = laView;
    this.quotes = quotes;
    this.vError = vError;
    this.vLoaderBackground = vLoaderBackground;
  }
}
