/*
 * Implements the product detail section binding with no variables or expressions, so a bind only
 * clears the pending bit. mapBindings locates the root by tag in slot 0 and the icon, header,
 * container and divider by id in slots 1 to 4; the casts in the constructor must follow that
 * order.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class MedicinePdpCommonLayoutBindingImpl extends MedicinePdpCommonLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MedicinePdpCommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root and four for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MedicinePdpCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the root's tag is cleared; the four id-mapped views are not retagged.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and only keeps hasPendingBindings true until
                // executeBindings runs.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads data, so resetting the bits completes the bind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
