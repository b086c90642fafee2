/*
 * Holds final references to a row layout's root RelativeLayout, its TabLayout and two
 * FrameLayouts, all fixed when a subclass constructs it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RowSeoHeadingTabsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout ivLeftArrow;
    @NonNull
    public final android.widget.FrameLayout ivRightArrow;
    @NonNull
    public final android.widget.RelativeLayout rlRootSeo;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;
    /**
     * Passes the local observer count to ViewDataBinding and stores each view once; no variables
     * are declared, so there are no setters.
     */
    public RowSeoHeadingTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout ivLeftArrow
        , android.widget.FrameLayout ivRightArrow
        , android.widget.RelativeLayout rlRootSeo
        , com.google.android.material.tabs.TabLayout tlTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.rlRootSeo = rlRootSeo;
        this.tlTabs = tlTabs;
    }
}
