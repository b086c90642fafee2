/*
 * Binds a PaymentStatusVerificationData onto the payment status layout: header text, amount,
 * status logo, coin icon with sub text, CTA list and an included disclaimer note. It owns the
 * included note binding as observed local field 0 and forwards invalidation, pending-work checks
 * and the lifecycle owner to it. setPaymentStatus stores the value and sets bit 0x2.
 * executeBindings derives every visibility from the status in one pass, applies fixed note styling
 * only on the initial pass, and finally executes the note binding so its new variables take
 * effect.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.models.PaymentStatusVerificationData;
import com.renvovia.rxpal.R;

public class LayoutPaymentStatusBindingImpl extends LayoutPaymentStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the note layout, whose binding goes to index 7 of the 8-slot
        // array; no view is located by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_note"},
            new int[] {7},
            new int[] {R.layout.layout_diagnostic_note});
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained infoLayout binding.
        super(bindingComponent, root, 1
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.GenericTypeCtaView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        // Makes this binding the owner of the note binding before the flags are reset below.
        setContainedBinding(this.infoLayout);
        this.ivCoin.setTag(null);
        this.ivStatusLogo.setTag(null);
        this.llCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusSubheader.setTag(null);
        this.tvHeaderAmount.setTag(null);
        this.tvHeaderTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the note so both redraw fully on the next pass.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the note counts as pending here, because this binding runs the note's
        // bindings at the end of each pass.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.paymentStatus == variableId) {
            setPaymentStatus((com.quavinor.models.PaymentStatusVerificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentStatus(PaymentStatusVerificationData PaymentStatus) {
        // Bit 0x2 makes the next pass recompute every status-derived value, not only the one that
        // changed.
        this.mPaymentStatus = PaymentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the note uses the same lifecycle owner as this binding.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding binding, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; returning true reports the change as
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a null paymentStatus yields null texts and
        // URLs, and the checks below hide the note, amount, sub header and coin.
        java.util.List<com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails> paymentStatusCtaList = null;
        java.lang.String paymentStatusDisclaimerText = null;
        java.lang.String paymentStatusAmount = null;
        boolean isAmountEmpty = false;
        int isAmountEmptyViewGONEViewVISIBLE = 0;
        boolean isSubTextEmpty = false;
        boolean isSubTextNotEmpty = false;
        com.quavinor.models.PaymentStatusVerificationData paymentStatus = mPaymentStatus;
        boolean hasDisclaimer = false;
        java.lang.String paymentStatusImageUrl = null;
        boolean isIconUrlNotEmpty = false;
        int infoLayoutRootVisibilityViewVISIBLEViewGONE = 0;
        com.quavinor.models.Disclaimer paymentStatusDisclaimer = null;
        java.lang.String paymentStatusSubTextIconUrl = null;
        java.lang.String paymentStatusSubTextText = null;
        java.lang.String paymentStatusText = null;
        java.lang.String paymentStatusDisplayValue = null;
        com.quavinor.models.SubText paymentStatusSubText = null;
        int ivCoinVisibility = 0;
        int isSubTextEmptyViewGONEViewVISIBLE = 0;
        int infoLayoutBgImageRes = 0;
        int infoLayoutNoteTextColor = 0;
        int infoLayoutImageRes = 0;

        // Initial pass only: the note styling here never depends on the status.
        if ((dirtyFlags & 0x4L) != 0) {
                infoLayoutBgImageRes = R.drawable.diagnostics_pdp_note_background;
                infoLayoutNoteTextColor = R.color._fc8019;
                infoLayoutImageRes = R.drawable.ic_combined_shape_copy;
        }
        // 0x6 means the status changed or this is the initial pass.
        if ((dirtyFlags & 0x6L) != 0) {


                if (paymentStatus != null) {
                    // read paymentStatus.disclaimer
                    paymentStatusDisclaimer = paymentStatus.getDisclaimer();
                    // read paymentStatus.imageUrl
                    paymentStatusImageUrl = paymentStatus.getImageUrl();
                    // read paymentStatus.subText
                    paymentStatusSubText = paymentStatus.getSubText();
                    // read paymentStatus.displayValue
                    paymentStatusDisplayValue = paymentStatus.getDisplayValue();
                    // read paymentStatus.text
                    paymentStatusText = paymentStatus.getText();
                    // read paymentStatus.ctaDetails
                    paymentStatusCtaList = paymentStatus.getCtaDetails();
                    // read paymentStatus.amount
                    paymentStatusAmount = paymentStatus.getAmount();
                }


                // read paymentStatus.disclaimer.text
                paymentStatusDisclaimerText = paymentStatusDisclaimer != null ? paymentStatusDisclaimer.getText() : null;


                // read paymentStatus.disclaimer != null
                hasDisclaimer = (paymentStatusDisclaimer) != (null);
                // read TextUtils.isEmpty(paymentStatus.amount)
                isAmountEmpty = android.text.TextUtils.isEmpty(paymentStatusAmount);
            // Bits 0x8 to 0x1000 are set only in the local copy to record which branch was taken;
            // of them, only 0x400 gates later work.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasDisclaimer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if (paymentStatusSubText != null) {
                    // read paymentStatus.subText.iconUrl
                    paymentStatusSubTextIconUrl = paymentStatusSubText.getIconUrl();
                    // read paymentStatus.subText.text
                    paymentStatusSubTextText = paymentStatusSubText.getText();
                }


                // read paymentStatus.disclaimer != null ? View.VISIBLE : View.GONE
                infoLayoutRootVisibilityViewVISIBLEViewGONE = ((hasDisclaimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(paymentStatus.subText.text)
                isSubTextEmpty = android.text.TextUtils.isEmpty(paymentStatusSubTextText);
            // Amount visibility depends on the raw amount while the shown text is displayValue:
            // amount "" with displayValue "500" hides tvHeaderAmount even though its text is set.
            if((dirtyFlags & 0x6L) != 0) {
                if(!isAmountEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(paymentStatus.amount) ? View.GONE : View.VISIBLE
                isAmountEmptyViewGONEViewVISIBLE = ((isAmountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(paymentStatus.subText.text)
                isSubTextNotEmpty = !isSubTextEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(!isSubTextEmpty) {
                        // 0x410 includes 0x400, so the icon URL is checked below only when the sub
                        // text is present; with empty sub text the local flag stays false.
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }


                // read TextUtils.isEmpty(paymentStatus.subText.text) ? View.GONE : View.VISIBLE
                isSubTextEmptyViewGONEViewVISIBLE = ((isSubTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Must come after the branch marking above, since it tests a bit set there in the local
        // copy.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !TextUtils.isEmpty(paymentStatus.subText.iconUrl)
                isIconUrlNotEmpty = !android.text.TextUtils.isEmpty(paymentStatusSubTextIconUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // the coin is shown only when both the sub text and its icon url are present
                if (!isSubTextNotEmpty) {
                    isIconUrlNotEmpty = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isIconUrlNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // With sub text "Cashback" and icon URL "c.png" the coin is VISIBLE; with sub text
                // "" it is GONE whatever the URL.
                ivCoinVisibility = ((isIconUrlNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.infoLayout.getRoot().setVisibility(infoLayoutRootVisibilityViewVISIBLEViewGONE);
            this.infoLayout.setNoteText(paymentStatusDisclaimerText);
            this.ivCoin.setVisibility(ivCoinVisibility);
            // The coin image is loaded even while the coin is hidden, with a null URL when the
            // status or its subText is null.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.loadImage(this.ivCoin, paymentStatusSubTextIconUrl);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.loadImage(this.ivStatusLogo, paymentStatusImageUrl);
            // Receives the list as read, which is null when the status is null.
            this.llCta.setCtaDetailsList(paymentStatusCtaList);
            this.statusSubheader.setVisibility(isSubTextEmptyViewGONEViewVISIBLE);
            // Header texts come from displayValue and text, not from amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderAmount, paymentStatusDisplayValue);
            this.tvHeaderAmount.setVisibility(isAmountEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTxt, paymentStatusText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Styling goes into the note binding's variables; it reaches the note's views when the
            // note executes below.
            this.infoLayout.setBgImageRes(infoLayoutBgImageRes);
            this.infoLayout.setHideIcon(false);
            this.infoLayout.setImageRes(infoLayoutImageRes);
            this.infoLayout.setNoteTextColor(infoLayoutNoteTextColor);
        }
        // Runs last so the note sees the text, visibility and styling set in this pass.
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): paymentStatus
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
