/*
 * Declares the refills screen binding: a progress bar, a container, the refill list, an included
 * toolbar binding and a web view. It also declares four bindable variables: the active and
 * inactive refill counts, a handler activity and a loaded flag. The views are fixed in the
 * constructor, while each variable is left to an abstract setter and stays null until set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the refills screen: the toolbar, the refill cards, the how-it-works page and its progress.
 */
public abstract class RefillsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout refillsContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView refillsRecyclerView;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Boxed types let each count and the loaded flag be null before the screen sets them, which a
   * primitive int or boolean cannot express.
   */
  @Bindable
  public java.lang.Integer mActiveRefillCount;

  @Bindable
  public java.lang.Integer mInactiveRefillCount;

  @Bindable
  public com.quavinor.refills.view.activity.RefillsActivity mHandler;

  @Bindable
  public java.lang.Boolean mIsLoaded;

  /**
   * Argument order follows the field declarations, not the layout, so a subclass must pass each
   * mapped view in exactly this order.
   */
  public RefillsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.widget.LinearLayout refillsContainer,
      androidx.recyclerview.widget.RecyclerView refillsRecyclerView,
      com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refillsContainer = refillsContainer;
    this.refillsRecyclerView = refillsRecyclerView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setActiveRefillCount(@Nullable java.lang.Integer activeRefillCount);

  public abstract void setInactiveRefillCount(@Nullable java.lang.Integer inactiveRefillCount);

  public abstract void setHandler(@Nullable com.quavinor.refills.view.activity.RefillsActivity handler);

  public abstract void setIsLoaded(@Nullable java.lang.Boolean isLoaded);
}
