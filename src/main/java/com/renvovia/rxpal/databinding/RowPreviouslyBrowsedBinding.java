/*
 * Declares the views and bindable variables of a product row for a subclass that wires them
 * together. The constructor receives every view and nested binding already located and stores each
 * in a final field. Three of these fields are bindings of included layouts, whose inner views are
 * reached through those objects. Twelve bindable variables hold product data, the position,
 * display flags, a warning text and several listeners. Eight of them have an abstract setter, left
 * to the subclass, paired with a getter that returns the stored field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.SimilarItemClickListener;
import com.quavinor.models.GenericItemModel;

public abstract class RowPreviouslyBrowsedBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * Binding of an included layout; its inner views are reached through this object, not directly
   * from the row.
   */
  @NonNull
  public final BestPricingViewBinding bestPricingView;

  @NonNull
  public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;

  @NonNull
  public final FrameLayout discoveryOfferStripLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSimilarProducts;

  @NonNull
  public final ImageView ivViewSimilarIcon;

  @NonNull
  public final AddRatingsBarLayoutBinding ratingsLayout;

  @NonNull
  public final TextViewOpenSansBold tvDiscountedPrice;

  @NonNull
  public final FrameLayout tvDiscountedPriceView;

  @NonNull
  public final TextViewOpenSansRegular tvMeasurement;

  @NonNull
  public final TextViewOpenSansSemiBold tvName;

  @NonNull
  public final TextViewOpenSansRegular tvPrice;

  @NonNull
  public final TextViewOpenSansBold tvPriceComment;

  @NonNull
  public final FrameLayout tvPriceView;

  @NonNull
  public final TextViewOpenSansBold tvViewSimilar;

  @NonNull
  public final TextViewOpenSansSemiBold tvWarning;

  @NonNull
  public final MedicineUnitCTA viewAtc;

  /**
   * This field and mBrowsedAdapterCallback both hold a BrowsedAdapter but are separate variables,
   * so setting one leaves the other unchanged.
   */
  @Bindable
  public BrowsedAdapter mAdapterCallback;

  @Bindable
  public BrowsedAdapter mBrowsedAdapterCallback;

  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  /**
   * Boxed Booleans may be null as well as true or false, so code that unboxes them must handle
   * null.
   */
  @Bindable
  public Boolean mHideCTAsAndQuantity;

  /**
   * No setter or getter is declared for this variable here, so within this class it is reached
   * only as the public field.
   */
  @Bindable
  public Boolean mHideMeasurementUnit;

  @Bindable
  public Boolean mIsFromBottomSheet;

  @Bindable
  public Boolean mIsFromHome;

  /**
   * Boxed, so it stays null until set.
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
   * Several parameters share a type (three ImageViews, three FrameLayouts and more than one text
   * view of each font class), so a caller that passes them out of order still compiles but wires
   * the wrong view.
   */
  public RowPreviouslyBrowsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, BestPricingViewBinding bestPricingView,
      LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, FrameLayout discoveryOfferStripLayout,
      ImageView ivProduct, ImageView ivSimilarProducts, ImageView ivViewSimilarIcon,
      AddRatingsBarLayoutBinding ratingsLayout, TextViewOpenSansBold tvDiscountedPrice,
      FrameLayout tvDiscountedPriceView, TextViewOpenSansRegular tvMeasurement,
      TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice,
      TextViewOpenSansBold tvPriceComment, FrameLayout tvPriceView, TextViewOpenSansBold tvViewSimilar,
      TextViewOpenSansSemiBold tvWarning, MedicineUnitCTA viewAtc) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bestPricingView = bestPricingView;
    this.discoveryOfferStrip = discoveryOfferStrip;
    this.discoveryOfferStripLayout = discoveryOfferStripLayout;
    this.ivProduct = ivProduct;
    this.ivSimilarProducts = ivSimilarProducts;
    this.ivViewSimilarIcon = ivViewSimilarIcon;
    this.ratingsLayout = ratingsLayout;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDiscountedPriceView = tvDiscountedPriceView;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceComment = tvPriceComment;
    this.tvPriceView = tvPriceView;
    this.tvViewSimilar = tvViewSimilar;
    this.tvWarning = tvWarning;
    this.viewAtc = viewAtc;
  }

  /**
   * Abstract: the subclass decides how storing the adapter leads to a rebind.
   */
  public abstract void setAdapterCallback(@Nullable BrowsedAdapter AdapterCallback);

  @Nullable
  public BrowsedAdapter getAdapterCallback() {
    // Returns the last stored value, which is null until a setter or a direct field write sets it.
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

  public abstract void setIsFromHome(@Nullable Boolean IsFromHome);

  @Nullable
  public Boolean getIsFromHome() {
    return mIsFromHome;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProduct(@Nullable GenericItemModel Product);

  @Nullable
  public GenericItemModel getProduct() {
    return mProduct;
  }

  public abstract void setSimilarItemClickListener(
      @Nullable SimilarItemClickListener SimilarItemClickListener);

  @Nullable
  public SimilarItemClickListener getSimilarItemClickListener() {
    return mSimilarItemClickListener;
  }
}
