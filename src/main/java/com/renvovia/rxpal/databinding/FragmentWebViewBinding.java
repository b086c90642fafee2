/*
 * Declares the web-view screen's binding: five non-null references, one of them the nested binding
 * of an included animation layout, each fixed once by the constructor that a subclass calls.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCookie;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationLayoutBinding viewLottieAnimation;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar wvLoader;

  /**
   * _localFieldCount goes to the base class for its observed-field tracking; the views are stored
   * exactly as passed, so the caller must keep this parameter order.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCookie, ConstraintLayout clRoot, LottieAnimationLayoutBinding viewLottieAnimation,
      WebView webView, ProgressBar wvLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCookie = btnCookie;
    this.clRoot = clRoot;
    this.viewLottieAnimation = viewLottieAnimation;
    this.webView = webView;
    this.wvLoader = wvLoader;
  }
}
