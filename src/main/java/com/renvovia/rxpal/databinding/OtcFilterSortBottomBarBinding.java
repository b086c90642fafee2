/*
 * Declares the typed views and the three variable slots of the filter-and-sort bar binding. Each
 * setter is left abstract for the generated subclass to implement, and each getter only reads back
 * its stored field, so a getter returns null until its setter has run.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.AdapterSortAndFilter;

/**
 * Holds the filter and sort bar; a tap on either half reports to its callback.
 */
public abstract class OtcFilterSortBottomBarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from a view the subclass has already mapped, and never
   * replaced.
   */
  @NonNull
  public final ImageView ivFilterApplied;

  @NonNull
  public final ImageView ivSortApplied;

  public AdapterSortAndFilter mFilterCallBack;

  public AdapterSortAndFilter mSortCallBack;

  public Boolean mHideIndicator;

  public OtcFilterSortBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilterApplied, ImageView ivSortApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterApplied = ivFilterApplied;
    this.ivSortApplied = ivSortApplied;
  }

  /**
   * The implementation stores the callback and requests a rebind; a tap reads whichever callback
   * is stored at that moment.
   */
  public abstract void setFilterCallBack(@Nullable AdapterSortAndFilter filterCallBack);

  @Nullable
  public AdapterSortAndFilter getFilterCallBack() {
    return mFilterCallBack;
  }

  public abstract void setSortCallBack(@Nullable AdapterSortAndFilter sortCallBack);

  @Nullable
  public AdapterSortAndFilter getSortCallBack() {
    return mSortCallBack;
  }

  public abstract void setHideIndicator(@Nullable Boolean hideIndicator);

  @Nullable
  public Boolean getHideIndicator() {
    return mHideIndicator;
  }
}
