/*
 * Declares the typed binding for a layout whose only exposed view is a root LinearLayout, which
 * the constructor stores once for direct access.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoMedicineFoundBinding extends ViewDataBinding {
    public final LinearLayout viewRoot;

    public LayoutNoMedicineFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewRoot = viewRoot;
    }
}
