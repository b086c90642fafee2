/*
 * Binds one benefit entry to a row made of a ConstraintLayout root, an image and a title text.
 * setBenefits stores the entry, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, reads the icon and title from the entry,
 * and pushes them to the image and text views. The constructor maps the views, clears their tags
 * and calls invalidateAll, so the first pass writes every view even before an entry is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLpCartAddictioalBenefitsBindingImpl extends ItemLpCartAddictioalBenefitsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLpCartAddictioalBenefitsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of mapped views: root at index 0, image at 1 and title at 2,
        // with no included layouts and no extra id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLpCartAddictioalBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.imgBenefits.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBenefitTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, which the 0x3 mask in executeBindings covers, so the first
        // pass runs even with a null entry and writes a null icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the field's starting
                // all-ones value. The 0x3 mask covers both flags, so an earlier pending 0x1 is
                // still handled by the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared bit 0x1 (entry changed) or
            // bit 0x2 (full rebind).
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
            // Only BR.benefits is accepted. Any other id returns false. An object of another type
            // passed for this id fails the cast with ClassCastException.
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
            // The field is written before the lock is taken. Only the dirty bit is set under the
            // lock, and executeBindings reads the bits under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.benefits);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (the count passed to super is 0), so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setBenefits call made during
            // the binding pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String benefitsIcon = null;
        java.lang.String benefitsTitle = null;
        com.quavinor.models.LpCartResponse.LpCartResponseModel.Details.ListBenefits Benefits = mBenefits;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the icon and title stay null, so both views are cleared
                // instead of keeping values from an earlier entry.
                if (Benefits != null) {
                    // read Benefits.icon
                    benefitsIcon = Benefits.getIcon();
                    // read Benefits.title
                    benefitsTitle = Benefits.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolderSvg(this.imgBenefits, benefitsIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBenefitTitle, benefitsTitle);
        }
    }
    /**
     * Bit 0x1 means the entry changed and bit 0x2 means rebind all. The all-ones start is replaced
     * by 0x2 in the constructor's invalidateAll before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefits
        flag 1 (0x2L): null
    flag mapping end*/
}
