/*
 * Binds the order-medicine layout: a ConstraintLayout root holding one included toolbar layout and
 * a FrameLayout found by id. The constructor maps the view tree into a three-slot array, hands the
 * toolbar binding and FrameLayout to the parent class, and marks everything dirty. mDirtyFlags is
 * shared state guarded by this object's lock: 0x1 records a whole-toolbar change and 0x2 a full
 * invalidation. executeBindings clears the bits and then runs the toolbar's pending bindings,
 * because the layout has no variables of its own to bind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.R;

public class ActivityOrderMedicineBindingImpl extends ActivityOrderMedicineBinding {

    /**
     * Describes one include under root slot 0, whose layout_toolbar_medicine_info binding lands in
     * slot 1 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar_medicine_info"}
                , new int[]{1}
                , new int[]{R.layout.layout_toolbar_medicine_info});
        // The container id maps to slot 2 and the root takes slot 0, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityOrderMedicineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityOrderMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, handled as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (LayoutToolbarMedicineInfoBinding) bindings[1]);
        // Links the toolbar binding to this one as its container; it must come after super, which
        // is what assigns layoutToolBar.
        this.setContainedBinding(this.layoutToolBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the toolbar is invalidated as well so both rebind
            // in the next pass.
            mDirtyFlags = 0x2L;
        }
        layoutToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, even when this layout's own flags
        // are clear.
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolBar((LayoutToolbarMedicineInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolBar(LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        // field id 0 signals a change of the whole included binding
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(layoutToolBar);
    }
}
