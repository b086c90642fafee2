/*
 * Declares typed handles to a bottom sheet layout that holds a web view: a main container, a sheet
 * container, a scrim view, a guideline, a close image, a progress bar and a button, plus one
 * bindable Boolean. A subclass fills the views from the inflated layout and implements
 * setIsFromCart.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebviewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final Button btnCookie;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ProgressBar lpProgress;

  @NonNull
  public final ImageView lpWebViewClose;

  @NonNull
  public final View scrimView;

  @NonNull
  public final Guideline topSheetGuideline;

  @NonNull
  public final WebView webView;

  /**
   * A nullable Boolean, so null is a distinct state from false.
   */
  public Boolean mIsFromCart;

  public LayoutWebviewBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetContainer, Button btnCookie, ConstraintLayout clMainLayout,
      ProgressBar lpProgress, ImageView lpWebViewClose, View scrimView, Guideline topSheetGuideline,
      WebView webView) {
    // Passes the local field count on, then stores each view in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnCookie = btnCookie;
    this.clMainLayout = clMainLayout;
    this.lpProgress = lpProgress;
    this.lpWebViewClose = lpWebViewClose;
    this.scrimView = scrimView;
    this.topSheetGuideline = topSheetGuideline;
    this.webView = webView;
  }

  /**
   * The subclass implementation only stores the value in mIsFromCart.
   */
  public abstract void setIsFromCart(@Nullable Boolean isFromCart);
}
