/*
 * Declares the views and two bindable inputs of one medicine card that the brand-alternative
 * comparison row includes twice. The parent row sets isBrandAlternative to true for one copy and
 * false for the other, and hands both copies the same SavingsCart; a subclass implements both
 * setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.savingscart.model.SavingsCart;

public abstract class RowBrandAlternativeMedicineUnitCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMedicine;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvBrandAlternatesHeader;

  @NonNull
  public final TextViewOpenSansRegular tvManufacturer;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextViewOpenSansBold tvPrice;

  @NonNull
  public final TextViewOpenSansBold tvPriceWithGcd;

  @NonNull
  public final TextViewOpenSansSemiBold tvQty;

  @NonNull
  public final TextViewOpenSansSemiBold tvQuantityPack;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextViewOpenSansRegular tvStrikePrice;

  /**
   * A boxed Boolean, so it is null until the parent binding sets it, which the parent does only on
   * a full invalidation.
   */
  @Bindable
  public Boolean mIsBrandAlternative;

  /**
   * Both copies in the parent row receive the same cart reference.
   */
  @Bindable
  public SavingsCart mSavingCart;

  /**
   * Stores the fourteen views the implementation has located; the parent row reaches them through
   * its includeOriginal and includeBrandAlternative fields.
   */
  public RowBrandAlternativeMedicineUnitCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfo, ImageView ivMedicine, ImageView ivTick,
      ConstraintLayout llRoot, LinearLayout llSelect, TextView tvBrandAlternatesHeader,
      TextViewOpenSansRegular tvManufacturer, TextView tvMedicineName, TextViewOpenSansBold tvPrice,
      TextViewOpenSansBold tvPriceWithGcd, TextViewOpenSansSemiBold tvQty,
      TextViewOpenSansSemiBold tvQuantityPack, TextView tvSelect,
      TextViewOpenSansRegular tvStrikePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivMedicine = ivMedicine;
    this.ivTick = ivTick;
    this.llRoot = llRoot;
    this.llSelect = llSelect;
    this.tvBrandAlternatesHeader = tvBrandAlternatesHeader;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineName = tvMedicineName;
    this.tvPrice = tvPrice;
    this.tvPriceWithGcd = tvPriceWithGcd;
    this.tvQty = tvQty;
    this.tvQuantityPack = tvQuantityPack;
    this.tvSelect = tvSelect;
    this.tvStrikePrice = tvStrikePrice;
  }

  /**
   * The parent calls this with true for includeBrandAlternative and false for includeOriginal.
   */
  public abstract void setIsBrandAlternative(@Nullable Boolean isBrandAlternative);

  public abstract void setSavingCart(@Nullable SavingsCart savingCart);
}
