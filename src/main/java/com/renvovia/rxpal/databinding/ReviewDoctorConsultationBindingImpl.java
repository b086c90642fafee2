/*
 * Builds the consultation review binding from the inflated root. It maps seventeen id-bearing
 * views plus the root into an eighteen-slot array and passes them to the base constructor in its
 * parameter order. With no variables and no observed fields, the dirty flag only ever holds 0x1
 * after invalidateAll and is cleared by the next executeBindings. hasPendingBindings is therefore
 * true from construction until that first pass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ReviewDoctorConsultationBindingImpl extends ReviewDoctorConsultationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids fill slots 1 to 17 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_confirmation_header, 1);
        sViewsWithIds.put(R.id.txt_sub_text, 2);
        sViewsWithIds.put(R.id.layout_consultation_id, 3);
        sViewsWithIds.put(R.id.txt_consultation_id, 4);
        sViewsWithIds.put(R.id.txt_patient_name, 5);
        sViewsWithIds.put(R.id.txt_age, 6);
        sViewsWithIds.put(R.id.txt_gender, 7);
        sViewsWithIds.put(R.id.btn_edit_patient, 8);
        sViewsWithIds.put(R.id.txt_diseases, 9);
        sViewsWithIds.put(R.id.txt_notes, 10);
        sViewsWithIds.put(R.id.btn_edit_medical_details, 11);
        sViewsWithIds.put(R.id.txt_appointment_time, 12);
        sViewsWithIds.put(R.id.btn_edit_appointment_time, 13);
        sViewsWithIds.put(R.id.layout_confirmation_details, 14);
        sViewsWithIds.put(R.id.txt_offer_text, 15);
        sViewsWithIds.put(R.id.btn_book_appointment, 16);
        sViewsWithIds.put(R.id.txt_book_appointment, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ReviewDoctorConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are requested: the root plus the seventeen ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ReviewDoctorConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameters, so slots are taken out of
        // order. For example, btnBookAppointment comes from slot 16 and btnEditAppointmentTime
        // from slot 13. txtSubText, the last argument, comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id, so it has no field in the base class and is kept here. Its mapping
        // tag is cleared once it has been read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, since the local field count passed up is 0, so no
        // field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view of this layout takes a bound value; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
