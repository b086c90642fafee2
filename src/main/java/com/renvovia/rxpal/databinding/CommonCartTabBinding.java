/*
 * Base binding for a cart tab layout. It holds a frame container and a tab strip as final view
 * references, which the subclass constructor supplies after finding them in the layout.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class CommonCartTabBinding extends ViewDataBinding {
    public final FrameLayout flLayout;
    public final TabLayout tbLayout;

    public CommonCartTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flLayout
        , TabLayout tbLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.tbLayout = tbLayout;
    }
}
