/*
 * Binds one payment-details row to a PaymentInfo. The setter sets a dirty bit and requests a
 * rebind, and executeBindings then passes the whole object to a custom payment adapter and its
 * date-time string to a text view. Nothing is registered for change events, so the row refreshes
 * only through the setter or invalidateAll.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.neworderflow.neworderdetails.model.itemmodels.PaymentInfo;

public class RowOrderSummaryPaymentDetailsBindingImpl extends RowOrderSummaryPaymentDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view is reached through its tag: root layout at 0,
        // date-time text at 1 and payment layout at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks paymentInfo and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public RowOrderSummaryPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowOrderSummaryPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because PaymentInfo is never registered as an observable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        this.layoutPayment.setTag(null);
        this.llRoot.setTag(null);
        this.tvDateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh rebinds both views even when
                // paymentInfo was never set.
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
        if (BR.paymentInfo == variableId) {
            setPaymentInfo((PaymentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentInfo(@Nullable PaymentInfo PaymentInfo) {
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentInfo paymentInfo = mPaymentInfo;
        java.lang.String paymentInfoDateTime = null;

        // Mask 0x3 is paymentInfo or full refresh; for example, after setPaymentInfo(null) the
        // flags are 0x1, the getter is skipped and paymentInfoDateTime stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (paymentInfo != null) {
                    // read paymentInfo.dateTime
                    paymentInfoDateTime = paymentInfo.getDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both calls run even for a null paymentInfo: the adapter receives null and the
                // text view is given a null string.
                com.quavinor.utils.bindingadapter.CustomBindings.bindPaymentDetails(this.layoutPayment, paymentInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, paymentInfoDateTime);
        }
    }
}
