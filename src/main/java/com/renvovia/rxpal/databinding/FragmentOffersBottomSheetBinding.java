/*
 * Holds the offer-details bottom sheet's header, close button, divider and content frame, plus a
 * bindable fragment reference that click handling calls back into. The subclass supplies
 * setCallback, which stores the value and schedules a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.offers.view.ui.OfferDetailsBottomSheetFragment;

public abstract class FragmentOffersBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOfferDetails;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Non-final so setCallback can replace it at any time; null is allowed.
   */
  @Bindable
  public OfferDetailsBottomSheetFragment mCallback;

  public FragmentOffersBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOfferDetails, ImageView ivClose,
      RelativeLayout rlHeader, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOfferDetails = flOfferDetails;
    this.ivClose = ivClose;
    this.rlHeader = rlHeader;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setCallback(@Nullable OfferDetailsBottomSheetFragment mCallback);
}
