/*
 * Declares the views and variables of a loyalty program savings layout for enrolled users: a
 * container, a text view and the binding of a nested shimmer layout, together with a savings data
 * model and an LPSavingsView callback. Each view field is final and set once in the constructor,
 * while mLpSavingsData and mCallback are plain public fields left for the code that binds this
 * layout.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LPSavingsView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.PDPLPSavingsDataModel;

public abstract class LayoutLoyaltyProgramSavingsEnrolledUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLpPdpSaving;
    @NonNull
    public final LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer;
    @NonNull
    public final TextViewOpenSansSemiBold tvSavingsText;

    public PDPLPSavingsDataModel mLpSavingsData;
    public LPSavingsView mCallback;

    public LayoutLoyaltyProgramSavingsEnrolledUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLpPdpSaving
        , LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer
        , TextViewOpenSansSemiBold tvSavingsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLpPdpSaving = clLpPdpSaving;
        this.layoutLoyaltyProgramShimmer = layoutLoyaltyProgramShimmer;
        this.tvSavingsText = tvSavingsText;
    }
}
