/*
 * Binds the payment-failed layout: it shows a formatted amount in tvFailedAmount and routes clicks
 * on the close icon and the retry button to a BottomSheetFailedPayment callback. Setters store a
 * variable, set its dirty bit and request a rebind. executeBindings later takes and clears the
 * bits under the object lock and updates only the views those bits cover. Click listeners are
 * attached once, on the initial pass, and read mCallback only at click time, so replacing the
 * callback needs no view update.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutPaymentFailedBindingImpl extends LayoutPaymentFailedBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 4 to 7; slots 0 to 3 hold the root and the three views whose
     * tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_failure, 4);
        sViewsWithIds.put(R.id.tv_payment_failed, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_payment_refunded_status, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is built once per binding; the number passed at construction (2 here, 1 for
     * mCallback259) is the sourceId that _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback260;
    public final android.view.View.OnClickListener mCallback259;

    public LayoutPaymentFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 8 covers indices 0 to 7, which the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.btRetryPayment.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFailedAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback260 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback259 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings attaches the listeners and
        // formats the amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones start value,
                // are replaced by the initial-binding bit alone; both executeBindings masks (0x4
                // and 0x5) still match it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout doesn't declare so a caller can tell the value was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.diagnostics.ui.BottomSheetFailedPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.diagnostics.ui.BottomSheetFailedPayment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 gates no view update in executeBindings; it only makes hasPendingBindings
            // report true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields (count 0 in the constructor) there is no field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        if ((dirtyFlags & 0x4L) != 0) {
            this.btRetryPayment.setOnClickListener(mCallback260);
            this.ivClose.setOnClickListener(mCallback259);
        }
        // 0x5 is amount or initial binding: after setAmount alone the flags are 0x1, 0x1 & 0x5 is
        // non-zero and only the amount is reformatted while the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            com.quavinor.utils.bindingadapter.DiagnosticsBindingAdapter.diagnosticsBindTotalAmount(this.tvFailedAmount, amount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.diagnostics.ui.BottomSheetFailedPayment callback = mCallback;



        // Id 2 is the retry button listener and id 1 the close icon listener, as wired in the
        // constructor; a click with no callback set does nothing.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onRetryClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onCloseClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): callback
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
