/*
 * Abstract binding for a layout exposing one FrameLayout, flContainer. Its constructor passes the
 * component, root view and local field count to ViewDataBinding and keeps the frame in a final
 * field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocationMapSelectionReactBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    public ActivityLocationMapSelectionReactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

}
