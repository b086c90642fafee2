/*
 * Holds the medicine-details screen's FrameLayout container and its overlay view as final fields.
 * The constructor assigns them once the ViewDataBinding base has been built from the component,
 * the root and the local field count.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicineDetailsReactBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View viewBlackOverlay;

    public ActivityMedicineDetailsReactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, View viewBlackOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.viewBlackOverlay = viewBlackOverlay;
    }

}
