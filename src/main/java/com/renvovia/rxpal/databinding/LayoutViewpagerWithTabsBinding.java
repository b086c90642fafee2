/*
 * Holds typed references to a tab layout's root linear layout, its sliding tab row and its view
 * pager, which a subclass constructor passes in; it declares no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.viewpager.SlidingTabLayout;

public abstract class LayoutViewpagerWithTabsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  public LayoutViewpagerWithTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, SlidingTabLayout slidingTabs, ViewPager viewpager) {
    // Passes the local field count to the base class, then stores each view for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }
}
