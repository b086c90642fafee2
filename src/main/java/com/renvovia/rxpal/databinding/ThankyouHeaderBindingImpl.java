/*
 * Builds the nine-view thank-you header binding by mapping the root's views into slots and handing
 * them to the base constructor in that class's parameter order. sViewsWithIds gives each child
 * that has an id its slot, and the root takes slot 0. With no variables and no observed fields,
 * the dirty flag only records that a pass is pending, and executeBindings merely clears it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ThankyouHeaderBindingImpl extends ThankyouHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 must match the indices read in the constructor below; slot 0 is kept for
        // the root layout.
        sViewsWithIds.put(R.id.iv_left_corner_background, 1);
        sViewsWithIds.put(R.id.iv_order_placed, 2);
        sViewsWithIds.put(R.id.rl_success, 3);
        sViewsWithIds.put(R.id.iv_coin, 4);
        sViewsWithIds.put(R.id.tv_payment_successful, 5);
        sViewsWithIds.put(R.id.tv_payment_subtext, 6);
        sViewsWithIds.put(R.id.tv_order_success_header, 7);
        sViewsWithIds.put(R.id.tv_payment_info, 8);
    }

    public ThankyouHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one slot for the root plus one for each of the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ThankyouHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iv_coin sits in slot 4 yet is the second view argument, because the base
        // constructor takes its views in field-name order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            );
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
