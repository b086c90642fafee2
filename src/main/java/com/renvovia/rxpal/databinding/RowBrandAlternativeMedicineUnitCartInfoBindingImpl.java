/*
 * Binds a compact row that names either a medicine's generic alternative or the original item,
 * styling the whole row by which one is shown. Three setters store their variable, set one dirty
 * bit each (0x1 alternative, 0x2 flag, 0x4 original item) and schedule a rebind. invalidateAll
 * uses 0x8 for a full refresh. executeBindings snapshots and clears the bits, then uses the flag
 * to choose the background, pill icon, header text, fonts and which item's name to show.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.savingscart.model.BrandAlternative;
import com.quavinor.savingscart.model.OrginalItem;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

/**
 * The type Row brand alternative medicine unit cart info binding impl.
 */
public class RowBrandAlternativeMedicineUnitCartInfoBindingImpl extends RowBrandAlternativeMedicineUnitCartInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null table means every bound view is found through layout tags; no view needs an
        // id-only slot.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    /**
     * Instantiates a new Row brand alternative medicine unit cart info binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public RowBrandAlternativeMedicineUnitCartInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and the six tagged child views at 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new Row brand alternative medicine unit cart info binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the bindings
     */
    public RowBrandAlternativeMedicineUnitCartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );

        ivMedicine.setTag(null);
        layoutRoot.setTag(null);
        tvBrandAlternatesHeader.setTag(null);
        tvMedicineName.setTag(null);
        tvSaltA.setTag(null);
        tvSaltB.setTag(null);
        tvSaltPlus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings (0xf, 0xa and 0x8), so the first
            // pass sets every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Has pending bindings boolean.
     *
     * @return the boolean
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set boolean.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return the boolean
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        if (BR.brandAlternative == variableId) {
            setBrandAlternative((BrandAlternative) variable);
        } else if (BR.isBrandAlternative == variableId) {
            setIsBrandAlternative((Boolean) variable);
        } else if (BR.orginalItem == variableId) {
            setOrginalItem((OrginalItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrandAlternative(@Nullable BrandAlternative BrandAlternative) {
        this.mBrandAlternative = BrandAlternative;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandAlternative);
        super.requestRebind();
    }

    @Override
    public void setIsBrandAlternative(@Nullable Boolean IsBrandAlternative) {
        this.mIsBrandAlternative = IsBrandAlternative;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBrandAlternative);
        super.requestRebind();
    }

    @Override
    public void setOrginalItem(@Nullable OrginalItem OrginalItem) {
        this.mOrginalItem = OrginalItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orginalItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs mid-pass marks a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        BrandAlternative brandAlternative = mBrandAlternative;
        Boolean isBrandAlternative = mIsBrandAlternative;
        OrginalItem orginalItem = mOrginalItem;

        String brandAlternativeName = null;
        String orginalItemName = null;
        java.lang.String headerText = null;
        android.graphics.drawable.Drawable layoutRootOriginalDrawable = null;
        android.graphics.drawable.Drawable ivMedicineOriginalDrawable = null;
        java.lang.String tvMedicineNameOriginalItemName = null;
        boolean isBrandAlternativeValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // A null flag unboxes to false, which selects the original item's styling and name.
            isBrandAlternativeValue = ViewDataBinding.safeUnbox(isBrandAlternative);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = isBrandAlternativeValue ? dirtyFlags | 0x2a0L : dirtyFlags | 0x150L;
            }
            // mark which item's name is read below
            if (isBrandAlternativeValue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Styling is recomputed only when the flag changes or on a full refresh. A true
                // flag gives the rounded_corner_878787 background, the orange pill and "Generic
                // alternative"; false gives rounded_corner_dfe3e6_right, the purple pill and "Your
                // Medicine".
                layoutRootOriginalDrawable = AppCompatResources.getDrawable(this.layoutRoot.getContext(),
                        isBrandAlternativeValue ? R.drawable.rounded_corner_878787 : R.drawable.rounded_corner_dfe3e6_right);
                ivMedicineOriginalDrawable = AppCompatResources.getDrawable(this.ivMedicine.getContext(),
                        isBrandAlternativeValue ? R.drawable.ic_orange_pill : R.drawable.ic_purple_pill);
                headerText = isBrandAlternativeValue ? "Generic alternative" : "Your Medicine";
            }
        }
        if ((dirtyFlags & 0x800L) != 0 && brandAlternative != null) {
            brandAlternativeName = brandAlternative.getName();
        }
        if ((dirtyFlags & 0x400L) != 0 && orginalItem != null) {
            orginalItemName = orginalItem.getName();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Only the chosen item's name is used; a null item leaves the name null.
            tvMedicineNameOriginalItemName = isBrandAlternativeValue ? brandAlternativeName : orginalItemName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMedicine, ivMedicineOriginalDrawable);
            ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootOriginalDrawable);
            TextViewBindingAdapter.setText(this.tvBrandAlternatesHeader, headerText);
            // setFont receives the boxed flag, so it can still be null here, unlike the unboxed
            // value used for the other choices.
            CustomBindings.setFont(this.tvBrandAlternatesHeader, isBrandAlternative);
            CustomBindings.setFont(this.tvSaltA, isBrandAlternative);
            CustomBindings.setFont(this.tvSaltB, isBrandAlternative);
            CustomBindings.setFont(this.tvSaltPlus, isBrandAlternative);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so the category icon is set once after creation and not
            // on later variable changes.
            GenericItemBindings.setCategoryIconSearch(this.ivMedicine, null, false, 0, 0, true, false, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Updated on any variable change, because a new alternative, a new original item or a
            // new flag can each change the shown name.
            TextViewBindingAdapter.setText(this.tvMedicineName, tvMedicineNameOriginalItemName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
