/*
 * Binds the past-medicines screen. The root linear layout includes a medicine-info toolbar and a
 * diagnostic bottom bar, and also holds a list, two text views and a cart bottom bar. The
 * constructor maps the inflated tree into a seven-slot array, passes the typed views to the base
 * class, registers the two included bindings and marks everything dirty. This binding has no
 * expressions or variables of its own. Invalidation, pending checks, the lifecycle owner and
 * execution therefore pass through to the two child bindings, and dirty bits only record which
 * child reported a change.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityPastMedicinesBindingImpl extends ActivityPastMedicinesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 hold the toolbar and bottom bar bindings included
        // under slot 0, and 3 to 6 hold the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info", "layout_diagnostic_bottom_bar"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_medicine_info,
                R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_items, 3);
        sViewsWithIds.put(R.id.tv_view_past_orders, 4);
        sViewsWithIds.put(R.id.rv_medicines, 5);
        sViewsWithIds.put(R.id.rl_bottom_layout, 6);
    }

    public ActivityPastMedicinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, filling the seven-slot array from sIncludes and
        // sViewsWithIds; the second constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPastMedicinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 the
        // bottom bar binding, the same ids the switch in onFieldChange uses.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            );
        this.layoutContent.setTag(null);
        // Registering both children lets their whole-binding changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.layoutDiagnosticBottomBar);
        setContainedBinding(this.layoutToolBar);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x4 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2, which is tied to no child, is set; the children are invalidated
                // directly on the next lines rather than through flags 0 and 1.
                mDirtyFlags = 0x4L;
        }
        layoutToolBar.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending too, even when its own flags
        // are clear.
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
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
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0 for the toolbar and returns true to report the change was
                    // recorded; any other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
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
            // The flags are cleared without being read because no view here depends on them; all
            // binding work is done by the two children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(layoutDiagnosticBottomBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolBar
        flag 1 (0x2L): layoutDiagnosticBottomBar
        flag 2 (0x4L): null
    flag mapping end*/
}
