/*
 * Maps the pay-later row's views into the base class fields and keeps the binding's dirty-state
 * bookkeeping. There are no variables or observed fields, so a rebind pass only clears the pending
 * flag. The root takes slot 0 and the five id-bearing views take slots 1 to 5.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PayLaterViewBindingImpl extends PayLaterViewBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            // No layouts are included, so only the id map is needed.
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_pay_later, 1);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.rl_payment, 2);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_pay_later_title, 3);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_pay_later_desc, 4);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_arrow_right, 5);
        }

        public long mDirtyFlags = -1L;
        public PayLaterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: the root at 0 plus the five ids mapped above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        public PayLaterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot numbers are reordered here to the constructor's parameter order. For example,
            // the right arrow in slot 5 comes second.
            super(bindingComponent, root, 0
                    , (android.widget.RelativeLayout) bindings[0]
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.ImageView) bindings[1]
                    , (android.widget.RelativeLayout) bindings[2]
                    , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
                    , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
                    );
            // Only the root's tag is cleared. The other views were found by id, not by tag.
            this.clPayLater.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // A single bit stands for "everything", which is all this binding can be dirty
                    // about.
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

        /**
         * No views are updated. Zeroing the flags is what makes hasPendingBindings return false
         * after a pass.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
    }
