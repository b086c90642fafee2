/*
 * Binds the cart tab layout, whose root is the frame layout and whose only id-mapped child is the
 * tab strip. No variables are declared, so the dirty-flag word only records the pending first
 * pass, and executeBindings clears it without changing any view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import com.renvovia.rxpal.R;

public class CommonCartTabBindingImpl extends CommonCartTabBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout needs an id lookup, and it takes slot 1. The frame root lands in
        // slot 0.
        sViewsWithIds.put(R.id.tbLayout, 1);
    }

    public CommonCartTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame root and the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommonCartTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Clears the frame root's tag before setRootTag stores this binding on the root view.
        this.flLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it means the first binding pass is pending.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id as handled, with nothing stored.
        boolean variableSet = true;
            return variableSet;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
