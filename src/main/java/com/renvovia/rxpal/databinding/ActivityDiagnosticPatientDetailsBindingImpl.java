/*
 * Maps the patient-details layout into an 11-slot bindings array and redraws three groups of views
 * from five variables, with one dirty bit per variable. Each setter sets its own bit (handler 0x1,
 * patient 0x2, address 0x4, showAddress 0x8, showChangeAddress 0x10), notifies its property id and
 * schedules a rebind; invalidateAll sets 0x20, which every group's mask includes. executeBindings
 * takes and clears the bits under the lock, rewrites only the groups whose mask overlaps them,
 * then runs the bottom bar and hint bindings.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Shows the patient and the address from the variables and sends each action to the handler.
 */
public class ActivityDiagnosticPatientDetailsBindingImpl extends ActivityDiagnosticPatientDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the bottom bar include takes slot 1 and the hint slot 2, although
        // the hint is listed first, and the eight id-mapped views take slots 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_diagnostic_hint", "layout_diagnostic_bottom_bar"},
            new int[] {2, 1},
            new int[] {R.layout.layout_diagnostic_hint, R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_add_address, 4);
        sViewsWithIds.put(R.id.tv_add_patient, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_change_address, 7);
        sViewsWithIds.put(R.id.tv_change_patient, 8);
        sViewsWithIds.put(R.id.tv_patient_name, 9);
        sViewsWithIds.put(R.id.tv_serviceability_error, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiagnosticPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosticPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticHintBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutCta);
        setContainedBinding(this.layoutHint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is a bit no setter uses; it means full refresh, and each mask in
            // executeBindings (0x23, 0x22, 0x3c) contains it.
            mDirtyFlags = 0x20L;
        }
        layoutCta.invalidateAll();
        layoutHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCta.hasPendingBindings()) {
            return true;
        }
        if (layoutHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each known id goes to its typed setter and returns true, any other id returns false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity) variable);
            return true;
        }
        if (BR.patient == variableId) {
            setPatient((com.quavinor.models.PatientModel) variable);
            return true;
        }
        if (BR.address == variableId) {
            setAddress((com.quavinor.models.AddressDetailsModel) variable);
            return true;
        }
        if (BR.showAddress == variableId) {
            setShowAddress((java.lang.Boolean) variable);
            return true;
        }
        if (BR.showChangeAddress == variableId) {
            setShowChangeAddress((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setPatient(@Nullable com.quavinor.models.PatientModel patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable com.quavinor.models.AddressDetailsModel address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setShowAddress(@Nullable java.lang.Boolean showAddress) {
        this.mShowAddress = showAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showAddress);
        super.requestRebind();
    }

    @Override
    public void setShowChangeAddress(@Nullable java.lang.Boolean showChangeAddress) {
        this.mShowChangeAddress = showChangeAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showChangeAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity handler = mHandler;
        final com.quavinor.models.PatientModel patient = mPatient;
        final com.quavinor.models.AddressDetailsModel address = mAddress;
        // safeUnbox turns null into false, and both flags are also forced false when there is no
        // address, so the address text and change link stay gone without an address.
        final boolean showAddress = androidx.databinding.ViewDataBinding.safeUnbox(mShowAddress) && address != null;
        final boolean showChangeAddress = androidx.databinding.ViewDataBinding.safeUnbox(mShowChangeAddress) && address != null;
        // 0x23 is handler 0x1, patient 0x2 or full refresh 0x20; patient is in the mask because
        // the name listener captures it, so a new patient needs a new lambda.
        if ((dirtyFlags & 0x23L) != 0) {
            this.tvAddPatient.setOnClickListener(handler == null ? null : handler::onAddPatientClick);
            this.tvChangePatient.setOnClickListener(handler == null ? null : handler::onChangePatientClick);
            // Captures the patient as it was on this pass; editPatient receives that value along
            // with the clicked view.
            this.tvPatientName.setOnClickListener(handler == null ? null : v -> handler.editPatient(v, patient));
            this.tvAddAddress.setOnClickListener(handler == null ? null : handler::onAddAddressClick);
            this.tvChangeAddress.setOnClickListener(handler == null ? null : handler::onChangeAddressClick);
        }
        // 0x22 is patient or full refresh; a null patient hides the name and change link and shows
        // the add link, and a non-null patient does the reverse.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvPatientName.setText(patient == null ? null : patient.getName());
            this.tvPatientName.setVisibility(patient == null ? View.GONE : View.VISIBLE);
            this.tvChangePatient.setVisibility(patient == null ? View.GONE : View.VISIBLE);
            this.tvAddPatient.setVisibility(patient == null ? View.VISIBLE : View.GONE);
        }
        // 0x3c is 0x4 + 0x8 + 0x10 + 0x20; for example setShowAddress(true) with a null address
        // sets 0x8, passes this check, and still leaves tvAddress gone while tvAddAddress shows.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.tvAddress.setText(address == null ? null : address.getStreetName());
            this.tvAddress.setVisibility(showAddress ? View.VISIBLE : View.GONE);
            this.tvChangeAddress.setVisibility(showChangeAddress ? View.VISIBLE : View.GONE);
            this.tvAddAddress.setVisibility(address == null ? View.VISIBLE : View.GONE);
        }
        // The included bindings run on every pass, whatever bits were set.
        executeBindingsOn(layoutCta);
        executeBindingsOn(layoutHint);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
