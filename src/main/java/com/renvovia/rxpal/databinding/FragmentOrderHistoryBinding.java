/*
 * Holds the order history screen's tab strip and view pager, plus a bindable array of tab titles
 * that the subclass's setTitles stores and then hands to the tab strip in the next pass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  public String[] mTitles;

  public FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidingTabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }
}
