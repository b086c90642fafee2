/*
 * Holds the single FrameLayout named container for the React search results screen as a final
 * field, filled by the subclass constructor, with no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchResultReactBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public ActivitySearchResultReactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
