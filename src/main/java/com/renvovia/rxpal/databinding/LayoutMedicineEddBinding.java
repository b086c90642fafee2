/*
 * Declares the abstract binding for a delivery-estimate block with an express row (date and timer)
 * and a standard row (date). It holds an Edd value for fast delivery and a default express text.
 * The implementing class supplies both setters and decides how these values reach the five views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.Edd;

public abstract class LayoutMedicineEddBinding extends ViewDataBinding {
    /**
     * The two row containers are kept as fields so that each row can be shown or hidden
     * independently of its text views.
     */
    public final LinearLayout llExpress;
    public final LinearLayout llStandard;
    public final TextViewOpenSansBold tvExpressDate;
    public final TextViewOpenSansSemiBold tvExpressTimer;
    public final TextViewOpenSansBold tvStandardDate;
    /**
     * These fields are non-final and public. Values written directly, without the setters, do not
     * by themselves request a rebind.
     */
    public Edd mEddForFastDelivery;
    public String mExpressDeliveryDefaultText;

    public LayoutMedicineEddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llExpress
        , LinearLayout llStandard
        , TextViewOpenSansBold tvExpressDate
        , TextViewOpenSansSemiBold tvExpressTimer
        , TextViewOpenSansBold tvStandardDate
    ) {
        // Passes the local field count through to the base binding and stores the five views once.
        super(_bindingComponent, _root, _localFieldCount);
        this.llExpress = llExpress;
        this.llStandard = llStandard;
        this.tvExpressDate = tvExpressDate;
        this.tvExpressTimer = tvExpressTimer;
        this.tvStandardDate = tvStandardDate;
    }
    /**
     * Both setters are abstract, so any concrete binding must provide how each value is stored and
     * bound.
     */
    public abstract void setEddForFastDelivery(Edd EddForFastDelivery);
    public abstract void setExpressDeliveryDefaultText(String ExpressDeliveryDefaultText);
}
