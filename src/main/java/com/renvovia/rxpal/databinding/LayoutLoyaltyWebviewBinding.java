/*
 * Declares the views of the loyalty web view screen: a cookie button, the main container, a
 * progress bar, a close image and the WebView. It also holds a nullable flag for whether the
 * screen was opened from the cart. Subclasses must implement setIsFromCart.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

public abstract class LayoutLoyaltyWebviewBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.Button btnCookie;

  public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;

  public final android.widget.ProgressBar lpProgress;

  public final android.widget.ImageView lpWebViewClose;

  public final android.webkit.WebView webView;

  /**
   * Null is bound as false by the subclass.
   */
  public Boolean mIsFromCart;

  public LayoutLoyaltyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCookie, androidx.constraintlayout.widget.ConstraintLayout clMainLayout,
      android.widget.ProgressBar lpProgress, android.widget.ImageView lpWebViewClose,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCookie = btnCookie;
    this.clMainLayout = clMainLayout;
    this.lpProgress = lpProgress;
    this.lpWebViewClose = lpWebViewClose;
    this.webView = webView;
  }

  public abstract void setIsFromCart(Boolean IsFromCart);
}
