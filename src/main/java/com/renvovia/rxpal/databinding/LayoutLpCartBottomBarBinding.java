/*
 * Holds typed references to a bottom call-to-action bar and its three bold labels. It declares no
 * bindable variables, so callers use the bar only through these view fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutLpCartBottomBarBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomCta;
    public final TextViewOpenSansBold tvAddPlanHigh;
    public final TextViewOpenSansBold tvAddPlanLow;
    public final TextViewOpenSansBold tvContinueWithSaving;

    public LayoutLpCartBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottomCta
        , TextViewOpenSansBold tvAddPlanHigh
        , TextViewOpenSansBold tvAddPlanLow
        , TextViewOpenSansBold tvContinueWithSaving
    ) {
        // The view fields are final and set once here, from the array filled by the implementing
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottomCta = layoutBottomCta;
        this.tvAddPlanHigh = tvAddPlanHigh;
        this.tvAddPlanLow = tvAddPlanLow;
        this.tvContinueWithSaving = tvContinueWithSaving;
    }

}
