/*
 * Holds the single header text view of a payment-mode header row, along with the current header
 * string that the subclass binds into it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class PaymentModeHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextViewOpenSansBold tvHeader;

    /**
     * Written by the subclass setter and read during each rebind pass.
     */
    @Nullable
    public String mHeaderText;

    public PaymentModeHeaderItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextViewOpenSansBold tvHeader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvHeader = tvHeader;
    }
}
