/*
 * Generated data-binding implementation for the step-count toolbar. The public constructor asks
 * mapBindings to collect the root and the title view, and the second constructor casts them into
 * the base class fields. The dirty-flag methods track whether a bind pass is pending. Both
 * variables can be set through setVariable or their setters, which only store the value;
 * executeBindings clears the dirty flags without writing to any view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.SingleTonCart;
import com.renvovia.rxpal.R;

public class LayoutToolbarStepCountBindingImpl extends LayoutToolbarStepCountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array is filled by this id lookup and index 0 by the tagged
        // root, which is why the array size below is 2.
        sViewsWithIds.put(R.id.txt_stepup_title, 1);
    }

    public LayoutToolbarStepCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarStepCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root, so the tag does not stay on the
        // view.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer. Any nonzero value marks
                // a pass as pending until executeBindings zeroes it.
                mDirtyFlags = 0x4L;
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
        // Any id other than these two BR entries makes this return false.
        if (BR.forDiagnosticCart == variableId) {
            setForDiagnosticCart((Boolean) variable);
        }
        else if (BR.cart == variableId) {
            setCart((SingleTonCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForDiagnosticCart(@Nullable Boolean ForDiagnosticCart) {
        this.mForDiagnosticCart = ForDiagnosticCart;
    }
    public void setCart(@Nullable SingleTonCart Cart) {
        this.mCart = Cart;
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
