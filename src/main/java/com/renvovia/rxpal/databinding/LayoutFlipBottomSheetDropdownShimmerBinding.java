/*
 * Holds three plain View references for a shimmer placeholder layout, namely a header title, a
 * header subtitle and a horizontal card, and declares no variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFlipBottomSheetDropdownShimmerBinding extends ViewDataBinding {

    @NonNull
    public final View vHeaderSubtitle;
    @NonNull
    public final View vHeaderTitle;
    @NonNull
    public final View vHorizontalCard;

    /**
     * Stores views already located in the inflated layout, in the order the caller passes them.
     */
    public LayoutFlipBottomSheetDropdownShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View vHeaderSubtitle
        , View vHeaderTitle
        , View vHorizontalCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vHeaderSubtitle = vHeaderSubtitle;
        this.vHeaderTitle = vHeaderTitle;
        this.vHorizontalCard = vHorizontalCard;
    }
}
