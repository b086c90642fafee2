/*
 * Connects the reorder-cart snackbar layout to its views without any data. The layout has no
 * variables, so the only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings
 * clears. A binding pass therefore updates no view and only lets hasPendingBindings report that
 * the work is done.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public class SnackbarReorderCartBindingImpl extends SnackbarReorderCartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three child views are found by id into slots 1 to 3; slot 0 is the tagged root
        // RelativeLayout, which gives the four slots mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning_icon, 1);
        sViewsWithIds.put(R.id.tv_reorder_txt, 2);
        sViewsWithIds.put(R.id.btn_view, 3);
    }

    public long mDirtyFlags = -1L;

    public SnackbarReorderCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SnackbarReorderCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change notices, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextViewOpenSansBold) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextViewOpenSansRegular) bindings[2]
        );
        // Only the root carries a binding tag, so it is the only tag cleared.
        this.rvAlertLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view depends on data, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
