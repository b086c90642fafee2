/*
 * Exposes the three views of the review screen's order placing overlay, the container, the Lottie
 * view and the progress text, as final fields set once by the constructor; no bindable variables
 * are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the overlay of the review screen while the order is placed: the animation and its text.
 */
public abstract class LayoutOrderProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout progressOverlay;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final android.widget.TextView progressText;

    /**
     * The generated subclass passes these views already cast from their slots.
     */
    public LayoutOrderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout progressOverlay,
            com.airbnb.lottie.LottieAnimationView lottieView,
            android.widget.TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOverlay = progressOverlay;
        this.lottieView = lottieView;
        this.progressText = progressText;
    }

}
