/*
 * Holds the child views and bound variables of an OTC product grid row. The views are price, name,
 * measurement, warning and ad-label texts, the product and save-for-later images, an add-to-cart
 * control, and three nested bindings for the pricing, label and ratings sub-layouts. A subclass
 * implements the abstract setters and the binding logic. This class stores the views passed to its
 * constructor and exposes getters for the item and the hide-CTA flag, and its variable fields stay
 * at their defaults until set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.AdapterOtcList;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;

public abstract class RowOtcGridProductListBinding extends ViewDataBinding {

    /**
     * These flags are Boolean objects, so an unset flag is null rather than false, and unboxing
     * one throws a NullPointerException.
     */
    public Boolean mHideCTAsAndQuantity;
    public Boolean mIsDisplayZeroFirst;
    public Boolean mIsFromBottomSheet;
    public Boolean mIsFromCart;
    public Boolean mIsFromFlip;
    public Boolean mIsFromOrderDetails;
    public Boolean mIsQtySelectorDisabled;
    public GenericItemModel mItem;
    public Integer mPosition;
    public String mPricePrefix;
    public OtcProductListModel.Product mProduct;
    /**
     * Callback and listener fields start null; the class itself never calls them.
     */
    public AdapterOtcList.AdapterItemClick mAdapterCallback;
    public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
    public String mWarningMessage;
    public String mCtaProperty;
    /**
     * Nested binding objects rather than plain views, so the views of those sub-layouts are
     * reached through them.
     */
    public final BestPricingViewBinding bestPricingView;
    public final ImageView ivProduct;
    public final ImageView ivSaveForLater;
    public AdapterOtcList.SaveForLaterCallback mSaveForLaterCallback;
    public AdapterOtcList.SaveForLaterCoachCalled mSaveForLaterCoachCallback;
    public PdpSaveForLaterStateEnums mSaveForLaterState;
    /**
     * Primitive, so unlike the Boolean flags above these default to false.
     */
    public boolean mIsFlipItemLevel;
    public boolean mRlCoachMark;
    public final ViewLabelBinding llLabel;
    public final Barrier priceBarrier;
    public final AddRatingsBarLayoutBinding ratingsLayout;
    public final TextViewOpenSansBold tvAdLabel;
    public final TextViewOpenSansBold tvDiscountedPrice;
    public final TextViewOpenSansRegular tvMeasurement;
    public final TextViewOpenSansBold tvName;
    public final TextViewOpenSansRegular tvPrice;
    public final TextViewOpenSansBold tvPriceComment;
    public final TextViewOpenSansSemiBold tvWarning;
    public final MedicineUnitCTA viewAtc;

    /**
     * Abstract: the subclass decides what storing this value triggers; the getter returns the
     * stored field, which may be null.
     */
    public abstract void setHideCTAsAndQuantity(Boolean HideCTAsAndQuantity);

    @Nullable
    public Boolean getHideCTAsAndQuantity() {
      return mHideCTAsAndQuantity;
    }

    /**
     * Also abstract, paired with a getter that returns the raw field, null until set.
     */
    public abstract void setItem(GenericItemModel Item);

    @Nullable
    public GenericItemModel getItem() {
      return mItem;
    }

    /**
     * Stores each supplied view as given, without null checks; the subclass decides which array
     * slots feed each argument.
     */
    public RowOtcGridProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, BestPricingViewBinding bestPricingView, ImageView ivProduct, ImageView ivSaveForLater, ViewLabelBinding llLabel, Barrier priceBarrier, AddRatingsBarLayoutBinding ratingsLayout, TextViewOpenSansBold tvAdLabel, TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansRegular tvMeasurement, TextViewOpenSansBold tvName, TextViewOpenSansRegular tvPrice, TextViewOpenSansBold tvPriceComment, TextViewOpenSansSemiBold tvWarning, MedicineUnitCTA viewAtc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestPricingView = bestPricingView;
        this.ivProduct = ivProduct;
        this.ivSaveForLater = ivSaveForLater;
        this.llLabel = llLabel;
        this.priceBarrier = priceBarrier;
        this.ratingsLayout = ratingsLayout;
        this.tvAdLabel = tvAdLabel;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvMeasurement = tvMeasurement;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceComment = tvPriceComment;
        this.tvWarning = tvWarning;
        this.viewAtc = viewAtc;
    }
}
