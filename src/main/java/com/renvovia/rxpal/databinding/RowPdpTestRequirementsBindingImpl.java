/*
 * Binds one test-requirement row: the requirement's name goes to the first text view, and its
 * value, prefixed with ": ", goes to the second. setTestRequirement stores the model, sets bit 0x1
 * under the lock and requests a rebind. invalidateAll sets bit 0x2, and executeBindings takes and
 * clears the bits, then rewrites both texts when either bit is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.diagnostics.model.TestRequirements;

public class RowPdpTestRequirementsBindingImpl extends RowPdpTestRequirementsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView1;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView2;

    public long mDirtyFlags = -1L;

    public RowPdpTestRequirementsBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Three slots: 0 is the LinearLayout root, 1 the name text and 2 the value text; no id map
        // is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowPdpTestRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x2 lies inside the 0x3 mask, so the first pass fills both
            // texts.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable
    Object variable)  {
        boolean variableSet = true;
        if (BR.testRequirement == variableId) {
            // Unknown ids return false, and a value of another type makes the cast throw.
            setTestRequirement((com.quavinor.diagnostics.model.TestRequirements) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestRequirement(@Nullable TestRequirements TestRequirement) {
        this.mTestRequirement = TestRequirement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testRequirement);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so edits inside the same model object show only after
        // setTestRequirement or invalidateAll is called again.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.TestRequirements testRequirement = mTestRequirement;
        java.lang.String testRequirementValue = null;
        java.lang.String testRequirementValueJavaLangString = null;
        java.lang.String testRequirementName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null requirement leaves both the name and the value null, so the name view
                // receives null text.
                if (testRequirement != null) {
                    // read testRequirement.value
                    testRequirementValue = testRequirement.getValue();
                    // read testRequirement.name
                    testRequirementName = testRequirement.getName();
                }


                // read (": ") + (testRequirement.value)
                testRequirementValueJavaLangString = (": ") + (testRequirementValue);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass, so one dirty bit always refreshes the name
            // and the value together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testRequirementName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, testRequirementValueJavaLangString);
        }
    }
}
