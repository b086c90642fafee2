/*
 * Declares the views and variables of a data-binding layout for a progress strip. It holds a root
 * ConstraintLayout and a LinearProgressIndicator, each assigned once in the constructor, plus a
 * PldDiscountBucket data variable and an IDiscountBucketExpanded callback.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.IDiscountBucketExpanded;

public abstract class LayoutProgressStripPdpBinding extends ViewDataBinding {

    public final ConstraintLayout clRootLayout;

    public final LinearProgressIndicator progressIndicator;

    /**
     * Both variables stay null until something assigns them.
     */
    public PldDiscountBucket mOffersProgressData;
    public IDiscountBucketExpanded mCallback;

    public LayoutProgressStripPdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  ConstraintLayout clRootLayout
        ,  LinearProgressIndicator progressIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.progressIndicator = progressIndicator;
    }
}
