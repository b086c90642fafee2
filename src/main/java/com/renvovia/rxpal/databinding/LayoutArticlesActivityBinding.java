/*
 * Holds the views of an articles screen: a sliding tab strip, a view pager and the binding of the
 * included app bar. All three are passed in once through the constructor and kept in final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.viewpager.SlidingTabLayout;

public abstract class LayoutArticlesActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout articleSlidingTabs;

  @NonNull
  public final ViewPager articleViewpager;

  /**
   * This is the nested binding for the included toolbar layout.
   */
  @NonNull
  public final AppBarBinding toolBar;

  public LayoutArticlesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout articleSlidingTabs, ViewPager articleViewpager, AppBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleSlidingTabs = articleSlidingTabs;
    this.articleViewpager = articleViewpager;
    this.toolBar = toolBar;
  }
}
