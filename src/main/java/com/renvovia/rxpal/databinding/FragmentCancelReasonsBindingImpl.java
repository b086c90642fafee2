/*
 * Binds the cancel-reasons screen layout to typed view fields with no data variables, so binding
 * work amounts to clearing dirty flags. The static id table and the root slot tell mapBindings
 * where each view goes in the bindings array, and the second constructor casts those slots into
 * the base class fields. invalidateAll and executeBindings share mDirtyFlags under the object
 * lock: the first sets a bit and requests a rebind, the second clears it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class FragmentCancelReasonsBindingImpl extends FragmentCancelReasonsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
        // root, so the ten ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_cancel_reason, 1);
        sViewsWithIds.put(R.id.rl_cancel, 2);
        sViewsWithIds.put(R.id.tv_cancellation_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_cancel_reasons, 5);
        sViewsWithIds.put(R.id.et_reason_text, 6);
        sViewsWithIds.put(R.id.view_divider_cta, 7);
        sViewsWithIds.put(R.id.rl_bottom_cta_root, 8);
        sViewsWithIds.put(R.id.tv_cancel_order, 9);
        sViewsWithIds.put(R.id.view_divider_cta_bottom, 10);
    }

    public FragmentCancelReasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 is the root plus the ten id entries; there are no includes, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCancelReasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases;
        // each argument is cast from its slot index, for example slot 0 becomes the root
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clearing the tag on the root keeps it from being mistaken for a layout tag marker once
        // binding has run.
        this.rlRootCancelReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any non-zero value makes
                // hasPendingBindings return true.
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
        boolean variableSet = true;
            // The layout declares no variables, so the id and value are ignored and true is
            // returned for every call.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding counts as pending before the constructor runs;
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
