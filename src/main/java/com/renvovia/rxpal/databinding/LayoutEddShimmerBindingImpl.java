/*
 * Drives a single view from the mIsOtc flag. setIsOtc stores the flag and sets dirty bit 0x1, and
 * executeBindings hides vEddSubtitle when the flag is true and shows it otherwise. The flag is a
 * plain Boolean, not an observable, so no listener is registered. The setter or invalidateAll is
 * the only way to trigger a refresh.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutEddShimmerBindingImpl extends LayoutEddShimmerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are found by id. Slot 0 is the shimmer root and slot 1 is vEddSubtitle,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_rootview, 2);
        sViewsWithIds.put(R.id.v_edd_title, 3);
    }
    // views
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    public LayoutEddShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutEddShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since the Boolean variable cannot report its own changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vEddSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, which executeBindings treats the same as a changed
                // flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isOtc == variableId) {
            setIsOtc((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtc(@Nullable java.lang.Boolean IsOtc) {
        this.mIsOtc = IsOtc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOtc);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOtc = mIsOtc;
        int vEddSubtitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox maps null to false, so null or false gives VISIBLE and only true gives
                // GONE. For example, setIsOtc(true) makes the next pass hide vEddSubtitle.
                vEddSubtitleVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(isOtc)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is written only when a bit in 0x3 is set, so a pass with no dirty
            // bits leaves the current visibility in place.
            this.vEddSubtitle.setVisibility(vEddSubtitleVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): isOtc
        flag 1 (0x2L): null
    flag mapping end*/
}
