/*
 * Binds a layout made of a constraint root that holds a check box and three text views, and it
 * binds no variables. The views are found once, through the id table, into a five-slot array and
 * handed to the base constructor. The dirty-flag word only tracks the first binding pass, and
 * executeBindings clears it without touching any view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import com.renvovia.rxpal.R;

public class CheckBoxRxUploadBindingImpl extends CheckBoxRxUploadBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
     * which is read separately below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_book_test, 1);
        sViewsWithIds.put(R.id.tv_offers, 2);
        sViewsWithIds.put(R.id.tv_24_hours, 3);
        sViewsWithIds.put(R.id.tv_free_home_pick_up, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckBoxRxUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CheckBoxRxUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 4, 2, so the base constructor gets the check box,
        // then the tv_24_hours, tv_free_home_pick_up and tv_offers views.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.CheckBoxOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks the first pass as still pending.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything.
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
