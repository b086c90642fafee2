/*
 * Holds the medicine ordering screen's frame container and its included toolbar binding. The
 * constructor passes the observed-field count up and assigns both final fields once.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderMedicineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;

    public ActivityOrderMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutToolbarMedicineInfoBinding layoutToolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutToolBar = layoutToolBar;
    }
}
