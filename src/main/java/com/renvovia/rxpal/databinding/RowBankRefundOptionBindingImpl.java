/*
 * Binds one refund payment-mode row: a PaymentMode drives the logo, radio button, header,
 * subheader and the included bank-details layout, and three click callbacks forward taps to
 * adapter listeners. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The bits are 0x1 paymentMode, 0x2 refundOptionIndex, 0x4 position, 0x8
 * bankDetailsClick, 0x10 click, and 0x20 for a full invalidation. Taps reach
 * _internalCallbackOnClick, which reads the fields as they are at tap time rather than values
 * captured during binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can route clicks back here by their source id.
 */
public class RowBankRefundOptionBindingImpl extends RowBankRefundOptionBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root at index 0 holds the included layout_bank_details binding
        // in slot 6, and slots 0 to 5 hold this row's own views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bank_details"},
            new int[] {6},
            new int[] {R.layout.layout_bank_details});
        // No views are bound by id alone, so every slot comes from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included bank-details layout; executeBindings hands it the account, payment
     * mode, position and bank-details listener.
     */
    @Nullable
    public final com.renvovia.rxpal.databinding.LayoutBankDetailsBinding mboundView01;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback225;
    /**
     * Source ids: mCallback223 is id 1 on the row root, mCallback224 is id 2 on the subheader and
     * mCallback225 is id 3 on the add-bank text.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback223;
    @Nullable
    public final android.view.View.OnClickListener mCallback224;

    /**
     * Collects all seven slot objects from the inflated root through mapBindings, then delegates
     * to the array constructor.
     */
    public RowBankRefundOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange
     * always returns false.
     */
    public RowBankRefundOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            );
        // Tags are cleared once each view has been taken from its slot.
        this.ivPaymentLogo.setTag(null);
        this.ivRadioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.renvovia.rxpal.databinding.LayoutBankDetailsBinding) bindings[6];
        // Registers the included binding as a child of this row so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.mboundView01);
        this.textViewHeader.setTag(null);
        this.tvAddBank.setTag(null);
        this.tvSubheader.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback225 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        // The integer passed in is the source id that _internalCallbackOnClick switches on.
        mCallback223 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback224 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass sets every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. That bit is in every mask executeBindings tests (0x21, 0x20,
     * 0x28, 0x24), so it alone forces a full pass. The child is invalidated too because its flags
     * are kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this row has any dirty bit or the included bank-details binding still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentMode == variableId) {
            setPaymentMode((com.quavinor.bankrefunds.model.PaymentMode) variable);
        }
        else if (BR.refundOptionIndex == variableId) {
            setRefundOptionIndex((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bankDetailsClick == variableId) {
            setBankDetailsClick((com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.PaymentModeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds every view derived from the payment mode, through mask 0x21 in
     * executeBindings.
     */
    public void setPaymentMode(@Nullable com.quavinor.bankrefunds.model.PaymentMode PaymentMode) {
        this.mPaymentMode = PaymentMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers a rebind, but no view reads refundOptionIndex; it is only passed to the
     * click listener when the row is tapped.
     */
    public void setRefundOptionIndex(@Nullable java.lang.Integer RefundOptionIndex) {
        this.mRefundOptionIndex = RefundOptionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundOptionIndex);
        super.requestRebind();
    }
    /**
     * Bit 0x4 pushes the position into the included layout through mask 0x24; taps also read it.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hands the listener to the included layout through mask 0x28; the add-bank and
     * subheader taps also read it at tap time.
     */
    public void setBankDetailsClick(@Nullable com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener BankDetailsClick) {
        this.mBankDetailsClick = BankDetailsClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bankDetailsClick);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sets no view; this listener is read only when the row root is tapped.
     */
    public void setClick(@Nullable com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.PaymentModeClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the included binding, which keeps its own.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no field change can mark this row dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages: derive text, flags and colour from the payment mode, derive the
     * bank-account visibilities, apply each group of views only when its mask of dirty bits is
     * set, then run the included binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when the mode is null or its bits are clean: null text, false flags and
        // type 0.
        java.lang.String paymentModeImageUrl = null;
        com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
        boolean paymentModeIsSelected = false;
        java.lang.Integer position = mPosition;
        boolean paymentModeTypeIsPeWalletValue = false;
        com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
        java.lang.String paymentModeHeaderText = null;
        boolean paymentModeHasBankAccount = false;
        java.lang.String paymentModeSubtext = null;
        com.quavinor.bankrefunds.model.BankAccountDetailsModel paymentModeAccount = null;
        boolean paymentModeMissingBankAccount = false;
        int paymentModeType = 0;
        boolean paymentModeTypeBankValue = false;

        // Visibility and colour results; each is applied only inside a block that also computes
        // it.
        int paymentModeMissingBankAccountViewGONEViewVISIBLEIvRadioButton = 0;
        int paymentModeAccountBankDetailsViewVisibility = 0;
        int paymentModeSubtextEmptyViewGONEViewVISIBLETvSubheader = 0;
        int colorPrimaryColorGreyDarkerTvSubheader = 0;
        int paymentModeTypeBankValueViewVISIBLETvAddBank = 0;
        int paymentModeHeaderTextEmptyViewGONEViewVISIBLETextViewHeader = 0;

        // Recompute when the mode changed (0x1) or on a full invalidation (0x20).
        if ((dirtyFlags & 0x21L) != 0) {


                // With a null mode every read is skipped, so the header and subheader count as
                // empty and are hidden, and the type stays 0.
                if (paymentMode != null) {
                    // read paymentMode.account
                    paymentModeAccount = paymentMode.getAccount();
                    // read paymentMode.isSelected
                    paymentModeIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(paymentMode.getIsSelected());
                    // read paymentMode.headerText
                    paymentModeHeaderText = paymentMode.getHeaderText();
                    // read paymentMode.subtext
                    paymentModeSubtext = paymentMode.getSubText();
                    // read paymentMode.type
                    paymentModeType = paymentMode.getType();
                    // read paymentMode.imageUrl
                    paymentModeImageUrl = paymentMode.getImageUrl();
                }

                // read TextUtils.isEmpty(paymentMode.headerText)
                boolean paymentModeHeaderTextEmpty = android.text.TextUtils.isEmpty(paymentModeHeaderText);
                // read TextUtils.isEmpty(paymentMode.subtext)
                boolean paymentModeSubtextEmpty = android.text.TextUtils.isEmpty(paymentModeSubtext);

                // read paymentMode.type == com.quavinor.enums.BankRefundType.PE_WALLET.value
                paymentModeTypeIsPeWalletValue = com.quavinor.enums.BankRefundType.PE_WALLET.getValue() == paymentModeType;

                // read paymentMode.type == com.quavinor.enums.BankRefundType.BANK.value
                paymentModeTypeBankValue = com.quavinor.enums.BankRefundType.BANK.getValue() == paymentModeType;

                // These branches record which case was chosen as extra bits in the local copy of
                // the flags; they never reach mDirtyFlags.
                if((dirtyFlags & 0x21L) != 0) {
                    if(paymentModeHeaderTextEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(paymentModeSubtextEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(paymentModeTypeIsPeWalletValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A BANK type sets 0x80 and 0x200000, which gate the missing-account and
                // has-account checks below; any other type sets neither.
                if((dirtyFlags & 0x21L) != 0) {
                    if(paymentModeTypeBankValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read TextUtils.isEmpty(paymentMode.headerText) ? View.GONE : View.VISIBLE
                    paymentModeHeaderTextEmptyViewGONEViewVISIBLETextViewHeader = paymentModeHeaderTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                    // read TextUtils.isEmpty(paymentMode.subtext) ? View.GONE : View.VISIBLE
                    paymentModeSubtextEmptyViewGONEViewVISIBLETvSubheader = paymentModeSubtextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                    // read paymentMode.type == com.quavinor.enums.BankRefundType.PE_WALLET.value ? @color/color_primary : @color/grey_darker
                    colorPrimaryColorGreyDarkerTvSubheader = paymentModeTypeIsPeWalletValue ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSubheader, R.color.color_primary) : androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSubheader, R.color.grey_darker);
        }

        // the account checks only count for bank payment modes, marked by the flags set above
        paymentModeHasBankAccount = (dirtyFlags & 0x200000L) != 0 && paymentModeAccount != null;
        // Example: a BANK mode with a null account gives missing true and has false, and a BANK
        // mode with an account gives the reverse. Outside a 0x21 pass neither gate bit is set, so
        // both stay false.
        paymentModeMissingBankAccount = (dirtyFlags & 0x80L) != 0 && paymentModeAccount == null;

        if ((dirtyFlags & 0x21L) != 0) {
                // Clears both results for non-bank types, so such a mode shows neither the
                // add-bank text nor the bank details.
                if (!paymentModeTypeBankValue) {
                    paymentModeMissingBankAccount = false;
                    paymentModeHasBankAccount = false;
                }
                if((dirtyFlags & 0x21L) != 0) {
                    // Resulting views: BANK without an account shows the add-bank text and hides
                    // the radio and details; BANK with an account shows the radio and details; any
                    // other type shows only the radio.
                    if(paymentModeMissingBankAccount) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(paymentModeHasBankAccount) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read bank payment mode without account ? View.VISIBLE : View.GONE
                    paymentModeTypeBankValueViewVISIBLETvAddBank = paymentModeMissingBankAccount ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read bank payment mode without account ? View.GONE : View.VISIBLE
                    paymentModeMissingBankAccountViewGONEViewVISIBLEIvRadioButton = paymentModeMissingBankAccount ? android.view.View.GONE : android.view.View.VISIBLE;

                    // read bank payment mode with account ? View.VISIBLE : View.GONE
                    paymentModeAccountBankDetailsViewVisibility = paymentModeHasBankAccount ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Applies the mode-derived values. The included layout is hidden unless a bank account
        // exists, but it still receives the account and mode, either of which may be null.
        if ((dirtyFlags & 0x21L) != 0) {

            // Loads the logo from the mode's image URL, passing 0 as the placeholder argument of
            // the custom binding adapter.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.ivPaymentLogo, paymentModeImageUrl, 0);
            // Checked state follows isSelected; safeUnbox turns a null Boolean into false, so the
            // radio is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivRadioButton, paymentModeIsSelected);
            this.ivRadioButton.setVisibility(paymentModeMissingBankAccountViewGONEViewVISIBLEIvRadioButton);
            this.mboundView01.getRoot().setVisibility(paymentModeAccountBankDetailsViewVisibility);
            this.mboundView01.setBankDetails(paymentModeAccount);
            this.mboundView01.setPaymentMode(paymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeader, paymentModeHeaderText);
            this.textViewHeader.setVisibility(paymentModeHeaderTextEmptyViewGONEViewVISIBLETextViewHeader);
            this.tvAddBank.setVisibility(paymentModeTypeBankValueViewVISIBLETvAddBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubheader, paymentModeSubtext);
            // The subheader uses color_primary for the PE_WALLET type and grey_darker for every
            // other type, resolved from the subheader view.
            this.tvSubheader.setTextColor(colorPrimaryColorGreyDarkerTvSubheader);
            this.tvSubheader.setVisibility(paymentModeSubtextEmptyViewGONEViewVISIBLETvSubheader);
        }
        // Listeners are attached only on a full invalidation, since the callback objects are fixed
        // at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            // A tap on the row goes to source id 1, on the subheader to id 2 and on the add-bank
            // text to id 3.
            this.mboundView0.setOnClickListener(mCallback223);
            this.tvAddBank.setOnClickListener(mCallback225);
            this.tvSubheader.setOnClickListener(mCallback224);
        }
        // Pushed on a listener change (0x8) or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setBankDetailsClick(bankDetailsClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView01.setPosition(position);
        }
        // Runs the included binding's pending work now, after its variables have been set above.
        executeBindingsOn(mboundView01);
    }

    /**
     * Handles a tap by source id. Each case copies the fields it needs into locals, and a null
     * listener makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, row root: reports the mode, position and option index to the click listener;
            // any of them may be null.
            case 1: {
                // localize variables for thread safety
                // refundOptionIndex
                java.lang.Integer refundOptionIndex = mRefundOptionIndex;
                // position
                java.lang.Integer position = mPosition;
                // paymentMode
                com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
                // click
                com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.PaymentModeClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onPaymentModeClick(paymentMode, position, refundOptionIndex);
                }
                break;
            }
            // Id 3, add-bank text: asks the bank-details listener to add an account for this mode
            // and position.
            case 3: {
                // localize variables for thread safety
                // bankDetailsClick
                com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
                // paymentMode
                com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
                // position
                java.lang.Integer position = mPosition;
                // bankDetailsClick != null
                boolean bankDetailsClickJavaLangObjectNull = false;



                bankDetailsClickJavaLangObjectNull = (bankDetailsClick) != (null);
                if (bankDetailsClickJavaLangObjectNull) {




                    bankDetailsClick.onAddBankAccountClick(paymentMode, position);
                }
                break;
            }
            // Id 2, subheader: tells the bank-details listener whether this mode is the PE_WALLET
            // type; nothing is sent when the mode is null.
            case 2: {
                // localize variables for thread safety
                // isPeWallet
                boolean isPeWallet = false;
                // paymentModeValue
                com.quavinor.enums.BankRefundType paymentModeValue = null;
                // paymentMode
                com.quavinor.bankrefunds.model.PaymentMode paymentMode = mPaymentMode;
                // bankDetailsClick
                com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter.BankDetailsClickListener bankDetailsClick = mBankDetailsClick;
                // bankDetailsClick != null
                boolean bankDetailsClickJavaLangObjectNull = false;
                // paymentModeValue != null
                boolean paymentModeValueJavaLangObjectNull = false;
                // paymentMode.type
                int paymentModeType = 0;



                bankDetailsClickJavaLangObjectNull = (bankDetailsClick) != (null);
                if (bankDetailsClickJavaLangObjectNull) {


                    // read PE_WALLET
                    paymentModeValue = com.quavinor.enums.BankRefundType.PE_WALLET;

                    paymentModeValueJavaLangObjectNull = (paymentModeValue) != (null);
                    if (paymentModeValueJavaLangObjectNull) {

                        paymentModeValue.getValue();

                        if (paymentMode != null) {
                            // read paymentMode.type
                            paymentModeType = paymentMode.getType();

                            // is paymentModeValue.getValue() == paymentMode.type
                            isPeWallet = ((paymentModeValue.getValue()) == (paymentModeType));

                            // Example: a mode whose type equals PE_WALLET's value sends true, and
                            // a mode of any other type sends false.
                            bankDetailsClick.onKnowMoreAboutWalletClick(isPeWallet);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
