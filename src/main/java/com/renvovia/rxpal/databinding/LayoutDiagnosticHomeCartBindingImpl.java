/*
 * Finds the count text by id in an inflated cart layout and passes it, with the root as the
 * container, to the base binding. The constructor maps the views, clears the root's plain tag,
 * links this binding to the root and marks it dirty; the scheduled rebind clears the flag and
 * changes no view.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Binds layout_diagnostic_home_cart.
 */
public class LayoutDiagnosticHomeCartBindingImpl extends LayoutDiagnosticHomeCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only count_text has an id entry, at slot 1; the root takes slot 0, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.count_text, 1);
    }


    public LayoutDiagnosticHomeCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutDiagnosticHomeCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the plain tag on the root, which is the container, before setRootTag attaches
        // this binding to that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so hasPendingBindings returns true until the rebind
                // clears it.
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
        // Returns false for any id, since there are no variables to accept.
        return false;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
