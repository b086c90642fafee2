/*
 * Creates the variant-row binding. mapBindings fills a five-slot array from the id table, and the
 * second constructor casts slots 4, 1, 0, 2 and 3 into the parent's parameter order. It then
 * clears the container's binding tag, attaches this binding to the root and marks it invalid. With
 * no variables or expressions, a rebind only resets mDirtyFlags and leaves every view as it is.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutPdpVariantRowBindingImpl extends LayoutPdpVariantRowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 come from these ids. Slot 0 is the root ConstraintLayout, which is passed
        // on as relVariant.
        sViewsWithIds.put(R.id.label_variant, 1);
        sViewsWithIds.put(R.id.text_variant, 2);
        sViewsWithIds.put(R.id.tv_more_text_variant, 3);
        sViewsWithIds.put(R.id.iv_arrow_variant, 4);
    }

    public LayoutPdpVariantRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPdpVariantRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot order. Swapping two
        // casts of different types fails at runtime with ClassCastException. Swapping textVariant
        // and tvMoreTextVariant, which share a type, would silently exchange the two fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        this.relVariant.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
