/*
 * Abstract base for a label layout binding. It holds the shimmer container view and four bound
 * variables, and leaves the setters to the implementation, which stores each value, marks it dirty
 * and schedules a rebind. The variable fields are public and start as null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.LabelDetails;

public abstract class ViewLabelBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  public GenericItemModel mItem;

  public Boolean mIsFromFlip;

  public Boolean mIsMedicineImageAvailable;

  public LabelDetails mLabelDetails;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve; the implementation
   * passes 1, for item.
   */
  public ViewLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout flShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
  }

  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setIsFromFlip(@Nullable Boolean isFromFlip);

  public abstract void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable);

  public abstract void setLabelDetails(@Nullable LabelDetails labelDetails);
}
