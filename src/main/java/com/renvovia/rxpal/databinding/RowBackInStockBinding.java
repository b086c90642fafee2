/*
 * Declares the views of a back-in-stock product row and the inputs that fill it: a
 * GenericItemModel, its position, several flags and two callbacks. The views are set once by the
 * constructor and kept final. Five inputs pair an abstract setter with a getter that returns the
 * stored field; the other four have neither in this class.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;

public abstract class RowBackInStockBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewOpenSansBold tvDiscount;

  @NonNull
  public final TextViewOpenSansBold tvDiscountedPrice;

  @NonNull
  public final TextViewOpenSansSemiBold tvName;

  @NonNull
  public final TextViewOpenSansRegular tvPrice;

  /**
   * viewAtc is a MedicineUnitCTA, and the ctaCallback input has that view's listener type.
   */
  @NonNull
  public final MedicineUnitCTA viewAtc;

  /**
   * Inputs use boxed types, so each starts as null and may be set back to null.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Boolean mShowTotal;

  @Bindable
  public GenericItemModel mItem;

  @Bindable
  public Boolean mIsFromBottomSheet;

  @Bindable
  public Integer mOtcRecommendationVariant;

  @Bindable
  public Boolean mHideCTAsAndQuantity;

  @Bindable
  public MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public Boolean mHideMeasurementUnit;

  @Bindable
  public BrowsedAdapter mBrowsedAdapterCallback;

  /**
   * The views arrive already found, and _localFieldCount tells the base class how many observed
   * fields a subclass tracks.
   */
  public RowBackInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivIcon, TextViewOpenSansBold tvDiscount,
      TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansSemiBold tvName,
      TextViewOpenSansRegular tvPrice, MedicineUnitCTA viewAtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewAtc = viewAtc;
  }

  /**
   * Abstract, so how a new position is recorded and shown depends on the subclass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the field as stored, which is null until a setter has stored a value.
    return mPosition;
  }

  public abstract void setItem(@Nullable GenericItemModel item);

  @Nullable
  public GenericItemModel getItem() {
    // The same direct read as getPosition, null before setItem has run.
    return mItem;
  }

  public abstract void setIsFromBottomSheet(@Nullable Boolean isFromBottomSheet);

  @Nullable
  public Boolean getIsFromBottomSheet() {
    return mIsFromBottomSheet;
  }

  public abstract void setCtaCallback(@Nullable MedicineUnitCTAListener ctaCallback);

  @Nullable
  public MedicineUnitCTAListener getCtaCallback() {
    return mCtaCallback;
  }

  public abstract void setBrowsedAdapterCallback(@Nullable BrowsedAdapter browsedAdapterCallback);

  @Nullable
  public BrowsedAdapter getBrowsedAdapterCallback() {
    return mBrowsedAdapterCallback;
  }
}
