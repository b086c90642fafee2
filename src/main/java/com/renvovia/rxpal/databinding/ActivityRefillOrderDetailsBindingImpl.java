/*
 * Binds the refill order details screen by mapping a 13-slot view array, passing eight entries to
 * the base class, keeping the root and four more text views itself, and wrapping the toolbar
 * include as a child binding. Each input has its own dirty bit: model 0x1, activity 0x2 and full
 * invalidation 0x4. executeBindings reapplies only the groups whose bits are set, meaning the
 * model-driven text and visibility, the click listeners, or both.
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
 * Binds activity_refill_order_details; its variables are read by the screen, not by expressions in the layout.
 */
public class ActivityRefillOrderDetailsBindingImpl extends ActivityRefillOrderDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include and slots 2 to 12 the mapped views; 13 is
        // the array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_message_text, 2);
        sViewsWithIds.put(R.id.next_delivery_date_text, 3);
        sViewsWithIds.put(R.id.alert_text, 4);
        sViewsWithIds.put(R.id.medicines_list, 5);
        sViewsWithIds.put(R.id.images_list, 6);
        sViewsWithIds.put(R.id.address_view, 7);
        sViewsWithIds.put(R.id.primary_cta_button, 8);
        sViewsWithIds.put(R.id.refill_interval_text, 9);
        sViewsWithIds.put(R.id.view_details_text, 10);
        sViewsWithIds.put(R.id.view_all_orders_text, 11);
        sViewsWithIds.put(R.id.manage_refill_button, 12);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView refillIntervalText;
    @NonNull
    public final android.widget.TextView viewDetailsText;
    @NonNull
    public final android.widget.TextView viewAllOrdersText;
    @NonNull
    public final android.widget.TextView manageRefillButton;

    public ActivityRefillOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityRefillOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order; for example, addressView comes from
        // slot 7 and alertText from slot 4. Each cast has to agree with the id table above.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.AddressView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refillIntervalText = (android.widget.TextView) bindings[9];
        this.viewDetailsText = (android.widget.TextView) bindings[10];
        this.viewAllOrdersText = (android.widget.TextView) bindings[11];
        this.manageRefillButton = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses its own bit 0x4, which both masks in executeBindings include,
                // so a full pass refreshes the model views and the listeners alike.
                mDirtyFlags = 0x4L;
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
        // Only model is accepted by id; activity is refused, so setActivity has to be called
        // directly.
        if (BR.model == variableId) {
            setModel((com.quavinor.refills.model.RefillDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters set only their own bit and request a rebind; no property-change notification is
     * sent.
     */
    public void setModel(@Nullable com.quavinor.refills.model.RefillDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setActivity(@Nullable com.quavinor.refills.view.activity.RefillOrderDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // activity's handlers on the views that name them: the CTA, the date, the interval, the
        // active order, the delivery history and the bottom bar
        final com.quavinor.refills.view.activity.RefillOrderDetailsActivity activity = mActivity;
        // the next delivery shows in the form the date picker reads back (dd MMM, yyyy)
        final com.quavinor.refills.model.RefillDetailsModel model = mModel;
        // For example, after setModel alone dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the listeners are left alone. When model, its data or
        // displayNdd is null, the date text keeps what it showed before.
        if ((dirtyFlags & 0x5L) != 0 && model != null && model.getData() != null && model.getData().getDisplayNdd() != null) {
            nextDeliveryDateText.setText(com.quavinor.utils.Utility.convertDateFormat(model.getData().getDisplayNdd(), "yyyy-MM-dd", "dd MMM, yyyy"));
        }
        // the interval is offered only where the server allows changing it (canEditInterval 1), as Manage shows it
        if ((dirtyFlags & 0x5L) != 0 && model != null && model.getData() != null) {
            // Integer.valueOf(1).equals hides the text for null and for every value other than 1.
            // When model or its data is null, the visibility is left as it was.
            refillIntervalText.setVisibility(Integer.valueOf(1).equals(model.getData().getCanEditInterval()) ? View.VISIBLE : View.GONE);
        }
        // All six listeners are rebuilt together, each capturing the activity read at the start of
        // this pass. A null activity clears all six instead of keeping lambdas tied to an earlier
        // activity.
        if ((dirtyFlags & 0x6L) != 0) {
            primaryCtaButton.setOnClickListener(activity == null ? null : v -> activity.confirmMedicinesClick(v));
            nextDeliveryDateText.setOnClickListener(activity == null ? null : v -> activity.openDateCalendar(v));
            refillIntervalText.setOnClickListener(activity == null ? null : v -> activity.onRefillIntervalClick(v));
            viewDetailsText.setOnClickListener(activity == null ? null : v -> activity.clickViewDetails(v));
            viewAllOrdersText.setOnClickListener(activity == null ? null : v -> activity.viewAllOrdersClick(v));
            manageRefillButton.setOnClickListener(activity == null ? null : v -> activity.onBottomBarClick(v));
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
