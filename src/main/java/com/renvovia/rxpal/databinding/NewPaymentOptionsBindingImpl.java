/*
 * Binds the payment gateway screen from three included layouts and one list found by id. Each
 * include's binding is registered as contained, so invalidateAll, hasPendingBindings and
 * executeBindings reach into all of them; this binding's own state is one dirty bit. Setting the
 * wallet info stores it, notifies BR.walletInfo and schedules a rebind. The rebind reads no
 * variable: it clears the bit and flushes the three includes in order.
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
public class NewPaymentOptionsBindingImpl extends NewPaymentOptionsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // All three includes sit in the root (index 0) and take slots 1, 2 and 4. Slot 3 is the
        // recycler view, so the array has five slots.
        sIncludes.setIncludes(0,
            new String[] {"layout_gateway_wallet", "layout_gateway_payment_mode_info", "layout_gateway_proceed"},
            new int[] {1, 2, 4},
            new int[] {R.layout.layout_gateway_wallet, R.layout.layout_gateway_payment_mode_info, R.layout.layout_gateway_proceed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_options_recycler_view, 3);
    }

    public NewPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutGatewayWalletBinding) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutGatewayPaymentModeInfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutGatewayProceedBinding) bindings[4]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.layoutWallet);
        setContainedBinding(this.layoutPaymentModeInfo);
        setContainedBinding(this.layoutProceed);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each include is invalidated as well, so a full rebind also refreshes the wallet, note
        // and proceed sections.
        layoutWallet.invalidateAll();
        layoutPaymentModeInfo.invalidateAll();
        layoutProceed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include with pending work.
        if (layoutWallet.hasPendingBindings()) {
            return true;
        }
        if (layoutPaymentModeInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutProceed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.walletInfo is accepted; any other id returns false and stores nothing.
        if (BR.walletInfo == variableId) {
            setWalletInfo((com.quavinor.models.WalletInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWalletInfo(@Nullable com.quavinor.models.WalletInfo walletInfo) {
        this.mWalletInfo = walletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.walletInfo are told on every set, even when the same object is passed
        // again.
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Includes are flushed in declaration order: wallet, payment mode note, then proceed bar.
        executeBindingsOn(layoutWallet);
        executeBindingsOn(layoutPaymentModeInfo);
        executeBindingsOn(layoutProceed);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
