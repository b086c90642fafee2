/*
 * Fills the no-records screen's references from its view tree and keeps its two included bindings,
 * the add-patient row and the book-test row, in step with it. There are no variables. The only
 * state is mDirtyFlags, which invalidateAll or a child change sets and executeBindings clears
 * before it binds both children. Invalidation, the lifecycle owner and pending checks are passed
 * on to both children.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMsgNoRecordsBindingImpl extends FragmentMsgNoRecordsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root RelativeLayout in 0, the two includes in 1 and 2, and three views
        // found by id in 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"row_add_patient", "book_diagnostic_test"},
            new int[] {1, 2},
            new int[] {com.renvovia.rxpal.R.layout.row_add_patient, com.renvovia.rxpal.R.layout.book_diagnostic_test});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.img_no_medical_record, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.label_report_nothing, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.label_add_patient, 5);
    }

    public FragmentMsgNoRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMsgNoRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the local field count, one for each included binding, which matches cases 0 and 1
        // in onFieldChange; the slot order must match the superclass parameter order.
        super(bindingComponent, root, 2
            , (com.renvovia.rxpal.databinding.BookDiagnosticTestBinding) bindings[2]
            , (com.renvovia.rxpal.databinding.RowAddPatientBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.btn2AddPatient);
        setContainedBinding(this.btnAddPatient);
        // The root view in slot 0 is bound as rlPatientRecord, and its lookup tag is cleared.
        this.rlPatientRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, then invalidates each child before it requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        btnAddPatient.invalidateAll();
        btn2AddPatient.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child still has work; its own flags are checked first, under
     * the lock.
     */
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
        if (btn2AddPatient.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnAddPatient.setLifecycleOwner(lifecycleOwner);
        btn2AddPatient.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the add-patient row (bit 0x1) and 1 is the book-test row (bit 0x2); each
     * handler acts only on BR._all.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnAddPatient((com.renvovia.rxpal.databinding.RowAddPatientBinding) object, fieldId);
            case 1 :
                return onChangeBtn2AddPatient((com.renvovia.rxpal.databinding.BookDiagnosticTestBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtnAddPatient(com.renvovia.rxpal.databinding.RowAddPatientBinding BtnAddPatient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtn2AddPatient(com.renvovia.rxpal.databinding.BookDiagnosticTestBinding Btn2AddPatient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expressions are bound here, so the flags are cleared without being read and the pass only
     * runs both children.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnAddPatient);
        executeBindingsOn(btn2AddPatient);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnAddPatient
        flag 1 (0x2L): btn2AddPatient
        flag 2 (0x4L): null
    flag mapping end*/
}
