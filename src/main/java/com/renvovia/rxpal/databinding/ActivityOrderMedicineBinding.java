package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the order medicine layout: a FrameLayout container plus the included toolbar, exposed
 * as its own binding layoutToolBar.
 */
public abstract class ActivityOrderMedicineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;

    public ActivityOrderMedicineBinding(Object obj, View view, int i, FrameLayout container, LayoutToolbarMedicineInfoBinding layoutToolBar) {
        super(obj, view, i);
        this.container = container;
        this.layoutToolBar = layoutToolBar;
    }
}
