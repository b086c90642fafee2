/*
 * Declares the abstract binding for the unlock-offers layout and exposes its lock image, vertical
 * line image and bold title text as final fields. The constructor only stores the views its
 * subclass pulls from the inflated layout. No variables or setters are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeUnlockOffersBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVerticalLine;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvUnlockOffers;

    public IncludeUnlockOffersBinding(Object bindingComponent, @NonNull View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView imageLock, androidx.appcompat.widget.AppCompatImageView ivVerticalLine, com.quavinor.customviews.TextViewOpenSansBold tvUnlockOffers) {
        super(bindingComponent, root, localFieldCount);
        this.imageLock = imageLock;
        this.ivVerticalLine = ivVerticalLine;
        this.tvUnlockOffers = tvUnlockOffers;

    }
}
