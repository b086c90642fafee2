/*
 * Holds typed references to the views of a medicine row layout together with the variables that
 * layout is bound to, as an abstract ViewDataBinding. The constructor takes each view, barrier and
 * nested binding and stores it in a public final field, so callers reach widgets directly instead
 * of looking them up by id. The @Bindable fields hold the row's model, flags and listeners. They
 * are public and have no getters, and callers change them through abstract setters that a concrete
 * subclass must implement.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.LPSavingsView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.model.PldDiscountBucketModelData;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;

/**
 * Only fields, a constructor and setter signatures live here; nothing in this class reads a bound
 * value or changes a view after construction.
 */
public abstract class RowMedicineUnitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView additionalOfferImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Barrier is a ConstraintLayout helper that places itself at the outer edge of the views it
   * references and draws nothing; other views constrain to it, so it is held like any other view.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrierSaveForLater;

  @NonNull
  public final ConstraintLayout clMedicineUnit;

  @NonNull
  public final TextViewOpenSansRegular copiedText;

  @NonNull
  public final FlexboxLayout fblItemTags;

  /**
   * Held as another binding rather than a view: the widgets inside this strip are reached through
   * that object's own fields, not through fields of this class.
   */
  @NonNull
  public final IncludeOffersMedicineUnitBinding iMedOffersStrip;

  @NonNull
  public final LayoutOffersNudgePdpBinding iOffersNudge;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextViewOpenSansSemiBold ivGuaranteedDelivery;

  @NonNull
  public final ImageView ivMedicine;

  @NonNull
  public final ImageView ivPdpShare;

  @NonNull
  public final ImageView ivRxAvailable;

  @NonNull
  public final ImageView ivRxAvailableImageCarousalNewVariant;

  @NonNull
  public final ImageView ivRxInfo;

  @NonNull
  public final ImageView ivRxInfoImageCarousalNewVariant;

  @NonNull
  public final ImageView ivRxRequiredTag;

  @NonNull
  public final ImageView ivSaveForLater;

  @NonNull
  public final ImageView ivShareImageCarousalNewVariant;

  /**
   * Also a nested binding, so any variables of that included layout are set on layoutExpressEdd
   * itself rather than through the setters below.
   */
  @NonNull
  public final LayoutMedicineEddBinding layoutExpressEdd;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LayoutViewOfferShimmerBinding layoutViewOfferShimmer;

  @NonNull
  public final ViewLabelBinding llLabel;

  @NonNull
  public final LayoutLabelWithArrowBinding llLabelInfo;

  @NonNull
  public final LayoutPriceInfoSavingBinding llPriceSaveInfoBottom;

  @NonNull
  public final LPSavingsView lpSavingsView;

  @NonNull
  public final TextViewOpenSansRegular pdPricePerUnit;

  @NonNull
  public final AddRatingsBarLayoutBinding ratingsLayout;

  @NonNull
  public final RelativeLayout rlCartPricing;

  @NonNull
  public final TextViewOpenSansBold textViewOpenSansBold4;

  @NonNull
  public final TextViewOpenSansSemiBold tvAlertOrDiscount;

  @NonNull
  public final TextViewOpenSansSemiBold tvAlertOrDiscountVariant;

  @NonNull
  public final TextViewOpenSansSemiBold tvCouponDiscount;

  @NonNull
  public final TextViewOpenSansBold tvDiscountPercent;

  @NonNull
  public final TextViewOpenSansRegular tvDiscountPercentCart;

  @NonNull
  public final TextViewOpenSansRegular tvInclusiveOfAllTaxes;

  @NonNull
  public final TextViewOpenSansRegular tvManufacturer;

  @NonNull
  public final TextViewOpenSansBold tvMedicineName;

  @NonNull
  public final TextViewOpenSansRegular tvOfferSubtitle;

  @NonNull
  public final TextViewOpenSansRegular tvOfferTitle;

  @NonNull
  public final TextViewOpenSansSemiBold tvOfferValue;

  @NonNull
  public final TextViewOpenSansSemiBold tvPrice;

  @NonNull
  public final TextViewOpenSansSemiBold tvQuantityPack;

  @NonNull
  public final TextViewOpenSansRegular tvStrikePrice;

  @NonNull
  public final TextViewOpenSansRegular tvStrikePriceCart;

  @NonNull
  public final TextViewOpenSansSemiBold tvTotalCart;

  @NonNull
  public final TextViewOpenSansSemiBold tvWarning;

  /**
   * viewAtc and viewAtcEdd are two separate MedicineUnitCTA instances; the single mCtaCallback
   * below is typed as MedicineUnitCTA.MedicineUnitCTAListener, the listener type that custom view
   * declares.
   */
  @NonNull
  public final MedicineUnitCTA viewAtc;

  @NonNull
  public final MedicineUnitCTA viewAtcEdd;

  @NonNull
  public final View viewBarrier;

  @NonNull
  public final ConstraintLayout viewOffer;

  @NonNull
  public final ConstraintLayout viewOfferValue;

  @Bindable
  public GenericItemClickListener mAdapterCallback;

  /**
   * A boxed Boolean has three states: true, false and null, which is the starting value. Code that
   * unboxes it while it is null throws NullPointerException, and every Boolean flag in this class
   * works the same way.
   */
  @Bindable
  public Boolean mAllThresdholdsMet;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public String mCtaProperty;

  @Bindable
  public Edd mEddForFastDelivery;

  @Bindable
  public String mExpressDeliveryDefaultText;

  @Bindable
  public Boolean mHideCTAsAndQuantity;

  @Bindable
  public Boolean mHideMedicineUnitIcon;

  @Bindable
  public Boolean mHideOtherOptionsText;

  @Bindable
  public Boolean mIsDisplayZeroFirst;

  @Bindable
  public Boolean mIsFirstVariant;

  @Bindable
  public Boolean mIsFromBottomSheet;

  @Bindable
  public Boolean mIsFromCart;

  @Bindable
  public Boolean mIsFromOrderDetails;

  @Bindable
  public Boolean mIsGradedDiscountApplicable;

  @Bindable
  public Boolean mIsImageCarousalNewVariant;

  @Bindable
  public Boolean mIsInVoiceGenerated;

  @Bindable
  public Boolean mIsMedicineImageAvailable;

  @Bindable
  public Boolean mIsPDP;

  @Bindable
  public Boolean mIsQtySelectorDisabled;

  /**
   * The row's model object, null until assigned; setItem below accepts null as well.
   */
  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public PDPLPSavingsDataModel mLpSavingsData;

  @Bindable
  public IOfferStripClickListener mOffersClickListener;

  @Bindable
  public PldDiscountBucketModelData mPldDiscountBucketData;

  /**
   * Boxed Integer: null until set, so reading it as an int without a check throws
   * NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public SaveForLaterClickCallback mSaveForLaterCallback;

  /**
   * Enum-typed, so it holds one of the PdpSaveForLaterStateEnums constants or null and nothing
   * else.
   */
  @Bindable
  public PdpSaveForLaterStateEnums mSaveForLaterState;

  @Bindable
  public Boolean mShowGuaranteedDeliveryText;

  @Bindable
  public Boolean mShowRxInfoPreCart;

  @Bindable
  public Boolean mShowSavingsText;

  @Bindable
  public Boolean mShowShareIcon;

  @Bindable
  public Boolean mShowTotal;

  /**
   * Parameters follow the field declaration order one for one. Adding a view means a new field, a
   * parameter at the matching position and an assignment, and every positional caller must be
   * updated with it.
   */
  public RowMedicineUnitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView additionalOfferImageView, AppCompatImageView appCompatImageView, Barrier barrier2,
      Barrier barrier3, Barrier barrier4, Barrier barrier5, Barrier barrierSaveForLater,
      ConstraintLayout clMedicineUnit, TextViewOpenSansRegular copiedText, FlexboxLayout fblItemTags,
      IncludeOffersMedicineUnitBinding iMedOffersStrip, LayoutOffersNudgePdpBinding iOffersNudge, ImageView ivDelete,
      TextViewOpenSansSemiBold ivGuaranteedDelivery, ImageView ivMedicine, ImageView ivPdpShare, ImageView ivRxAvailable,
      ImageView ivRxAvailableImageCarousalNewVariant, ImageView ivRxInfo,
      ImageView ivRxInfoImageCarousalNewVariant, ImageView ivRxRequiredTag, ImageView ivSaveForLater,
      ImageView ivShareImageCarousalNewVariant, LayoutMedicineEddBinding layoutExpressEdd, FrameLayout layoutRoot,
      LayoutViewOfferShimmerBinding layoutViewOfferShimmer, ViewLabelBinding llLabel,
      LayoutLabelWithArrowBinding llLabelInfo, LayoutPriceInfoSavingBinding llPriceSaveInfoBottom,
      LPSavingsView lpSavingsView, TextViewOpenSansRegular pdPricePerUnit, AddRatingsBarLayoutBinding ratingsLayout,
      RelativeLayout rlCartPricing, TextViewOpenSansBold textViewOpenSansBold4,
      TextViewOpenSansSemiBold tvAlertOrDiscount, TextViewOpenSansSemiBold tvAlertOrDiscountVariant,
      TextViewOpenSansSemiBold tvCouponDiscount, TextViewOpenSansBold tvDiscountPercent,
      TextViewOpenSansRegular tvDiscountPercentCart, TextViewOpenSansRegular tvInclusiveOfAllTaxes,
      TextViewOpenSansRegular tvManufacturer, TextViewOpenSansBold tvMedicineName,
      TextViewOpenSansRegular tvOfferSubtitle, TextViewOpenSansRegular tvOfferTitle,
      TextViewOpenSansSemiBold tvOfferValue, TextViewOpenSansSemiBold tvPrice,
      TextViewOpenSansSemiBold tvQuantityPack, TextViewOpenSansRegular tvStrikePrice, TextViewOpenSansRegular tvStrikePriceCart,
      TextViewOpenSansSemiBold tvTotalCart, TextViewOpenSansSemiBold tvWarning, MedicineUnitCTA viewAtc,
      MedicineUnitCTA viewAtcEdd, View viewBarrier, ConstraintLayout viewOffer, ConstraintLayout viewOfferValue) {
    // Java requires the superclass constructor to run first; ViewDataBinding receives the binding
    // component, the root view and the local field count before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference passed in, not a copy, so working through a field acts
    // on the same view instance the caller supplied.
    this.additionalOfferImageView = additionalOfferImageView;
    this.appCompatImageView = appCompatImageView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrierSaveForLater = barrierSaveForLater;
    this.clMedicineUnit = clMedicineUnit;
    this.copiedText = copiedText;
    this.fblItemTags = fblItemTags;
    // Nested bindings are stored the same way as views, with no extra setup here.
    this.iMedOffersStrip = iMedOffersStrip;
    this.iOffersNudge = iOffersNudge;
    this.ivDelete = ivDelete;
    this.ivGuaranteedDelivery = ivGuaranteedDelivery;
    this.ivMedicine = ivMedicine;
    this.ivPdpShare = ivPdpShare;
    this.ivRxAvailable = ivRxAvailable;
    this.ivRxAvailableImageCarousalNewVariant = ivRxAvailableImageCarousalNewVariant;
    this.ivRxInfo = ivRxInfo;
    this.ivRxInfoImageCarousalNewVariant = ivRxInfoImageCarousalNewVariant;
    this.ivRxRequiredTag = ivRxRequiredTag;
    this.ivSaveForLater = ivSaveForLater;
    this.ivShareImageCarousalNewVariant = ivShareImageCarousalNewVariant;
    this.layoutExpressEdd = layoutExpressEdd;
    this.layoutRoot = layoutRoot;
    this.layoutViewOfferShimmer = layoutViewOfferShimmer;
    this.llLabel = llLabel;
    this.llLabelInfo = llLabelInfo;
    this.llPriceSaveInfoBottom = llPriceSaveInfoBottom;
    this.lpSavingsView = lpSavingsView;
    this.pdPricePerUnit = pdPricePerUnit;
    this.ratingsLayout = ratingsLayout;
    this.rlCartPricing = rlCartPricing;
    this.textViewOpenSansBold4 = textViewOpenSansBold4;
    this.tvAlertOrDiscount = tvAlertOrDiscount;
    this.tvAlertOrDiscountVariant = tvAlertOrDiscountVariant;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDiscountPercentCart = tvDiscountPercentCart;
    this.tvInclusiveOfAllTaxes = tvInclusiveOfAllTaxes;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineName = tvMedicineName;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOfferValue = tvOfferValue;
    this.tvPrice = tvPrice;
    this.tvQuantityPack = tvQuantityPack;
    this.tvStrikePrice = tvStrikePrice;
    this.tvStrikePriceCart = tvStrikePriceCart;
    this.tvTotalCart = tvTotalCart;
    this.tvWarning = tvWarning;
    this.viewAtc = viewAtc;
    this.viewAtcEdd = viewAtcEdd;
    this.viewBarrier = viewBarrier;
    this.viewOffer = viewOffer;
    this.viewOfferValue = viewOfferValue;
  }

  public abstract void setAdapterCallback(@Nullable GenericItemClickListener adapterCallback);

  public abstract void setAllThresdholdsMet(@Nullable Boolean allThresdholdsMet);

  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setEddForFastDelivery(@Nullable Edd eddForFastDelivery);

  public abstract void setExpressDeliveryDefaultText(@Nullable String expressDeliveryDefaultText);

  public abstract void setHideMedicineUnitIcon(@Nullable Boolean hideMedicineUnitIcon);

  public abstract void setHideOtherOptionsText(@Nullable Boolean hideOtherOptionsText);

  public abstract void setIsFirstVariant(@Nullable Boolean isFirstVariant);

  public abstract void setIsGradedDiscountApplicable(@Nullable Boolean isGradedDiscountApplicable);

  public abstract void setIsImageCarousalNewVariant(@Nullable Boolean isImageCarousalNewVariant);

  public abstract void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable);

  public abstract void setIsPDP(@Nullable Boolean isPDP);

  /**
   * Takes the row's GenericItemModel; the signature allows null, so anything that depends on the
   * item has to handle its absence.
   */
  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setLpSavingsData(@Nullable PDPLPSavingsDataModel lpSavingsData);

  public abstract void setOffersClickListener(@Nullable IOfferStripClickListener offersClickListener);

  public abstract void setPldDiscountBucketData(
      @Nullable PldDiscountBucketModelData pldDiscountBucketData);

  /**
   * Boxed Integer parameter, so a caller can pass null instead of a position, which a primitive
   * int would rule out.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback saveForLaterCallback);

  /**
   * Enum parameter: one of the PdpSaveForLaterStateEnums constants, or null.
   */
  public abstract void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums saveForLaterState);

  public abstract void setShowRxInfoPreCart(@Nullable Boolean showRxInfoPreCart);

  public abstract void setShowShareIcon(@Nullable Boolean showShareIcon);

  /**
   * Like the other flag setters, this one takes a Boolean, so a caller can pass null as a third
   * value alongside true and false.
   */
  public abstract void setShowTotal(@Nullable Boolean showTotal);
}
