/*
 * Concrete binding for the offer listing screen. It maps the root layout, a frame container and
 * one included toolbar, binds no variables of its own, and passes invalidation, lifecycle and
 * rebinding on to the toolbar binding. Its dirty flags use two bits: 1 for a toolbar change and 2
 * for invalidate-all.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.R;

public class ActivityOfferListingBindingImpl extends ActivityOfferListingBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Three slots: the root LinearLayout at 0, the toolbar included inside it at 1, and the
        // container found by id at 2. The count must match the one passed to mapBindings below.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar_medicine_info"}, new int[]{1}, new int[]{R.layout.layout_toolbar_medicine_info});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.flContainer, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        return true;
    }

    public ActivityOfferListingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityOfferListingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the observed-field count: the toolbar binding is field 0, the only id
        // onFieldChange accepts.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[2], (LayoutToolbarMedicineInfoBinding) bindings[1]);
        // invalidateAll overwrites this at the end of the constructor, setting it to 2.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((LayoutToolbarMedicineInfoBinding) object, fieldId);
    }

    private boolean onChangeToolBar(LayoutToolbarMedicineInfoBinding layoutToolbarMedicineInfoBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // No view here depends on the flags, so they are just cleared before the toolbar runs its
        // own pending bindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolBar);
    }
}
