/*
 * Holds the offer listing screen's container frame and its included toolbar binding. The
 * constructor passes the observed-field count up and stores both in final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfferListingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    /**
     * An included layout's binding, not a view.
     */
    @NonNull
    public final LayoutToolbarMedicineInfoBinding toolBar;

    public ActivityOfferListingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LayoutToolbarMedicineInfoBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolBar = toolBar;
    }
}
