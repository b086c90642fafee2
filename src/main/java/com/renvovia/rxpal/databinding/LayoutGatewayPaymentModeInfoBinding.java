/*
 * Hands the screen the container, header text and body text of a payment mode note as non-null
 * fields, each assigned once by the constructor. It declares no bindable variables, so nothing the
 * note shows is driven by data binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the note about the chosen payment mode (pay now or on delivery).
 */
public abstract class LayoutGatewayPaymentModeInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout paymentModeContainer;

    @NonNull
    public final android.widget.TextView paymentModeHeader;

    @NonNull
    public final android.widget.TextView paymentModeText;

    public LayoutGatewayPaymentModeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout paymentModeContainer,
            android.widget.TextView paymentModeHeader,
            android.widget.TextView paymentModeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentModeContainer = paymentModeContainer;
        this.paymentModeHeader = paymentModeHeader;
        this.paymentModeText = paymentModeText;
    }

}
