/*
 * Declares the binding contract for a home-screen package row. It holds the seven views the row
 * binds and four bindable variables: the package model, the availability model, the click adapter
 * and the position. A subclass passes in the resolved views through the constructor and implements
 * the four setters. Callers can read the views directly from the public final fields once
 * construction is done.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowHomeAffordablePackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogoIcon;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvActualPrice;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvAvailableLabs;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvDiscountedPrice;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvIncludedTest;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvName;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvSave;
    // variables
    @Bindable
    public com.quavinor.diagnostics.model.homemodel.AvailabilityModel mAvailabilityModel;
    /**
     * These bindable variables are public and nullable. Writing one directly, rather than through
     * its setter, skips the dirty-flag update and rebind request that the implementation's setters
     * perform.
     */
    @Bindable
    public com.quavinor.diagnostics.adapters.DiagnosticsPackageAdapter mCallBack;
    @Bindable
    public com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel mPackageModel;
    @Bindable
    public java.lang.Integer mPosition;

    /**
     * Stores the views the subclass has already resolved into the final fields; no null check is
     * made here.
     */
    public RowHomeAffordablePackageBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLogoIcon
        , com.quavinor.customviews.TextViewOpenSansRegular tvActualPrice
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvAvailableLabs
        , com.quavinor.customviews.TextViewOpenSansBold tvDiscountedPrice
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvIncludedTest
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvName
        , com.quavinor.customviews.TextViewOpenSansRegular tvSave
    ) {
        // _localFieldCount is the number of observable fields the base class should track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoIcon = ivLogoIcon;
        this.tvActualPrice = tvActualPrice;
        this.tvAvailableLabs = tvAvailableLabs;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvIncludedTest = tvIncludedTest;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }

    public abstract void setAvailabilityModel(@Nullable com.quavinor.diagnostics.model.homemodel.AvailabilityModel AvailabilityModel);

    public abstract void setCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsPackageAdapter CallBack);

    public abstract void setPackageModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel PackageModel);

    public abstract void setPosition(@Nullable java.lang.Integer Position);
}
