/*
 * Binds the banner layout's single variable, the dimension ratio, to the view pager.
 * setDimensionRatio stores the string, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and calls the custom ratio adapter whenever the ratio
 * bit or the full-invalidate bit is set. No other view content is bound.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutBannerBindingImpl extends LayoutBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the indicator is mapped by its id, into slot 2. The pager (slot 1) and root (slot
        // 0) are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_indicator, 2);
    }

    public LayoutBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the pager, 2 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.viewpager.CirclePageIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.bannerViewPager.setTag(null);
        this.rlBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It alone makes the first pass apply the ratio,
                // even while mDimensionRatio is still null.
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
        // Any other variable id returns false; a non-String value throws ClassCastException.
        if (BR.dimensionRatio == variableId) {
            setDimensionRatio((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next executeBindings pass reapplies the ratio to the pager.
     */
    public void setDimensionRatio(@Nullable java.lang.String DimensionRatio) {
        this.mDimensionRatio = DimensionRatio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dimensionRatio);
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
        java.lang.String dimensionRatio = mDimensionRatio;

        // Mask 0x3 fires on a ratio change (0x1) or a full invalidate (0x2). Example: flags 0x1
        // give 0x1 & 0x3 = 0x1, so the new ratio is applied, a null ratio included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindConstraintDimensionRatio(this.bannerViewPager, dimensionRatio);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dimensionRatio
        flag 1 (0x2L): null
    flag mapping end*/
}
