/*
 * Gives the bottom call-to-action bar a binding that maps four views and binds no data.
 * Construction fills the view fields and clears the root tag. The dirty-flag cycle runs, but
 * executeBindings only clears the flags, so no view is ever changed by a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

public class LayoutLpCartBottomBarBindingImpl extends LayoutLpCartBottomBarBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bar includes no other layouts, so there is no include table.
        sIncludes = null;
        // The three labels carry no expressions and are located only by their ids, in slots 1 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_add_plan_high, 1);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_add_plan_low, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_continue_with_saving, 3);
    }

    public LayoutLpCartBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 and the three labels in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLpCartBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            );
        // Only the root had a tag to clear; the labels were found by id.
        this.layoutBottomCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It stays set until executeBindings runs and clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flags so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
