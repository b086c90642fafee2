/*
 * Concrete binding with no variables, no included layouts and no observed fields. It locates the
 * container frame, tags the root, and keeps a single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ActivityOfferListingReactBindingImpl extends ActivityOfferListingReactBinding {
    /**
     * Null because no layouts are included; mapBindings then relies only on the id table.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Two slots in all: the RelativeLayout root at 0 and this container at 1.
        viewsWithIds.put(R.id.fl_container, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityOfferListingReactBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ActivityOfferListingReactBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and always returns false.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view reads the flags, so the pass only resets them, and hasPendingBindings
            // returns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
