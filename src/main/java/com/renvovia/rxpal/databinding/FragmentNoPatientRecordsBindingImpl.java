/*
 * Binds the no-patient-records screen and keeps an included add-patient row, held as a nested
 * binding, in step with its own state. The static tables tell mapBindings which of six slots each
 * view lands in, and the constructor casts those slots into the base-class fields. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the nested binding. A
 * change reported by the row comes back through onFieldChange and sets a dirty bit, and the next
 * executeBindings clears the bits and runs the row's pending work.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoPatientRecordsBindingImpl extends FragmentNoPatientRecordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The container view in slot 1 includes row_add_patient, and that row's binding object is
        // placed in slot 2; slots 3 to 5 come from the id table below.
        sIncludes.setIncludes(1, 
            new String[] {"row_add_patient"},
            new int[] {2},
            new int[] {com.renvovia.rxpal.R.layout.row_add_patient});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.img_no_medical_record, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.label_add_patient, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.label_report_nothing, 5);
    }

    public FragmentNoPatientRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNoPatientRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included row is field 0, which matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.renvovia.rxpal.databinding.RowAddPatientBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Records this binding as the container of the row binding, so the two are linked before
        // any pass runs.
        setContainedBinding(this.btnAddPatient);
        this.rlPatientRecord.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit; during construction this replaces the
                // field's all-ones start value.
                mDirtyFlags = 0x2L;
        }
        btnAddPatient.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnAddPatient.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnAddPatient.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnAddPatient((com.renvovia.rxpal.databinding.RowAddPatientBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnAddPatient(com.renvovia.rxpal.databinding.RowAddPatientBinding BtnAddPatient, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole row binding as changed, so bit 0 is set and the change is
            // accepted; any other fieldId returns false and leaves the flags as they were.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnAddPatient);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnAddPatient
        flag 1 (0x2L): null
    flag mapping end*/
}
