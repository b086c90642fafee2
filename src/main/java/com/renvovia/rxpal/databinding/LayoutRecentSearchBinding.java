/*
 * Holds typed references to a recent-search block's three views: a flexbox container, its root
 * linear layout and a bold title. Concrete subclasses pass them in from the inflated layout, and
 * the local field count goes on to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fblSearchLayout;

  @NonNull
  public final LinearLayout llRecentSearch;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  public LayoutRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fblSearchLayout, LinearLayout llRecentSearch, TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblSearchLayout = fblSearchLayout;
    this.llRecentSearch = llRecentSearch;
    this.tvTitle = tvTitle;
  }
}
