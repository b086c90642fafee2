/*
 * Implements the payment-mode row binding by recording which variables changed in a dirty bitmask,
 * then applying only the affected view updates in executeBindings. Setters and setVariable each
 * raise one bit and request a rebind. invalidateAll raises 0x400, which every update block also
 * tests, so a full pass updates everything. Most variables are also forwarded into the nested
 * layoutUpi binding, which is executed at the end of the same pass. Two click listeners created in
 * the constructor send taps back to the adapter callback with the current item and position.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

public class RowPaymentModeItemBindingImpl extends RowPaymentModeItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine bound slots. setIncludes places the layout_payments_upi_intent include
        // inside the view at index 1 (clBankChoice) and stores its binding at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_payments_upi_intent"},
            new int[] {8},
            new int[] {com.renvovia.rxpal.R.layout.layout_payments_upi_intent});
        // No views are looked up by id; every handle comes from a tagged position in the bindings
        // array.
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 nested layoutUpi changed, 0x2 paymentTypeId, 0x4 item, 0x8 position, 0x10
     * isUserEligibleForUfp, 0x20 typedUpiVpa, 0x40 callback, 0x80 hideDivider, 0x100
     * isFromOrderDetails, 0x200 isUfpAvailable, 0x400 full invalidation. Higher bits are set only
     * on the local copy inside executeBindings, to record which branch of a conditional was taken.
     * The constructor's invalidateAll replaces the all-ones start value with 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.view.View mboundView7;
    /**
     * Listener id 1, attached to clBankLayout; mCallback153 is id 2, attached to btnPlaceOrder.
     * Both dispatch into _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback152;
    public final android.view.View.OnClickListener mCallback153;

    public RowPaymentModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 9-slot array using sIncludes. The second
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowPaymentModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves observable slot 0 for layoutUpi, which
        // matches the single case in onFieldChange. Array slots: 0 root clBankLayout, 1
        // clBankChoice, 2 ivBankIcon, 3 tvPaymentOptionName, 4 tvOfferText, 5 btnPlaceOrder, 6
        // rbBankSelect, 8 layoutUpi.
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutPaymentsUpiIntentBinding) bindings[8]
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        // Layout tags are used only by mapBindings to locate views, so each tag is cleared once
        // its view has been captured.
        this.btnPlaceOrder.setTag(null);
        this.clBankChoice.setTag(null);
        this.clBankLayout.setTag(null);
        this.ivBankIcon.setTag(null);
        // Ties the nested binding's pending state and rebinds to this row.
        setContainedBinding(this.layoutUpi);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rbBankSelect.setTag(null);
        this.tvOfferText.setTag(null);
        this.tvPaymentOptionName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback152 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback153 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind every view, including the one-time listener setup guarded
        // by 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x400 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The nested binding is invalidated too; otherwise its views would keep stale values until
        // one of its own variables changed.
        layoutUpi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, because executeBindings runs it.
        if (layoutUpi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a BR id to its typed setter. An id not declared for this row returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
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
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ufp.view.PaymentModeListAdapter) variable);
        }
        else if (BR.hideDivider == variableId) {
            setHideDivider((java.lang.Boolean) variable);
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

    @Override
    public void setPaymentTypeId(Integer PaymentTypeId) {
        this.mPaymentTypeId = PaymentTypeId;
        synchronized(this) {
            // 0x2 selects only the forward to layoutUpi.setPaymentTypeId. The row's own CTA text
            // reads paymentTypeId from item instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentTypeId);
        super.requestRebind();
    }
    @Override
    public void setItem(com.quavinor.ufp.model.SubTypeItems Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 drives almost every row view: selection, icon, texts, CTA and the nested item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x8 reaches only layoutUpi.setPosition. The click handlers read mPosition directly
            // at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setIsUserEligibleForUfp(Boolean IsUserEligibleForUfp) {
        this.mIsUserEligibleForUfp = IsUserEligibleForUfp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUserEligibleForUfp);
        super.requestRebind();
    }
    @Override
    public void setTypedUpiVpa(String TypedUpiVpa) {
        this.mTypedUpiVpa = TypedUpiVpa;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.typedUpiVpa);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.quavinor.ufp.view.PaymentModeListAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x40 only forwards the callback to layoutUpi. The row's listeners read mCallback
            // when clicked, so they need no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }
    @Override
    public void setIsFromOrderDetails(Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }
    @Override
    public void setIsUfpAvailable(Boolean IsUfpAvailable) {
        this.mIsUfpAvailable = IsUfpAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isUfpAvailable);
        super.requestRebind();
    }

    /**
     * Passes the owner down so that observed values in the nested binding follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutUpi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the layoutUpi binding, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpi((com.renvovia.rxpal.databinding.LayoutPaymentsUpiIntentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutUpi(com.renvovia.rxpal.databinding.LayoutPaymentsUpiIntentBinding LayoutUpi, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Raising 0x1 makes the row pending. No block in executeBindings tests
                        // this bit directly, but every pass ends with
                        // executeBindingsOn(layoutUpi).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block uses the same values even if a
        // setter runs mid-pass.
        java.lang.Integer paymentTypeId = mPaymentTypeId;
        com.quavinor.ufp.model.SubTypeItems item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isUserEligibleForUfp = mIsUserEligibleForUfp;
        java.lang.String typedUpiVpa = mTypedUpiVpa;
        com.quavinor.ufp.view.PaymentModeListAdapter callback = mCallback;
        java.lang.Boolean hideDivider = mHideDivider;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        java.lang.Boolean isUfpAvailable = mIsUfpAvailable;
        boolean itemSelected = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp = false;
        int paymentTypeIdItemInt0 = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxHideDivider = false;
        float hideDividerPad_15dpPad_0dp = 0;
        int hideDividerViewGONEViewVISIBLE = 0;
        int itemOfferTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemDisplayName = null;
        java.lang.String itemOfferText = null;
        java.lang.String itemImage = null;
        boolean itemUpiVpa = false;
        boolean itemSelectedNotItemUpiVpa = false;
        int itemSelectedNotItemUpiVpaViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsFromOrderDetails = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsUfpAvailable = false;

        // 0x714 covers item, isUserEligibleForUfp, isFromOrderDetails, isUfpAvailable or a full
        // pass. These are the inputs to the CTA text and to the item-derived values.
        if ((dirtyFlags & 0x714L) != 0) {


            // Only an item change or a full pass re-reads the item's display fields. A null item
            // leaves selected false and the strings null.
            if ((dirtyFlags & 0x404L) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.displayName
                        itemDisplayName = item.getDisplayName();
                        // read item.offerText
                        itemOfferText = item.getOfferText();
                    }
                if((dirtyFlags & 0x404L) != 0) {
                    // Records the branch in the local flags. Bit 0x4000 later gates reading
                    // item.upiVpa, which matters only when the item is selected.
                    if(itemSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x404L) != 0) {
                    if(TextUtils.isEmpty(itemOfferText)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read TextUtils.isEmpty(item.offerText) ? View.GONE : View.VISIBLE
                    itemOfferTextIsEmptyViewGONEViewVISIBLE = ((TextUtils.isEmpty(itemOfferText)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read on any 0x714 change, not just item changes, because bindPiCtaText needs it.
                // With a null item it stays 0.
                if (item != null) {
                    // read item.paymentTypeId
                    paymentTypeIdItemInt0 = item.getPaymentTypeId();
                }


                // read isUserEligibleForUfp == null ? false : isUserEligibleForUfp
                androidXDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp = androidx.databinding.ViewDataBinding.safeUnbox(isUserEligibleForUfp);
                // read isFromOrderDetails == null ? false : isFromOrderDetails
                androidXDatabindingViewDataBindingSafeUnboxIsFromOrderDetails = androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails);
                // read isUfpAvailable == null ? false : isUfpAvailable
                androidXDatabindingViewDataBindingSafeUnboxIsUfpAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isUfpAvailable);
        }
        // 0x480 covers hideDivider or a full pass. Example: hideDivider true gives bottom padding
        // pad_15dp and the divider view GONE; false or null gives pad_0dp and VISIBLE.
        if ((dirtyFlags & 0x480L) != 0) {

                // read hideDivider == null ? false : hideDivider
                androidXDatabindingViewDataBindingSafeUnboxHideDivider = androidx.databinding.ViewDataBinding.safeUnbox(hideDivider);
                if((dirtyFlags & 0x480L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxHideDivider) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read hideDivider ? @dimen/pad_15dp : @dimen/pad_0dp
                hideDividerPad_15dpPad_0dp = ((androidXDatabindingViewDataBindingSafeUnboxHideDivider) ? (clBankLayout.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_15dp)) : (clBankLayout.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp)));
            if((dirtyFlags & 0x480L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxHideDivider) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read hideDivider ? View.GONE : View.VISIBLE
                hideDividerViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This bit is set only when the item was selected in this pass, so upiVpa is read only for
        // selected items.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (item != null) {
                    // read item.upiVpa
                    itemUpiVpa = item.isUpiVpa();
                }


                // read !item.upiVpa
                itemSelectedNotItemUpiVpa = !itemUpiVpa;
        }
        if ((dirtyFlags & 0x404L) != 0) {

                // read item.selected ? !item.upiVpa : false
                itemSelectedNotItemUpiVpa = itemSelected ? itemSelectedNotItemUpiVpa : false;
                if((dirtyFlags & 0x404L) != 0) {
                    if(itemSelectedNotItemUpiVpa) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read (item.selected ? !item.upiVpa : false) ? View.VISIBLE : View.GONE
                itemSelectedNotItemUpiVpaViewVISIBLEViewGONE = itemSelectedNotItemUpiVpa ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applies the item-derived values. rbBankSelect reflects item.selected, and tvOfferText is
        // hidden when the offer text is null or empty.
        if ((dirtyFlags & 0x404L) != 0) {

            this.btnPlaceOrder.setVisibility(itemSelectedNotItemUpiVpaViewVISIBLEViewGONE);
            com.quavinor.ufp.utils.PiBindings.bindPayModeImage(this.ivBankIcon, itemImage);
            // Forwards the item to the nested binding; it takes effect when executeBindingsOn runs
            // below.
            this.layoutUpi.setItem(item);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBankSelect, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferText, itemOfferText);
            this.tvOfferText.setVisibility(itemOfferTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentOptionName, itemDisplayName);
        }
        // The listeners are fixed objects, so they are attached only on a full pass.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnPlaceOrder.setOnClickListener(mCallback153);
            this.clBankLayout.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x714L) != 0) {

            // Recomputed whenever item or any of the three boolean flags changes, since the CTA
            // text depends on all four inputs.
            com.quavinor.ufp.utils.PiBindings.bindPiCtaText(this.btnPlaceOrder, androidXDatabindingViewDataBindingSafeUnboxIsUfpAvailable, androidXDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp, paymentTypeIdItemInt0, androidXDatabindingViewDataBindingSafeUnboxIsFromOrderDetails);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clBankLayout, hideDividerPad_15dpPad_0dp);
            this.mboundView7.setVisibility(hideDividerViewGONEViewVISIBLE);
        }
        // Each block below forwards one variable to layoutUpi only when its own bit or the
        // full-pass bit is set. The values are passed boxed, so a null reaches the nested binding
        // as null.
        if ((dirtyFlags & 0x500L) != 0) {

                this.layoutUpi.setIsFromOrderDetails(isFromOrderDetails);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                this.layoutUpi.setIsUfpAvailable(isUfpAvailable);
        }
        if ((dirtyFlags & 0x410L) != 0) {

                this.layoutUpi.setIsUserEligibleForUfp(isUserEligibleForUfp);
        }
        if ((dirtyFlags & 0x440L) != 0) {

                this.layoutUpi.setListener(callback);
        }
        if ((dirtyFlags & 0x402L) != 0) {

                this.layoutUpi.setPaymentTypeId(paymentTypeId);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                this.layoutUpi.setPosition(position);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                this.layoutUpi.setTypedUpiVpa(typedUpiVpa);
        }
        // Runs the nested binding's pending work now, so it completes in the same pass as the
        // row's own updates.
        executeBindingsOn(layoutUpi);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the row tap on clBankLayout and 2 is the place-order button. Both read the
        // current fields at click time.
        switch(sourceId) {
            case 1: {
                com.quavinor.ufp.model.SubTypeItems item = mItem;
                java.lang.Integer position = mPosition;
                com.quavinor.ufp.view.PaymentModeListAdapter callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // A null callback makes the tap do nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Passes the clicked view plus the current item and position, either of which
                    // may be null.
                    callback.onCardClick(callbackArg_0, item, position);
                }
                break;
            }
            case 2: {
                com.quavinor.ufp.model.SubTypeItems item = mItem;
                java.lang.Integer position = mPosition;
                com.quavinor.ufp.view.PaymentModeListAdapter callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // The button path passes no view, only the current item and position.
                    callback.onPlaceOrderBtnClick(item, position);
                }
                break;
            }
        }
    }
}
