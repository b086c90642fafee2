/*
 * Holds the view references and the three bindable inputs of a loyalty card row. The views are
 * passed in once through the constructor and stay final. setIsStatic, setData and setVariant are
 * left abstract, so a subclass decides how a change is recorded and pushed to the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel;

public abstract class RowAtcLoyaltyCardOldBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout clPlusCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlus;

  /**
   * This is the binding of the included variant_select layout, not a plain view. It has its own
   * inputs and its own update pass.
   */
  @NonNull
  public final VariantSelectBinding llLpQty;

  @NonNull
  public final TextViewOpenSansBold tvDiscountPercentCart;

  @NonNull
  public final TextViewOpenSansBold tvPePlus;

  @NonNull
  public final TextViewOpenSansRegular tvStrikePriceCart;

  @NonNull
  public final TextViewOpenSansSemiBold tvTotalCart;

  /**
   * These inputs are plain public fields. Writing them directly skips the setters and whatever
   * those setters record.
   */
  @Bindable
  public boolean mIsStatic;

  @Bindable
  public LoyaltyPlusModel mData;

  @Bindable
  public LoyaltyPlusModel.Variant mVariant;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The other
   * arguments are views the subclass has already found.
   */
  public RowAtcLoyaltyCardOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, ConstraintLayout clPlusCard, ImageView ivDelete, ImageView ivPlus,
      VariantSelectBinding llLpQty, TextViewOpenSansBold tvDiscountPercentCart,
      TextViewOpenSansBold tvPePlus, TextViewOpenSansRegular tvStrikePriceCart,
      TextViewOpenSansSemiBold tvTotalCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.clPlusCard = clPlusCard;
    this.ivDelete = ivDelete;
    this.ivPlus = ivPlus;
    this.llLpQty = llLpQty;
    this.tvDiscountPercentCart = tvDiscountPercentCart;
    this.tvPePlus = tvPePlus;
    this.tvStrikePriceCart = tvStrikePriceCart;
    this.tvTotalCart = tvTotalCart;
  }

  public abstract void setIsStatic(boolean isStatic);

  public abstract void setData(@Nullable LoyaltyPlusModel data);

  public abstract void setVariant(@Nullable LoyaltyPlusModel.Variant variant);
}
