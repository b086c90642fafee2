/*
 * Declares the views and bindable variables of a product row variant for a subclass that wires
 * them together. The constructor receives each view and nested binding already located and stores
 * it in a final field. Two of these fields are bindings of included layouts, whose inner views are
 * reached through those objects. Fourteen bindable variables hold the product, the position,
 * display flags, a warning text and listeners. Nine of them have an abstract setter paired with a
 * getter that returns the stored field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.SimilarItemClickListener;
import com.quavinor.models.GenericItemModel;

public abstract class RowPreviouslyBrowsedPdpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtc;

  /**
   * Binding of an included layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;

  @NonNull
  public final ImageView ivViewSimilarIcon;

  @NonNull
  public final AddRatingsBarLayoutBinding ratingsLayout;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final TextViewOpenSansBold tvDiscount;

  @NonNull
  public final TextViewOpenSansBold tvDiscountedPrice;

  @NonNull
  public final TextViewOpenSansSemiBold tvName;

  @NonNull
  public final TextViewOpenSansRegular tvPrice;

  @NonNull
  public final TextViewOpenSansRegular tvPriceAdjust;

  @NonNull
  public final TextViewOpenSansSemiBold tvQuantity;

  @NonNull
  public final TextViewOpenSansBold tvViewSimilar;

  @NonNull
  public final MedicineUnitCTA viewAtc;

  /**
   * This field and mBrowsedAdapterCallback share the BrowsedAdapter type but are independent
   * variables.
   */
  @Bindable
  public BrowsedAdapter mAdapterCallback;

  @Bindable
  public BrowsedAdapter mBrowsedAdapterCallback;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  /**
   * Boxed Booleans can be null, so code that unboxes any of these flags must handle null.
   */
  @Bindable
  public Boolean mHideCTAsAndQuantity;

  @Bindable
  public Boolean mHideMeasurementUnit;

  @Bindable
  public Boolean mIsFromBottomSheet;

  @Bindable
  public Boolean mIsFromCart;

  /**
   * Unlike mIsFromCart and mIsHideRatingCount, this variable has no setter or getter declared in
   * this class.
   */
  @Bindable
  public Boolean mIsFromHome;

  @Bindable
  public Boolean mIsHideRatingCount;

  /**
   * Boxed, so it is null until set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public GenericItemModel mProduct;

  @Bindable
  public Boolean mShowTotal;

  @Bindable
  public SimilarItemClickListener mSimilarItemClickListener;

  @Bindable
  public String mWarningMessage;

  /**
   * Parameters of the same type (three bold text views, two regular and two semi-bold) can be
   * swapped without a compile error, so the caller's order decides which view each field holds.
   */
  public RowPreviouslyBrowsedPdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOtc,
      LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, ImageView ivViewSimilarIcon,
      AddRatingsBarLayoutBinding ratingsLayout, RelativeLayout rlProductDetails,
      TextViewOpenSansBold tvDiscount, TextViewOpenSansBold tvDiscountedPrice,
      TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice,
      TextViewOpenSansRegular tvPriceAdjust, TextViewOpenSansSemiBold tvQuantity,
      TextViewOpenSansBold tvViewSimilar, MedicineUnitCTA viewAtc) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtc = clOtc;
    this.discoveryOfferStrip = discoveryOfferStrip;
    this.ivViewSimilarIcon = ivViewSimilarIcon;
    this.ratingsLayout = ratingsLayout;
    this.rlProductDetails = rlProductDetails;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceAdjust = tvPriceAdjust;
    this.tvQuantity = tvQuantity;
    this.tvViewSimilar = tvViewSimilar;
    this.viewAtc = viewAtc;
  }

  public abstract void setAdapterCallback(@Nullable BrowsedAdapter AdapterCallback);

  @Nullable
  public BrowsedAdapter getAdapterCallback() {
    return mAdapterCallback;
  }

  public abstract void setBrowsedAdapterCallback(@Nullable BrowsedAdapter BrowsedAdapterCallback);

  @Nullable
  public BrowsedAdapter getBrowsedAdapterCallback() {
    return mBrowsedAdapterCallback;
  }

  public abstract void setCtaCallback(
      @Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback);

  @Nullable
  public MedicineUnitCTA.MedicineUnitCTAListener getCtaCallback() {
    return mCtaCallback;
  }

  public abstract void setHideCTAsAndQuantity(@Nullable Boolean HideCTAsAndQuantity);

  @Nullable
  public Boolean getHideCTAsAndQuantity() {
    return mHideCTAsAndQuantity;
  }

  /**
   * Abstract like the other setters here; storing the value and requesting a rebind are left to
   * the subclass.
   */
  public abstract void setIsFromCart(@Nullable Boolean IsFromCart);

  @Nullable
  public Boolean getIsFromCart() {
    return mIsFromCart;
  }

  public abstract void setIsHideRatingCount(@Nullable Boolean IsHideRatingCount);

  @Nullable
  public Boolean getIsHideRatingCount() {
    return mIsHideRatingCount;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProduct(@Nullable GenericItemModel Product);

  @Nullable
  public GenericItemModel getProduct() {
    // Returns the last stored product, which is null until one is set.
    return mProduct;
  }

  public abstract void setSimilarItemClickListener(
      @Nullable SimilarItemClickListener SimilarItemClickListener);

  @Nullable
  public SimilarItemClickListener getSimilarItemClickListener() {
    return mSimilarItemClickListener;
  }
}
