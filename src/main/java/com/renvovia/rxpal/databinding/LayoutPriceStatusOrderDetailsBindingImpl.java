/*
 * Renders a PaymentDisclaimer into the pending-status layout. The container is shown only when a
 * disclaimer is set, and the icon, content text and heading are each shown only when their string
 * is non-empty. setPaymentDisclaimer stores the value, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock and, if either
 * is set, reads the disclaimer once and writes every view. The image URL goes to
 * DiagnosticsBindings.loadImage, the CTA list to the CTA view, and the heading text with its
 * placeholder list to CustomBindings.setHtmlTextWithPlaceHolders.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.GenericTypeCtaView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.bindings.DiagnosticsBindings;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.PaymentDisclaimer;
import com.quavinor.utils.bindingadapter.CustomBindings;

import java.util.List;

public class LayoutPriceStatusOrderDetailsBindingImpl extends LayoutPriceStatusOrderDetailsBinding {

    /**
     * Neither included layouts nor id-only views exist here; the five views are found by binding
     * tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the disclaimer changed and 0x2 means full invalidation. The field starts at
     * -1L until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public LayoutPriceStatusOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPriceStatusOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow binding numbers: 0 container, 1 icon, 2 heading, 3 content text, 4
        // CTA. The superclass takes its views in a different order, so the casts read slots 4, 3
        // and 2 for the CTA, content and heading.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (GenericTypeCtaView) bindings[4]
            , (TextViewOpenSansRegular) bindings[3]
            , (TextViewOpenSansBold) bindings[2]
            );
        this.clLayoutPending.setTag(null);
        this.ivPendingIcon.setTag(null);
        this.llCta.setTag(null);
        this.tvContentText.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no disclaimer is ever set; that pass leaves the container
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing; 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.paymentDisclaimer == variableId) {
            setPaymentDisclaimer((PaymentDisclaimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then hides the container and passes nulls to every view.
     */
    public void setPaymentDisclaimer(PaymentDisclaimer PaymentDisclaimer) {
        this.mPaymentDisclaimer = PaymentDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentDisclaimer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically; a setter call during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentDisclaimer paymentDisclaimer = mPaymentDisclaimer;

        List<String> paymentDisclaimerPlaceholder = null;
        int paymentDisclaimerImageUrlEmpripgoneElseVisibl = 0;
        int paymentDisclaimerSubTextEmptigoneElseVisible = 0;
        String paymentDisclaimerText = null;
        boolean paymentDisclaimerTextEmpti = false;
        boolean paymentDisclaimerImageUrlEmpti = false;
        String paymentDisclaimerSubText = null;
        List<CtaDetails> paymentDisclaimerCtaDetails = null;
        int paymentDisclaimerTextEmptigoneElseVisible = 0;
        int clLayoutPendingViVisibleViGone = 0;
        String paymentDisclaimerImageUrl = null;
        boolean paymentDisclaimerSubTextEmpti = false;

        // Either bit triggers a full recompute, since this layout has no finer masks. With a null
        // disclaimer every read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // ctaDetails is read as a public field, while the other values come from getters.
            if (paymentDisclaimer != null) {
                // read paymentDisclaimer.placeholder
                paymentDisclaimerPlaceholder = paymentDisclaimer.getPlaceholder();
                // read paymentDisclaimer.text
                paymentDisclaimerText = paymentDisclaimer.getText();
                // read paymentDisclaimer.imageUrl
                paymentDisclaimerImageUrl = paymentDisclaimer.getImageUrl();
                // read paymentDisclaimer.subText
                paymentDisclaimerSubText = paymentDisclaimer.getSubText();
                // read paymentDisclaimer.ctaDetails
                paymentDisclaimerCtaDetails = paymentDisclaimer.ctaDetails;
            }


            // read (paymentDisclaimer) != null
            boolean paymentDisclaimerJavaLangObjectNull = (paymentDisclaimer) != (null);


            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDisclaimerJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read TextUtils.isEmpty(paymentDisclaimer.text)
            paymentDisclaimerTextEmpti = TextUtils.isEmpty(paymentDisclaimerText);
            // read TextUtils.isEmpty(paymentDisclaimer.imageUrl)
            paymentDisclaimerImageUrlEmpti = TextUtils.isEmpty(paymentDisclaimerImageUrl);
            // read TextUtils.isEmpty(paymentDisclaimer.subText)
            paymentDisclaimerSubTextEmpti = TextUtils.isEmpty(paymentDisclaimerSubText);
            // read (paymentDisclaimer) != (null) ? View.VISIBLE : View.GONE
            clLayoutPendingViVisibleViGone = (paymentDisclaimerJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDisclaimerTextEmpti) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDisclaimerImageUrlEmpti) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDisclaimerSubTextEmpti) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read TextUtils.isEmpty(paymentDisclaimer.text) ? View.GONE : View.VISIBLE
            paymentDisclaimerTextEmptigoneElseVisible = (paymentDisclaimerTextEmpti) ? (View.GONE) : (View.VISIBLE);
            // read TextUtils.isEmpty(paymentDisclaimer.imageUrl) ? View.GONE : View.VISIBLE
            paymentDisclaimerImageUrlEmpripgoneElseVisibl = (paymentDisclaimerImageUrlEmpti) ? (View.GONE) : (View.VISIBLE);
            // read TextUtils.isEmpty(paymentDisclaimer.subText) ? View.GONE : View.VISIBLE
            paymentDisclaimerSubTextEmptigoneElseVisible = (paymentDisclaimerSubTextEmpti) ? (View.GONE) : (View.VISIBLE);
        }
        // Example: text "Pending", empty imageUrl and subText "Retry" give a VISIBLE container, a
        // GONE icon, and VISIBLE content and heading. With a null disclaimer,
        // TextUtils.isEmpty(null) is true, so all three children and the container are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clLayoutPending.setVisibility(clLayoutPendingViVisibleViGone);
            this.ivPendingIcon.setVisibility(paymentDisclaimerImageUrlEmpripgoneElseVisibl);
            // loadImage is called even for an empty or null URL; the icon's visibility has already
            // been set just before.
            DiagnosticsBindings.loadImage(this.ivPendingIcon, paymentDisclaimerImageUrl);
            this.llCta.setCtaDetailsList(paymentDisclaimerCtaDetails);
            TextViewBindingAdapter.setText(this.tvContentText, paymentDisclaimerSubText);
            this.tvContentText.setVisibility(paymentDisclaimerSubTextEmptigoneElseVisible);
            this.tvHeading.setVisibility(paymentDisclaimerTextEmptigoneElseVisible);
            // The heading's visibility is set before its text; the placeholder list is passed
            // along unchanged, and null when the disclaimer is null.
            CustomBindings.setHtmlTextWithPlaceHolders(this.tvHeading, paymentDisclaimerText, paymentDisclaimerPlaceholder);
        }
    }
}
