/*
 * Declares four final view fields, a LinearLayout, a FrameLayout, a LottieAnimationView and a text
 * view, which a subclass fills once in the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class FragmentBaseReactBinding extends ViewDataBinding {



    public final LinearLayout flDancingLoaderProgress;
    public final FrameLayout flReactContainer;
    public final LottieAnimationView laView;
    public final TextViewOpenSansRegular quotes;

    /**
     * The view arguments are stored as given, and _localFieldCount is forwarded to ViewDataBinding
     * as the number of observed local slots.
     */
    public FragmentBaseReactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flDancingLoaderProgress, FrameLayout flReactContainer, LottieAnimationView laView, TextViewOpenSansRegular quotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDancingLoaderProgress = flDancingLoaderProgress;
        this.flReactContainer = flReactContainer;
        this.laView = laView;
        this.quotes = quotes;
    }

}
