/*
 * Maps the upload progress row into the base fields. The root itself, at slot 0, becomes
 * rlProgressView, while the text and seek bar take slots 1 and 2 of a three-slot array. It accepts
 * no variables, and its bind step only clears the dirty flags.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutImageUploadProgressBindingImpl extends LayoutImageUploadProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.txtUploadPrescription, 1);
        // The root needs no entry in this table because mapBindings places the root at slot 0.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.seekbar, 2);
    }
    public LayoutImageUploadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutImageUploadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root's plain tag is cleared after mapping, then setRootTag stores this binding on
        // the root under the library's own key.
        this.rlProgressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Always false, so no variable can be set on this binding by id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
