/*
 * Holds typed references to a web-integration layout: a content container, the app bar's binding
 * and a backdrop view; it declares no variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewIntegrationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout subContainer;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final View vBackdrop;

    public ActivityWebviewIntegrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout subContainer
        , AppBarBinding toolBar
        , View vBackdrop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subContainer = subContainer;
        this.toolBar = toolBar;
        this.vBackdrop = vBackdrop;
    }

}
