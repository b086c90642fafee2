/*
 * Concrete binding for the offer details screen, turning an OffersData and a bottom-sheet flag
 * into view state. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and derives texts and visibilities from the
 * offer's promo code and Detail. It then pushes them to the views, either directly or through
 * OfferListBinding adapters. Offer changes or a full invalidate refresh the whole page, while any
 * change refreshes the bottom bar and call-to-action. The previous offer is remembered so the
 * expiry adapter can compare old and new.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.offers.model.Detail;
import com.quavinor.offers.model.OffersData;
import com.quavinor.offers.view.binding.OfferListBinding;
import com.renvovia.rxpal.R;

public class LayoutOfferDetailsBindingImpl extends LayoutOfferDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Offer from the previous bind, written at the end of executeBindings and passed to the expiry
     * adapter on the next pass.
     */
    public OffersData mOldOffersData;
    /**
     * Bit 1 means offersData changed, bit 2 means isFromBottomsheet changed, and bit 4 means a
     * full invalidate. Mask 5 therefore covers anything that needs offer-driven views, and mask 7
     * covers any change at all.
     */
    public long mDirtyFlags;

    static {
        // Ids without a binding expression get slots 21–29; slots 0–20 are the tagged views, so
        // the array needs 30 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sv_offerpage, 21);
        sViewsWithIds.put(R.id.cl_top, 22);
        sViewsWithIds.put(R.id.view_divider_top1, 23);
        sViewsWithIds.put(R.id.tv_eligibilityTitle, 24);
        sViewsWithIds.put(R.id.tv_howdoTitle, 25);
        sViewsWithIds.put(R.id.tv_conditionTitle, 26);
        sViewsWithIds.put(R.id.tv_termsTitle, 27);
        sViewsWithIds.put(R.id.v_bottom_divider, 28);
        sViewsWithIds.put(R.id.ll_bottom_bar, 29);
    }

    public LayoutOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public LayoutOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to fields; for example, slot 17 becomes clBottomBar, slot 1 ivOfferIcon and
        // slot 0 the RelativeLayout root contentLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[22], (RelativeLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[29], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[14], (NestedScrollView) bindings[21], (TextViewOpenSansBold) bindings[16], (TextViewOpenSansBold) bindings[6], (TextViewOpenSansBold) bindings[19], (TextViewOpenSansSemiBold) bindings[5], (TextViewOpenSansSemiBold) bindings[18], (TextViewOpenSansRegular) bindings[13], (TextViewOpenSansBold) bindings[26], (TextViewOpenSansBold) bindings[7], (TextViewOpenSansBold) bindings[20], (TextViewOpenSansRegular) bindings[4], (TextViewOpenSansRegular) bindings[9], (TextViewOpenSansBold) bindings[24], (TextViewOpenSansRegular) bindings[2], (TextViewOpenSansRegular) bindings[11], (TextViewOpenSansBold) bindings[25], (TextViewOpenSansBold) bindings[3], (TextViewOpenSansRegular) bindings[15], (TextViewOpenSansBold) bindings[27], (View) bindings[28], (View) bindings[23]);
        this.mDirtyFlags = -1L;
        // Each view bound by an expression has its tag cleared; the id-only views in slots 21–29
        // are left as they are.
        this.clBottomBar.setTag(null);
        this.contentLayout.setTag(null);
        this.ivOfferIcon.setTag(null);
        this.llConditions.setTag(null);
        this.llEligibility.setTag(null);
        this.llHowdo.setTag(null);
        this.llTerms.setTag(null);
        this.tvBottomCta.setTag(null);
        this.tvCode.setTag(null);
        this.tvCodeBottomBar.setTag(null);
        this.tvCodeLabel.setTag(null);
        this.tvCodeLabelBottomBar.setTag(null);
        this.tvConditionText.setTag(null);
        this.tvCopyCode.setTag(null);
        this.tvCopyCodeBottomBar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEligibilityText.setTag(null);
        this.tvExpiryLabel.setTag(null);
        this.tvHowdoText.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvTermsText.setTag(null);
        setRootTag(root);
        // Starts the first bind with bit 4, so every offer-driven view is set even before any
        // variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the two known variable ids to their setters; any other id returns false.
        if (BR.offersData == variableId) {
            setOffersData((OffersData) variable);
        } else if (BR.isFromBottomsheet != variableId) {
            return false;
        } else {
            setIsFromBottomsheet((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setOffersData(OffersData OffersData) {
        this.mOffersData = OffersData;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings cannot lose the bit between its
            // read and its reset.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.offersData);
        super.requestRebind();
    }

    @Override
    public void setIsFromBottomsheet(Boolean IsFromBottomsheet) {
        this.mIsFromBottomsheet = IsFromBottomsheet;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isFromBottomsheet);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String copyCodeBottomBarText;
        String eligibilityText;
        String copyCodeText;
        String howToGetText;
        String termsText;
        String cancellationPolicyText;
        int howToGetVisibility;
        int eligibilityVisibility;
        int termsVisibility;
        int cancellationPolicyVisibility;
        synchronized (this) {
            // Read and reset in one locked step; a setter that runs during the bind sets new bits
            // and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OffersData offersData = this.mOffersData;
        Boolean isFromBottomsheet = this.mIsFromBottomsheet;
        // The first test adds nothing, since any bit in 5 is also in 7, so the block runs for
        // offer changes or an invalidate. If only the bottom-sheet flag changed (dirty 2), the
        // block is skipped and the offer texts keep their current view values.
        if ((dirtyFlags & 7) != 0 && (dirtyFlags & 5) != 0) {
            String promoCode;
            Detail detail;
            if (offersData != null) {
                promoCode = offersData.getPromoCode();
                detail = offersData.getDetail();
            } else {
                promoCode = null;
                detail = null;
            }
            // A null or empty promo code counts as none, which switches both copy buttons to the
            // continue label instead of the copy-code label.
            boolean noPromoCode = TextUtils.isEmpty(promoCode);
            // A null offer arrives here with a null detail, so all four section texts are null and
            // every section is hidden.
            if (detail != null) {
                howToGetText = detail.getHowToGet();
                eligibilityText = detail.getEligibilty();
                termsText = detail.getTermsAndConditions();
                cancellationPolicyText = detail.getCancellationPolicy();
            } else {
                eligibilityText = null;
                howToGetText = null;
                termsText = null;
                cancellationPolicyText = null;
            }
            boolean howToGetEmpty = TextUtils.isEmpty(howToGetText);
            boolean eligibilityEmpty = TextUtils.isEmpty(eligibilityText);
            boolean termsEmpty = TextUtils.isEmpty(termsText);
            boolean cancellationPolicyEmpty = TextUtils.isEmpty(cancellationPolicyText);
            // These branch bits are added to the local copy only; the shared mDirtyFlags was
            // already cleared above, so they schedule no further bind.
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= noPromoCode ? 10240L : 20480L;
            }
            // The labels are looked up through each view's own Resources, so they follow that
            // view's current configuration.
            copyCodeBottomBarText = this.tvCopyCodeBottomBar.getResources().getString(noPromoCode ? R.string.btn_continue : R.string.copy_code);
            copyCodeText = this.tvCopyCode.getResources().getString(noPromoCode ? R.string.btn_continue : R.string.copy_code);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= howToGetEmpty ? 8L : 16L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= eligibilityEmpty ? 128L : 256L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= termsEmpty ? 32L : 64L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= cancellationPolicyEmpty ? 512L : 1024L;
            }
            // An empty section body hides its whole LinearLayout.
            howToGetVisibility = howToGetEmpty ? View.GONE : View.VISIBLE;
            eligibilityVisibility = eligibilityEmpty ? View.GONE : View.VISIBLE;
            termsVisibility = termsEmpty ? View.GONE : View.VISIBLE;
            cancellationPolicyVisibility = cancellationPolicyEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Defaults for the skipped case; every view write that reads them sits behind the same
            // mask 5 test, so they never reach a view.
            howToGetVisibility = 0;
            eligibilityVisibility = 0;
            termsVisibility = 0;
            cancellationPolicyVisibility = 0;
            copyCodeBottomBarText = null;
            eligibilityText = null;
            copyCodeText = null;
            howToGetText = null;
            termsText = null;
            cancellationPolicyText = null;
        }
        // The bottom bar and call-to-action depend on both variables, so they refresh on any dirty
        // bit, such as a lone bottom-sheet change (dirty 2).
        if ((dirtyFlags & 7) != 0) {
            OfferListBinding.setOffersBottomSheetBottomBar(this.clBottomBar, offersData, isFromBottomsheet);
            OfferListBinding.bindOffersBottomCta(this.tvBottomCta, offersData, isFromBottomsheet);
        }
        if ((dirtyFlags & 5) != 0) {
            OfferListBinding.bindOfferIcon(this.ivOfferIcon, offersData);
            // The cancellation policy drives the llConditions section, pairing with
            // tvConditionText below.
            this.llConditions.setVisibility(cancellationPolicyVisibility);
            this.llEligibility.setVisibility(eligibilityVisibility);
            this.llHowdo.setVisibility(howToGetVisibility);
            this.llTerms.setVisibility(termsVisibility);
            OfferListBinding.bindOfferCode(this.tvCode, offersData);
            OfferListBinding.setBottomSheetCodeText(this.tvCodeBottomBar, offersData);
            OfferListBinding.bindOfferCodeLabel(this.tvCodeLabel, offersData);
            OfferListBinding.setBottomSheetCodeLabel(this.tvCodeLabelBottomBar, offersData);
            TextViewBindingAdapter.setText(this.tvConditionText, cancellationPolicyText);
            // The resource label is set first, then bindCopyCode receives the offer for the same
            // view; the bottom-bar button follows the same order.
            TextViewBindingAdapter.setText(this.tvCopyCode, copyCodeText);
            OfferListBinding.bindCopyCode(this.tvCopyCode, offersData);
            TextViewBindingAdapter.setText(this.tvCopyCodeBottomBar, copyCodeBottomBarText);
            OfferListBinding.bindCopyCode(this.tvCopyCodeBottomBar, offersData);
            OfferListBinding.bindOfferSubTitle(this.tvDescription, offersData);
            TextViewBindingAdapter.setText(this.tvEligibilityText, eligibilityText);
            // Receives the previous offer from mOldOffersData as well as the new one, which is why
            // that field is updated only after this call.
            OfferListBinding.bindOfferExpiry(this.tvExpiryLabel, this.mOldOffersData, offersData);
            TextViewBindingAdapter.setText(this.tvHowdoText, howToGetText);
            OfferListBinding.bindOfferTitle(this.tvOfferTitle, offersData);
            TextViewBindingAdapter.setText(this.tvTermsText, termsText);
        }
        if ((dirtyFlags & 5) != 0) {
            // Saved last so the next bind sees this offer as the old value; it is replaced only
            // when the offer-driven block ran.
            this.mOldOffersData = offersData;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
