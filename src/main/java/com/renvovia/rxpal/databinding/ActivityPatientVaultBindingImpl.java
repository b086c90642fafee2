/*
 * Binds the patient-vault screen. The constructor maps a six-slot array and binds the app bar from
 * its own view when that view exists. It also registers the included no-records binding as the
 * only observed child. With no expressions of its own, this binding passes invalidation, pending
 * checks, the lifecycle owner and execution to that child, and the child's whole-binding changes
 * set dirty flag 0.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityPatientVaultBindingImpl extends ActivityPatientVaultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 2 holds the no-records include, and 1, 3, 4 and 5 hold the
        // views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_msg_no_records"},
            new int[] {2},
            new int[] {R.layout.fragment_msg_no_records});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rclPateintPresc, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.txtEmptyView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPatientVaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPatientVaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[1] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.renvovia.rxpal.databinding.FragmentMsgNoRecordsBinding) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the no-records binding is contained, matching the local field count of 1 passed to
        // the base class.
        setContainedBinding(this.tvEmptyText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no view behind it; it only keeps this binding pending until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        tvEmptyText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvEmptyText.hasPendingBindings()) {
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
        tvEmptyText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvEmptyText((com.renvovia.rxpal.databinding.FragmentMsgNoRecordsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTvEmptyText(com.renvovia.rxpal.databinding.FragmentMsgNoRecordsBinding TvEmptyText, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0 for the no-records child; other field ids leave the flags
                    // unchanged and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared without being read, since the no-records child does all the binding work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tvEmptyText);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvEmptyText
        flag 1 (0x2L): null
    flag mapping end*/
}
