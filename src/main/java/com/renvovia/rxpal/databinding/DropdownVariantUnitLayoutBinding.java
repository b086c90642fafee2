/*
 * Declares typed handles for a medicine variant row layout's seven views and the eight values the
 * row can be bound to. Every setter is left abstract, so the implementation records the value and
 * schedules the view updates. The constructor stores the views it is given in final fields, one
 * per handle, and these never change afterwards.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;

public abstract class DropdownVariantUnitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceViews;

  @NonNull
  public final TextViewOpenSansBold tvDiscountPercent;

  @NonNull
  public final TextViewOpenSansSemiBold tvMedicineName;

  @NonNull
  public final TextViewOpenSansSemiBold tvPrice;

  @NonNull
  public final TextViewOpenSansRegular tvStrikePrice;

  @NonNull
  public final TextViewOpenSansSemiBold tvVarientDropdown;

  @NonNull
  public final MedicineUnitCTA viewAtc;

  /**
   * These public fields hold the last values passed to the setters. Writing them directly bypasses
   * the setters, so that write alone schedules no rebind.
   */
  public GenericItemModel mItem;

  public boolean mIsInVoiceGenerated;

  public boolean mShowPricePerUnitWithPrice;

  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  public boolean mIsShowTotal;

  public boolean mIsFromOrderDetails;

  public GenericItemModel mSelectedItem;

  /**
   * A boxed Boolean, so it can be null, whereas the other flags are primitives that default to
   * false.
   */
  public Boolean mHideCTAsAndQuantity;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, and it sizes the base
   * class's listener table.
   */
  public DropdownVariantUnitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPriceViews, TextViewOpenSansBold tvDiscountPercent,
      TextViewOpenSansSemiBold tvMedicineName, TextViewOpenSansSemiBold tvPrice,
      TextViewOpenSansRegular tvStrikePrice, TextViewOpenSansSemiBold tvVarientDropdown,
      MedicineUnitCTA viewAtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceViews = clPriceViews;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvMedicineName = tvMedicineName;
    this.tvPrice = tvPrice;
    this.tvStrikePrice = tvStrikePrice;
    this.tvVarientDropdown = tvVarientDropdown;
    this.viewAtc = viewAtc;
  }

  /**
   * Gives one entry point per variable, and setVariable in the implementation dispatches to these
   * setters by id.
   */
  public abstract void setItem(@Nullable GenericItemModel item);

  public abstract void setIsInVoiceGenerated(boolean isInVoiceGenerated);

  public abstract void setShowPricePerUnitWithPrice(boolean showPricePerUnitWithPrice);

  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setIsShowTotal(boolean isShowTotal);

  public abstract void setIsFromOrderDetails(boolean isFromOrderDetails);

  public abstract void setSelectedItem(@Nullable GenericItemModel selectedItem);

  public abstract void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity);
}
