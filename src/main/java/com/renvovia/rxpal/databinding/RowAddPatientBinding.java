/*
 * Holds the three views of the add-patient row (an outer and an inner RelativeLayout and a bold
 * label) with no bindable variables, so callers use it only to reach these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class RowAddPatientBinding extends ViewDataBinding {
    @NonNull
    public final TextViewOpenSansBold labelNewPatient;
    @NonNull
    public final RelativeLayout rlAddPatient;
    @NonNull
    public final RelativeLayout rlRoot;
    public RowAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewOpenSansBold labelNewPatient, RelativeLayout rlAddPatient, RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelNewPatient = labelNewPatient;
        this.rlAddPatient = rlAddPatient;
        this.rlRoot = rlRoot;
    }
}
