/*
 * Declares the order-process web screen's views that callers reach directly: an app-bar binding, a
 * text view and a WebView, each assigned once by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ActivityOrderProcessWebViewBinding extends ViewDataBinding {
  /**
   * Null when no view was mapped for the toolbar id, because the subclass wraps it only when
   * found.
   */
  public final AppBarBinding toolBar;

  public final TextViewOpenSansRegular tvBackHome;

  public final WebView wvOrderProcess;

  public ActivityOrderProcessWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding toolBar, TextViewOpenSansRegular tvBackHome,
      WebView wvOrderProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvBackHome = tvBackHome;
    this.wvOrderProcess = wvOrderProcess;
  }
}
