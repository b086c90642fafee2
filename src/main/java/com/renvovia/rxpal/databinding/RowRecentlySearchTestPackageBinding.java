/*
 * Declares the views and two variables of a recently searched test or package row. The views are
 * the logo, name, included tests, available labs, actual price, discounted price and saving; the
 * variables are the searched item and the adapter that handles it. The constructor stores the
 * views it is given in final fields. Both setters are abstract, so a subclass supplies how each
 * value is stored and redrawn.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.DiagnosticsRecentlySearchAdapter;
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;

public abstract class RowRecentlySearchTestPackageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogoIcon;

    @NonNull
    public final TextViewOpenSansRegular tvActualPrice;

    @NonNull
    public final TextViewOpenSansSemiBold tvAvailableLabs;

    @NonNull
    public final TextViewOpenSansBold tvDiscountedPrice;

    @NonNull
    public final TextViewOpenSansSemiBold tvIncludedTest;

    @NonNull
    public final TextViewOpenSansSemiBold tvName;

    @NonNull
    public final TextViewOpenSansRegular tvSave;

    /**
     * Public fields for the subclass to hold the current values. This type declares no getter for
     * either.
     */
    public RecentlySearchedItem mRecentlySearchModel;
    public DiagnosticsRecentlySearchAdapter mCallBack;

    public RowRecentlySearchTestPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogoIcon
        , TextViewOpenSansRegular tvActualPrice
        , TextViewOpenSansSemiBold tvAvailableLabs
        , TextViewOpenSansBold tvDiscountedPrice
        , TextViewOpenSansSemiBold tvIncludedTest
        , TextViewOpenSansSemiBold tvName
        , TextViewOpenSansRegular tvSave
    ) {
        // The local field count is passed up unchanged. It tells the base class how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoIcon = ivLogoIcon;
        this.tvActualPrice = tvActualPrice;
        this.tvAvailableLabs = tvAvailableLabs;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvIncludedTest = tvIncludedTest;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }

    public abstract void setRecentlySearchModel(@Nullable RecentlySearchedItem RecentlySearchModel);

    public abstract void setCallBack(@Nullable DiagnosticsRecentlySearchAdapter CallBack);
}
