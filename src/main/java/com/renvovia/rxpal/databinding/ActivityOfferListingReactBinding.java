/*
 * Holds the frame container for the offer listing screen variant that has no toolbar. The
 * constructor stores it in a final field after passing the observed-field count up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfferListingReactBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    public ActivityOfferListingReactBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
