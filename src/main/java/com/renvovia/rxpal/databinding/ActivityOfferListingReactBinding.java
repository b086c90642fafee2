package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the React offer listing layout. It exposes only a FrameLayout container and declares no
 * variables or includes.
 */
public abstract class ActivityOfferListingReactBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    public ActivityOfferListingReactBinding(Object obj, View view, int i, FrameLayout flContainer) {
        super(obj, view, i);
        this.flContainer = flContainer;
    }
}
