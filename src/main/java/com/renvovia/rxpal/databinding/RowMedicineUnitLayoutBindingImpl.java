/*
 * Binds the product page's medicine block by mapping fifty-seven slots, eight of them included
 * sub-bindings, and storing every variable the layout declares. Each setter stores its value and
 * calls dirty, which sets a bit, notifies the property and requests a rebind. executeBindings
 * turns the bits into view work: the item fills the name, maker and label, and the item plus the
 * CTA callback repaints the add-to-cart control. Each pass then runs all eight includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each passed down to the includes.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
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
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * The medicine block of the product page: the item's name and maker, its label, and its add-to-cart control.
 */
public class RowMedicineUnitLayoutBindingImpl extends RowMedicineUnitLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which holds the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(57);
    // The three arrays are matched by position: each include has a layout name, the slot it fills
    // and the resource it inflates. For example, slot 1 holds include_offers_medicine_unit and
    // slot 8 holds add_ratings_bar_layout.
    sIncludes.setIncludes(0, new String[] {"include_offers_medicine_unit", "layout_offers_nudge_pdp", "layout_medicine_edd", "layout_view_offer_shimmer", "view_label", "layout_label_with_arrow", "layout_price_info_saving", "add_ratings_bar_layout"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.include_offers_medicine_unit, R.layout.layout_offers_nudge_pdp, R.layout.layout_medicine_edd, R.layout.layout_view_offer_shimmer, R.layout.view_label, R.layout.layout_label_with_arrow, R.layout.layout_price_info_saving, R.layout.add_ratings_bar_layout});
    // Plain views with ids follow the includes in slots 9 to 56, which brings the total to the 57
    // slots asked of mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.additional_offer_image_view, 9);
    sViewsWithIds.put(R.id.appCompatImageView, 10);
    sViewsWithIds.put(R.id.barrier2, 11);
    sViewsWithIds.put(R.id.barrier3, 12);
    sViewsWithIds.put(R.id.barrier4, 13);
    sViewsWithIds.put(R.id.barrier5, 14);
    sViewsWithIds.put(R.id.barrier_save_for_later, 15);
    sViewsWithIds.put(R.id.cl_medicine_unit, 16);
    sViewsWithIds.put(R.id.copied_text, 17);
    sViewsWithIds.put(R.id.fbl_item_tags, 18);
    sViewsWithIds.put(R.id.iv_delete, 19);
    sViewsWithIds.put(R.id.iv_guaranteed_delivery, 20);
    sViewsWithIds.put(R.id.iv_medicine, 21);
    sViewsWithIds.put(R.id.iv_pdp_share, 22);
    sViewsWithIds.put(R.id.iv_rx_available, 23);
    sViewsWithIds.put(R.id.iv_rx_available_image_carousal_new_variant, 24);
    sViewsWithIds.put(R.id.iv_rx_info, 25);
    sViewsWithIds.put(R.id.iv_rx_info_image_carousal_new_variant, 26);
    sViewsWithIds.put(R.id.iv_rx_required_tag, 27);
    sViewsWithIds.put(R.id.iv_save_for_later, 28);
    sViewsWithIds.put(R.id.iv_share_image_carousal_new_variant, 29);
    sViewsWithIds.put(R.id.layout_root, 30);
    sViewsWithIds.put(R.id.lp_savings_view, 31);
    sViewsWithIds.put(R.id.pd_price_per_unit, 32);
    sViewsWithIds.put(R.id.rl_cart_pricing, 33);
    sViewsWithIds.put(R.id.text_view_open_sans_bold4, 34);
    sViewsWithIds.put(R.id.tv_alert_or_discount, 35);
    sViewsWithIds.put(R.id.tv_alert_or_discount_variant, 36);
    sViewsWithIds.put(R.id.tv_coupon_discount, 37);
    sViewsWithIds.put(R.id.tv_discount_percent, 38);
    sViewsWithIds.put(R.id.tv_discount_percent_cart, 39);
    sViewsWithIds.put(R.id.tv_inclusive_of_all_taxes, 40);
    sViewsWithIds.put(R.id.tv_manufacturer, 41);
    sViewsWithIds.put(R.id.tv_medicine_name, 42);
    sViewsWithIds.put(R.id.tvOfferSubtitle, 43);
    sViewsWithIds.put(R.id.tvOfferTitle, 44);
    sViewsWithIds.put(R.id.tvOfferValue, 45);
    sViewsWithIds.put(R.id.tv_price, 46);
    sViewsWithIds.put(R.id.tv_quantity_pack, 47);
    sViewsWithIds.put(R.id.tv_strike_price, 48);
    sViewsWithIds.put(R.id.tv_strike_price_cart, 49);
    sViewsWithIds.put(R.id.tv_total_cart, 50);
    sViewsWithIds.put(R.id.tv_warning, 51);
    sViewsWithIds.put(R.id.view_atc, 52);
    sViewsWithIds.put(R.id.view_atc_edd, 53);
    sViewsWithIds.put(R.id.view_barrier, 54);
    sViewsWithIds.put(R.id.viewOffer, 55);
    sViewsWithIds.put(R.id.viewOfferValue, 56);
  }

  // 0x1L ctaCallback, 0x2L item, 0x4L any other variable, 0x8L the full rebind.
  public long mDirtyFlags = -1;

  public RowMedicineUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must cover the highest slot used, 56, and match the size given to sIncludes.
    // With a smaller count, the casts in the next constructor would index past the end of the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }
  public RowMedicineUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order, so includes and plain
    // views interleave. For example, the include in slot 1 is the eleventh argument, after the ten
    // views from slots 9 to 18.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (Barrier) bindings[11]
        , (Barrier) bindings[12]
        , (Barrier) bindings[13]
        , (Barrier) bindings[14]
        , (Barrier) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (TextViewOpenSansRegular) bindings[17]
        , (FlexboxLayout) bindings[18]
        , (IncludeOffersMedicineUnitBinding) bindings[1]
        , (LayoutOffersNudgePdpBinding) bindings[2]
        , (ImageView) bindings[19]
        , (TextViewOpenSansSemiBold) bindings[20]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]
        , (ImageView) bindings[27]
        , (ImageView) bindings[28]
        , (ImageView) bindings[29]
        , (LayoutMedicineEddBinding) bindings[3]
        , (FrameLayout) bindings[30]
        , (LayoutViewOfferShimmerBinding) bindings[4]
        , (ViewLabelBinding) bindings[5]
        , (LayoutLabelWithArrowBinding) bindings[6]
        , (LayoutPriceInfoSavingBinding) bindings[7]
        , (LPSavingsView) bindings[31]
        , (TextViewOpenSansRegular) bindings[32]
        , (AddRatingsBarLayoutBinding) bindings[8]
        , (RelativeLayout) bindings[33]
        , (TextViewOpenSansBold) bindings[34]
        , (TextViewOpenSansSemiBold) bindings[35]
        , (TextViewOpenSansSemiBold) bindings[36]
        , (TextViewOpenSansSemiBold) bindings[37]
        , (TextViewOpenSansBold) bindings[38]
        , (TextViewOpenSansRegular) bindings[39]
        , (TextViewOpenSansRegular) bindings[40]
        , (TextViewOpenSansRegular) bindings[41]
        , (TextViewOpenSansBold) bindings[42]
        , (TextViewOpenSansRegular) bindings[43]
        , (TextViewOpenSansRegular) bindings[44]
        , (TextViewOpenSansSemiBold) bindings[45]
        , (TextViewOpenSansSemiBold) bindings[46]
        , (TextViewOpenSansSemiBold) bindings[47]
        , (TextViewOpenSansRegular) bindings[48]
        , (TextViewOpenSansRegular) bindings[49]
        , (TextViewOpenSansSemiBold) bindings[50]
        , (TextViewOpenSansSemiBold) bindings[51]
        , (MedicineUnitCTA) bindings[52]
        , (MedicineUnitCTA) bindings[53]
        , (View) bindings[54]
        , (ConstraintLayout) bindings[55]
        , (ConstraintLayout) bindings[56]
        );
    ((View) bindings[0]).setTag(null);
    // Marks each include as contained by this binding, so a rebind an include requests is routed
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.iMedOffersStrip);
    setContainedBinding(this.iOffersNudge);
    setContainedBinding(this.layoutExpressEdd);
    setContainedBinding(this.layoutViewOfferShimmer);
    setContainedBinding(this.llLabel);
    setContainedBinding(this.llLabelInfo);
    setContainedBinding(this.llPriceSaveInfoBottom);
    setContainedBinding(this.ratingsLayout);
    setRootTag(root);
    // Replaces the all-ones value left by field initialization, which ran right after the super
    // constructor returned. This sets flag 0x8, so the first pass binds the item fields and the
    // CTA as soon as an item is present.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than or-ing loses nothing, because both masks tested in executeBindings
      // include 0x8.
      mDirtyFlags = 0x8L;
    }
    // Each include is invalidated as well, so its next pass rebinds all of its own variables, not
    // just the ones it had marked.
    iMedOffersStrip.invalidateAll();
    iOffersNudge.invalidateAll();
    layoutExpressEdd.invalidateAll();
    layoutViewOfferShimmer.invalidateAll();
    llLabel.invalidateAll();
    llLabelInfo.invalidateAll();
    llPriceSaveInfoBottom.invalidateAll();
    ratingsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding has no bits set. It returns true as soon as any include still
    // has work, checking them in the order listed.
    return iMedOffersStrip.hasPendingBindings() || iOffersNudge.hasPendingBindings() || layoutExpressEdd.hasPendingBindings() || layoutViewOfferShimmer.hasPendingBindings() || llLabel.hasPendingBindings() || llLabelInfo.hasPendingBindings() || llPriceSaveInfoBottom.hasPendingBindings() || ratingsLayout.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is stored here first, then handed to each of the eight includes so they all share
    // the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    iMedOffersStrip.setLifecycleOwner(lifecycleOwner);
    iOffersNudge.setLifecycleOwner(lifecycleOwner);
    layoutExpressEdd.setLifecycleOwner(lifecycleOwner);
    layoutViewOfferShimmer.setLifecycleOwner(lifecycleOwner);
    llLabel.setLifecycleOwner(lifecycleOwner);
    llLabelInfo.setLifecycleOwner(lifecycleOwner);
    llPriceSaveInfoBottom.setLifecycleOwner(lifecycleOwner);
    ratingsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each branch casts to its setter's parameter type. Null passes every cast, while a value of
    // another type throws ClassCastException before anything is stored. An unknown id falls
    // through to the final else and returns false.
    if (BR.adapterCallback == variableId) {
      setAdapterCallback((GenericItemClickListener) variable);
    } else if (BR.allThresdholdsMet == variableId) {
      setAllThresdholdsMet((Boolean) variable);
    } else if (BR.ctaCallback == variableId) {
      setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
    } else if (BR.eddForFastDelivery == variableId) {
      setEddForFastDelivery((Edd) variable);
    } else if (BR.expressDeliveryDefaultText == variableId) {
      setExpressDeliveryDefaultText((String) variable);
    } else if (BR.hideMedicineUnitIcon == variableId) {
      setHideMedicineUnitIcon((Boolean) variable);
    } else if (BR.hideOtherOptionsText == variableId) {
      setHideOtherOptionsText((Boolean) variable);
    } else if (BR.isFirstVariant == variableId) {
      setIsFirstVariant((Boolean) variable);
    } else if (BR.isGradedDiscountApplicable == variableId) {
      setIsGradedDiscountApplicable((Boolean) variable);
    } else if (BR.isImageCarousalNewVariant == variableId) {
      setIsImageCarousalNewVariant((Boolean) variable);
    } else if (BR.isMedicineImageAvailable == variableId) {
      setIsMedicineImageAvailable((Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((GenericItemModel) variable);
    } else if (BR.lpSavingsData == variableId) {
      setLpSavingsData((PDPLPSavingsDataModel) variable);
    } else if (BR.offersClickListener == variableId) {
      setOffersClickListener((IOfferStripClickListener) variable);
    } else if (BR.pldDiscountBucketData == variableId) {
      setPldDiscountBucketData((PldDiscountBucketModelData) variable);
    } else if (BR.position == variableId) {
      setPosition((Integer) variable);
    } else if (BR.saveForLaterCallback == variableId) {
      setSaveForLaterCallback((SaveForLaterClickCallback) variable);
    } else if (BR.saveForLaterState == variableId) {
      setSaveForLaterState((PdpSaveForLaterStateEnums) variable);
    } else if (BR.showRxInfoPreCart == variableId) {
      setShowRxInfoPreCart((Boolean) variable);
    } else if (BR.showShareIcon == variableId) {
      setShowShareIcon((Boolean) variable);
    } else if (BR.showTotal == variableId) {
      setShowTotal((Boolean) variable);
    } else if (BR.ctaProperty == variableId) {
      // These ten variables have no setter of their own. The field is written directly and marked
      // with the shared 0x4 bit, which still notifies the property and requests a rebind.
      this.mCtaProperty = (String) variable;
      dirty(0x4L, BR.ctaProperty);
    } else if (BR.hideCTAsAndQuantity == variableId) {
      this.mHideCTAsAndQuantity = (Boolean) variable;
      dirty(0x4L, BR.hideCTAsAndQuantity);
    } else if (BR.isDisplayZeroFirst == variableId) {
      this.mIsDisplayZeroFirst = (Boolean) variable;
      dirty(0x4L, BR.isDisplayZeroFirst);
    } else if (BR.isFromBottomSheet == variableId) {
      this.mIsFromBottomSheet = (Boolean) variable;
      dirty(0x4L, BR.isFromBottomSheet);
    } else if (BR.isFromCart == variableId) {
      this.mIsFromCart = (Boolean) variable;
      dirty(0x4L, BR.isFromCart);
    } else if (BR.isFromOrderDetails == variableId) {
      this.mIsFromOrderDetails = (Boolean) variable;
      dirty(0x4L, BR.isFromOrderDetails);
    } else if (BR.isInVoiceGenerated == variableId) {
      this.mIsInVoiceGenerated = (Boolean) variable;
      dirty(0x4L, BR.isInVoiceGenerated);
    } else if (BR.isQtySelectorDisabled == variableId) {
      this.mIsQtySelectorDisabled = (Boolean) variable;
      dirty(0x4L, BR.isQtySelectorDisabled);
    } else if (BR.showGuaranteedDeliveryText == variableId) {
      this.mShowGuaranteedDeliveryText = (Boolean) variable;
      dirty(0x4L, BR.showGuaranteedDeliveryText);
    } else if (BR.showSavingsText == variableId) {
      this.mShowSavingsText = (Boolean) variable;
      dirty(0x4L, BR.showSavingsText);
    } else if (BR.isPdp == variableId) {
      // isPdp is routed to setIsPDP, which sets 0x4 but passes field id 0, so no property change
      // is sent for it.
      setIsPDP((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterCallback(@Nullable GenericItemClickListener AdapterCallback) {
    this.mAdapterCallback = AdapterCallback;
    dirty(0x4L, BR.adapterCallback);
  }

  @Override
  public void setAllThresdholdsMet(@Nullable Boolean AllThresdholdsMet) {
    this.mAllThresdholdsMet = AllThresdholdsMet;
    dirty(0x4L, BR.allThresdholdsMet);
  }

  @Override
  public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
    this.mCtaCallback = CtaCallback;
    // setItem and setCtaCallback are the only setters with bits of their own. Example: on a bound
    // row, 0x1 alone skips the name block (0x1 & 0xa = 0) but repaints the CTA (0x1 & 0xb = 1) if
    // an item is set.
    dirty(0x1L, BR.ctaCallback);
  }

  @Override
  public void setEddForFastDelivery(@Nullable Edd EddForFastDelivery) {
    this.mEddForFastDelivery = EddForFastDelivery;
    dirty(0x4L, BR.eddForFastDelivery);
  }

  @Override
  public void setExpressDeliveryDefaultText(@Nullable String ExpressDeliveryDefaultText) {
    this.mExpressDeliveryDefaultText = ExpressDeliveryDefaultText;
    dirty(0x4L, BR.expressDeliveryDefaultText);
  }

  @Override
  public void setHideMedicineUnitIcon(@Nullable Boolean HideMedicineUnitIcon) {
    this.mHideMedicineUnitIcon = HideMedicineUnitIcon;
    dirty(0x4L, BR.hideMedicineUnitIcon);
  }

  @Override
  public void setHideOtherOptionsText(@Nullable Boolean HideOtherOptionsText) {
    this.mHideOtherOptionsText = HideOtherOptionsText;
    dirty(0x4L, BR.hideOtherOptionsText);
  }

  @Override
  public void setIsFirstVariant(@Nullable Boolean IsFirstVariant) {
    this.mIsFirstVariant = IsFirstVariant;
    dirty(0x4L, BR.isFirstVariant);
  }

  @Override
  public void setIsGradedDiscountApplicable(@Nullable Boolean IsGradedDiscountApplicable) {
    this.mIsGradedDiscountApplicable = IsGradedDiscountApplicable;
    dirty(0x4L, BR.isGradedDiscountApplicable);
  }

  @Override
  public void setIsImageCarousalNewVariant(@Nullable Boolean IsImageCarousalNewVariant) {
    this.mIsImageCarousalNewVariant = IsImageCarousalNewVariant;
    dirty(0x4L, BR.isImageCarousalNewVariant);
  }

  @Override
  public void setIsMedicineImageAvailable(@Nullable Boolean IsMedicineImageAvailable) {
    this.mIsMedicineImageAvailable = IsMedicineImageAvailable;
    dirty(0x4L, BR.isMedicineImageAvailable);
  }

  @Override
  public void setIsPDP(@Nullable Boolean IsPDP) {
    this.mIsPDP = IsPDP;
    dirty(0x4L, 0);
  }

  @Override
  public void setItem(@Nullable GenericItemModel Item) {
    this.mItem = Item;
    // 0x2 meets both masks, since 0x2 & 0xa = 2 and 0x2 & 0xb = 2. A new item therefore refreshes
    // the texts, the label and the CTA in the same pass.
    dirty(0x2L, BR.item);
  }

  @Override
  public void setLpSavingsData(@Nullable PDPLPSavingsDataModel LpSavingsData) {
    this.mLpSavingsData = LpSavingsData;
    dirty(0x4L, BR.lpSavingsData);
  }

  @Override
  public void setOffersClickListener(@Nullable IOfferStripClickListener OffersClickListener) {
    this.mOffersClickListener = OffersClickListener;
    dirty(0x4L, BR.offersClickListener);
  }

  @Override
  public void setPldDiscountBucketData(@Nullable PldDiscountBucketModelData PldDiscountBucketData) {
    this.mPldDiscountBucketData = PldDiscountBucketData;
    dirty(0x4L, BR.pldDiscountBucketData);
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    dirty(0x4L, BR.position);
  }

  @Override
  public void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback SaveForLaterCallback) {
    this.mSaveForLaterCallback = SaveForLaterCallback;
    dirty(0x4L, BR.saveForLaterCallback);
  }

  @Override
  public void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums SaveForLaterState) {
    this.mSaveForLaterState = SaveForLaterState;
    dirty(0x4L, BR.saveForLaterState);
  }

  @Override
  public void setShowRxInfoPreCart(@Nullable Boolean ShowRxInfoPreCart) {
    this.mShowRxInfoPreCart = ShowRxInfoPreCart;
    dirty(0x4L, BR.showRxInfoPreCart);
  }

  @Override
  public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
    this.mShowShareIcon = ShowShareIcon;
    dirty(0x4L, BR.showShareIcon);
  }

  @Override
  public void setShowTotal(@Nullable Boolean ShowTotal) {
    this.mShowTotal = ShowTotal;
    dirty(0x4L, BR.showTotal);
  }

  /**
   * Every setter goes through this method. The flag is or-ed under the lock, so setters on
   * different threads never drop each other's bits, and a fieldId of 0 skips
   * notifyPropertyChanged. requestRebind comes last so the scheduled pass sees the new bit.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    if (fieldId != 0) {
      notifyPropertyChanged(fieldId);
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable object is registered, since the local field count passed up is 0, so there is
    // never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a bit set by a setter during this pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once so both blocks below act on the same item, even if setItem runs
    // partway through the pass.
    com.quavinor.models.GenericItemModel item = mItem;
    // Mask 0xa is 0x8 | 0x2, so this block runs on a full rebind or a new item. A pass started by
    // 0x4 alone runs neither block and only executes the includes.
    if ((dirtyFlags & 0xaL) != 0) {
      String name = null;
      String manufacturer = null;
      // With a null item, null goes to both text views and to the label include, so nothing from
      // an earlier item is kept.
      if (item != null) {
        name = item.getName();
        manufacturer = item.getManufacturer();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, manufacturer);
      // The label's item is set before executeBindingsOn(llLabel) below, so the label binds the
      // new item in this same pass.
      this.llLabel.setItem(item);
    }
    // The add-to-cart control is painted once its item is known, with the callback it holds then.
    if ((dirtyFlags & 0xbL) != 0 && item != null) {
      // The listener and the item are handed over before the paint call, so it runs with both in
      // place.
      this.viewAtc.setMedicineUnitCtaListener(mCtaCallback);
      this.viewAtc.setMedicineUnitObject(item);
      this.viewAtc.paintMedicineUnitCTA();
    }
    // Every pass ends by running each include's pending bindings, whatever bits were set here. An
    // include with nothing pending does no work.
    executeBindingsOn(this.iMedOffersStrip);
    executeBindingsOn(this.iOffersNudge);
    executeBindingsOn(this.layoutExpressEdd);
    executeBindingsOn(this.layoutViewOfferShimmer);
    executeBindingsOn(this.llLabel);
    executeBindingsOn(this.llLabelInfo);
    executeBindingsOn(this.llPriceSaveInfoBottom);
    executeBindingsOn(this.ratingsLayout);
  }
}
