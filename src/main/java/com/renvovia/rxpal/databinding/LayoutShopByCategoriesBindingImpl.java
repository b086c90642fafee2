/*
 * Binds the shop-by-categories wrapper. The static include table has mapBindings bind the
 * fragment_shop_by_categories layout into slot 1, and the constructor registers it as a contained
 * binding. Invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * that nested binding. This class itself tracks only whether the nested binding reported a
 * whole-object change. Slot 0 is the ConstraintLayout root.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

public class LayoutShopByCategoriesBindingImpl extends LayoutShopByCategoriesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 2 is the number of slots. setIncludes on index 0 says the view in slot 0 holds one
        // include, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_shop_by_categories"},
            new int[] {1},
            new int[] {R.layout.fragment_shop_by_categories});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShopByCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutShopByCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.renvovia.rxpal.databinding.FragmentShopByCategoriesBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange.
        setContainedBinding(this.shopByCategories);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; bit 0x1 is kept for changes reported by the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding so both levels rebind.
        shopByCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are zero.
        if (shopByCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with the same lifecycle.
        shopByCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included binding; any other id returns false.
                return onChangeShopByCategories((com.renvovia.rxpal.databinding.FragmentShopByCategoriesBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShopByCategories(FragmentShopByCategoriesBinding ShopByCategories, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; other property ids return false
            // and mark nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after clearing this binding's own flags, so the
        // included layout updates in the same pass.
        executeBindingsOn(shopByCategories);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
