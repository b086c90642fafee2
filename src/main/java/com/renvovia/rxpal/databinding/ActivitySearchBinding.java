/*
 * Holds the search screen's single mapped view, the frame flRoot, as a final field that the
 * subclass fills in its constructor; no bindable variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRoot;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
    }
}
