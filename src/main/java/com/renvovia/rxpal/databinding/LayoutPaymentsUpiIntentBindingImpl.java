/*
 * Binds a selectable UPI sub-option row. Setters store a variable, set its dirty bit and request a
 * rebind, and executeBindings copies and clears the bits and writes only the views whose inputs
 * changed. The item decides whether the UPI section and error text show, whether the input accepts
 * focus and edits, and whether mboundView2 shows. The typed VPA fills the input and shows
 * mboundView4 once it is non-empty, and type id, eligibility, origin and availability produce
 * mboundView4's text. Clicks on the two views are routed by id to the listener along with the item
 * and position read at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bit layout: 0x1 paymentTypeId, 0x2 item, 0x4 position, 0x8 isUserEligibleForUfp, 0x10
 * typedUpiVpa, 0x20 listener, 0x40 isFromOrderDetails, 0x80 isUfpAvailable, 0x100 full rebind.
 * Higher bits are set only on the local copy inside executeBindings.
 */
public class LayoutPaymentsUpiIntentBindingImpl extends LayoutPaymentsUpiIntentBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding reports pending work before invalidateAll narrows
     * it to 0x100. Every access is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * mCallback111 (id 2) goes on mboundView4 and mCallback110 (id 1) on mboundView2. The id
     * selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback111;
    @Nullable
    public final android.view.View.OnClickListener mCallback110;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView4;

    public LayoutPaymentsUpiIntentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots, bindings[0] through bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentsUpiIntentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llUpi in slot 0 is the root view. etUpi is slot 1, mboundView2 slot 2, tvUpiError slot 3
        // and mboundView4 slot 4.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        this.etUpi.setTag(null);
        this.llUpi.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUpiError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so this single bit forces a
                // complete pass.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at its
        // cast.
        if (BR.paymentTypeId == variableId) {
            setPaymentTypeId((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavinor.ufp.model.SubTypeItems) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isUserEligibleForUfp == variableId) {
            setIsUserEligibleForUfp((java.lang.Boolean) variable);
        }
        else if (BR.typedUpiVpa == variableId) {
            setTypedUpiVpa((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quavinor.ufp.view.PaymentModeListAdapter) variable);
        }
        else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((java.lang.Boolean) variable);
        }
        else if (BR.isUfpAvailable == variableId) {
            setIsUfpAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets the bit under the lock, then notifies and schedules. The pass that
     * clears the bit therefore always sees the stored value.
     */
    public void setPaymentTypeId(@Nullable java.lang.Integer PaymentTypeId) {
        this.mPaymentTypeId = PaymentTypeId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentTypeId);
        super.requestRebind();
    }
    public void setItem(@Nullable com.quavinor.ufp.model.SubTypeItems Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests position (0x4) or listener (0x20). Both values matter only
     * when a click arrives, because _internalCallbackOnClick reads the fields directly.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsUserEligibleForUfp(@Nullable java.lang.Boolean IsUserEligibleForUfp) {
        this.mIsUserEligibleForUfp = IsUserEligibleForUfp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUserEligibleForUfp);
        super.requestRebind();
    }
    public void setTypedUpiVpa(@Nullable java.lang.String TypedUpiVpa) {
        this.mTypedUpiVpa = TypedUpiVpa;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.typedUpiVpa);
        super.requestRebind();
    }
    public void setListener(@Nullable com.quavinor.ufp.view.PaymentModeListAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setIsFromOrderDetails(@Nullable java.lang.Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }
    public void setIsUfpAvailable(@Nullable java.lang.Boolean IsUfpAvailable) {
        this.mIsUfpAvailable = IsUfpAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isUfpAvailable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter racing with this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paymentTypeId = mPaymentTypeId;
        com.quavinor.ufp.model.SubTypeItems item = mItem;
        java.lang.Boolean isUserEligibleForUfp = mIsUserEligibleForUfp;
        java.lang.String typedUpiVpa = mTypedUpiVpa;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        java.lang.Boolean isUfpAvailable = mIsUfpAvailable;
        // These defaults stand for null input: a null item means not a VPA, no error and not
        // selected, and a null typed VPA counts as empty.
        int androidxDatabindingViewDataBindingSafeUnboxPaymentTypeId = 0;
        int llUpimItemIsUpiVpaVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp = false;
        int tvUpimItemIsErrorVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFromOrderDetails = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable = false;
        int mboundView2mItemIsSelectedVISIBLEGONEVISIBLE = 0;
        boolean itemIsUpiVpa = false;
        boolean itemIsError = false;
        boolean itemIsSelected = false;
        int typedUpiVpaIsEmptyGONEVISIBLE = 0;
        boolean typedUpiVpaIsEmpty = false;

        // 0x1c9 means full rebind, availability, origin, eligibility or type id changed. safeUnbox
        // turns null into 0 or false, so a null paymentTypeId reaches bindPiCtaText as 0.
        if ((dirtyFlags & 0x1c9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(paymentTypeId)
                androidxDatabindingViewDataBindingSafeUnboxPaymentTypeId = androidx.databinding.ViewDataBinding.safeUnbox(paymentTypeId);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUserEligibleForUfp)
                androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp = androidx.databinding.ViewDataBinding.safeUnbox(isUserEligibleForUfp);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails)
                androidxDatabindingViewDataBindingSafeUnboxIsFromOrderDetails = androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUfpAvailable)
                androidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isUfpAvailable);
        }
        // 0x102 means full rebind or a new item. The item's three flags are read only here, so
        // changes made inside the same item object reach the views only through another setItem or
        // invalidateAll.
        if ((dirtyFlags & 0x102L) != 0) {

                if (item != null) {
                    // read item.isUpiVpa()
                    itemIsUpiVpa = item.isUpiVpa();
                    // read item.isError()
                    itemIsError = item.isError();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }

            if((dirtyFlags & 0x102L) != 0) {
                if(itemIsUpiVpa) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(itemIsError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read item.isUpiVpa() ? View.VISIBLE : View.GONE
                llUpimItemIsUpiVpaVISIBLEGONE = ((itemIsUpiVpa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isError() ? View.VISIBLE : View.GONE
                tvUpimItemIsErrorVISIBLEGONE = ((itemIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isSelected() ? View.GONE : View.VISIBLE
                mboundView2mItemIsSelectedVISIBLEGONEVISIBLE = ((itemIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x110 means full rebind or a new typed VPA. TextUtils.isEmpty treats null and "" alike,
        // so both hide mboundView4, while any non-empty value such as "a" shows it.
        if ((dirtyFlags & 0x110L) != 0) {

                    // read TextUtils.isEmpty(typedUpiVpa)
                    typedUpiVpaIsEmpty = android.text.TextUtils.isEmpty(typedUpiVpa);
                if((dirtyFlags & 0x110L) != 0) {
                    if(typedUpiVpaIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(typedUpiVpa) ? View.GONE : View.VISIBLE
                    typedUpiVpaIsEmptyGONEVISIBLE = ((typedUpiVpaIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: a selected, error-free VPA item gives llUpi VISIBLE, tvUpiError GONE,
        // mboundView2 GONE, and etUpi enabled and focusable. A null item gives the reverse for all
        // four.
        if ((dirtyFlags & 0x102L) != 0) {

                // The item is passed to setEtUpiBackground as stored, null included.
                com.quavinor.ufp.utils.PiBindings.setEtUpiBackground(this.etUpi, item);
                // The same flag drives enabled, focusable and touch focus, so an unselected item's
                // input can be neither typed into nor focused.
                this.etUpi.setEnabled(itemIsSelected);
                this.etUpi.setFocusable(itemIsSelected);
                this.etUpi.setFocusableInTouchMode(itemIsSelected);
                this.llUpi.setVisibility(llUpimItemIsUpiVpaVISIBLEGONE);
                this.mboundView2.setVisibility(mboundView2mItemIsSelectedVISIBLEGONEVISIBLE);
                this.tvUpiError.setVisibility(tvUpimItemIsErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // This only pushes typedUpiVpa into etUpi; nothing in this class reads the user's
                // typed text back into the variable.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUpi, typedUpiVpa);
                this.mboundView4.setVisibility(typedUpiVpaIsEmptyGONEVISIBLE);
        }
        // The callback objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView2.setOnClickListener(mCallback110);
                this.mboundView4.setOnClickListener(mCallback111);
        }
        // mboundView4 gets its text here and its visibility from the typed VPA block, so either
        // input group can change it independently.
        if ((dirtyFlags & 0x1c9L) != 0) {

                com.quavinor.ufp.utils.PiBindings.bindPiCtaText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable, androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp, androidxDatabindingViewDataBindingSafeUnboxPaymentTypeId, androidxDatabindingViewDataBindingSafeUnboxIsFromOrderDetails);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built: 2 comes from mboundView4 and 1
        // from mboundView2.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.quavinor.ufp.model.SubTypeItems item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.quavinor.ufp.view.PaymentModeListAdapter listener = mListener;

                    // A null listener silently drops the click. Item and position are passed as
                    // they are, either of them possibly null.
                    if (listener != null) {
                        listener.onUpiPlaceOrderClick(callbackArg_0, item, position);
                    }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.quavinor.ufp.model.SubTypeItems item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.quavinor.ufp.view.PaymentModeListAdapter listener = mListener;

                    if (listener != null) {
                        listener.onCardClick(callbackArg_0, item, position);
                    }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields this is always false, so only the setters and
        // invalidateAll can trigger a rebind.
        return false;
    }

}
