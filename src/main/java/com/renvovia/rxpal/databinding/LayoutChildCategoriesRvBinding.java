/*
 * Exposes the single RecyclerView of a child-category layout as a non-null field, which a subclass
 * supplies through the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutChildCategoriesRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChildCategoriesData;

  /**
   * The RecyclerView must already be resolved by the caller; the constructor only stores it after
   * ViewDataBinding setup.
   */
  public LayoutChildCategoriesRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChildCategoriesData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildCategoriesData = rvChildCategoriesData;
  }
}
