/*
 * Holds typed references to the views of the price fluctuation bottom sheet, plus four variables
 * bound into it: the fragment used as click callback, the pending-transaction flag, the pay button
 * attributes and the price journey list. The constructor only stores views that a subclass passes
 * in. FragmentPriceFluctuationBottomSheetBindingImpl resolves those views from the inflated
 * layout, implements the abstract setters and turns variable changes into view updates. Callers
 * change variables through the setters so the binding marks itself dirty and rebinds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.neworderflow.neworderdetails.medicineorderdetail.PriceFluctuationBottomSheetFragment;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.Data;

import java.util.List;

public abstract class FragmentPriceFluctuationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llPriceFluctuationJourney;
    /**
     * The included bottom bar layout is exposed as its own binding rather than as a view, and the
     * subclass registers it as a contained binding.
     */
    @NonNull
    public final LayoutDiagnosticBottomBarBinding rlBottomSheet;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlPriceDetails;
    @NonNull
    public final TextViewOpenSansBold tvMedicineName;
    @NonNull
    public final TextViewOpenSansBold tvOrderAmount;
    @NonNull
    public final TextViewOpenSansBold tvOrderStatus;
    @NonNull
    public final View vBottomDivider;
    @NonNull
    public final View viewDividerCtaBottom;
    /**
     * The bindable fields are written by the setters in the subclass. Assigning a field directly
     * skips the dirty marking, so no rebind happens.
     */
    @Bindable
    public PriceFluctuationBottomSheetFragment mCallback;
    @Bindable
    public Boolean mIsTransactionPending;
    @Bindable
    public Data.PayButtonAttributes mPayButtonAttributes;
    /**
     * This is a raw List that the subclass passes unchanged to the binding adapter that fills
     * llPriceFluctuationJourney.
     */
    @Bindable
    public List mPriceJourneyList;

    public FragmentPriceFluctuationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivClose, LinearLayout llPriceFluctuationJourney, LayoutDiagnosticBottomBarBinding rlBottomSheet, RelativeLayout rlHeader, RelativeLayout rlPriceDetails, TextViewOpenSansBold tvMedicineName, TextViewOpenSansBold tvOrderAmount, TextViewOpenSansBold tvOrderStatus, View vBottomDivider, View viewDividerCtaBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivClose = ivClose;
        this.llPriceFluctuationJourney = llPriceFluctuationJourney;
        this.rlBottomSheet = rlBottomSheet;
        this.rlHeader = rlHeader;
        this.rlPriceDetails = rlPriceDetails;
        this.tvMedicineName = tvMedicineName;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderStatus = tvOrderStatus;
        this.vBottomDivider = vBottomDivider;
        this.viewDividerCtaBottom = viewDividerCtaBottom;
    }

    public abstract void setCallback(@Nullable PriceFluctuationBottomSheetFragment callback);

    public abstract void setIsTransactionPending(@Nullable Boolean isTransactionPending);

    public abstract void setPayButtonAttributes(@Nullable Data.PayButtonAttributes payButtonAttributes);

    public abstract void setPriceJourneyList(@Nullable List priceJourneyList);
}
