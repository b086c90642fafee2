/*
 * Keeps a typed reference to the medicine type-ahead screen's FrameLayout container, stored in a
 * final field after the ViewDataBinding base is constructed.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicineTypeAheadReactBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    public ActivityMedicineTypeAheadReactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

}
