/*
 * Wires the view-reports layout's views into the fields of its parent binding, with no binding
 * variables or observed data. The static ID table feeds mapBindings, whose slot array the second
 * constructor casts into the parent's view fields. The constructor then marks the binding dirty so
 * a rebind gets scheduled, and executeBindings only clears that mark.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class FragmentViewReportsBindingImpl extends FragmentViewReportsBinding  {

    // Included layouts

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings fills; slot 0 is the root, so the
     * five IDs take slots 1 to 5 and the array needs 6 entries.
     */
    public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_view_reports, 1);
            sViewsWithIds.put(R.id.iv_close, 2);
            sViewsWithIds.put(R.id.view_available, 3);
            sViewsWithIds.put(R.id.view_not_available, 4);
            sViewsWithIds.put(R.id.pb_view_report, 5);
        }

        public FragmentViewReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                    sViewsWithIds));
        }

        public FragmentViewReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
            // Arguments follow the parent constructor's parameter order, not slot order, so each
            // cast picks its slot by index: slot 2 (iv_close) comes first as an ImageView. The 0
            // means there are no observed fields.
            super(bindingComponent, root, 0
                    , (android.widget.ImageView) bindings[2]
                    , (android.widget.ProgressBar) bindings[5]
                    , (android.widget.RelativeLayout) bindings[0]
                    , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
            this.rlRootTestInPackages.setTag(null);
            setRootTag(root);
            // mDirtyFlags starts with every bit set, and its initializer runs right after super
            // returns, so this call narrows it to 0x1 and schedules the first executeBindings.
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




        /**
         * Only clears the flags under the lock, so hasPendingBindings reports false afterwards;
         * there are no values to push to views.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
