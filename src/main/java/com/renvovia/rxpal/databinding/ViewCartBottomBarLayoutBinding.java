/*
 * Declares the typed handle for the cart bottom bar layout. It holds final references to two
 * constraint blocks, four bold text views, two plain views and two nested bindings. It also holds
 * three bindable values: discount progress, a success message and a confetti flag. The concrete
 * subclass ViewCartBottomBarLayoutBindingImpl fills the references through the constructor below
 * and implements the three setters. Those setters forward the values into the nested sticky
 * progress bar binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.gcd.model.PldDiscountBucket;

public abstract class ViewCartBottomBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottomCta;

  @NonNull
  public final StickyProgressBarBinding layoutGcdStickyProgressBar;

  @NonNull
  public final PdpBottomSuccessStripBinding layoutGcdSuccessStrip;

  @NonNull
  public final ConstraintLayout layoutSplitBottomCta;

  @NonNull
  public final TextViewOpenSansBold tvCartCount;

  @NonNull
  public final TextViewOpenSansBold tvContinueBrowsing;

  @NonNull
  public final TextViewOpenSansBold tvSplitViewCart;

  @NonNull
  public final TextViewOpenSansBold tvViewCart;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivider;

  /**
   * The bindable fields hold the last value passed to the matching setter, and any of the three
   * may be null; mConfetti is a boxed Boolean, so null is distinct from false.
   */
  @Bindable
  public PldDiscountBucket mOffersProgressData;

  @Bindable
  public String mGcdThresholdSuccessMsg;

  @Bindable
  public Boolean mConfetti;

  public ViewCartBottomBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBottomCta, StickyProgressBarBinding layoutGcdStickyProgressBar,
      PdpBottomSuccessStripBinding layoutGcdSuccessStrip, ConstraintLayout layoutSplitBottomCta,
      TextViewOpenSansBold tvCartCount, TextViewOpenSansBold tvContinueBrowsing,
      TextViewOpenSansBold tvSplitViewCart, TextViewOpenSansBold tvViewCart, View view2,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomCta = layoutBottomCta;
    this.layoutGcdStickyProgressBar = layoutGcdStickyProgressBar;
    this.layoutGcdSuccessStrip = layoutGcdSuccessStrip;
    this.layoutSplitBottomCta = layoutSplitBottomCta;
    this.tvCartCount = tvCartCount;
    this.tvContinueBrowsing = tvContinueBrowsing;
    this.tvSplitViewCart = tvSplitViewCart;
    this.tvViewCart = tvViewCart;
    this.view2 = view2;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of writing to
   * views at once.
   */
  public abstract void setOffersProgressData(@Nullable PldDiscountBucket offersProgressData);

  public abstract void setGcdThresholdSuccessMsg(@Nullable String gcdThresholdSuccessMsg);

  public abstract void setConfetti(@Nullable Boolean confetti);
}
