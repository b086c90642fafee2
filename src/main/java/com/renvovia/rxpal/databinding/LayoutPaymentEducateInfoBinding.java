/*
 * Exposes the four views of the payment mode note, the container, the pending and description
 * texts and the end icon, as final fields set once by the constructor. No variables are declared,
 * so any text or visibility change is made on these fields directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment mode note of the payment screen (why a mode is offered or pending).
 */
public abstract class LayoutPaymentEducateInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout educateInfoLayout;

    @NonNull
    public final android.widget.TextView upiPendingText;

    @NonNull
    public final android.widget.TextView upiDescText;

    @NonNull
    public final android.widget.ImageView endIcon;

    /**
     * Receives the views from the generated subclass in field order.
     */
    public LayoutPaymentEducateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout educateInfoLayout,
            android.widget.TextView upiPendingText,
            android.widget.TextView upiDescText,
            android.widget.ImageView endIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.educateInfoLayout = educateInfoLayout;
        this.upiPendingText = upiPendingText;
        this.upiDescText = upiDescText;
        this.endIcon = endIcon;
    }

}
