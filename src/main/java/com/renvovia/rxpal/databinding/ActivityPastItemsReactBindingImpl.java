/*
 * Concrete binding that locates the root ConstraintLayout and the container FrameLayout by index.
 * Having no variables to bind, it keeps only a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ActivityPastItemsReactBindingImpl extends ActivityPastItemsReactBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container id to slot 1 of the bindings array; slot 0 is the root, which needs no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until executeBindings resets
     * the flag to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityPastItemsReactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root at index 0 and container at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityPastItemsReactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because this layout observes no fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view, and
        // invalidateAll schedules the first, empty pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a flag written here is seen consistently by hasPendingBindings or
        // executeBindings running on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
