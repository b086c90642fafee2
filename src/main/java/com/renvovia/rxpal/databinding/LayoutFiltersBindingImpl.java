/*
 * Maps the filters layout to its thirteen named views by ID and binds no data. Because there are
 * no variables, executeBindings only clears the dirty flags and setVariable stores nothing.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutFiltersBindingImpl extends LayoutFiltersBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view has an ID but no binding expression, so all are found by ID. The numbers are
        // slots in the array mapBindings fills, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.rv_filter, 4);
        sViewsWithIds.put(R.id.view_white_divider, 5);
        sViewsWithIds.put(R.id.vp_filters, 6);
        sViewsWithIds.put(R.id.pb_sub_filter_loader, 7);
        sViewsWithIds.put(R.id.tv_no_filters, 8);
        sViewsWithIds.put(R.id.tv_empty_background, 9);
        sViewsWithIds.put(R.id.v_line_1, 10);
        sViewsWithIds.put(R.id.v_background, 11);
        sViewsWithIds.put(R.id.tv_clear_all, 12);
        sViewsWithIds.put(R.id.tv_apply, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given to that view's ID above; for example iv_close is
        // slot 2 and becomes ivClose.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (android.view.View) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (com.quavinor.utils.VerticalViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the ID-mapped views are not touched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pending pass, since nothing depends on which
                // input changed.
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
            // With no variable to set, nothing is stored and every id yields true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
