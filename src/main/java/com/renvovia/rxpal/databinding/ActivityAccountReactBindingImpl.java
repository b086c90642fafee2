/*
 * Concrete binding for that layout. Construction picks the root ConstraintLayout and the container
 * FrameLayout out of the view tree, then marks the binding dirty. The layout has no variables, so
 * binding only clears the dirty flag.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ActivityAccountReactBindingImpl extends ActivityAccountReactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. invalidateAll then sets it to 1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Puts container in slot 1 of the bindings array, which the second constructor casts to
        // FrameLayout; slot 0 holds the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityAccountReactBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is the number of slots mapBindings fills: the root and container.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ActivityAccountReactBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID and ignores the value.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
