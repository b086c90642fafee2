/*
 * Holds typed references to the pre-digitization screen's container, its two lists and its two
 * buttons, each passed in once by the subclass from its mapped view slots. No variables or setters
 * are declared, so nothing here is filled from data and the screen sets these views itself.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pre-digitization screen: the prescriptions, the medicines read from them and the two actions.
 */
public abstract class PreDigitizationActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescriptions;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedicines;

    @NonNull
    public final android.widget.Button btnPrimaryAction;

    @NonNull
    public final android.widget.Button btnSecondaryAction;

    /**
     * The subclass passes 0 for _localFieldCount because no observable field is tracked. Each view
     * argument must already be cast to the declared type of its field.
     */
    public PreDigitizationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layoutContent,
            androidx.recyclerview.widget.RecyclerView rvPrescriptions,
            androidx.recyclerview.widget.RecyclerView rvMedicines,
            android.widget.Button btnPrimaryAction,
            android.widget.Button btnSecondaryAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.rvPrescriptions = rvPrescriptions;
        this.rvMedicines = rvMedicines;
        this.btnPrimaryAction = btnPrimaryAction;
        this.btnSecondaryAction = btnSecondaryAction;
    }

}
