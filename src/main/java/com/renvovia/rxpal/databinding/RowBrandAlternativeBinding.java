/*
 * Declares the views and the bindable SavingsCart for a row that compares an original medicine
 * with its brand alternative; each side is shown through its own included unit-cart binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.savingscart.model.SavingsCart;

public abstract class RowBrandAlternativeBinding extends ViewDataBinding {
  @NonNull
  public final RowBrandAlternativeMedicineUnitCartBinding includeBrandAlternative;

  @NonNull
  public final RowBrandAlternativeMedicineUnitCartBinding includeOriginal;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ShimmerFrameLayout sfSaveExtraGreen;

  @NonNull
  public final TextViewOpenSansRegular textViewOpenSansRegular8;

  @NonNull
  public final View view4;

  /**
   * Holds the last cart passed to setSavingCart and is null until one is set; getSavingCart
   * returns it.
   */
  @Bindable
  public SavingsCart mSavingCart;

  /**
   * Stores the views that the implementing constructor has already located; the local field count
   * is passed to ViewDataBinding unchanged.
   */
  public RowBrandAlternativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowBrandAlternativeMedicineUnitCartBinding includeBrandAlternative,
      RowBrandAlternativeMedicineUnitCartBinding includeOriginal, ConstraintLayout llRoot,
      ShimmerFrameLayout sfSaveExtraGreen, TextViewOpenSansRegular textViewOpenSansRegular8,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBrandAlternative = includeBrandAlternative;
    this.includeOriginal = includeOriginal;
    this.llRoot = llRoot;
    this.sfSaveExtraGreen = sfSaveExtraGreen;
    this.textViewOpenSansRegular8 = textViewOpenSansRegular8;
    this.view4 = view4;
  }

  /**
   * The implementation stores the cart, marks it dirty and schedules a rebind.
   */
  public abstract void setSavingCart(@Nullable SavingsCart savingCart);

  @Nullable
  public SavingsCart getSavingCart() {
    return mSavingCart;
  }
}
