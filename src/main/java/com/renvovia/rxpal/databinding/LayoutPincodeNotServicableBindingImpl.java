/*
 * Creates the pincode layout binding. mapBindings fills a six-slot array using the five id entries
 * below, and the second constructor casts each slot for the parent. It then clears the container's
 * binding tag, attaches the binding to the root and invalidates. With no variables, setVariable,
 * onFieldChange and executeBindings do no view work. The dirty flag only tracks whether its single
 * invalidation bit is still set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutPincodeNotServicableBindingImpl extends LayoutPincodeNotServicableBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids map to slots 1 to 5. Slot 0 is the root ConstraintLayout that becomes
        // rlNotServicable.
        sViewsWithIds.put(R.id.iv_location_pin, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.subtxt_title, 3);
        sViewsWithIds.put(R.id.change_pincode_title, 4);
        sViewsWithIds.put(R.id.tv_buy_medicine_healthcare, 5);
    }

    public LayoutPincodeNotServicableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count for indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPincodeNotServicableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.BottomTextView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        this.rlNotServicable.setTag(null);
        // Registers this binding on the root view after the tag is cleared and before
        // invalidation.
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
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the 0x1 bit under the lock, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
