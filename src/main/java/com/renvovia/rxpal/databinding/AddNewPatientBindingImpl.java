/*
 * Wires the add-patient layout to its three variables. The constructor maps ten slots in one pass,
 * two of them included layouts, and then invalidates everything. Each setter stores its value,
 * sets its own dirty bit (fragment 0x1, backPressHandler 0x2, patient 0x4) and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * masks match. The two included bindings, actionButtonLayout and header, are invalidated, checked
 * for pending work and executed along with this one.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Fills the name and age from the patient and sends the back arrow to the back press handler.
 */
public class AddNewPatientBindingImpl extends AddNewPatientBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same ten slots that mapBindings fills, so include data can be stored for
        // any slot index up to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, contains two includes. The bottom sheet header goes to slot 5 and the
        // diagnostic bottom bar to slot 1, matching the casts handed to the super constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_sheet_header", "layout_diagnostic_bottom_bar"},
            new int[] {5, 1},
            new int[] {R.layout.layout_bottom_sheet_header, R.layout.layout_diagnostic_bottom_bar});
        // Plain views found by id go to slots 2–4 and 6–9. Slot 0 is the root LinearLayout and is
        // kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_age, 2);
        sViewsWithIds.put(R.id.et_full_name, 3);
        sViewsWithIds.put(R.id.et_gender, 4);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_error_age, 7);
        sViewsWithIds.put(R.id.tv_error_gender, 8);
        sViewsWithIds.put(R.id.tv_error_name, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddNewPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a ten-element array indexed by the slot
        // numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddNewPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutBottomSheetHeaderBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings read on the root is cleared once the root is mapped.
        this.mboundView0.setTag(null);
        // Both includes are registered as children of this binding.
        setContainedBinding(this.actionButtonLayout);
        setContainedBinding(this.header);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit and falls inside both masks tested in executeBindings:
            // 0xa is 0x2|0x8 and 0xc is 0x4|0x8. A full invalidation therefore rebinds the back
            // arrow and the patient fields.
            mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full rebind also reaches their views.
        actionButtonLayout.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has dirty bits or either include reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. Unknown ids return false so the caller can tell the variable does
        // not belong to this layout. A wrong type fails the cast.
        if (BR.fragment == variableId) {
            setFragment((com.quavinor.diagnostics.ui.AddPatientBottomSheet) variable);
            return true;
        }
        if (BR.backPressHandler == variableId) {
            setBackPressHandler((com.quavinor.diagnostics.utils.BackPressHandler) variable);
            return true;
        }
        if (BR.patient == variableId) {
            setPatient((com.quavinor.models.PatientModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.quavinor.diagnostics.ui.AddPatientBottomSheet fragment) {
        this.mFragment = fragment;
        // The bit is set under the same lock that executeBindings uses to read and clear flags, so
        // a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setBackPressHandler(@Nullable com.quavinor.diagnostics.utils.BackPressHandler backPressHandler) {
        this.mBackPressHandler = backPressHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backPressHandler);
        super.requestRebind();
    }

    @Override
    public void setPatient(@Nullable com.quavinor.models.PatientModel patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. Bits set after this point wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.quavinor.diagnostics.utils.BackPressHandler backPressHandler = mBackPressHandler;
        final com.quavinor.models.PatientModel patient = mPatient;
        // 0xa matches the handler bit 0x2 or invalidate-all 0x8. A null handler removes the click
        // listener. The lambda captures the local copy, so a later handler change needs another
        // rebind to take effect.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBack.setOnClickListener(backPressHandler == null ? null : v -> backPressHandler.onBackPressed());
        }
        // 0xc matches the patient bit 0x4 or invalidate-all 0x8. When patient is null the two text
        // fields keep whatever they already show.
        if ((dirtyFlags & 0xcL) != 0 && patient != null) {
            this.etFullName.setText(patient.getName());
            this.etAge.setText(patient.getAge());
        }
        // The includes run their own pending bindings after this binding's views are set.
        executeBindingsOn(actionButtonLayout);
        executeBindingsOn(header);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
