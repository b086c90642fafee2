/*
 * Builds the save-extra strip binding from an inflated view. mapBindings locates eight children by
 * id and the root by its binding tag, putting each in a fixed slot of a nine-entry array that is
 * cast and passed to the parent constructor. With no variables, the dirty flag tracks a single
 * bit: invalidateAll sets 0x1, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutSaveExtraStripBindingImpl extends LayoutSaveExtraStripBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns. These slot numbers must match
        // the casts in the second constructor; for example, tvSaveExtra at 3 is cast to
        // TextViewOpenSansBold.
        sViewsWithIds.put(R.id.ivCircular, 1);
        sViewsWithIds.put(R.id.sfSaveExtraGreen, 2);
        sViewsWithIds.put(R.id.tvSaveExtra, 3);
        sViewsWithIds.put(R.id.tvOrder, 4);
        sViewsWithIds.put(R.id.tvBrandAlternative, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }

    public LayoutSaveExtraStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutSaveExtraStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, guideline
        // comes from slot 7 and ivCircular from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            );
        // Only the root's tag is cleared, since it is the one view found by tag rather than by id.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Nothing is stored, and the result is true for whatever id is passed.
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Only the flag is cleared. No values are bound, so a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
