/*
 * Holds the payment screen's views and included layouts, each handed in once through the
 * constructor, plus seven nullable bindable variables. ActivityPaymentInstrumentationBindingImpl
 * finds the views, passes them up, and implements the abstract setters. Each setter stores its
 * value and schedules a rebind, and the getters here only read the fields back. The views stay
 * fixed for the binding's life, while the variables can be replaced at any time and are applied on
 * the next executeBindings.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment screen: delivery estimate, savings, promo code, wallet, the amount, the payment methods (fl_container) and the order-placing overlay.
 */
public abstract class ActivityPaymentInstrumentationBinding extends ViewDataBinding {
    /**
     * The discount strip that the Impl fills from mCartNotes and shows only when mShowCartNotes is
     * TRUE.
     */
    @NonNull
    public final com.quavinor.customviews.DiscountStripView estimatedDelivery;

    @NonNull
    public final com.quavinor.customviews.TotalSavingsView totalSavings;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final com.quavinor.customviews.PromoCodeView promoCodeView;

    /**
     * A binding of the included wallet layout rather than a view. The Impl reaches its root and
     * tvWalletBalance through it and runs its bindings after its own.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutWalletOptionBinding walletOption;

    /**
     * An included binding whose amntToBePaidTv and tvAmountToBePaidLabel are shown together only
     * while mAmountToBePaid is non-null.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutPaymentInnerBinding innerLayout;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutPaymentEducateInfoBinding walletInfoView;

    @NonNull
    public final android.widget.FrameLayout flContainer;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutOrderAnimationBinding orderAnimationLayout;

    /**
     * These fields are public and mutable. Writing one directly skips the dirty bit and rebind
     * request that the setters add, so the views keep their old values until the next rebind.
     */
    @Bindable
    public com.quavinor.neworderflow.promocode.view.PromoCodeViewListener mListener;

    @Bindable
    public com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity mView;

    /**
     * Boxed, so it can be null; the Impl reads null the same as false through Boolean.TRUE.equals.
     */
    @Bindable
    public java.lang.Boolean mIsOrderPlaced;

    @Bindable
    public com.quavinor.models.WalletInfo mWalletInfo;

    @Bindable
    public java.lang.String mAmountToBePaid;

    @Bindable
    public java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> mCartNotes;

    @Bindable
    public java.lang.Boolean mShowCartNotes;

    /**
     * Arguments are positional and must follow the casts in the subclass constructor. Swapping two
     * of the same type compiles but wires the wrong views. _localFieldCount is the number of
     * observable fields the subclass tracks, and the Impl passes 0.
     */
    public ActivityPaymentInstrumentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quavinor.customviews.DiscountStripView estimatedDelivery,
            com.quavinor.customviews.TotalSavingsView totalSavings,
            android.view.View divider,
            com.quavinor.customviews.PromoCodeView promoCodeView,
            com.renvovia.rxpal.databinding.LayoutWalletOptionBinding walletOption,
            com.renvovia.rxpal.databinding.LayoutPaymentInnerBinding innerLayout,
            com.renvovia.rxpal.databinding.LayoutPaymentEducateInfoBinding walletInfoView,
            android.widget.FrameLayout flContainer,
            com.renvovia.rxpal.databinding.LayoutOrderAnimationBinding orderAnimationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.estimatedDelivery = estimatedDelivery;
        this.totalSavings = totalSavings;
        this.divider = divider;
        this.promoCodeView = promoCodeView;
        this.walletOption = walletOption;
        this.innerLayout = innerLayout;
        this.walletInfoView = walletInfoView;
        this.flContainer = flContainer;
        this.orderAnimationLayout = orderAnimationLayout;
    }

    /**
     * The Impl stores the value, marks the binding dirty and requests a rebind. The views change
     * on the next executeBindings, not during this call.
     */
    public abstract void setListener(@Nullable com.quavinor.neworderflow.promocode.view.PromoCodeViewListener listener);

    /**
     * Returns the stored field, which is null until a listener is set or after null is passed.
     */
    @Nullable
    public com.quavinor.neworderflow.promocode.view.PromoCodeViewListener getListener() {
        return mListener;
    }

    public abstract void setView(@Nullable com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity view);

    @Nullable
    public com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity getView() {
        return mView;
    }

    public abstract void setIsOrderPlaced(@Nullable java.lang.Boolean isOrderPlaced);

    @Nullable
    public java.lang.Boolean getIsOrderPlaced() {
        return mIsOrderPlaced;
    }

    public abstract void setWalletInfo(@Nullable com.quavinor.models.WalletInfo walletInfo);

    @Nullable
    public com.quavinor.models.WalletInfo getWalletInfo() {
        return mWalletInfo;
    }

    public abstract void setAmountToBePaid(@Nullable java.lang.String amountToBePaid);

    @Nullable
    public java.lang.String getAmountToBePaid() {
        return mAmountToBePaid;
    }

    public abstract void setCartNotes(@Nullable java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> cartNotes);

    @Nullable
    public java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> getCartNotes() {
        return mCartNotes;
    }

    public abstract void setShowCartNotes(@Nullable java.lang.Boolean showCartNotes);

    @Nullable
    public java.lang.Boolean getShowCartNotes() {
        return mShowCartNotes;
    }

}
