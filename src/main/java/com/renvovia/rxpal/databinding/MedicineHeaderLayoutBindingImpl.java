/*
 * Implements the medicine header binding with one fixed expression: on a full rebind it passes
 * false to a custom adapter for the title view. There are no variables, so in this class only
 * invalidateAll, called from the constructor, sets the bit that triggers it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class MedicineHeaderLayoutBindingImpl extends MedicineHeaderLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The price label is found by id in slot 2; the root and the title are found by tag in
        // slots 0 and 1.
        sViewsWithIds.put(R.id.tv_est_price_label, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MedicineHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MedicineHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMedicineTitleAndCount.setTag(null);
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
        boolean variableSet = true;
            // Stores nothing and returns true for any id, as there are no variables.
            return variableSet;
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
            // Taking and clearing the bits under the lock means a later invalidateAll still
            // schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only after invalidateAll, since 0x1 is the only bit; the same constant false is
            // passed each time.
            com.quavinor.utils.bindingadapter.CustomBindings.setCommonGenericProductTitleName(this.tvMedicineTitleAndCount, (false));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
