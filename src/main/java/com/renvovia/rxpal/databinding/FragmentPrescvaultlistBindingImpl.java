/*
 * Binds the prescription-vault list screen, which declares no variables. It maps the root layout,
 * an inner layout that holds the included no-patient-records binding, a content column, a list and
 * a progress bar. Its dirty flags only record that a rebind is due. Each pass clears them and runs
 * the one child, and invalidation, pending-work checks and the lifecycle owner all pass through to
 * that child.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class FragmentPrescvaultlistBindingImpl extends FragmentPrescvaultlistBinding {

    /**
     * Container slot 1 holds the fragment_no_patient_records include, whose binding takes slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The content column takes slot 3, the list slot 4 and the progress bar slot 5; these views
     * have ids but no expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the inner layout, 2 the included binding, and 3 to 5 the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_patient_records"},
            new int[] {2},
            new int[] {R.layout.fragment_no_patient_records});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llVaultPresContent, 3);
        sViewsWithIds.put(R.id.rclPatientDetails, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2, and 0x1
     * marks a whole-state change reported by the child.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentPrescvaultlistBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentPrescvaultlistBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // One local field, the included child; the root in slot 0 becomes rlRootview.
        super(bindingComponent, root, 1,
            (com.renvovia.rxpal.databinding.FragmentNoPatientRecordsBinding) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.ProgressBar) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.RelativeLayout) bindings[0]
            );
        // Registering the child routes its changes to onFieldChange as local field 0.
        setContainedBinding(this.addPatient);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of ORing it, then invalidates the child and schedules one rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        addPatient.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has any flag set or the child has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addPatient.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addPatient.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddPatient((com.renvovia.rxpal.databinding.FragmentNoPatientRecordsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the child sets 0x1; any other field id returns false.
     */
    public final boolean onChangeAddPatient(com.renvovia.rxpal.databinding.FragmentNoPatientRecordsBinding AddPatient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing here reads the flags: clearing them ends this binding's own work, and the child then
     * runs its own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(addPatient);
    }
}
