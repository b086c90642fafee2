/*
 * Abstract data-binding base that holds one ShimmerFrameLayout; a subclass supplies it through the
 * constructor, and the base keeps it as the final flShimmer field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerDiagnosticsHomeTilesBinding extends ViewDataBinding {
    public final ShimmerFrameLayout flShimmer;

    public ShimmerDiagnosticsHomeTilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout flShimmer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flShimmer = flShimmer;
    }

}
