/*
 * Builds the order-status row binding from an inflated view. mapBindings finds the root and seven
 * views that have ids, and the constructor hands them to the parent's final fields. There are no
 * variables and no observed fields, so a binding pass only clears the dirty state and changes no
 * view.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;

public class RowMarketPlaceOrderMapBindingImpl extends RowMarketPlaceOrderMapBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // LinearLayout, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_title, 1);
        sViewsWithIds.put(R.id.iv_dot_indicator, 2);
        sViewsWithIds.put(R.id.v_side_view1, 3);
        sViewsWithIds.put(R.id.iv_initial_indicator, 4);
        sViewsWithIds.put(R.id.v_side_view2, 5);
        sViewsWithIds.put(R.id.iv_in_process_indicator, 6);
        sViewsWithIds.put(R.id.iv_in_process_indicator_arrow, 7);
    }
    public final LinearLayout mboundView0;

    public RowMarketPlaceOrderMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowMarketPlaceOrderMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: bindings[2]
        // (iv_dot_indicator) goes first and bindings[1] (tv_status_title) goes fifth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextViewOpenSansBold) bindings[1]
            , (View) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit counts as pending, and executeBindings clears it without touching a
                // view.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
