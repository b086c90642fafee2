/*
 * Declares the bound views of an offer price strip, a Lottie animation, a strip layout and three
 * semibold texts, along with the variables a concrete binding turns into view state. The abstract
 * setters fix which of those variables callers can assign through this type.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.models.GenericItemModel;

public abstract class IncludeOffersMedicineUnitBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.LinearLayout llGcdPriceStrip;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvOfferPercentage;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvOfferPrice;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvOfferPriceLabel;
    // variables
    public Boolean mDoNotAnimate;
    /**
     * Unlike the other flags, this one is primitive, so it defaults to false and can never be
     * null; setIsPDP takes a plain boolean to match.
     */
    public boolean mIsPDP;
    public GenericItemModel mOffers;
    /**
     * Boxed, so a value of null is possible alongside true and false, and the setter accepts it.
     */
    public Boolean mShowOffersForDiscovery;
    public Integer mPosition;
    public IOfferStripClickListener mCallback;

    /**
     * The views come from the concrete binding and are stored once in final fields;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public IncludeOffersMedicineUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.LinearLayout llGcdPriceStrip
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvOfferPercentage
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvOfferPrice
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvOfferPriceLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.llGcdPriceStrip = llGcdPriceStrip;
        this.tvOfferPercentage = tvOfferPercentage;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfferPriceLabel = tvOfferPriceLabel;
    }
    public abstract void setDoNotAnimate(@Nullable Boolean DoNotAnimate);

    public abstract void setIsPDP(boolean IsPDP);

    public abstract void setOffers(@Nullable GenericItemModel Offers);

    public abstract void setShowOffersForDiscovery(@Nullable Boolean ShowOffersForDiscovery);

    public abstract void setCallback(@Nullable IOfferStripClickListener Callback);
}
