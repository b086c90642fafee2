/*
 * Declares the views and seven variables of a promo code layout. Every setter is left abstract, so
 * the subclass decides how a change is recorded and bound. Six variables have getters that return
 * the stored field; the listener, a PromoCodeView, has only a setter. couponAutosuggestion holds a
 * LayoutBelowCouponMsgBinding, not a view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.PromoCodeView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutPromoCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextViewOpenSansSemiBold btnRemove;

    @NonNull
    public final ConstraintLayout clPromoCode;

    /**
     * A nested binding object rather than a view, so it is typed as LayoutBelowCouponMsgBinding.
     */
    @NonNull
    public final LayoutBelowCouponMsgBinding couponAutosuggestion;

    @NonNull
    public final View cpnDivider;

    @NonNull
    public final ShimmerFrameLayout flShimmer;

    @NonNull
    public final View icon;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LinearLayout llSkeletion;

    @NonNull
    public final View topText;

    @NonNull
    public final TextViewOpenSansBold tvCouponCode;

    @NonNull
    public final TextViewOpenSansSemiBold tvCouponError;

    @NonNull
    public final TextViewOpenSansRegular tvCouponSubText;

    /**
     * Boxed, so it can be null as well as true or false, and any code that unboxes it must allow
     * for null.
     */
    public Boolean mIsFromCart;

    public String mPromoCode;

    public String mPromoCodeSubText;

    public String mButtonText;

    /**
     * No getter is declared for this variable, unlike the other six.
     */
    public PromoCodeView mListener;

    public String mErrorMessage;

    /**
     * Boxed like mIsFromCart, so null is a third state distinct from false.
     */
    public Boolean mRemoveBottomPadding;

    /**
     * Takes the views in field order and only stores them; _localFieldCount is passed on to
     * ViewDataBinding.
     */
    public LayoutPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewOpenSansSemiBold btnRemove, ConstraintLayout clPromoCode,
            LayoutBelowCouponMsgBinding couponAutosuggestion, View cpnDivider,
            ShimmerFrameLayout flShimmer, View icon, ImageView ivArrow, ImageView ivError,
            LinearLayout llSkeletion, View topText, TextViewOpenSansBold tvCouponCode,
            TextViewOpenSansSemiBold tvCouponError, TextViewOpenSansRegular tvCouponSubText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.clPromoCode = clPromoCode;
        this.couponAutosuggestion = couponAutosuggestion;
        this.cpnDivider = cpnDivider;
        this.flShimmer = flShimmer;
        this.icon = icon;
        this.ivArrow = ivArrow;
        this.ivError = ivError;
        this.llSkeletion = llSkeletion;
        this.topText = topText;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponError = tvCouponError;
        this.tvCouponSubText = tvCouponSubText;
    }

    /**
     * Each getter below returns its m field as stored, so a subclass setter that skips storing the
     * value leaves the getter returning the old one.
     */
    public abstract void setIsFromCart(@Nullable Boolean isFromCart);

    @Nullable
    public Boolean getIsFromCart() {
      return mIsFromCart;
    }

    public abstract void setPromoCode(@Nullable String promoCode);

    @Nullable
    public String getPromoCode() {
      return mPromoCode;
    }

    public abstract void setPromoCodeSubText(@Nullable String promoCodeSubText);

    @Nullable
    public String getPromoCodeSubText() {
      return mPromoCodeSubText;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
      return mButtonText;
    }

    /**
     * The only setter without a matching getter.
     */
    public abstract void setListener(@Nullable PromoCodeView listener);

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
      return mErrorMessage;
    }

    public abstract void setRemoveBottomPadding(@Nullable Boolean removeBottomPadding);

    @Nullable
    public Boolean getRemoveBottomPadding() {
      return mRemoveBottomPadding;
    }

}
