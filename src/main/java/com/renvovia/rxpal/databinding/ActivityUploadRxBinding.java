/*
 * Holds typed references to a prescription-upload layout: the root RelativeLayout, a content
 * FrameLayout and the binding of the included medicine-info toolbar, which the subclass keeps up
 * to date.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadRxBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityPrescriptionSelection;
    @NonNull
    public final FrameLayout flContent;
    /**
     * Nested binding of the included toolbar; its bindings run from the subclass's
     * executeBindings.
     */
    @NonNull
    public final LayoutToolbarMedicineInfoBinding toolBar;

    public ActivityUploadRxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activityPrescriptionSelection
        , FrameLayout flContent
        , LayoutToolbarMedicineInfoBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPrescriptionSelection = activityPrescriptionSelection;
        this.flContent = flContent;
        this.toolBar = toolBar;
    }

}
