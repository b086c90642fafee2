/*
 * Binds a toast layout so that toastMessage shows the header of a PaymentMode variable. The
 * constructor resolves five slots, passes four views to the base class, keeps the root
 * LinearLayout as mboundView0, and then calls invalidateAll. setVariable or setPaymentMode stores
 * the mode, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the object's lock, reads the header and sets the text. mDirtyFlags, guarded by
 * synchronized(this), is the state these methods share.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutCustomJitToastBindingImpl extends LayoutCustomJitToastBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three ids are listed; slot 0 (the root) and slot 1 (toastMessage) are read by the
     * constructor without appearing here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_toast, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.tv_know_more, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
        /**
         * Declared before the constructors, but starts all ones in the same way, and the
         * constructor's invalidateAll replaces it with 0x2.
         */
        public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCustomJitToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, toastMessage and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCustomJitToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base parameter order; the first, ivCancel, is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toastMessage is the one child view whose text this class sets.
        this.toastMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; executeBindings tests the mask 0x3, so this bit
                // alone makes it reapply the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than paymentMode, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 344: binding id of paymentMode
        if (BR.paymentMode == variableId) {
            // A value of any other type under this id throws ClassCastException here.
            setPaymentMode((com.quavinor.models.PaymentModeText.PaymentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentMode(@Nullable com.quavinor.models.PaymentModeText.PaymentMode PaymentMode) {
        this.mPaymentMode = PaymentMode;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a full rebind requested earlier still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a later setter sets new bits and triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PaymentModeText.PaymentMode paymentMode = mPaymentMode;
        java.lang.String paymentModeHeader = null;

        // If paymentMode is null, paymentModeHeader stays null and the text is set to null, which
        // clears the message.
        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentMode != null) {
                    paymentModeHeader = paymentMode.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs whenever bit 0x1 or 0x2 is set; for example, after setPaymentMode the
            // flags are 0x1, 0x1 & 0x3 is nonzero, and the header is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toastMessage, paymentModeHeader);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): paymentMode
        flag 1 (0x2L): null
    flag mapping end*/
}
