/*
 * Builds the no-internet screen's binding from its view tree, with no includes, variables or
 * observed fields. The constructor fills six views found by id and the root LinearLayout, and then
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings has no expressions to
 * apply, so it only clears that bit, after which hasPendingBindings returns false.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoInternetBindingImpl extends FragmentNoInternetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so sIncludes is null. Seven slots are used: the root in 0 and
        // six views found by id in 1 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ivNoInternet, 1);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.title, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.txtNoInternet, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rlRefresh, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ivAdd, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.txtRefresh, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, so onFieldChange returns false for any
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.BottomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1; the rebind it requests just clears that bit again.
     */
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
