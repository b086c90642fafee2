/*
 * Declares the fields of the price fluctuation journey row: five views handed in by the subclass
 * constructor, and two bound variables whose setters the subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.neworderdetails.model.PriceFluctuationResponse;

public abstract class RowPriceFluctuationJourneyBinding extends ViewDataBinding {

    public final ImageView ivDotIndicator;
    public final LinearLayout llDifferences;
    public final TextViewOpenSansSemiBold tvPrice;
    public final TextViewOpenSansSemiBold tvPriceText;
    public final View vSideView;
    /**
     * Boxed, so it can be null; the implementation unboxes null as false.
     */
    public Boolean mShouldShowSideView;
    public PriceFluctuationResponse.PriceFluctuationJourney mPriceFluctuationRow;

    /**
     * Each view argument is stored as given, and none is checked for null.
     */
    public RowPriceFluctuationJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDotIndicator, LinearLayout llDifferences, TextViewOpenSansSemiBold tvPrice, TextViewOpenSansSemiBold tvPriceText, View vSideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDotIndicator = ivDotIndicator;
        this.llDifferences = llDifferences;
        this.tvPrice = tvPrice;
        this.tvPriceText = tvPriceText;
        this.vSideView = vSideView;
    }

    public abstract void setShouldShowSideView(Boolean shouldShowSideView);

    /**
     * In the implementation, setting either variable refreshes only the views that depend on it.
     */
    public abstract void setPriceFluctuationRow(PriceFluctuationResponse.PriceFluctuationJourney priceFluctuationRow);
}
