/*
 * Binds a UPI payment-option row to its variables. Each setter stores a value, sets one dirty bit
 * and requests a rebind. executeBindings then copies and clears the bits and updates only the
 * views whose inputs changed. The payment option object decides the input's background, the error
 * text and whether the input section shows, and the payment type id together with UFP eligibility
 * decides whether the whole root shows. UFP availability, eligibility, origin and type id feed the
 * call-to-action text, and the icon list plus availability feed the card-type strip.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Dirty bit layout: 0x1 position, 0x2 isUserEligibleForUfp, 0x4 listener, 0x8 paymentOptions, 0x10
 * isFromOrderDetails, 0x20 supportedPaymentIcons, 0x40 isUfpAvailable, 0x80 full rebind. Bits from
 * 0x100 upward are set only on the local copy inside executeBindings.
 */
public class LayoutPaymentsUpiBindingImpl extends LayoutPaymentsUpiBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings collects only the tagged views, with no included layouts and
     * no extra id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x80. Every read and write takes
     * synchronized(this), so a setter and executeBindings cannot lose each other's bits.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView4;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback141;

    public LayoutPaymentsUpiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots mapBindings fills, matching bindings[0] through
        // bindings[5] read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentsUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. Slot order is rlRoot 0, llUpi 1, etUpi 2, tvUpiError 3, mboundView4 4,
        // fllCardTypes 5.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.etUpi.setTag(null);
        this.fllCardTypes.setTag(null);
        this.llUpi.setTag(null);
        this.mboundView4 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[4];
        this.mboundView4.setTag(null);
        this.rlRoot.setTag(null);
        this.tvUpiError.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback141 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this call, because the first full pass attaches
        // mCallback141 under the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask executeBindings
                // tests except 0x200. One full pass therefore refreshes every view and attaches
                // the click listener, and any single bits already pending are covered by it.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isUserEligibleForUfp == variableId) {
            setIsUserEligibleForUfp((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter) variable);
        }
        else if (BR.paymentOptions == variableId) {
            setPaymentOptions((com.quavinor.ufp.model.PaymentModeOptions) variable);
        }
        else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((java.lang.Boolean) variable);
        }
        else if (BR.supportedPaymentIcons == variableId) {
            setSupportedPaymentIcons((java.util.ArrayList) variable);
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
     * Each setter keeps the same order: store the field, set its own bit under the lock, notify
     * observers of the property, then schedule a rebind. Storing first means the pass that clears
     * the bit always sees the new value.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsUserEligibleForUfp(@Nullable java.lang.Boolean IsUserEligibleForUfp) {
        this.mIsUserEligibleForUfp = IsUserEligibleForUfp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUserEligibleForUfp);
        super.requestRebind();
    }
    // the listener is not used by any binding of this layout, so it is not kept
    public void setListener(@Nullable com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter Listener) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPaymentOptions(@Nullable com.quavinor.ufp.model.PaymentModeOptions PaymentOptions) {
        this.mPaymentOptions = PaymentOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentOptions);
        super.requestRebind();
    }
    public void setIsFromOrderDetails(@Nullable java.lang.Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }
    public void setSupportedPaymentIcons(@Nullable java.util.ArrayList SupportedPaymentIcons) {
        this.mSupportedPaymentIcons = SupportedPaymentIcons;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.supportedPaymentIcons);
        super.requestRebind();
    }
    public void setIsUfpAvailable(@Nullable java.lang.Boolean IsUfpAvailable) {
        this.mIsUfpAvailable = IsUfpAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isUfpAvailable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isUserEligibleForUfp = mIsUserEligibleForUfp;
        com.quavinor.ufp.model.PaymentModeOptions paymentOptions = mPaymentOptions;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        java.util.ArrayList supportedPaymentIcons = mSupportedPaymentIcons;
        java.lang.Boolean isUfpAvailable = mIsUfpAvailable;
        // These defaults stand for null input: a null paymentOptions gives type id 0, not
        // expandable, not selected and no error.
        int androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeId = 0;
        int rlRootVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4 = false;
        boolean isUserEligibleForUfpAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFromOrderDetails = false;
        boolean paymentOptionsGetCanBeExpanded = false;
        android.graphics.drawable.Drawable etUpiAndroidxAppcompatResourcesGetDrawableEtUpiGetContextPaymentOptionsIsErrorR_drawableError_address_bgR_drawableRounded_corners = null;
        int paymentOptionsIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetCanBeExpandedVISIBLEGONE = 0;
        boolean paymentOptionsIsSelected = false;
        int tvUpiErrorVISIBLEGONE = 0;
        boolean paymentOptionsIsError = false;
        boolean isUfpAvailableAndroidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable = false;

        // 0xda means full rebind, isUfpAvailable, isFromOrderDetails, paymentOptions or
        // eligibility changed, which are exactly the inputs of bindPiCtaText at the end. safeUnbox
        // turns a null Boolean into false, so a null isFromOrderDetails is passed on as false.
        if ((dirtyFlags & 0xdaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isUserEligibleForUfp)
                androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp = androidx.databinding.ViewDataBinding.safeUnbox(isUserEligibleForUfp);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails)
                androidxDatabindingViewDataBindingSafeUnboxIsFromOrderDetails = androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails);
                // read paymentOptions.getPaymentTypeId()
                androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeId = (paymentOptions != null) ? paymentOptions.getPaymentTypeId() : 0;

            // 0x8a narrows this to the inputs of the root's visibility (full rebind,
            // paymentOptions or eligibility). A change to availability or origin alone skips it.
            if ((dirtyFlags & 0x8aL) != 0) {

                        // read paymentOptions.getPaymentTypeId() == 4
                        androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4 = (androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeId) == (4);
                if((dirtyFlags & 0x8aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4) {
                            // The outcome is recorded only on the local copy of the flags and
                            // never written back to mDirtyFlags.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

        }
        // 0x88 means full rebind or a new paymentOptions. With null options, expandable and error
        // stay false, which gives the rounded_corners background, a hidden error text and a hidden
        // input section.
        if ((dirtyFlags & 0x88L) != 0) {

                if (paymentOptions != null) {
                    // read paymentOptions.getCanBeExpanded()
                    paymentOptionsGetCanBeExpanded = paymentOptions.getCanBeExpanded();
                    // read paymentOptions.isError()
                    paymentOptionsIsError = paymentOptions.isError();
                }

                if((dirtyFlags & 0x88L) != 0) {
                    if(paymentOptionsGetCanBeExpanded) {
                            // 0x200 marks the expandable case. The isSelected read further down is
                            // gated on it, so isSelected is never called on an option that cannot
                            // expand.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(paymentOptionsIsError) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // The drawable is resolved through AppCompatResources against etUpi's own context.
                // An error picks error_address_bg; otherwise rounded_corners is used.
                if(paymentOptionsIsError) {
                        // read AppCompatResources.getDrawable(etUpi.getContext(), R.drawable.error_address_bg)
                        etUpiAndroidxAppcompatResourcesGetDrawableEtUpiGetContextPaymentOptionsIsErrorR_drawableError_address_bgR_drawableRounded_corners = AppCompatResources.getDrawable(this.etUpi.getContext(), R.drawable.error_address_bg);
                } else {
                        // read AppCompatResources.getDrawable(etUpi.getContext(), R.drawable.rounded_corners)
                        etUpiAndroidxAppcompatResourcesGetDrawableEtUpiGetContextPaymentOptionsIsErrorR_drawableError_address_bgR_drawableRounded_corners = AppCompatResources.getDrawable(this.etUpi.getContext(), R.drawable.rounded_corners);
                }
                        // read paymentOptions.isError() ? View.VISIBLE : View.GONE
                        tvUpiErrorVISIBLEGONE = ((paymentOptionsIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The mask also covers 0x20 because the icon strip (0xe0) needs availability too. 0xfa
        // includes every bit of both 0xda and 0xe0, so availability is unboxed whenever the
        // call-to-action or the icon strip will be rebound.
        if ((dirtyFlags & 0xfaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isUfpAvailable)
                isUfpAvailableAndroidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isUfpAvailable);
        }

        // The root shows only when the type id is 4 and eligibility is true. Type 4 with null
        // eligibility unboxes to false and gives GONE, and type 3 with eligibility true also gives
        // GONE.
        if ((dirtyFlags & 0x8aL) != 0) {

                // read paymentOptions.getPaymentTypeId() == 4 ? androidx.databinding.ViewDataBinding.safeUnbox(isUserEligibleForUfp) : false
                isUserEligibleForUfpAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4 = ((androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4) ? (androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp) : (false));
                if((dirtyFlags & 0x8aL) != 0) {
                    if(isUserEligibleForUfpAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read (paymentOptions.getPaymentTypeId() == 4 && isUserEligibleForUfp) ? View.VISIBLE : View.GONE
                        rlRootVISIBLEGONE = ((isUserEligibleForUfpAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeIdEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the option was found expandable above, so a null or non-expandable option
        // leaves isSelected false.
        if ((dirtyFlags & 0x200L) != 0) {

            if (paymentOptions != null) {
                // read paymentOptions.isSelected()
                paymentOptionsIsSelected = paymentOptions.isSelected();
            }
        }
        // Worked cases for llUpi: expandable and selected gives VISIBLE; expandable but unselected
        // gives GONE; not expandable forces selected to false, so it is GONE whatever isSelected
        // would return.
        if ((dirtyFlags & 0x88L) != 0) {

                // read paymentOptions.getCanBeExpanded() ? paymentOptions.isSelected() : false
                if(!paymentOptionsGetCanBeExpanded) {
                    paymentOptionsIsSelected = false;
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(paymentOptionsIsSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read (paymentOptions.getCanBeExpanded() && paymentOptions.isSelected()) ? View.VISIBLE : View.GONE
                        paymentOptionsIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetCanBeExpandedVISIBLEGONE = ((paymentOptionsIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The background, the input section and the error text all depend only on paymentOptions,
        // so they share the 0x88 mask.
        if ((dirtyFlags & 0x88L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etUpi, etUpiAndroidxAppcompatResourcesGetDrawableEtUpiGetContextPaymentOptionsIsErrorR_drawableError_address_bgR_drawableRounded_corners);
                this.llUpi.setVisibility(paymentOptionsIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetCanBeExpandedVISIBLEGONE);
                this.tvUpiError.setVisibility(tvUpiErrorVISIBLEGONE);
        }
        // Runs on a full rebind or when the icon list or availability changes. It passes the list
        // as stored (possibly null), the unboxed availability and a fixed true to
        // PiBindings.showSupportedPaymentIcons.
        if ((dirtyFlags & 0xe0L) != 0) {

                com.quavinor.ufp.utils.PiBindings.showSupportedPaymentIcons(this.fllCardTypes, supportedPaymentIcons, isUfpAvailableAndroidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable, true);
        }
        // The click listener object never changes, so it is attached only on a full rebind and
        // later passes skip it.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView4.setOnClickListener(mCallback141);
        }
        // Uses the same mask as the unboxing block near the top, so the four values passed here
        // were all computed in this pass. Availability comes from the 0xfa block, which covers
        // every bit of 0xda.
        if ((dirtyFlags & 0xdaL) != 0) {

                com.quavinor.ufp.utils.PiBindings.bindPiCtaText(this.mboundView4, isUfpAvailableAndroidxDatabindingViewDataBindingSafeUnboxIsUfpAvailable, androidxDatabindingViewDataBindingSafeUnboxIsUserEligibleForUfp, androidxDatabindingViewDataBindingSafeUnboxPaymentOptionsGetPaymentTypeId, androidxDatabindingViewDataBindingSafeUnboxIsFromOrderDetails);
        }
        // rlRoot is the layout's root, so GONE hides the entire row.
        if ((dirtyFlags & 0x8aL) != 0) {

                this.rlRoot.setVisibility(rlRootVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // no click handler is bound for this layout
    }

    /**
     * Always false: with zero observable local fields, no field change here can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
