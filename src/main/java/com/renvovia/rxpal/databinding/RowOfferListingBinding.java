/*
 * Declares an offer row with thirteen non-null views and four bindable variables. The views are a
 * card, a header barrier, two images, code, code-label and copy-code labels, a description, an
 * expiry label, a title and three plain views. The variables are the offer, a promo-bottom-sheet
 * flag, a click callback and the position. Setters are abstract and left to a concrete subclass.
 * Each of the three getters returns its field as last stored, or null before any set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.offers.model.OffersData;
import com.quavinor.offers.view.callback.OfferClickCallback;

public abstract class RowOfferListingBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdRowOrderListing;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final TextViewOpenSansBold tvCode;

  @NonNull
  public final TextViewOpenSansSemiBold tvCodeLabel;

  @NonNull
  public final TextViewOpenSansBold tvCopyCode;

  @NonNull
  public final TextViewOpenSansRegular tvDescription;

  @NonNull
  public final TextViewOpenSansRegular tvExpiryLabel;

  @NonNull
  public final TextViewOpenSansBold tvOfferTitle;

  @NonNull
  public final View vCircleLeft;

  @NonNull
  public final View vCircleRight;

  @NonNull
  public final View vDashedDivider;

  @Bindable
  public OffersData mOffersData;

  /**
   * This is a boxed Boolean with no getter, so it can be null and is read straight from the field.
   */
  @Bindable
  public Boolean mIsPromoBottomSheet;

  @Bindable
  public OfferClickCallback mCallback;

  /**
   * This is a boxed Integer, so a row may hold no position at all; getPosition then returns null
   * rather than a default.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public RowOfferListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdRowOrderListing, Barrier headerBarrier, ImageView ivArrowRight,
      ImageView ivOfferIcon, TextViewOpenSansBold tvCode, TextViewOpenSansSemiBold tvCodeLabel,
      TextViewOpenSansBold tvCopyCode, TextViewOpenSansRegular tvDescription,
      TextViewOpenSansRegular tvExpiryLabel, TextViewOpenSansBold tvOfferTitle, View vCircleLeft,
      View vCircleRight, View vDashedDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdRowOrderListing = crdRowOrderListing;
    this.headerBarrier = headerBarrier;
    this.ivArrowRight = ivArrowRight;
    this.ivOfferIcon = ivOfferIcon;
    this.tvCode = tvCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCopyCode = tvCopyCode;
    this.tvDescription = tvDescription;
    this.tvExpiryLabel = tvExpiryLabel;
    this.tvOfferTitle = tvOfferTitle;
    this.vCircleLeft = vCircleLeft;
    this.vCircleRight = vCircleRight;
    this.vDashedDivider = vDashedDivider;
  }

  public abstract void setOffersData(@Nullable OffersData offersData);

  @Nullable
  public OffersData getOffersData() {
    return mOffersData;
  }

  public abstract void setIsPromoBottomSheet(@Nullable Boolean isPromoBottomSheet);

  public abstract void setCallback(@Nullable OfferClickCallback callback);

  @Nullable
  public OfferClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
