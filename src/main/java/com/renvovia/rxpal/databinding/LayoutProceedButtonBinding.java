package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a full-width proceed button at the bottom of a checkout screen.
 */
public abstract class LayoutProceedButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button proceedButton;

    public LayoutProceedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button proceedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proceedButton = proceedButton;
    }

}
