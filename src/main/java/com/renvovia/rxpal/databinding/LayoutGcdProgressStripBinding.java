/*
 * Abstract base for a discount progress-strip binding. It holds five view references and five
 * variable fields: bucket data, a success message, a click callback, a tooltip flag and a confetti
 * flag. The concrete subclass fills these fields through its setters. Unlike a base with getters,
 * this class exposes the fields directly and leaves every setter abstract.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class LayoutGcdProgressStripBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout flShimmerRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivConfetti;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDownArrow;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    /**
     * These fields are null until their setters run and are read on each binding pass; mCallback
     * is read when a click arrives.
     */
    public com.quavinor.gcd.model.PldDiscountBucket mOffersProgressData;
    public String mGcdThresholdSuccessMsg;
    public com.quavinor.gcd.view.IDiscountBucketExpanded mCallback;
    public Boolean mIsFromToolTip;
    public Boolean mShowConfettiIcon;

    public LayoutGcdProgressStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRootLayout
        , com.facebook.shimmer.ShimmerFrameLayout flShimmerRoot
        , androidx.appcompat.widget.AppCompatImageView ivConfetti
        , androidx.appcompat.widget.AppCompatImageView ivDownArrow
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
    ) {
        // The superclass keeps the root view and the watched-field count; this class only stores
        // the typed views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.flShimmerRoot = flShimmerRoot;
        this.ivConfetti = ivConfetti;
        this.ivDownArrow = ivDownArrow;
        this.progressIndicator = progressIndicator;
    }
    public abstract void setOffersProgressData(@Nullable com.quavinor.gcd.model.PldDiscountBucket OffersProgressData);
    public abstract void setGcdThresholdSuccessMsg(@Nullable String GcdThresholdSuccessMsg);
    public abstract void setCallback(@Nullable com.quavinor.gcd.view.IDiscountBucketExpanded Callback);
    public abstract void setIsFromToolTip(@Nullable Boolean IsFromToolTip);
    public abstract void setShowConfettiIcon(@Nullable Boolean ShowConfettiIcon);
}
