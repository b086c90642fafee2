package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the amount row of the delivery preference screen: the amount, or a progress bar while it loads.
 */
public abstract class LayoutDeliveryPrefAmountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    public LayoutDeliveryPrefAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView amountText,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.progressBar = progressBar;
    }

}
