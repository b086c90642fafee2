/*
 * Binds one header string into the root text view. setHeaderText stores the value and sets bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings clears both bits and writes the text
 * whenever either bit was set. The root is the only mapped view, so the array has a single slot.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentModeHeaderItemBindingImpl extends PaymentModeHeaderItemBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // No includes and no id-only views. The text view is the root itself, at slot 0.
            sViewsWithIds = null;
        }

        public long mDirtyFlags = -1L;
        public PaymentModeHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // One slot, because the root is the only view.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        public PaymentModeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (com.quavinor.customviews.TextViewOpenSansBold) bindings[0]
                    );
            this.tvHeader.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the "everything" bit. It lets the first pass after construction set
                    // the text even if no setter was called.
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
                // The header text is the only variable. Any other id returns false.
                if (BR.headerText == variableId) {
                    setHeaderText((java.lang.String) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setHeaderText(@Nullable java.lang.String HeaderText) {
            this.mHeaderText = HeaderText;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.headerText);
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
            java.lang.String headerText = mHeaderText;

            // The mask 0x3 covers both bits. For example, a fresh binding (0x2) followed by
            // setHeaderText (adding 0x1) gives 0x3, and a single pass writes the text once.
            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerText);
            }
        }
    }
