/*
 * Binds a nullable answer string into a three-view layout. The constructor maps the inflated view
 * tree into an array, passes the root and the tv_a view to the parent class, and keeps the id-less
 * text view at index 1 itself. setAnswer stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the dirty bits while holding the lock on this,
 * and writes the answer into that text view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.rxpal.R;

public class LayoutPdpAnswerBindingImpl extends LayoutPdpAnswerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_a goes to slot 2 of the bindings array. Slot 0 is the root, and slot 1 is the view
        // without an id, which mapBindings finds through its binding tag.
        sViewsWithIds.put(R.id.tv_a, 2);
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView1;

    public LayoutPdpAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, giving slots 0 to 2, which match the indices the second constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPdpAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.clParentLayout.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 17 is the binding id of the "answer" variable
        if (17 == variableId) {
            // A non-String value throws ClassCastException here, while null passes through.
            setAnswer((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
        java.lang.String answer = mAnswer;
        // 0x3 covers both a new answer (0x1) and a full invalidation (0x2). For example, right
        // after construction the flags are 0x2, so the text is set even if setAnswer was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, answer);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
