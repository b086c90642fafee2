/*
 * Holds typed references to the views of a medicine row layout, including price barriers, offer
 * strips and a best-pricing block, plus the variables that layout binds, as an abstract
 * ViewDataBinding. The constructor stores each view and nested binding in a public final field.
 * Each bound variable is a public @Bindable field; most have an abstract setter for a subclass to
 * implement, and many also have a concrete getter that returns the field directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.models.GenericItemModel;

/**
 * Unlike a plain view holder, it pairs getters with most setters, so callers can read bound values
 * through a method or the public field.
 */
public abstract class RowMedicineUnitLayoutLeftBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  /**
   * A nested binding: the widgets of this pricing block are fields of that object, not of this
   * class.
   */
  @NonNull
  public final BestPricingViewBinding bestPricingView;

  @NonNull
  public final ConstraintLayout clMedicineUnit;

  @NonNull
  public final ConstraintLayout clPriceViews;

  @NonNull
  public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;

  @NonNull
  public final FlexboxLayout fblItemTags;

  @NonNull
  public final FlexboxLayout fblSocialProof;

  @NonNull
  public final IncludeOffersMedicineUnitBinding gcdOfferStrip;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMedicine;

  @NonNull
  public final ImageView ivRxAvailable;

  @NonNull
  public final ImageView ivRxInfo;

  @NonNull
  public final ImageView ivRxRequiredTag;

  @NonNull
  public final ImageView ivSafetyCallOut;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ViewLabelBinding llLabel;

  @NonNull
  public final LayoutLabelWithArrowBinding llLabelInfo;

  @NonNull
  public final LayoutPriceInfoSavingBinding llPriceSaveInfoBottom;

  @NonNull
  public final LinearLayout offerStrip;

  /**
   * priceBarrier, priceBottomBarrier and priceTopBarrier are ConstraintLayout Barriers. Each
   * follows the outer edge of the views it references and draws nothing, affecting only where
   * views constrained to it are placed.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Barrier priceBottomBarrier;

  @NonNull
  public final Barrier priceTopBarrier;

  @NonNull
  public final AddRatingsBarLayoutBinding ratingsLayout;

  @NonNull
  public final TextViewOpenSansSemiBold tvAlertOrDiscount;

  @NonNull
  public final TextViewOpenSansSemiBold tvAlertOrDiscountFlipBottomSheet;

  @NonNull
  public final TextViewOpenSansSemiBold tvCouponDiscount;

  @NonNull
  public final TextViewOpenSansBold tvDiscountPercent;

  @NonNull
  public final TextViewOpenSansRegular tvManufacturer;

  @NonNull
  public final TextViewOpenSansSemiBold tvMedicineName;

  @NonNull
  public final TextViewOpenSansSemiBold tvPrice;

  @NonNull
  public final TextViewOpenSansRegular tvQuantityPack;

  @NonNull
  public final TextViewOpenSansRegular tvReturnPolicy;

  @NonNull
  public final TextViewOpenSansRegular tvStrikePrice;

  @NonNull
  public final TextViewOpenSansSemiBold tvWarning;

  @NonNull
  public final View vPriceInfoSaving;

  @NonNull
  public final MedicineUnitCTA viewAtc;

  @Bindable
  public GenericItemClickListener mAdapterCallback;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public String mCtaProperty;

  @Bindable
  public Boolean mDoNotAnimate;

  @Bindable
  public Boolean mHideCTAsAndQuantity;

  @Bindable
  public Boolean mHideMedicineUnitIcon;

  @Bindable
  public Boolean mHideOtherOptionsText;

  @Bindable
  public Boolean mIsDisplayZeroFirst;

  /**
   * Primitive boolean, unlike most flags here: it starts false, can never be null, and its setter
   * and getter use boolean, so no unboxing check is needed.
   */
  @Bindable
  public boolean mIsFlipHorizontalVariant;

  @Bindable
  public boolean mIsFlipItemLevel;

  @Bindable
  public Boolean mIsFromBottomSheet;

  @Bindable
  public Boolean mIsFromCart;

  @Bindable
  public Boolean mIsFromFlip;

  @Bindable
  public Boolean mIsFromOrderDetails;

  @Bindable
  public Boolean mIsInVoiceGenerated;

  @Bindable
  public Boolean mIsQtySelectorDisabled;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public IOfferStripClickListener mOfferClickCallBack;

  @Bindable
  public Integer mPosition;

  @Bindable
  public Boolean mShowGuaranteedDeliveryText;

  @Bindable
  public Boolean mShowOfferDiscount;

  @Bindable
  public Boolean mShowOffersForDiscovery;

  /**
   * Also primitive and starts false; it has a setter below but no getter, so it is read through
   * this public field.
   */
  @Bindable
  public boolean mShowPricePerUnitWithPrice;

  @Bindable
  public Boolean mShowRxInfoPreCart;

  @Bindable
  public Boolean mShowSavingsText;

  @Bindable
  public Boolean mShowTotal;

  /**
   * Parameters follow field declaration order one for one; a new view needs a field, a parameter
   * at the same position and an assignment, and positional callers must change too.
   */
  public RowMedicineUnitLayoutLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, BestPricingViewBinding bestPricingView, ConstraintLayout clMedicineUnit,
      ConstraintLayout clPriceViews, LayoutDiscoveryGcdOffersBinding discoveryOfferStrip,
      FlexboxLayout fblItemTags, FlexboxLayout fblSocialProof, IncludeOffersMedicineUnitBinding gcdOfferStrip,
      ImageView ivDelete, ImageView ivMedicine, ImageView ivRxAvailable, ImageView ivRxInfo,
      ImageView ivRxRequiredTag, ImageView ivSafetyCallOut, FrameLayout layoutRoot, ViewLabelBinding llLabel,
      LayoutLabelWithArrowBinding llLabelInfo, LayoutPriceInfoSavingBinding llPriceSaveInfoBottom,
      LinearLayout offerStrip, Barrier priceBarrier, Barrier priceBottomBarrier, Barrier priceTopBarrier,
      AddRatingsBarLayoutBinding ratingsLayout, TextViewOpenSansSemiBold tvAlertOrDiscount,
      TextViewOpenSansSemiBold tvAlertOrDiscountFlipBottomSheet, TextViewOpenSansSemiBold tvCouponDiscount,
      TextViewOpenSansBold tvDiscountPercent, TextViewOpenSansRegular tvManufacturer,
      TextViewOpenSansSemiBold tvMedicineName, TextViewOpenSansSemiBold tvPrice,
      TextViewOpenSansRegular tvQuantityPack, TextViewOpenSansRegular tvReturnPolicy, TextViewOpenSansRegular tvStrikePrice,
      TextViewOpenSansSemiBold tvWarning, View vPriceInfoSaving, MedicineUnitCTA viewAtc) {
    // Must run first under Java's rules; passes the binding component, root view and local field
    // count to ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments with no checks or copies; each field points at the very object
    // the caller passed.
    this.barrier2 = barrier2;
    this.bestPricingView = bestPricingView;
    this.clMedicineUnit = clMedicineUnit;
    this.clPriceViews = clPriceViews;
    this.discoveryOfferStrip = discoveryOfferStrip;
    this.fblItemTags = fblItemTags;
    this.fblSocialProof = fblSocialProof;
    this.gcdOfferStrip = gcdOfferStrip;
    this.ivDelete = ivDelete;
    this.ivMedicine = ivMedicine;
    this.ivRxAvailable = ivRxAvailable;
    this.ivRxInfo = ivRxInfo;
    this.ivRxRequiredTag = ivRxRequiredTag;
    this.ivSafetyCallOut = ivSafetyCallOut;
    this.layoutRoot = layoutRoot;
    this.llLabel = llLabel;
    this.llLabelInfo = llLabelInfo;
    this.llPriceSaveInfoBottom = llPriceSaveInfoBottom;
    this.offerStrip = offerStrip;
    this.priceBarrier = priceBarrier;
    this.priceBottomBarrier = priceBottomBarrier;
    this.priceTopBarrier = priceTopBarrier;
    this.ratingsLayout = ratingsLayout;
    this.tvAlertOrDiscount = tvAlertOrDiscount;
    this.tvAlertOrDiscountFlipBottomSheet = tvAlertOrDiscountFlipBottomSheet;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineName = tvMedicineName;
    this.tvPrice = tvPrice;
    this.tvQuantityPack = tvQuantityPack;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvStrikePrice = tvStrikePrice;
    this.tvWarning = tvWarning;
    this.vPriceInfoSaving = vPriceInfoSaving;
    this.viewAtc = viewAtc;
  }

  /**
   * Setters and getters come in pairs: the setter is abstract for a subclass to implement, and the
   * getter just returns the matching field.
   */
  public abstract void setAdapterCallback(@Nullable GenericItemClickListener adapterCallback);

  /**
   * Returns mAdapterCallback unchanged, null until something assigns it; no copy is made, so the
   * caller gets the same listener object.
   */
  @Nullable
  public GenericItemClickListener getAdapterCallback() {
    return mAdapterCallback;
  }

  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  @Nullable
  public MedicineUnitCTA.MedicineUnitCTAListener getCtaCallback() {
    return mCtaCallback;
  }

  public abstract void setCtaProperty(@Nullable String ctaProperty);

  @Nullable
  public String getCtaProperty() {
    return mCtaProperty;
  }

  public abstract void setDoNotAnimate(@Nullable Boolean doNotAnimate);

  @Nullable
  public Boolean getDoNotAnimate() {
    return mDoNotAnimate;
  }

  public abstract void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity);

  @Nullable
  public Boolean getHideCTAsAndQuantity() {
    return mHideCTAsAndQuantity;
  }

  public abstract void setHideMedicineUnitIcon(@Nullable Boolean hideMedicineUnitIcon);

  public abstract void setHideOtherOptionsText(@Nullable Boolean hideOtherOptionsText);

  @Nullable
  public Boolean getHideOtherOptionsText() {
    return mHideOtherOptionsText;
  }

  /**
   * Takes a primitive boolean to match the primitive field, so null cannot reach this flag.
   */
  public abstract void setIsFlipHorizontalVariant(boolean isFlipHorizontalVariant);

  /**
   * Cannot return null: the primitive field defaults to false when never assigned.
   */
  public boolean getIsFlipHorizontalVariant() {
    return mIsFlipHorizontalVariant;
  }

  public abstract void setIsFlipItemLevel(boolean isFlipItemLevel);

  public boolean getIsFlipItemLevel() {
    return mIsFlipItemLevel;
  }

  public abstract void setIsFromBottomSheet(@Nullable Boolean isFromBottomSheet);

  @Nullable
  public Boolean getIsFromBottomSheet() {
    return mIsFromBottomSheet;
  }

  public abstract void setIsFromCart(@Nullable Boolean isFromCart);

  @Nullable
  public Boolean getIsFromCart() {
    return mIsFromCart;
  }

  public abstract void setIsFromFlip(@Nullable Boolean isFromFlip);

  @Nullable
  public Boolean getIsFromFlip() {
    return mIsFromFlip;
  }

  public abstract void setItem(@Nullable GenericItemModel item);

  /**
   * Returns the model held in mItem, or null if none has been assigned, so callers check before
   * dereferencing it.
   */
  @Nullable
  public GenericItemModel getItem() {
    return mItem;
  }

  public abstract void setOfferClickCallBack(
      @Nullable IOfferStripClickListener offerClickCallBack);

  @Nullable
  public IOfferStripClickListener getOfferClickCallBack() {
    return mOfferClickCallBack;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns a boxed Integer that may be null; unboxing it straight to int would throw
   * NullPointerException.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowGuaranteedDeliveryText(@Nullable Boolean showGuaranteedDeliveryText);

  @Nullable
  public Boolean getShowGuaranteedDeliveryText() {
    return mShowGuaranteedDeliveryText;
  }

  public abstract void setShowOfferDiscount(@Nullable Boolean showOfferDiscount);

  @Nullable
  public Boolean getShowOfferDiscount() {
    return mShowOfferDiscount;
  }

  public abstract void setShowOffersForDiscovery(@Nullable Boolean showOffersForDiscovery);

  @Nullable
  public Boolean getShowOffersForDiscovery() {
    return mShowOffersForDiscovery;
  }

  /**
   * Takes a primitive boolean, so the flag is always either true or false and null cannot be
   * passed.
   */
  public abstract void setShowPricePerUnitWithPrice(boolean showPricePerUnitWithPrice);

  public abstract void setShowRxInfoPreCart(@Nullable Boolean showRxInfoPreCart);

  @Nullable
  public Boolean getShowRxInfoPreCart() {
    return mShowRxInfoPreCart;
  }

  public abstract void setShowSavingsText(@Nullable Boolean showSavingsText);

  @Nullable
  public Boolean getShowSavingsText() {
    return mShowSavingsText;
  }

  public abstract void setShowTotal(@Nullable Boolean showTotal);

  /**
   * Like the other Boolean getters, this may return null, so a check such as Boolean.TRUE.equals
   * on the result avoids an unboxing NullPointerException.
   */
  @Nullable
  public Boolean getShowTotal() {
    return mShowTotal;
  }
}
