/*
 * Keeps the WebView and ProgressBar handed in by the constructor as final public fields. No
 * variables are declared, so the screen drives both views itself.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the how-refills-work screen: the page and its load progress.
 */
public abstract class HowRefillWorksWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  public HowRefillWorksWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, so both fields stay fixed for the life of the binding.
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
