/*
 * Holds the one view of a loyalty plan row, the duration text, as a final field set once through
 * the constructor; no bindable variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a membership plan of the loyalty card: its duration.
 */
public abstract class LayoutLoyaltyVariantBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDuration;

    public LayoutLoyaltyVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDuration = tvDuration;
    }

}
