/*
 * Gives screen code the banner container, the pager and its page indicator from an inflated banner
 * layout as final fields; a subclass finds the views and passes them through the constructor, and
 * the class declares no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the banner area of the lab-tests home: its container, the pager and the page indicator.
 */
public abstract class LayoutDiagnosticHomeBannerBinding extends ViewDataBinding {
  /**
   * The Impl fills this with the layout's root view (slot 0), not with a child found by id.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.quavinor.customviews.viewpager.CirclePageIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public LayoutDiagnosticHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.quavinor.customviews.viewpager.CirclePageIndicator indicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
