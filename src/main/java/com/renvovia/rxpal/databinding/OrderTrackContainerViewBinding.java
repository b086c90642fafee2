/*
 * Abstract binding for a layout that consists of a single LinearLayout. The LinearLayout is
 * exposed as a final field, and no layout variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderTrackContainerViewBinding extends ViewDataBinding {

    public final android.widget.LinearLayout ordertrackingGraphContainer;

    /**
     * Passes the observed-field count to ViewDataBinding and keeps the container reference as
     * given.
     */
    public OrderTrackContainerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ordertrackingGraphContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordertrackingGraphContainer = ordertrackingGraphContainer;
    }

}
