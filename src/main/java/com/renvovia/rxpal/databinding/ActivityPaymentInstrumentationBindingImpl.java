/*
 * Builds the payment screen binding by mapping the root's views into a ten-slot array, handing
 * them to the base constructor and registering the four included layouts as child bindings. One
 * dirty bit covers everything: every setter sets it and requests a rebind, and executeBindings
 * reapplies all values in a single pass before cascading into the children. invalidateAll and
 * hasPendingBindings fan out to the same four children, so a pending child keeps the whole binding
 * pending.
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
public class ActivityPaymentInstrumentationBindingImpl extends ActivityPaymentInstrumentationBinding {

    /**
     * The includes sit at slots 5, 6, 7 and 9 and the mapped views at 1 to 4 and 8, with slot 0 as
     * the layout holding the includes. The constructor's casts read these same indices, and 10 is
     * the array length, matching mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_wallet_option", "layout_payment_inner", "layout_payment_educate_info", "layout_order_animation"},
            new int[] {5, 6, 7, 9},
            new int[] {R.layout.layout_wallet_option, R.layout.layout_payment_inner, R.layout.layout_payment_educate_info, R.layout.layout_order_animation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.estimated_delivery, 1);
        sViewsWithIds.put(R.id.total_savings, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.promo_code_view, 4);
        sViewsWithIds.put(R.id.fl_container, 8);
    }

    public ActivityPaymentInstrumentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentInstrumentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.DiscountStripView) bindings[1]
            , (com.quavinor.customviews.TotalSavingsView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.quavinor.customviews.PromoCodeView) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutWalletOptionBinding) bindings[5]
            , (com.renvovia.rxpal.databinding.LayoutPaymentInnerBinding) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutPaymentEducateInfoBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutOrderAnimationBinding) bindings[9]
            );
        // Registers each included binding as contained by this one, which the cascading
        // invalidate, pending and executeBindingsOn calls below work together with.
        setContainedBinding(this.walletOption);
        setContainedBinding(this.innerLayout);
        setContainedBinding(this.walletInfoView);
        setContainedBinding(this.orderAnimationLayout);
        setRootTag(root);
        // Called last, once the fields and children exist, because it touches all four children;
        // the first pass then binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, because 0x1 is the only flag this class
            // uses and already means everything is dirty.
            mDirtyFlags = 0x1L;
        }
        walletOption.invalidateAll();
        innerLayout.invalidateAll();
        walletInfoView.invalidateAll();
        orderAnimationLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The lock is released before the children are checked in turn; any one of them with queued
     * work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walletOption.hasPendingBindings()) {
            return true;
        }
        if (innerLayout.hasPendingBindings()) {
            return true;
        }
        if (walletInfoView.hasPendingBindings()) {
            return true;
        }
        if (orderAnimationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only listener, walletInfo and amountToBePaid are routed here. Any other id, including
        // those of view, isOrderPlaced, cartNotes and showCartNotes, returns false and changes
        // nothing, so those four need their typed setters. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.quavinor.neworderflow.promocode.view.PromoCodeViewListener) variable);
            return true;
        }
        if (BR.walletInfo == variableId) {
            setWalletInfo((com.quavinor.models.WalletInfo) variable);
            return true;
        }
        if (BR.amountToBePaid == variableId) {
            setAmountToBePaid((java.lang.String) variable);
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same steps: store the value, set the shared bit, notify, and request
     * a rebind. Because there is one bit, setting any single variable reapplies all of them.
     */
    @Override
    public void setListener(@Nullable com.quavinor.neworderflow.promocode.view.PromoCodeViewListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR._all tells property-change listeners that every property may have changed, unlike the
        // single ids used by setListener, setWalletInfo and setAmountToBePaid.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setIsOrderPlaced(@Nullable java.lang.Boolean isOrderPlaced) {
        this.mIsOrderPlaced = isOrderPlaced;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setWalletInfo(@Nullable com.quavinor.models.WalletInfo walletInfo) {
        this.mWalletInfo = walletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }

    @Override
    public void setAmountToBePaid(@Nullable java.lang.String amountToBePaid) {
        this.mAmountToBePaid = amountToBePaid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amountToBePaid);
        super.requestRebind();
    }

    @Override
    public void setCartNotes(@Nullable java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> cartNotes) {
        this.mCartNotes = cartNotes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setShowCartNotes(@Nullable java.lang.Boolean showCartNotes) {
        this.mShowCartNotes = showCartNotes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    /**
     * The base was given a field count of 0, so no observable field is tracked and there is no
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The promo code view's taps go to listener; the delivery notes, the wallet balance and the
     * amount to pay are shown when set; an order already placed shows neither promo code nor
     * wallet.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every pass rebinds every view, whichever
        // setter ran.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final com.quavinor.neworderflow.promocode.view.PromoCodeViewListener listener = mListener;
        // The adapter captures the listener as it was at bind time; a new listener takes effect
        // only after another pass builds a new adapter. Taps on the view and on remove are
        // forwarded, while the error and apply callbacks are dropped.
        promoCodeView.setPromoCodeListener(listener == null ? null : new com.quavinor.interfaces.PromoCodeListener() {
            @Override
            public void onPromoCodeError() {
            }

            @Override
            public void onPromoCodeViewClick(View view) {
                listener.onPromoCodeViewClick(view);
            }

            @Override
            public void onApplyClicked(View view, com.quavinor.base.BaseResponse<?> response, boolean isPublic, int position) {
            }

            @Override
            public void onRemoveClicked(View view) {
                listener.onRemoveClicked(view);
            }
        });
        // Boolean.TRUE.equals maps both null and false to false, so an unset flag counts as not
        // placed.
        boolean orderPlaced = Boolean.TRUE.equals(mIsOrderPlaced);
        if (orderPlaced) {
            // This only hides the view: nothing in this method makes promoCodeView visible again
            // after an order is placed.
            promoCodeView.setVisibility(View.GONE);
        }
        estimatedDelivery.setDiscountStripList(mCartNotes);
        estimatedDelivery.setVisibility(Boolean.TRUE.equals(mShowCartNotes) ? View.VISIBLE : View.GONE);
        // For example, with walletInfo set and isOrderPlaced null the result is VISIBLE; with
        // isOrderPlaced TRUE or walletInfo null it is GONE.
        walletOption.getRoot().setVisibility(!orderPlaced && mWalletInfo != null ? View.VISIBLE : View.GONE);
        // When walletInfo is null the text is cleared to null rather than left at the previous
        // balance.
        walletOption.tvWalletBalance.setText(mWalletInfo != null ? com.quavinor.utils.Commons.formatPrice(mWalletInfo.getBalance()) : null);
        innerLayout.amntToBePaidTv.setText(mAmountToBePaid);
        // Visibility depends only on null, so an empty string still shows both the amount and its
        // label.
        innerLayout.amntToBePaidTv.setVisibility(mAmountToBePaid != null ? View.VISIBLE : View.GONE);
        innerLayout.tvAmountToBePaidLabel.setVisibility(mAmountToBePaid != null ? View.VISIBLE : View.GONE);
        executeBindingsOn(walletOption);
        executeBindingsOn(innerLayout);
        executeBindingsOn(walletInfoView);
        executeBindingsOn(orderAnimationLayout);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before its first pass;
     * invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
