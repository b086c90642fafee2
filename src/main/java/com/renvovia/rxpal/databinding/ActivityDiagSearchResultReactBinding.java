package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's single id-bearing view, a FrameLayout. The layout declares no variables.
 */
public abstract class ActivityDiagSearchResultReactBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;


    public ActivityDiagSearchResultReactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
