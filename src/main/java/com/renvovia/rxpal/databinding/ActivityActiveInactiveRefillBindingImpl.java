/*
 * Concrete binding that wires two included layouts under a LinearLayout root and has no variables
 * of its own, so its work is to pass invalidation, pending checks and execution on to the two
 * children. The public constructor maps the view tree into a three-slot array, and the second
 * constructor unpacks that array into the fields.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Binds activity_active_inactive_refill; its variables are read by the screen, not by expressions in the layout.
 */
public class ActivityActiveInactiveRefillBindingImpl extends ActiveInactiveRefillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 and 2 receive the toolbar and pager bindings, in the same
        // order as the names and layout ids given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_medicine_info", "layout_viewpager_with_tabs"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_medicine_info, R.layout.layout_viewpager_with_tabs});
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityActiveInactiveRefillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityActiveInactiveRefillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutViewpagerWithTabsBinding) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            );
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tabbedViewPager);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs through the override below, which marks this binding and both children dirty and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough with no variables; it keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        tabbedViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tabbedViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a change raised while they execute
            // sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(tabbedViewPager);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
