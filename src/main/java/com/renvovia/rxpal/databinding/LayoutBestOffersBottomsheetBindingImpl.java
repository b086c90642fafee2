/*
 * Copies one OffersData into the best-offers bottom sheet views through a dirty-bit scheme.
 * setOffersData and invalidateAll record a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the bits and, if either bit is set, pushes the
 * offer's icon, copy-code view and three strings into the views. Every access to mDirtyFlags
 * happens under the instance lock, because the setters and the rebind pass share it.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.offers.model.OffersData;
import com.quavinor.offers.view.binding.OfferListBinding;
import com.renvovia.rxpal.R;

@SuppressWarnings("unused")
public class LayoutBestOffersBottomsheetBindingImpl extends LayoutBestOffersBottomsheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id and put at slots 6–9 of the ten-slot
        // bindings array. Slot 0 holds the root and slots 1–5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.v_separator, 9);
    }

    /**
     * Bit 0x1 marks a new offer and bit 0x2 marks a full invalidation. The constructor calls
     * invalidateAll, so a first pass always runs, even with a null offer.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutBestOffersBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LayoutBestOffersBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextViewOpenSansBold) bindings[5]
                , (TextViewOpenSansRegular) bindings[3]
                , (TextViewOpenSansBold) bindings[2]
                , (TextViewOpenSansRegular) bindings[4]
                , (View) bindings[9]
        );
        this.ivOfferIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyCodeBottomBar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvValidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit. That loses nothing, because
            // 0x2 alone already passes the 0x3 check in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 305 is the binding id of offersData
        if (BR.offersData == variableId) {
            setOffersData((OffersData) variable);
        } else {
            // Any id other than BR.offersData returns false, which tells the caller that this
            // layout declares no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffersData(OffersData OffersData) {
        this.mOffersData = OffersData;
        synchronized (this) {
            // Example: after a pass has cleared the flags, this leaves 0x1. Since 0x1 & 0x3 is
            // nonzero, the next pass rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offersData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter racing with this pass either lands in
        // this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OffersData offersData = mOffersData;
        String stringOffersDataPromoCode = null;
        String stringOffersDataShortDescription = null;
        String stringOffersDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null offer leaves all three strings null. The text views then get null, while the
            // icon and copy-code adapters still receive the null offer.
            if (offersData != null) {
                stringOffersDataPromoCode = offersData.getPromoCode();
                stringOffersDataShortDescription = offersData.getShortDescription();
                stringOffersDataTitle = offersData.getTitle();
            }

            OfferListBinding.bindOfferIcon(this.ivOfferIcon, offersData);
            OfferListBinding.bindCopyCode(this.tvCopyCodeBottomBar, offersData);
            // The title goes to tvDescription, the promo code to tvOfferTitle and the short
            // description to tvValidity.
            TextViewBindingAdapter.setText(this.tvDescription, stringOffersDataTitle);
            TextViewBindingAdapter.setText(this.tvOfferTitle, stringOffersDataPromoCode);
            TextViewBindingAdapter.setText(this.tvValidity, stringOffersDataShortDescription);
        }
    }

}
