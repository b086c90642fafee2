/*
 * Declares the refill-interval screen binding: a list view, the toolbar held as an included
 * binding of its own, and one activity variable. setActivity is left abstract, and mActivity stays
 * null until the screen supplies a value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the refill interval screen: the toolbar and the list of intervals.
 */
public abstract class RefillIntervalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar;

  @Bindable
  public com.quavinor.refills.view.activity.RefillIntervalActivity mActivity;

  public RefillIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable com.quavinor.refills.view.activity.RefillIntervalActivity activity);
}
