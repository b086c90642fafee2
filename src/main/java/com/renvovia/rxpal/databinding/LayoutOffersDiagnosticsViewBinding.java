/*
 * Typed binding for the diagnostics offers section. It holds the section's container, a vertical
 * offer list, the heading and view-all labels, and three plain views, and the constructor stores
 * each one it is given in a final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutOffersDiagnosticsViewBinding extends ViewDataBinding {
    public final ConstraintLayout clOffers;
    /**
     * Nothing here configures this RecyclerView; any adapter or layout manager has to be attached
     * by the code holding this binding.
     */
    public final RecyclerView rvOfferListVertical;
    public final TextViewOpenSansBold tvOfferHeading;
    public final TextViewOpenSansBold tvViewAll;
    public final View vCircleLeft;
    public final View vCircleRight;
    public final View viewBreaker;

    public LayoutOffersDiagnosticsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOffers, RecyclerView rvOfferListVertical, TextViewOpenSansBold tvOfferHeading, TextViewOpenSansBold tvViewAll, View vCircleLeft, View vCircleRight, View viewBreaker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOffers = clOffers;
        this.rvOfferListVertical = rvOfferListVertical;
        this.tvOfferHeading = tvOfferHeading;
        this.tvViewAll = tvViewAll;
        this.vCircleLeft = vCircleLeft;
        this.vCircleRight = vCircleRight;
        this.viewBreaker = viewBreaker;
    }
}
