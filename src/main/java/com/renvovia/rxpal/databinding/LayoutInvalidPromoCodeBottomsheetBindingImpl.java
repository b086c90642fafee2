/*
 * Wires the two text actions of the invalid promo code sheet to a listener through Android data
 * binding. The public constructor lets mapBindings collect the root and the two id views into
 * three slots, and the private one casts them into fields and schedules a full bind. setListener
 * stores the listener and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings clears
 * the flags under the lock and, when either bit is set, replaces both click listeners.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Forwards each action to the listener. The sheet argument is null here, since the listener is the sheet itself.
 */
public class LayoutInvalidPromoCodeBottomsheetBindingImpl extends LayoutInvalidPromoCodeBottomsheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the bindings array that the private constructor casts; slot 0
        // is the root.
        sViewsWithIds.put(R.id.tv_enter_another_coupon, 1);
        sViewsWithIds.put(R.id.tv_place_without_coupon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutInvalidPromoCodeBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInvalidPromoCodeBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into the full-bind bit; both
            // bits fall inside the 0x3 mask that executeBindings tests.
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
        // Any other id returns false; a value that is not the listener type throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((com.quavinor.interfaces.InvalidPromoBottomSheetListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.quavinor.interfaces.InvalidPromoBottomSheetListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture this local copy, so a later setListener takes effect only when the
        // next pass replaces them.
        final com.quavinor.interfaces.InvalidPromoBottomSheetListener listener = mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener both views get a null click listener, which removes any earlier
            // one; for example setListener(null) sets bit 0x1, and 0x1 & 0x3 is non-zero, so both
            // are cleared.
            this.tvEnterAnotherCoupon.setOnClickListener(listener == null ? null : v -> listener.enterAnotherCouponClick(v, null));
            this.tvPlaceWithoutCoupon.setOnClickListener(listener == null ? null : v -> listener.placeWithoutCouponClick(v, null));
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
