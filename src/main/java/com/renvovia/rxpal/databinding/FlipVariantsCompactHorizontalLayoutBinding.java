/*
 * Declares the views and bindable variables for a compact horizontal variant row: a price text, a
 * quantity-pack text, a constraint container and a MedicineUnitCTA. The constructor only stores
 * the four views. Each variable lives in an m-prefixed field that subclasses assign in their
 * setters, and the getters here just return those fields. Nullable Boolean fields can hold null,
 * while the primitive boolean ones read false until set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.models.GenericItemModel;

public abstract class FlipVariantsCompactHorizontalLayoutBinding extends ViewDataBinding {

  /**
   * Listener for item clicks, stored as given; it may be null.
   */
  public GenericItemClickListener mVariantAdapterCallback;

  public MedicineUnitCTA.MedicineUnitCTAListener mVariantCtaCallback;

  public String mVariantCtaProperty;

  public Boolean mVariantHideCTAsAndQuantity;

  public Boolean mVariantIsDisplayZeroFirst;

  /**
   * Primitive flags, so unlike the Boolean fields they can never be null.
   */
  public boolean mVariantIsFlipHorizontalVariant;

  public boolean mVariantIsFlipItemLevel;

  public Boolean mVariantIsFromBottomSheet;

  public Boolean mVariantIsFromCart;

  public Boolean mVariantIsFromFlip;

  public Boolean mVariantIsFromOrderDetails;

  public Boolean mVariantIsInVoiceGenerated;

  public Boolean mVariantIsQtySelectorDisabled;

  public GenericItemModel mVariantItem;

  public Integer mVariantPosition;

  public boolean mVariantShowPricePerUnitWithPrice;

  public Boolean mVariantShowTotal;

  public final TextViewOpenSansSemiBold tvPrice;

  public final TextViewOpenSansSemiBold tvQuantityPack;

  public final ConstraintLayout variantClMedicineUnit;

  public final MedicineUnitCTA viewAtc;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views must already be resolved
   * from the root, since they are stored in final fields and cannot be replaced later.
   */
  public FlipVariantsCompactHorizontalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansSemiBold tvPrice,
      TextViewOpenSansSemiBold tvQuantityPack, ConstraintLayout variantClMedicineUnit,
      MedicineUnitCTA viewAtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvQuantityPack = tvQuantityPack;
    this.variantClMedicineUnit = variantClMedicineUnit;
    this.viewAtc = viewAtc;
  }

  /**
   * Abstract, so the subclass decides how the new value is stored and when views refresh;
   * getVariantAdapterCallback only reads mVariantAdapterCallback.
   */
  public abstract void setVariantAdapterCallback(@Nullable GenericItemClickListener variantAdapterCallback);

  @Nullable
  public GenericItemClickListener getVariantAdapterCallback() {
    return mVariantAdapterCallback;
  }

  public abstract void setVariantCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener variantCtaCallback);

  @Nullable
  public MedicineUnitCTA.MedicineUnitCTAListener getVariantCtaCallback() {
    return mVariantCtaCallback;
  }

  public abstract void setVariantIsFlipHorizontalVariant(boolean variantIsFlipHorizontalVariant);

  public boolean getVariantIsFlipHorizontalVariant() {
    return mVariantIsFlipHorizontalVariant;
  }

  public abstract void setVariantIsFromBottomSheet(@Nullable Boolean variantIsFromBottomSheet);

  @Nullable
  public Boolean getVariantIsFromBottomSheet() {
    return mVariantIsFromBottomSheet;
  }

  public abstract void setVariantIsFromFlip(@Nullable Boolean variantIsFromFlip);

  @Nullable
  public Boolean getVariantIsFromFlip() {
    return mVariantIsFromFlip;
  }

  public abstract void setVariantItem(@Nullable GenericItemModel variantItem);

  @Nullable
  public GenericItemModel getVariantItem() {
    return mVariantItem;
  }

  /**
   * Null may be stored here, and getVariantPosition returns it unchanged.
   */
  public abstract void setVariantPosition(@Nullable Integer variantPosition);

  @Nullable
  public Integer getVariantPosition() {
    return mVariantPosition;
  }
}
