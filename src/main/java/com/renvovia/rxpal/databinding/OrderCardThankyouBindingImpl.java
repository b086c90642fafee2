/*
 * Binds the thank-you card layout. mapBindings fills a 5-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 4 are the text views found by id. There are no variables or
 * observed fields, so mDirtyFlags only tracks the single full-rebind bit 0x1, and executeBindings
 * just clears it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class OrderCardThankyouBindingImpl extends OrderCardThankyouBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match a cast in the constructor. For example, tv_view_details in
        // slot 1 becomes tvViewDetails, and tv_deliver_by_date in slot 4 becomes tvDeliverByDate.
        sViewsWithIds.put(R.id.tv_view_details, 1);
        sViewsWithIds.put(R.id.tv_label_deliver_by, 2);
        sViewsWithIds.put(R.id.tv_deliver_by_day, 3);
        sViewsWithIds.put(R.id.tv_deliver_by_date, 4);
    }

    public long mDirtyFlags = -1L;
    public OrderCardThankyouBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderCardThankyouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 4 comes first.
        super(bindingComponent, root, 0
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried before binding. setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable) {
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
