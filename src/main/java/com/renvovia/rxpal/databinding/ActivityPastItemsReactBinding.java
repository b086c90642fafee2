/*
 * Abstract binding that exposes a single FrameLayout, container, which a subclass supplies through
 * the constructor and which cannot be replaced afterward.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPastItemsReactBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Stores the view passed by the subclass. No variables are declared, so this class has no
     * setters.
     */
    public ActivityPastItemsReactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
