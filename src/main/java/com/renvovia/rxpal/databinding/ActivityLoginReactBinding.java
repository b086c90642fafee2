/*
 * Holds typed references to the login screen's views: a progress bar, two FrameLayout containers,
 * a smaller ConstraintLayout container, the RelativeLayout root and an overlay view. Subclasses
 * look up the views and pass them into the constructor, which stores them in final fields once the
 * ViewDataBinding base is set up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginReactBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final FrameLayout flBottomContainer;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flContainerSmall;

    @NonNull
    public final RelativeLayout llRootView;

    @NonNull
    public final View viewOverlay;

    /**
     * _localFieldCount goes to the base class as the number of observed local fields, and the
     * subclass passes 0.
     */
    public ActivityLoginReactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar bottomProgressbar, FrameLayout flBottomContainer, FrameLayout flContainer
            , ConstraintLayout flContainerSmall, RelativeLayout llRootView, View viewOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgressbar = bottomProgressbar;
        this.flBottomContainer = flBottomContainer;
        this.flContainer = flContainer;
        this.flContainerSmall = flContainerSmall;
        this.llRootView = llRootView;
        this.viewOverlay = viewOverlay;
    }
}
