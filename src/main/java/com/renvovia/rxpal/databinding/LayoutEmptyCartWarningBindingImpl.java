/*
 * Turns mCount and mLabName into one sentence on tvCartCount. Each setter stores its value and
 * sets its own dirty bit: 0x1 for the lab name and 0x2 for the count. invalidateAll sets 0x4, and
 * executeBindings rebuilds the sentence when any of the three bits is set. Neither input is
 * observable, so the local field count is 0 and onFieldChange never marks anything dirty.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutEmptyCartWarningBindingImpl extends LayoutEmptyCartWarningBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views are found by id into slots 2 to 7. Slot 0 is the root and slot 1 is
        // tvCartCount, the only child view whose tag is cleared.
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_cart_empty_warning, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEmptyCartWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutEmptyCartWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the third parameter, tvCartCount, and slots 6 and 7 go to tvNo and tvYes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It replaces any pending input bits, which loses
                // nothing because the 0x7 test in executeBindings covers all three.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.labName == variableId) {
            setLabName((java.lang.String) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabName(@Nullable java.lang.String LabName) {
        this.mLabName = LabName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labName);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // The count has its own bit, so a count change alone still satisfies the 0x7 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setter called mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labName = mLabName;
        java.lang.Integer count = mCount;
        java.lang.String javaLangStringYouHave = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // String concatenation turns a null input into the text null. For example, count 3
                // and labName Lab A give "You have 3 items in your cart from Lab A".
                javaLangStringYouHave = ("You have ") + (count);
                javaLangStringYouHave = (javaLangStringYouHave) + (" items in your cart from ");
                javaLangStringYouHave = (javaLangStringYouHave) + (labName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any set bit rewrites the full sentence, even when only one input changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, javaLangStringYouHave);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labName
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
