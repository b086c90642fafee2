/*
 * Exposes the four views of the order placing overlay, the container, the Lottie animation and the
 * two message texts, as final fields assigned once by the constructor. No bindable variables are
 * declared, so any change to these views is made on the fields directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the overlay shown while an order is placed: the animation and its messages.
 */
public abstract class LayoutOrderAnimationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout progressLayout;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;

    @NonNull
    public final android.widget.TextView messageTv;

    @NonNull
    public final android.widget.TextView notePlacedTv;

    /**
     * The views arrive already cast by the generated subclass, in the same order as the fields.
     */
    public LayoutOrderAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout progressLayout,
            com.airbnb.lottie.LottieAnimationView lottieAnimation,
            android.widget.TextView messageTv,
            android.widget.TextView notePlacedTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.lottieAnimation = lottieAnimation;
        this.messageTv = messageTv;
        this.notePlacedTv = notePlacedTv;
    }

}
