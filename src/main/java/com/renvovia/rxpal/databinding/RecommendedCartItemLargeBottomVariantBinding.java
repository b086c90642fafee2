/*
 * Declares the view references and bindable variables for one recommended cart item row, and
 * leaves the setters abstract so an implementing subclass can store each value and schedule a
 * rebind. The constructor receives the already-inflated child views and nested bindings and keeps
 * them in final fields. Each getter returns whatever its setter last stored. Callers push data in
 * through the setters or setVariable and read it back through the getters, and the views change
 * only when the base class's rebind cycle runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter;

/**
 * Extends ViewDataBinding, so views are refreshed by that base class's rebind cycle and not
 * directly inside the setters.
 */
public abstract class RecommendedCartItemLargeBottomVariantBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOtc;
    @NonNull
    public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;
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
    public final MedicineUnitCTA viewAtc;
    /**
     * Each bindable field holds the latest value given to its setter and may be null, so readers
     * must treat a null Boolean or Integer as unset.
     */
    @Bindable
    public GenericItemModel mItem;
    @Bindable
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    /**
     * No abstract setter or getter is declared for this field here, so code holding only this type
     * reaches it through setVariable.
     */
    @Bindable
    public Boolean mShowTotal;
    @Bindable
    public String mCtaProperty;
    @Bindable
    public Boolean mIsFromBottomSheet;
    @Bindable
    public Integer mPosition;
    @Bindable
    public Boolean mIsFromCart;
    @Bindable
    public Integer mOtcRecommendationVariant;
    @Bindable
    public RecommendationItemCartAdapter mAdapterCallback;
    /**
     * Like mShowTotal, this is set through the subclass or setVariable; no accessor for it is
     * declared here.
     */
    @Bindable
    public Boolean mIsLastMinuteBuy;
    @Bindable
    public Boolean mHideCTAsAndQuantity;

    /**
     * The views arrive already resolved from the layout; _localFieldCount tells the base class how
     * many observable slots to track for change listeners.
     */
    public RecommendedCartItemLargeBottomVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOtc, LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, AddRatingsBarLayoutBinding ratingsLayout, RelativeLayout rlProductDetails, TextViewOpenSansBold tvDiscount, TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice, TextViewOpenSansRegular tvPriceAdjust, TextViewOpenSansSemiBold tvQuantity,
                                                            MedicineUnitCTA viewAtc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOtc = clOtc;
        this.discoveryOfferStrip = discoveryOfferStrip;
        this.ratingsLayout = ratingsLayout;
        this.rlProductDetails = rlProductDetails;
        this.tvDiscount = tvDiscount;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceAdjust = tvPriceAdjust;
        this.tvQuantity = tvQuantity;
        this.viewAtc = viewAtc;
    }

    /**
     * Implementations store the item and mark it dirty so the row is rebound; the getter below
     * only reads the stored field.
     */
    public abstract void setItem(@Nullable GenericItemModel item);

    @Nullable
    public GenericItemModel getItem() {
      return mItem;
    }

    public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

    @Nullable
    public MedicineUnitCTA.MedicineUnitCTAListener getCtaCallback() {
      return mCtaCallback;
    }

    public abstract void setCtaProperty(@Nullable String ctaProperty);

    @Nullable
    public String getCtaProperty() {
      return mCtaProperty;
    }

    public abstract void setIsFromBottomSheet(@Nullable Boolean isFromBottomSheet);

    @Nullable
    public Boolean getIsFromBottomSheet() {
      return mIsFromBottomSheet;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
      return mPosition;
    }

    public abstract void setIsFromCart(@Nullable Boolean isFromCart);

    @Nullable
    public Boolean getIsFromCart() {
      return mIsFromCart;
    }

    public abstract void setOtcRecommendationVariant(@Nullable Integer otcRecommendationVariant);

    @Nullable
    public Integer getOtcRecommendationVariant() {
      return mOtcRecommendationVariant;
    }

    public abstract void setAdapterCallback(@Nullable RecommendationItemCartAdapter adapterCallback);

    @Nullable
    public RecommendationItemCartAdapter getAdapterCallback() {
      return mAdapterCallback;
    }

    public abstract void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity);

    @Nullable
    public Boolean getHideCTAsAndQuantity() {
      return mHideCTAsAndQuantity;
    }
}
