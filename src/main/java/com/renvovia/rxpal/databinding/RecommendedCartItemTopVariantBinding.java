/*
 * Defines the abstract binding for a recommended cart item row, holding final references to the
 * row's views and to two included sub-bindings. It also holds the nullable variables the layout is
 * bound with. The views are handed in once through the constructor and never reassigned. The
 * subclass implements the abstract setters, and the getters here just return the stored fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter;

public abstract class RecommendedCartItemTopVariantBinding extends ViewDataBinding {
  public final ConstraintLayout clOtc;

  /**
   * Included sub-bindings for the ratings bar and the offers strip; the subclass registers both as
   * contained bindings so they rebind along with this row.
   */
  public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;

  public final AddRatingsBarLayoutBinding ratingsLayout;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlProductDetails;

  public final TextViewOpenSansBold tvDiscount;

  public final TextViewOpenSansBold tvDiscountedPrice;

  public final TextViewOpenSansSemiBold tvName;

  public final TextViewOpenSansRegular tvPrice;

  public final TextViewOpenSansRegular tvPriceAdjust;

  public final TextViewOpenSansSemiBold tvQuantity;

  public final View tvViewAdjust;

  public final MedicineUnitCTA viewAtc;

  /**
   * Every variable starts as null, and the getters return it unchanged; the binding code later
   * unboxes null Boolean and Integer values to false and 0.
   */
  public GenericItemModel mItem;

  public Boolean mHideMeasurementUnit;

  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  /**
   * Unlike most variables, this one has no getter or abstract setter here; it is set through the
   * subclass's own setter or through setVariable.
   */
  public Boolean mShowTotal;

  public String mCtaProperty;

  public Boolean mIsFromBottomSheet;

  public Integer mPosition;

  /**
   * Unlike the other variables, setting this one never marks the row for rebinding.
   */
  public Integer mOtcRecommendationVariant;

  public RecommendationItemCartAdapter mAdapterCallback;

  /**
   * Unlike most variables, this one has no getter or abstract setter here; on a click it is used
   * only when mAdapterCallback is null.
   */
  public BrowsedAdapter mBrowsedAdapterCallback;

  public Boolean mHideCTAsAndQuantity;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 3, one for each included binding and one for the item.
   */
  public RecommendedCartItemTopVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOtc,
      LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, AddRatingsBarLayoutBinding ratingsLayout,
      RelativeLayout rlContent, RelativeLayout rlProductDetails, TextViewOpenSansBold tvDiscount,
      TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansSemiBold tvName,
      TextViewOpenSansRegular tvPrice, TextViewOpenSansRegular tvPriceAdjust,
      TextViewOpenSansSemiBold tvQuantity, View tvViewAdjust, MedicineUnitCTA viewAtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtc = clOtc;
    this.discoveryOfferStrip = discoveryOfferStrip;
    this.ratingsLayout = ratingsLayout;
    this.rlContent = rlContent;
    this.rlProductDetails = rlProductDetails;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceAdjust = tvPriceAdjust;
    this.tvQuantity = tvQuantity;
    this.tvViewAdjust = tvViewAdjust;
    this.viewAtc = viewAtc;
  }

  public abstract void setItem(GenericItemModel item);

  @Nullable
  public GenericItemModel getItem() {
    return mItem;
  }

  public abstract void setHideMeasurementUnit(Boolean hideMeasurementUnit);

  @Nullable
  public Boolean getHideMeasurementUnit() {
    return mHideMeasurementUnit;
  }

  public abstract void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  @Nullable
  public MedicineUnitCTA.MedicineUnitCTAListener getCtaCallback() {
    return mCtaCallback;
  }

  public abstract void setCtaProperty(String ctaProperty);

  @Nullable
  public String getCtaProperty() {
    return mCtaProperty;
  }

  public abstract void setIsFromBottomSheet(Boolean isFromBottomSheet);

  @Nullable
  public Boolean getIsFromBottomSheet() {
    return mIsFromBottomSheet;
  }

  public abstract void setPosition(Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOtcRecommendationVariant(
      Integer otcRecommendationVariant);

  @Nullable
  public Integer getOtcRecommendationVariant() {
    return mOtcRecommendationVariant;
  }

  public abstract void setAdapterCallback(RecommendationItemCartAdapter adapterCallback);

  @Nullable
  public RecommendationItemCartAdapter getAdapterCallback() {
    return mAdapterCallback;
  }

  public abstract void setHideCTAsAndQuantity(Boolean hideCTAsAndQuantity);

  @Nullable
  public Boolean getHideCTAsAndQuantity() {
    return mHideCTAsAndQuantity;
  }
}
