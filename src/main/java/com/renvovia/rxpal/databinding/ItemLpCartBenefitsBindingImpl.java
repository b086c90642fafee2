/*
 * Binds one benefit entry to a row with an image, a bold title and a regular subtitle under a
 * ConstraintLayout root. setBenefits stores the entry, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then reads the icon, subtext and title
 * and writes them to the three views. The constructor clears view tags and calls invalidateAll, so
 * the first pass runs with bit 0x2 set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLpCartBenefitsBindingImpl extends ItemLpCartBenefitsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLpCartBenefitsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers root at index 0, image at 1, title at 2 and subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLpCartBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle at index 3 is passed before the title at index 2 because that is the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        this.imgBenefits.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBenefitSubTitle.setTag(null);
        this.textBenefitTitle.setTag(null);
        setRootTag(root);
        // Forces an initial pass. With no entry set yet, it writes null to the image and both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The 0x3 mask covers both flags, so nothing
                // pending is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x1 or bit 0x2 is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: benefits
        if (BR.benefits == variableId) {
            // Only BR.benefits is handled; other ids return false. A value of the wrong type fails
            // the cast.
            setBenefits((com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBenefits(@Nullable com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits Benefits) {
        this.mBenefits = Benefits;
        synchronized(this) {
            // Only the dirty bit is guarded by the lock. executeBindings reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.benefits);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setBenefits made during this pass
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String benefitsIcon = null;
        java.lang.String benefitsSubtext = null;
        java.lang.String benefitsTitle = null;
        com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits Benefits = mBenefits;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all three strings null, so the views are cleared.
                if (Benefits != null) {
                    // read Benefits.icon
                    benefitsIcon = Benefits.getIcon();
                    // read Benefits.subtext
                    benefitsSubtext = Benefits.getSubtext();
                    // read Benefits.title
                    benefitsTitle = Benefits.getTitle();
                }
        }
        // All three views are rewritten together whenever bit 0x1 or 0x2 was set. There is no
        // per-field check.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolderSvg(this.imgBenefits, benefitsIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBenefitSubTitle, benefitsSubtext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBenefitTitle, benefitsTitle);
        }
    }
    /**
     * Bit 0x1 means the entry changed and bit 0x2 means full rebind. The all-ones start is
     * overwritten in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefits
        flag 1 (0x2L): null
    flag mapping end*/
}
