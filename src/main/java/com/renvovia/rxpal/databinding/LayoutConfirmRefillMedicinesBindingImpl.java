/*
 * Finds the thirteen views of the refill confirmation layout by id, passes them to the base
 * binding, and wires the primary CTA to the screen's activity. setActivity and invalidateAll each
 * set a dirty bit and schedule a rebind; executeBindings reads and clears the bits under the lock
 * and, if either bit was set, installs a click listener that calls the activity's onConfirmClick,
 * or removes it when no activity is set.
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
 * Binds layout_confirm_refill_medicines; its variables are read by the screen, not by expressions in the layout.
 */
public class LayoutConfirmRefillMedicinesBindingImpl extends ConfirmRefillMedicinesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 match the casts in the constructor; slot 0 is the root, so mapBindings is
        // asked for 14 slots.
        sViewsWithIds.put(R.id.alert_view, 1);
        sViewsWithIds.put(R.id.alert_text, 2);
        sViewsWithIds.put(R.id.medicines_layout, 3);
        sViewsWithIds.put(R.id.item_count_text, 4);
        sViewsWithIds.put(R.id.medicines_recycler, 5);
        sViewsWithIds.put(R.id.medicine_estimate_note, 6);
        sViewsWithIds.put(R.id.amount_summary_layout, 7);
        sViewsWithIds.put(R.id.amount_summary_header, 8);
        sViewsWithIds.put(R.id.amount_bifurcation_layout, 9);
        sViewsWithIds.put(R.id.total_amount_text, 10);
        sViewsWithIds.put(R.id.total_sub_text, 11);
        sViewsWithIds.put(R.id.primary_cta_button, 12);
        sViewsWithIds.put(R.id.secondary_cta_button, 13);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutConfirmRefillMedicinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutConfirmRefillMedicinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // alert_text (slot 2) comes first, and slot 9 is cast to TableLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 a changed activity; assigning drops
                // a pending 0x1, but executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Returns false for every variable id, so the activity reaches this binding only through a
        // direct setActivity call.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Stores the activity before setting bit 0x1 under the lock, so a rebind that sees the bit
     * also sees the new activity; passing null makes the next rebind remove the click listener.
     */
    public void setActivity(@Nullable com.quavinor.refills.view.activity.ConfirmRefillMedicinesActivity Activity) {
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
        // Copies and clears the flags in one locked step, so a setActivity that arrives during the
        // bind sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the primary CTA continues with the medicines as confirmed (action 1: the review)
        final com.quavinor.refills.view.activity.ConfirmRefillMedicinesActivity activity = mActivity;
        // Example: after setActivity(a) the flags are 0x1, and 0x1 & 0x3 is 1, so the listener is
        // installed; after invalidateAll they are 0x2, which also passes; with flags 0 the
        // listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the local copy, so a later setActivity does not change what a
            // click does until the next rebind replaces the listener.
            primaryCtaButton.setOnClickListener(activity == null ? null : v -> activity.onConfirmClick(v, 1));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
