/*
 * Completes the diagnostics payment binding with binding steps that do nothing: nothing is ever
 * dirty, no variable is accepted and no view receives a value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_diagnostics_payment_selection as the layout's tag names it.
 */
public class ActivityDiagnosticsPaymentSelectionBindingImpl extends ActivityDiagnosticsPaymentSelectionBinding {

    public ActivityDiagnosticsPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Clears the root's plain tag and then stores this binding on the root, so the binding can
        // be found again from that view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
