/*
 * Binding for the titled banner layout. It maps four views and binds no data: there are no
 * variables, and executeBindings only clears the single invalidate flag. It exists to supply the
 * mapped views and the usual rebind lifecycle; all view content is set by whoever holds the
 * binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutBannerWithTitleBindingImpl extends LayoutBannerWithTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Title, pager and indicator are mapped by id into slots 1, 2 and 3. Slot 0 is the root,
        // the only view whose tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_title, 1);
        sViewsWithIds.put(R.id.sBanner_view_pager, 2);
        sViewsWithIds.put(R.id.sBanner_indicator, 3);
    }

    public LayoutBannerWithTitleBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 pager, 3 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutBannerWithTitleBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order differs from slot order: title from slot 1, root 0, indicator 3, pager 2.
        super(bindingComponent, root, 0, (com.quavinor.customviews.TextViewOpenSansBold) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.quavinor.customviews.viewpager.CirclePageIndicator) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[2]);
        this.rlBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag, and executeBindings simply clears it.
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
        synchronized (this) {
            // Only resets the flags, since no view depends on a variable. hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
