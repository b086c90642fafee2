/*
 * Binds the refill interval screen by mapping a four-slot view array, wrapping the included
 * toolbar as a child binding, and keeping the root layout and save button as its own fields.
 * setActivity marks the binding dirty. executeBindings then attaches or clears the save button's
 * click listener and runs the toolbar's bindings.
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
 * Binds activity_refill_interval; its variables are read by the screen, not by expressions in the layout.
 */
public class ActivityRefillIntervalBindingImpl extends RefillIntervalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar include, slots 2 and 3 the mapped views and slot 0 the root.
        // The 4 is the array length, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.save_interval_button, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView saveIntervalButton;

    public ActivityRefillIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRefillIntervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root layout once it has been mapped; setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        this.saveIntervalButton = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept apart from setActivity's 0x1; executeBindings
                // tests both together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is refused, so setActivity cannot be reached through setVariable and has to be
        // called directly.
        variableSet = false;
        return variableSet;
    }

    /**
     * This setter sends no property-change notification; it only sets bit 0x1 and requests a
     * rebind.
     */
    public void setActivity(@Nullable com.quavinor.refills.view.activity.RefillIntervalActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the save button sends the interval chosen to activity
        final com.quavinor.refills.view.activity.RefillIntervalActivity activity = mActivity;
        // For example, after setActivity alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is rebuilt. A null activity removes the listener instead of leaving one that
        // points at an earlier activity.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the local activity read in this pass, so a later setActivity
            // takes effect only after the next pass.
            saveIntervalButton.setOnClickListener(activity == null ? null : v -> activity.execUpdateRefillIntervalWS(v));
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
