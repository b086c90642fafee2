/*
 * Abstract base of a screen binding that exposes two included-layout bindings, a toolbar and a
 * tabbed pager, as final fields fixed at construction; a concrete subclass builds them and passes
 * them up together with its count of observed fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the delivery history screen: the toolbar and the tabbed pager.
 */
public abstract class ActiveInactiveRefillBinding extends ViewDataBinding {
  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutViewpagerWithTabsBinding tabbedViewPager;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar;

  public ActiveInactiveRefillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvovia.rxpal.databinding.LayoutViewpagerWithTabsBinding tabbedViewPager,
      com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabbedViewPager = tabbedViewPager;
    this.toolbar = toolbar;
  }
}
