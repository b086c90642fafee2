/*
 * Holds the views of the full-screen image screen as final fields, each assigned once in the
 * constructor from views the subclass supplies. It declares no bindable variables, so it only
 * holds views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.ParentViewPager;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ActivityRxImageFullScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrowLeft;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final RelativeLayout rlRemove;

    /**
     * A nested binding for the included app bar layout, not a plain view.
     */
    @NonNull
    public final AppBarBinding toolBar;

    @NonNull
    public final TextViewOpenSansRegular txtRemove;

    @NonNull
    public final ParentViewPager vpImage;

    /**
     * The parameter order must match the subclass's super call. The three ImageViews share a type,
     * so swapping two of them still compiles but binds the wrong arrow.
     */
    public ActivityRxImageFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivRemove, RelativeLayout rlRemove,
        AppBarBinding toolBar, TextViewOpenSansRegular txtRemove, ParentViewPager vpImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivRemove = ivRemove;
        this.rlRemove = rlRemove;
        this.toolBar = toolBar;
        this.txtRemove = txtRemove;
        this.vpImage = vpImage;
    }
}
