/*
 * Binds one bank account row. Each setter stores a variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose inputs changed. Only bankDetails feeds view content (name, masked account
 * number, logo); position, listener and payment mode are read when one of the four click callbacks
 * fires. Click listeners are attached on the full-invalidate pass alone. Because flags are read
 * and reset inside synchronized(this), a setter that runs during a rebind keeps its bit for the
 * next pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBankDetailsBindingImpl extends LayoutBankDetailsBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: this layout has no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback98;
    @Nullable
    public final android.view.View.OnClickListener mCallback99;
    @Nullable
    public final android.view.View.OnClickListener mCallback96;
    @Nullable
    public final android.view.View.OnClickListener mCallback97;

    public LayoutBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout, and 1 to 7 are the child views handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 logo, 2 bank name, 3 account number, 4 delete icon, 5 delete text, 6 edit
        // text, 7 edit icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            );
        // Resets each mapped view's tag to null before setRootTag associates this binding with the
        // root.
        this.ivDelete.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankAccountNo.setTag(null);
        this.tvBankLogo.setTag(null);
        this.tvBankName.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        // Each listener pairs this binding with a source id, which _internalCallbackOnClick
        // switches on.
        mCallback99 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass, which attaches the click listeners and fills
        // in the texts and logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It satisfies both the 0x14 check for the bank
                // texts and the 0x10 check for listeners. Assigning it replaces any pending bits,
                // and this pass still redoes every view binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bankDetailsClick == variableId) {
            setBankDetailsClick((com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener) variable);
        }
        else if (BR.bankDetails == variableId) {
            setBankDetails((com.quavinor.bankrefunds.model.BankAccountDetailsModel) variable);
        }
        else if (BR.paymentMode == variableId) {
            setPaymentMode((com.quavinor.bankrefunds.model.PaymentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, but executeBindings writes no view for it. The position reaches the listener
     * only at click time, read from mPosition then.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 changes no view either. While the listener is null, clicks do nothing.
     */
    public void setBankDetailsClick(@Nullable com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener BankDetailsClick) {
        this.mBankDetailsClick = BankDetailsClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bankDetailsClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is the only variable bit inside the 0x14 mask, so this is the one setter that makes
     * executeBindings rewrite the name, the account number and the logo.
     */
    public void setBankDetails(@Nullable com.quavinor.bankrefunds.model.BankAccountDetailsModel BankDetails) {
        this.mBankDetails = BankDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bankDetails);
        super.requestRebind();
    }
    /**
     * Bit 0x8 changes no view; the payment mode is only handed to the listener when a click
     * happens.
     */
    public void setPaymentMode(@Nullable com.quavinor.bankrefunds.model.PaymentMode PaymentMode) {
        this.mPaymentMode = PaymentMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankDetailsGetBankName = null;
        com.quavinor.bankrefunds.model.BankAccountDetailsModel bankDetails = mBankDetails;
        java.lang.String bankDetailsGetImageUrl = null;
        int icBankPlaceholder = 0;
        java.lang.String bankDetailsGetMaskedAccountNumber = null;

        // 0x14 covers bankDetails (0x4) or full invalidate (0x10). Example: after only setPosition
        // the flags are 0x1, and 0x1 & 0x14 = 0, so no view is touched.
        if ((dirtyFlags & 0x14L) != 0) {



                // With null bankDetails the three strings stay null. Both texts are then set to
                // null, and the logo gets a null URL together with the placeholder.
                if (bankDetails != null) {
                    // read bankDetails.bankName
                    bankDetailsGetBankName = bankDetails.getBankName();
                    // read bankDetails.maskedAccountNumber
                    bankDetailsGetMaskedAccountNumber = bankDetails.getMaskedAccountNumber();
                    // read bankDetails.imageUrl
                    bankDetailsGetImageUrl = bankDetails.getImageUrl();
                }


                // read @drawable/ic_bank_placeholder
                icBankPlaceholder = com.renvovia.rxpal.R.drawable.ic_bank_placeholder;

        }
        // Listeners read the variables at click time, so later variable changes need no
        // reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDelete.setOnClickListener(mCallback96);
            this.ivEdit.setOnClickListener(mCallback99);
            this.tvDelete.setOnClickListener(mCallback97);
            this.tvEdit.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccountNo, bankDetailsGetMaskedAccountNumber);
            // The placeholder drawable id travels with the URL; CustomBindings decides what a null
            // or failing URL shows.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.tvBankLogo, bankDetailsGetImageUrl, icBankPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankDetailsGetBankName);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // bankDetailsClick
        com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
        // paymentMode
        com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
        // bankDetailsClick != null
        boolean bankDetailsClickJavaLangObjectNull = false;



        // The variables are read when the click happens, so the listener gets values set after the
        // last rebind. Nothing happens if no listener is set. A null position is passed through
        // unchanged.
        bankDetailsClickJavaLangObjectNull = (bankDetailsClick) != (null);
        if (bankDetailsClickJavaLangObjectNull) {


            bankDetailsClick.onEditBankAccountClick(paymentMode, position);
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // bankDetailsClick
        com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
        // bankDetailsClick != null
        boolean bankDetailsClickJavaLangObjectNull = false;
        // paymentMode
        com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;



        // Same null guard as the edit callbacks, but this one reports a removal for the current
        // payment mode and position.
        bankDetailsClickJavaLangObjectNull = (bankDetailsClick) != (null);
        if (bankDetailsClickJavaLangObjectNull) {


            bankDetailsClick.onRemoveBankAccountClick(paymentMode, position);
        }
    }
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // bankDetailsClick
        com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
        // paymentMode
        com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
        // bankDetailsClick != null
        boolean bankDetailsClickJavaLangObjectNull = false;



        bankDetailsClickJavaLangObjectNull = (bankDetailsClick) != (null);
        if (bankDetailsClickJavaLangObjectNull) {


            // Same call as source 4, so the edit text and the edit icon behave identically.
            bankDetailsClick.onEditBankAccountClick(paymentMode, position);
        }
    }
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // bankDetailsClick
        com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
        // paymentMode
        com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
        // bankDetailsClick != null
        boolean bankDetailsClickJavaLangObjectNull = false;



        bankDetailsClickJavaLangObjectNull = (bankDetailsClick) != (null);
        if (bankDetailsClickJavaLangObjectNull) {


            // Same call as source 1, so the delete icon and the delete text behave identically.
            bankDetailsClick.onRemoveBankAccountClick(paymentMode, position);
        }
    }
    // sources 1 and 2 are the delete views, 3 and 4 the edit views
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_3(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick_4(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bankDetailsClick
        flag 2 (0x4L): bankDetails
        flag 3 (0x8L): paymentMode
        flag 4 (0x10L): null
    flag mapping end*/
}
