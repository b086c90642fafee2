/*
 * Maps ten id'd views of the promo code sheet into slots 1–10 of an eleven-slot array. It keeps
 * two variables, the close listener and the coupon error message. Both setters store their value,
 * set the one dirty bit 0x1 and request a rebind. setCloseListener announces BR.closeListener,
 * while setCouponErrorMsg announces BR._all. Only the close listener can be set through
 * setVariable, and executeBindings clears the flag without writing either value to a view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class FragmentPromoCodeBottomViewBindingImpl extends FragmentPromoCodeBottomViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots in the order the super constructor casts them, from 1 for the coupon
        // edit text to 10 for the empty-offers text. Slot 0, the root, is not kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_coupon_code, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.promo_offers_progress, 3);
        sViewsWithIds.put(R.id.rl_promo_code, 4);
        sViewsWithIds.put(R.id.rl_root, 5);
        sViewsWithIds.put(R.id.rv_promo_code, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
        sViewsWithIds.put(R.id.tv_apply_coupon, 8);
        sViewsWithIds.put(R.id.tv_coupon_error, 9);
        sViewsWithIds.put(R.id.tv_empty_offers, 10);
    }

    public FragmentPromoCodeBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten ids above, so the array reaches the highest slot index,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPromoCodeBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.EditTextOpenSansSemiBold) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit serves full invalidation and both variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.closeListener is dispatched. Every other id returns false without storing
        // anything.
        if (BR.closeListener == variableId) {
            setCloseListener((com.quavinor.neworderflow.promocode.view.PromoCodeBottomViewFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCloseListener(@Nullable com.quavinor.neworderflow.promocode.view.PromoCodeBottomViewFragment closeListener) {
        this.mCloseListener = closeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }

    @Override
    public void setCouponErrorMsg(@Nullable String couponErrorMsg) {
        this.mCouponErrorMsg = couponErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR._all tells property listeners that every property of this binding may have changed,
        // not only the error message.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false. No view is updated in this
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
