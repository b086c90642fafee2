/*
 * Declares the typed view handles and bound values for a discount bottom-sheet layout, and leaves
 * to the concrete subclass the work of moving values onto the views. The constructor receives
 * every view already located and stores each one in a final field, so each handle stays fixed for
 * the life of the binding. The three values a caller can read back (callback, coupon strip message
 * and data) are set through abstract setters. The implementation uses those setters to record the
 * value and schedule a rebind, and the getters return the stored field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.DiscountLockedBottomSheet;
import com.quavinor.interfaces.ICouponApplyListener;

public abstract class DiscountLockedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clDiscountView;

  @NonNull
  public final AppCompatImageView gcdProgressShadow;

  @NonNull
  public final AppCompatImageView gcdStripShadow;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivOffers;

  /**
   * Holds the binding object of the included strip layout rather than a View, so that layout's own
   * variables and bindings are driven through this object.
   */
  @NonNull
  public final LayoutAutoCouponStripStickyBinding layoutAutoCouponStripSticky;

  @NonNull
  public final ConstraintLayout rlCouponStrip;

  @NonNull
  public final RecyclerView rvPldBucket;

  @NonNull
  public final TextViewOpenSansSemiBold tvSavingsText;

  @NonNull
  public final TextViewOpenSansBold tvTitleText;

  @NonNull
  public final TextViewOpenSansRegular txtAutoTopStripMsg;

  @NonNull
  public final RelativeLayout vTitle;

  @NonNull
  public final View vToShowFbt;

  public DiscountLockedBottomSheet mCallback;

  public ICouponApplyListener mCouponApplyListener;

  /**
   * This field and mData below are public, so they can be written directly, but a direct write
   * skips the setter. No rebind is scheduled by that write, and the views change only when a later
   * change triggers one.
   */
  public String mCouponStripMessage;

  public PldDiscountBucket mData;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view arguments arrive
   * already cast from the array the subclass builds, and they are stored exactly as given.
   */
  public DiscountLockedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clDiscountView,
      AppCompatImageView gcdProgressShadow, AppCompatImageView gcdStripShadow, ImageView imgOffer,
      ImageView ivCloseButton, ImageView ivOffers,
      LayoutAutoCouponStripStickyBinding layoutAutoCouponStripSticky,
      ConstraintLayout rlCouponStrip, RecyclerView rvPldBucket,
      TextViewOpenSansSemiBold tvSavingsText, TextViewOpenSansBold tvTitleText,
      TextViewOpenSansRegular txtAutoTopStripMsg, RelativeLayout vTitle, View vToShowFbt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clDiscountView = clDiscountView;
    this.gcdProgressShadow = gcdProgressShadow;
    this.gcdStripShadow = gcdStripShadow;
    this.imgOffer = imgOffer;
    this.ivCloseButton = ivCloseButton;
    this.ivOffers = ivOffers;
    this.layoutAutoCouponStripSticky = layoutAutoCouponStripSticky;
    this.rlCouponStrip = rlCouponStrip;
    this.rvPldBucket = rvPldBucket;
    this.tvSavingsText = tvSavingsText;
    this.tvTitleText = tvTitleText;
    this.txtAutoTopStripMsg = txtAutoTopStripMsg;
    this.vTitle = vTitle;
    this.vToShowFbt = vToShowFbt;
  }

  /**
   * Implementations store the value and mark it dirty. The matching getter returns what was
   * stored, which may differ from what the views show until the scheduled rebind has run.
   */
  public abstract void setCallback(@Nullable DiscountLockedBottomSheet callback);

  @Nullable
  public DiscountLockedBottomSheet getCallback() {
    return mCallback;
  }

  public abstract void setCouponStripMessage(@Nullable String couponStripMessage);

  @Nullable
  public String getCouponStripMessage() {
    return mCouponStripMessage;
  }

  public abstract void setData(@Nullable PldDiscountBucket data);

  @Nullable
  public PldDiscountBucket getData() {
    return mData;
  }
}
