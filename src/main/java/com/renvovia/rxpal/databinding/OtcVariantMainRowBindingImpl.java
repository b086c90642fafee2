/*
 * Renders a variant group row from two variables: setIsSelected and setVariantType each store a
 * value, set their own dirty bit and schedule a rebind, and executeBindings then updates only the
 * views tied to the bits that are set. The header text follows the variant type, and the indicator
 * view is VISIBLE when the selected flag is true and INVISIBLE otherwise, including when it is
 * null.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class OtcVariantMainRowBindingImpl extends OtcVariantMainRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so mapBindings finds it by id and stores it
        // at index 3, after the root and the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_otc_variants_list, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtcVariantMainRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OtcVariantMainRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the RecyclerView, found by id, is left as
        // is.
        this.tvVariantHeader.setTag(null);
        this.vRedIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; 0x1 belongs to isSelected and 0x2 to variantType.
                mDirtyFlags = 0x4L;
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
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.variantType == variableId) {
            setVariantType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setVariantType(java.lang.String VariantType) {
        this.mVariantType = VariantType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.variantType);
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
            // Zeroing the shared flags inside the lock means a setter called during this pass
            // schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String variantType = mVariantType;
        boolean safeUnboxIsSelected = false;
        int isSelectedVisibleInvisible = 0;

        // Mask 0x5 means isSelected changed or a full rebind; a variantType-only change skips this
        // work.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isSelected)
                safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Bits 0x8 and 0x10 record the branch in the local copy only and are not read
            // afterward.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(isSelected) ? View.VISIBLE : View.INVISIBLE
                isSelectedVisibleInvisible = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelected))? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 updates the header only when variantType changed or on a full rebind; a null
        // type goes straight to the text adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariantHeader, variantType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
            this.vRedIndicator.setVisibility(isSelectedVisibleInvisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
