/*
 * Abstract data-binding class for a layout whose only exposed view is a FrameLayout named
 * container. A subclass supplies the view through this constructor and provides the binding logic.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountReactBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityAccountReactBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
