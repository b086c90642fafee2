/*
 * Binds the diagnostics order history screen by mapping seven views from the inflated layout, two
 * of which are included layouts with their own bindings. A dirty-flag word records what needs
 * rebinding. The constructor maps the views, links both included bindings and calls invalidateAll.
 * When an included binding reports a change, onFieldChange sets a bit, and executeBindings clears
 * the bits and runs each included binding's pending work. Lifecycle owner and invalidation are
 * passed on to both included bindings so they refresh along with this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class FragmentDiagnosticsOrderHistoryBindingImpl extends FragmentDiagnosticsOrderHistoryBinding  {

    /**
     * Seven slots, 0 to 6: slot 1 includes one layout at slot 2, and the root at slot 0 includes
     * another at slot 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_old_diagnostics_order_history"},
            new int[] {2},
            new int[] {R.layout.layout_old_diagnostics_order_history});
        sIncludes.setIncludes(0, 
            new String[] {"fragment_no_patient_records"},
            new int[] {3},
            new int[] {R.layout.fragment_no_patient_records});
        // Views with ids get the fixed slots 4, 5 and 6, which the constructor casts from the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.nsv_diagnostic_orders, 5);
        sViewsWithIds.put(R.id.rv_order_history, 6);
    }
    /**
     * Bit 0x1 marks a change in tvEmptyText, 0x2 a change in layoutPreviousOrders and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentDiagnosticsOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters here: slots 2 and 3 are the included bindings, slot 4 (R.id.progress) is
     * cast to LinearLayout, 5 is the NestedScrollView and 6 the RecyclerView. The 2 passed up is
     * the number of observed local fields, which are ids 0 and 1 in onFieldChange.
     */
    public FragmentDiagnosticsOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.renvovia.rxpal.databinding.LayoutOldDiagnosticsOrderHistoryBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.renvovia.rxpal.databinding.FragmentNoPatientRecordsBinding) bindings[3]
            );
        setContainedBinding(this.layoutPreviousOrders);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which has no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tvEmptyText);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPreviousOrders.invalidateAll();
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
        if (layoutPreviousOrders.hasPendingBindings()) {
            return true;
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
        layoutPreviousOrders.setLifecycleOwner(lifecycleOwner);
        tvEmptyText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; any id other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvEmptyText((com.renvovia.rxpal.databinding.FragmentNoPatientRecordsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPreviousOrders((com.renvovia.rxpal.databinding.LayoutOldDiagnosticsOrderHistoryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTvEmptyText(com.renvovia.rxpal.databinding.FragmentNoPatientRecordsBinding TvEmptyText, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutPreviousOrders(com.renvovia.rxpal.databinding.LayoutOldDiagnosticsOrderHistoryBinding LayoutPreviousOrders, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No dirty bit is read here, because this binding only forwards work: a bit set for
            // either child, or 0x4, leads to the same two child executions.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPreviousOrders);
        executeBindingsOn(tvEmptyText);
    }
}
