/*
 * Holds references to the views of a medicine offers bottom sheet and to the six variables its
 * layout binds: the sheet callback, discount bucket progress data and its expand callback, a
 * threshold success message and two display flags. A concrete subclass passes the views in through
 * the constructor and implements each setter, keeping values in the m-prefixed fields that its
 * binding pass reads. lGcdProgressStrip is a nested binding for an included progress strip layout,
 * so that strip's views are reached through it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.IDiscountBucketExpanded;
import com.quavinor.neworderflow.searchlisting.view.ui.BottomSheetMedicineOffers;

public abstract class LayoutMedicineOffersBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBsRootView;

  @NonNull
  public final ConstraintLayout clDiscountView;

  @NonNull
  public final AppCompatImageView gcdStripShadow;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivOffers;

  /**
   * Nested binding object for an included layout, passed in already built; reach the strip's views
   * through its own fields.
   */
  @NonNull
  public final LayoutGcdProgressStripBinding lGcdProgressStrip;

  @NonNull
  public final LinearLayout llShowCoupons;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCouponsSection;

  @NonNull
  public final RecyclerView rvPldBucket;

  @NonNull
  public final TextViewOpenSansRegular tvAutoApplied;

  @NonNull
  public final TextViewOpenSansSemiBold tvSaveMoreCoupons;

  @NonNull
  public final TextViewOpenSansBold tvTitleText;

  @NonNull
  public final LinearLayout vAllUnlocked;

  @NonNull
  public final RelativeLayout vTitle;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSeperatorAllUnlocked;

  /**
   * Variables start null; the two Boolean flags stay null until set, so wherever they are read
   * null must be handled apart from false.
   */
  @Bindable
  public BottomSheetMedicineOffers mCallback;

  @Bindable
  public String mGcdThresholdSuccessMsg;

  @Bindable
  public PldDiscountBucket mOffersProgressData;

  @Bindable
  public IDiscountBucketExpanded mPldDiscountcallback;

  @Bindable
  public Boolean mShowConfettiIcon;

  @Bindable
  public Boolean mShowStaticData;

  /**
   * Arguments after _localFieldCount are stored one-to-one in declaration order; there are two
   * each of ConstraintLayout, ImageView, LinearLayout, RecyclerView and plain View, so a
   * misordered call compiles but binds the wrong widget.
   */
  public LayoutMedicineOffersBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBsRootView, ConstraintLayout clDiscountView,
      AppCompatImageView gcdStripShadow, ImageView ivCloseButton, ImageView ivOffers,
      LayoutGcdProgressStripBinding lGcdProgressStrip, LinearLayout llShowCoupons,
      NestedScrollView nsvContent, RecyclerView rvCouponsSection, RecyclerView rvPldBucket,
      TextViewOpenSansRegular tvAutoApplied, TextViewOpenSansSemiBold tvSaveMoreCoupons,
      TextViewOpenSansBold tvTitleText, LinearLayout vAllUnlocked, RelativeLayout vTitle,
      View viewSeperator, View viewSeperatorAllUnlocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBsRootView = clBsRootView;
    this.clDiscountView = clDiscountView;
    this.gcdStripShadow = gcdStripShadow;
    this.ivCloseButton = ivCloseButton;
    this.ivOffers = ivOffers;
    this.lGcdProgressStrip = lGcdProgressStrip;
    this.llShowCoupons = llShowCoupons;
    this.nsvContent = nsvContent;
    this.rvCouponsSection = rvCouponsSection;
    this.rvPldBucket = rvPldBucket;
    this.tvAutoApplied = tvAutoApplied;
    this.tvSaveMoreCoupons = tvSaveMoreCoupons;
    this.tvTitleText = tvTitleText;
    this.vAllUnlocked = vAllUnlocked;
    this.vTitle = vTitle;
    this.viewSeperator = viewSeperator;
    this.viewSeperatorAllUnlocked = viewSeperatorAllUnlocked;
  }

  /**
   * Setters are implemented by the concrete subclass and accept null per their annotations.
   */
  public abstract void setCallback(@Nullable BottomSheetMedicineOffers callback);

  public abstract void setGcdThresholdSuccessMsg(@Nullable String gcdThresholdSuccessMsg);

  public abstract void setOffersProgressData(@Nullable PldDiscountBucket offersProgressData);

  public abstract void setPldDiscountcallback(
      @Nullable IDiscountBucketExpanded pldDiscountcallback);

  public abstract void setShowConfettiIcon(@Nullable Boolean showConfettiIcon);

  public abstract void setShowStaticData(@Nullable Boolean showStaticData);
}
