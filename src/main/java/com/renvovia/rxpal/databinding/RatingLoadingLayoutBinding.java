/*
 * Holds the loading layout's shimmer container and plain view, passed in by a subclass; the layout
 * binds no variables, so only these two view references are exposed.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingLoadingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout sfl;
    @NonNull
    public final android.view.View view;

    public RatingLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout sfl
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sfl = sfl;
        this.view = view;
    }

}
