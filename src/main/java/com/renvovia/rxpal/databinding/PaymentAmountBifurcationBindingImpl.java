/*
 * Maps the payment-breakdown views into the base class fields and keeps a separate handle to the
 * root layout. The binding has no variables and no observed fields, so its only state is the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentAmountBifurcationBindingImpl extends PaymentAmountBifurcationBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            // No layouts are included. The five ids take slots 1 to 5, and the root takes slot 0.
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_title_text, 1);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_close, 2);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.v_divider, 3);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.tl_payment_bifurcation, 4);
            sViewsWithIds.put(com.renvovia.rxpal.R.id.total_savings, 5);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public long mDirtyFlags = -1L;
        public PaymentAmountBifurcationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: the root plus the five ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        public PaymentAmountBifurcationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (android.widget.ImageView) bindings[2]
                    , (android.widget.TableLayout) bindings[4]
                    , (com.quavinor.customviews.TotalSavingsView) bindings[5]
                    , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
                    , (android.view.View) bindings[3]
                    );
            // The root ConstraintLayout in slot 0 is held here because the base class exposes no
            // field for it.
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x1 is the only state this binding tracks.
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
         * Nothing is bound. Clearing the flags marks the pass as done for hasPendingBindings.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
    }
