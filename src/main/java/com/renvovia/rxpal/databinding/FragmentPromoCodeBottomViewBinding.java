/*
 * Declares typed view references and two bindable variables for the promo code bottom sheet. The
 * variables are a PromoCodeBottomViewFragment stored as the close listener and a coupon error
 * message. The constructor only stores the views a subclass passes in. The abstract setters leave
 * it to a subclass to decide how a new value reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansSemiBold;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.promocode.view.PromoCodeBottomViewFragment;

public abstract class FragmentPromoCodeBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final EditTextOpenSansSemiBold edtCouponCode;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ProgressBar promoOffersProgress;
    @NonNull
    public final RelativeLayout rlPromoCode;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvPromoCode;
    @NonNull
    public final TextViewOpenSansSemiBold tvApply;
    @NonNull
    public final TextViewOpenSansBold tvApplyCoupon;
    @NonNull
    public final TextViewOpenSansSemiBold tvCouponError;
    @NonNull
    public final TextViewOpenSansRegular tvEmptyOffers;
    /**
     * Both variables are nullable, as their setters declare, and they stay null until a setter
     * runs.
     */
    @Bindable
    public PromoCodeBottomViewFragment mCloseListener;
    @Bindable
    public String mCouponErrorMsg;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observed fields the subclass
     * tracks. The views are assigned exactly as given, with no null checks.
     */
    public FragmentPromoCodeBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextOpenSansSemiBold edtCouponCode, ImageView ivClose, ProgressBar promoOffersProgress, RelativeLayout rlPromoCode, RelativeLayout rlRoot, RecyclerView rvPromoCode, TextViewOpenSansSemiBold tvApply, TextViewOpenSansBold tvApplyCoupon, TextViewOpenSansSemiBold tvCouponError, TextViewOpenSansRegular tvEmptyOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCouponCode = edtCouponCode;
        this.ivClose = ivClose;
        this.promoOffersProgress = promoOffersProgress;
        this.rlPromoCode = rlPromoCode;
        this.rlRoot = rlRoot;
        this.rvPromoCode = rvPromoCode;
        this.tvApply = tvApply;
        this.tvApplyCoupon = tvApplyCoupon;
        this.tvCouponError = tvCouponError;
        this.tvEmptyOffers = tvEmptyOffers;
    }

    /**
     * Changing either variable goes through these abstract methods, because the base class holds
     * no logic for applying them.
     */
    public abstract void setCloseListener(@Nullable PromoCodeBottomViewFragment closeListener);

    public abstract void setCouponErrorMsg(@Nullable String couponErrorMsg);
}
