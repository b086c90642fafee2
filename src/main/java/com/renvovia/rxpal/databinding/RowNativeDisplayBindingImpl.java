/*
 * Applies the dimensionRatio string to the banner image. setDimensionRatio stores the value,
 * raises bit 0x1 and requests a rebind. executeBindings passes the value to
 * bindConstraintDimensionRatio whenever that bit or the full-refresh bit 0x2 is set. No click
 * callbacks or observable fields are involved, so this is the only view update the row makes.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowNativeDisplayBindingImpl extends RowNativeDisplayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views with no expression take slots 2 to 4. Slot 0 is the root LinearLayout
        // and slot 1 is the banner image.
        sViewsWithIds.put(R.id.cl_native_display, 2);
        sViewsWithIds.put(R.id.cl_banner_view_pager, 3);
        sViewsWithIds.put(R.id.banner_view_pager, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowNativeDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowNativeDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        // The root has no handle in the parent type, so it is kept here; nothing in
        // executeBindings writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x2, so the first pass applies the ratio even if
        // setDimensionRatio is never called; in that case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and sets nothing.
        if (BR.dimensionRatio == variableId) {
            setDimensionRatio((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
            // Flags are taken and cleared under the lock, so a ratio set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dimensionRatio = mDimensionRatio;

        // Mask 0x3 covers the ratio bit and the full-refresh bit. A null ratio is passed to the
        // adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindConstraintDimensionRatio(this.ivBanner, dimensionRatio);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dimensionRatio
        flag 1 (0x2L): null
    flag mapping end*/
}
