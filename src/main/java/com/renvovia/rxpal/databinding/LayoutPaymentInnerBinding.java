/*
 * Exposes the views of the amount block on the payment screen, the container, the label, the
 * amount text and the progress bar, as final fields set once by the constructor. No bindable
 * variables are declared, so switching between the amount and the progress bar is done on these
 * fields directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the amount block of the payment screen: the amount to pay, or a loader while it is priced again.
 */
public abstract class LayoutPaymentInnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout innerLayout;

    @NonNull
    public final android.widget.TextView tvAmountToBePaidLabel;

    @NonNull
    public final android.widget.TextView amntToBePaidTv;

    @NonNull
    public final android.widget.ProgressBar bifurcationProgressLayout;

    /**
     * The generated subclass passes the views already cast, in field order.
     */
    public LayoutPaymentInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout innerLayout,
            android.widget.TextView tvAmountToBePaidLabel,
            android.widget.TextView amntToBePaidTv,
            android.widget.ProgressBar bifurcationProgressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerLayout = innerLayout;
        this.tvAmountToBePaidLabel = tvAmountToBePaidLabel;
        this.amntToBePaidTv = amntToBePaidTv;
        this.bifurcationProgressLayout = bifurcationProgressLayout;
    }

}
