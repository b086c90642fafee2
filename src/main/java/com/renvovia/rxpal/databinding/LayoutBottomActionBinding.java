/*
 * Exposes the amount container and the action button of an inflated bottom bar as final fields for
 * screen code to reach directly; a subclass finds the two views and passes them in through the
 * constructor, and no bindable variables are declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bottom bar of a checkout screen: the amount and the action button.
 */
public abstract class LayoutBottomActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout amountContainer;

    @NonNull
    public final android.widget.Button btnAction;

    /**
     * _localFieldCount sizes the observer slots for observable fields; the Impl passes 0 because
     * it watches none.
     */
    public LayoutBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout amountContainer,
            android.widget.Button btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountContainer = amountContainer;
        this.btnAction = btnAction;
    }

}
