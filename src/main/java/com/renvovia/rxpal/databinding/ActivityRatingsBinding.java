/*
 * Holds the four views of the ratings screen as final typed fields assigned once in the
 * constructor; it has no variables or included bindings.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRatingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvRatingTitle;

    /**
     * clRoot is the root view of the layout, and it is passed in with the other views already
     * looked up by the subclass.
     */
    public ActivityRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , FrameLayout flContent
        , ImageView ivCross
        , com.quavinor.customviews.TextViewOpenSansBold tvRatingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flContent = flContent;
        this.ivCross = ivCross;
        this.tvRatingTitle = tvRatingTitle;
    }
}
