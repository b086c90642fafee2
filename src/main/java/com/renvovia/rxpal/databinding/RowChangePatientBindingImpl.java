/*
 * Binds a patient row: the patient model drives the icon, the radio button's checked state and the
 * name, age and gender texts, and the root layout gets a click listener. Setters mark bits 0x1
 * (selection callback), 0x2 (position) and 0x4 (patient) and request a rebind; invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock, refreshes the patient views when
 * 0x4 or 0x8 is set, and attaches the listener only on a 0x8 pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.diagnostics.adapters.PatientListAdapter;
import com.quavinor.models.PatientModel;

public class RowChangePatientBindingImpl extends RowChangePatientBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, built in the constructor with this binding as its
     * listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    public RowChangePatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the icon, 2 the name, 3 the age, 4 the gender and 5
        // the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RowChangePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[5]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        );
        this.ivPatientIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.tvPatientAge.setTag(null);
        this.tvPatientGender.setTag(null);
        this.tvPatientName.setTag(null);
        setRootTag(root);
        // Built before the first binding pass runs, so that pass attaches it to the root.
        mCallback23 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch casts the value to its variable's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false.
        if (BR.patientSelectedCallback == variableId) {
            setPatientSelectedCallback((PatientListAdapter.SelectPatientListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((PatientModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies observers of the change; the argument itself is not kept.
     */
    public void setPatientSelectedCallback(@Nullable PatientListAdapter.SelectPatientListener PatientSelectedCallback) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patientSelectedCallback);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setPatient(@Nullable PatientModel Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PatientModel patient = mPatient;
        boolean patientPatientSelected = false;

        // Mask 0xc is the patient bit plus the full refresh. The binding helpers are called even
        // when the patient is null, and the radio button is then unchecked because the flag stays
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (patient != null) {
                    // read patient.patientSelected
                    patientPatientSelected = patient.isPatientSelected();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindPatientIcon(this.ivPatientIcon, patient);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, patientPatientSelected);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDetailsPatientAge(this.tvPatientAge, patient);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDetailsPatientGender(this.tvPatientGender, patient);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDetailsPatientName(this.tvPatientName, patient);
        }
        // The listener never changes, so it is set only on a full refresh and not on patient
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    /**
     * Has an empty body, so taps on the root run no code from this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    /**
     * All bits are set at construction; invalidateAll then leaves 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
