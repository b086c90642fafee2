/*
 * Exposes a proceed button and the layout wrapping it as non-null fields, each set once by the
 * constructor. No bindable variables are declared, so nothing on the button is driven by data
 * binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bottom bar of the payment gateway screen: the proceed button in its container.
 */
public abstract class LayoutGatewayProceedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout proceedButtonContainer;

    @NonNull
    public final android.widget.Button proceedButton;

    public LayoutGatewayProceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout proceedButtonContainer,
            android.widget.Button proceedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proceedButtonContainer = proceedButtonContainer;
        this.proceedButton = proceedButton;
    }

}
