/*
 * Binds a nullable question string to the tvQuestion view. The constructor maps three slots (root
 * at 0, tvQuestion at 1 through its tag, tv_q at 2 by id), clears binding tags, attaches to the
 * root and invalidates. setQuestion then sets dirty bit 0x1, notifies listeners of property 370
 * and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock before
 * calling TextViewBindingAdapter.setText. A setter that runs on another thread during binding
 * therefore lands in the next pass and is not lost.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.rxpal.R;

public class LayoutPdpQuestionBindingImpl extends LayoutPdpQuestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_q is reached by id and goes to slot 2. tvQuestion, which executeBindings writes to,
        // sits at slot 1 through its layout tag.
        sViewsWithIds.put(R.id.tv_q, 2);
    }

    public LayoutPdpQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPdpQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.clParentLayout.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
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
        // 370 is the binding id of the "question" variable
        if (370 == variableId) {
            // A value that is not a String throws ClassCastException, while null passes through as
            // a cleared question.
            setQuestion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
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
        java.lang.String question = mQuestion;
        // For example, setQuestion("Q") leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the text
        // is written. The initial 0x2 from invalidateAll passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, question);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
