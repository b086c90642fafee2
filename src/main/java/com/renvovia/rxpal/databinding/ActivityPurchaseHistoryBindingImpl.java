/*
 * Binds the purchase-history screen, which declares no variables, so its only dynamic work is
 * driving the included medicine-info toolbar binding. The constructor maps 8 indexes from the view
 * tree, registers the toolbar binding as a child and schedules a first pass. After that,
 * invalidation, the lifecycle owner, pending checks and every binding pass are forwarded to the
 * toolbar binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar_medicine_info at index 1; the other views are
        // found by id at indexes 2 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_records, 2);
        sViewsWithIds.put(R.id.cl_list_root, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.tv_info_header, 6);
        sViewsWithIds.put(R.id.rv_order_list, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the toolbar binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests no bits, so this only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change; returning true tells the caller the change was
     * taken.
     */
    private boolean onChangeToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them, and the
        // toolbar binding is run on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
