/*
 * Abstract base that keeps the dialog's saved-amount text and close icon from the subclass
 * constructor. It also keeps a @Bindable callback, which getCallback returns exactly as last
 * stored. setCallback is left to the subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog that celebrates a discount bucket unlocked: how much more the user saves, and its close button.
 */
public abstract class DialogGcdAppliedConfettiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvYouExtraSaved;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Can be null. The subclass attaches the close click only while this holds a dialog.
     */
    @Bindable
    public com.quavinor.gcd.view.GCDConfettiDialog mCallback;

    public DialogGcdAppliedConfettiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvYouExtraSaved,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYouExtraSaved = tvYouExtraSaved;
        this.ivClose = ivClose;
    }

    public abstract void setCallback(@Nullable com.quavinor.gcd.view.GCDConfettiDialog callback);

    /**
     * Returns the field as is, so the result is null until setCallback has stored a value.
     */
    @Nullable
    public com.quavinor.gcd.view.GCDConfettiDialog getCallback() {
        return mCallback;
    }

}
