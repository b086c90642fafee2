/*
 * Declares the views and bound variables for a similar-product row. The views are a product image,
 * name, measurement, prices, a price comment, a warning and their frame containers, plus three
 * nested bindings for best pricing, an offer strip and a ratings bar. The constructor stores each
 * reference once. An implementing class supplies the setters for position, adapter callback and
 * product. The getters here return whatever those setters last stored, or null before any call.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;

public abstract class RowSimilarProductsBinding extends ViewDataBinding {
    /**
     * These three fields are nested bindings for included layouts. Each is a ViewDataBinding with
     * its own variables.
     */
    public final BestPricingViewBinding bestPricingView;
    public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;
    public final ImageView ivProduct;
    public final AddRatingsBarLayoutBinding ratingsLayout;
    public final TextViewOpenSansBold tvDiscountedPrice;
    public final FrameLayout tvDiscountedPriceView;
    public final TextViewOpenSansRegular tvMeasurement;
    public final TextViewOpenSansSemiBold tvName;
    public final TextViewOpenSansRegular tvPrice;
    public final TextViewOpenSansBold tvPriceComment;
    public final FrameLayout tvPriceView;
    public final TextViewOpenSansSemiBold tvWarning;
    public Integer mPosition;
    public BrowsedAdapter mAdapterCallback;
    public GenericItemModel mProduct;
    /**
     * Warning text for the row, held alongside the other bound variables.
     */
    public String mWarningMessage;

    public RowSimilarProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, BestPricingViewBinding bestPricingView, LayoutDiscoveryGcdOffersBinding discoveryOfferStrip, ImageView ivProduct, AddRatingsBarLayoutBinding ratingsLayout, TextViewOpenSansBold tvDiscountedPrice, FrameLayout tvDiscountedPriceView, TextViewOpenSansRegular tvMeasurement, TextViewOpenSansSemiBold tvName, TextViewOpenSansRegular tvPrice, TextViewOpenSansBold tvPriceComment, FrameLayout tvPriceView, TextViewOpenSansSemiBold tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestPricingView = bestPricingView;
        this.discoveryOfferStrip = discoveryOfferStrip;
        this.ivProduct = ivProduct;
        this.ratingsLayout = ratingsLayout;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvDiscountedPriceView = tvDiscountedPriceView;
        this.tvMeasurement = tvMeasurement;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceComment = tvPriceComment;
        this.tvPriceView = tvPriceView;
        this.tvWarning = tvWarning;
    }

    public abstract void setPosition(Integer position);

    @Nullable
    public Integer getPosition() {
      return mPosition;
    }

    public abstract void setAdapterCallback(BrowsedAdapter adapterCallback);

    @Nullable
    public BrowsedAdapter getAdapterCallback() {
      // Returns the adapter last passed to setAdapterCallback, or null before that.
      return mAdapterCallback;
    }

    public abstract void setProduct(GenericItemModel product);

    @Nullable
    public GenericItemModel getProduct() {
      // Returns the product last passed to setProduct, or null before that.
      return mProduct;
    }
}
