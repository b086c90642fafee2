package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the price bar of a checkout screen: the amount and the link to its breakdown.
 */
public abstract class LayoutPriceBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView tvViewBreakdown;

    public LayoutPriceBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.TextView tvViewBreakdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvViewBreakdown = tvViewBreakdown;
    }

}
