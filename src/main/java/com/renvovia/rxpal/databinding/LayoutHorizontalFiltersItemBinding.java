/*
 * Abstract base of one applied-filter chip: it exposes the filter text view and the cross image.
 * It keeps the text, a position and the view holder that handles cross taps as bindable fields
 * with plain getters. The setters are abstract, so the implementing class can mark a dirty bit,
 * notify observers and request a rebind on each change.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.AdapterHorizontalFilterItemsView;

/**
 * Base binding of one applied filter of the horizontal filter bar: its text and the cross that
 * removes it.
 */
public abstract class LayoutHorizontalFiltersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvFilterText;

  @Bindable
  public String mFilterText;

  /**
   * Boxed, so it may be null; a caller that unboxes a null position gets a NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public AdapterHorizontalFilterItemsView.HorizontalFilterViewHolder mCrossCallback;

  public LayoutHorizontalFiltersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, TextView tvFilterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvFilterText = tvFilterText;
  }

  public abstract void setFilterText(@Nullable String filterText);

  @Nullable
  public String getFilterText() {
    return mFilterText;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCrossCallback(
      @Nullable AdapterHorizontalFilterItemsView.HorizontalFilterViewHolder crossCallback);

  @Nullable
  public AdapterHorizontalFilterItemsView.HorizontalFilterViewHolder getCrossCallback() {
    return mCrossCallback;
  }
}
