/*
 * Shows a price-fluctuation disclaimer. Setting the disclaimer marks bit 0x1 and requests a
 * rebind, and executeBindings reads its type, text, placeholders and CTA list into the icon, CTA
 * view, container and text. The container is visible only when the text is non-empty. Bit 0x2 is
 * the full-rebind bit set by invalidateAll, and both bits go through the same 0x3 mask, so each
 * pass rebinds all four views together.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.GenericTypeCtaView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.BillDetails;
import com.quavinor.utils.bindingadapter.CustomBindings;

import java.util.List;

public class LayoutPriceFluctuationPendingBindingImpl extends LayoutPriceFluctuationPendingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // With neither an include table nor an id table, mapBindings places all four views in
        // slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutPriceFluctuationPendingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutPriceFluctuationPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout. Local field count 0 means no observable is watched,
        // so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (GenericTypeCtaView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextViewOpenSansSemiBold) bindings[3]
        );
        this.ivPayment.setTag(null);
        this.llCta.setTag(null);
        this.rlPriceFluctuation.setTag(null);
        this.tvPriceFluctuationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a Disclaimer makes the cast throw
        // ClassCastException.
        if (BR.priceFluctuationDisclaimer == variableId) {
            setPriceFluctuationDisclaimer((BillDetails.Disclaimer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceFluctuationDisclaimer(BillDetails.Disclaimer PriceFluctuationDisclaimer) {
        this.mPriceFluctuationDisclaimer = PriceFluctuationDisclaimer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceFluctuationDisclaimer);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a disclaimer set during binding
        // keeps its bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillDetails.Disclaimer priceFluctuationDisclaimer = mPriceFluctuationDisclaimer;
        List<String> priceFluctuationDisclaimerGetPlaceHolders = null;
        List<CtaDetails> priceFluctuationDisclaimerCtaDetails = null;
        String priceFluctuationDisclaimerType = null;
        String priceFluctuationDisclaimerText = null;
        int priceFluctuationVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null disclaimer leaves every part null, so the text counts as empty, the container
            // is GONE, and the adapters below receive nulls.
            if (priceFluctuationDisclaimer != null) {
                priceFluctuationDisclaimerCtaDetails = priceFluctuationDisclaimer.getCtaDetails();
                priceFluctuationDisclaimerType = priceFluctuationDisclaimer.getType();
                priceFluctuationDisclaimerText = priceFluctuationDisclaimer.getText();
                priceFluctuationDisclaimerGetPlaceHolders = priceFluctuationDisclaimer.getPlaceHolders();
            }
            // TextUtils.isEmpty is true for both null and a zero-length string. For example, text
            // "" gives GONE, while any text of at least one character gives VISIBLE.
            boolean priceFluctuationDisclaimerTextEmpty = TextUtils.isEmpty(priceFluctuationDisclaimerText);
            dirtyFlags |= !priceFluctuationDisclaimerTextEmpty ? 0x8L : 0x4L;
            // hide the disclaimer when it has no text
            priceFluctuationVisibility = priceFluctuationDisclaimerTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The disclaimer type is passed to setBillDetailsPriceDisclaimer for both the icon and
            // the container.
            CustomBindings.setBillDetailsPriceDisclaimer(this.ivPayment, priceFluctuationDisclaimerType);
            this.llCta.setCtaDetailsList(priceFluctuationDisclaimerCtaDetails);
            this.rlPriceFluctuation.setVisibility(priceFluctuationVisibility);
            CustomBindings.setBillDetailsPriceDisclaimer(this.rlPriceFluctuation, priceFluctuationDisclaimerType);
            // Text and placeholders go to setHtmlTextWithPlaceHolders together; both are null when
            // the disclaimer is null.
            CustomBindings.setHtmlTextWithPlaceHolders(this.tvPriceFluctuationText, priceFluctuationDisclaimerText, priceFluctuationDisclaimerGetPlaceHolders);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
