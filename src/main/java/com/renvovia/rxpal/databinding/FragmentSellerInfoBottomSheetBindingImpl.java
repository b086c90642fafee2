/*
 * Builds a binding for a static seller-information layout. It locates each view by id and exposes
 * it through the parent's fields, but binds no expressions. The dirty-flag handling only tracks
 * whether a pass is pending, and a binding pass does nothing except clear the flag.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

@SuppressWarnings("unchecked")
public class FragmentSellerInfoBottomSheetBindingImpl extends FragmentSellerInfoBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means the layout includes no other layouts, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.rv_seller_list, 4);
        sViewsWithIds.put(R.id.v_divider_disclaimer, 5);
        sViewsWithIds.put(R.id.tv_disclaimer, 6);
    }

    // control flags
    public long mDirtyFlags = -1L;

    public FragmentSellerInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, plus the six id-mapped views in 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentSellerInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives anything to act on.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
                , (View) bindings[3]
                , (View) bindings[5]
        );
        this.rlSellerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit exists only so hasPendingBindings reports true until the next pass
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass just clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
