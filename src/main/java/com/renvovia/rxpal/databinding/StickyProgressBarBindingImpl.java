/*
 * Shows progress toward a discount threshold in a sticky bar. Setters store offersProgressData,
 * gcdThresholdSuccessMsg and confetti, each setting one bit in mDirtyFlags (0x1, 0x2, 0x4) and
 * requesting a rebind, while 0x10 marks a full rebind. executeBindings snapshots the bits and
 * derives visibility and progress values only for the bits that are set. It then writes them out:
 * the root and indicator follow the data, the confetti image follows the flag, and the text view
 * follows both data and message.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.DiscountBucketBindings;
import com.quavinor.gcd.view.IDiscountBucketExpanded;

public class StickyProgressBarBindingImpl extends StickyProgressBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // null: every view is found through its binding tag, none by id.
        sViewsWithIds = null;
    }

    /**
     * Text view at slot 3, kept here because the base class declares no field for it.
     */
    public final TextViewOpenSansRegular mboundView3;

    public long mDirtyFlags = -1L;

    public StickyProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StickyProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (LinearProgressIndicator) bindings[1]
        );
        this.clProgressRoot.setTag(null);
        this.ivConfetti.setTag(null);
        this.mboundView3 = (TextViewOpenSansRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x11, 0x13, 0x14), so a
                // full rebind runs every block once.
                mDirtyFlags = 0x10L;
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
        // Returns false only for an id that none of the four branches matches; a value of the
        // wrong type fails at the cast instead.
        if (BR.offersProgressData == variableId) {
            setOffersProgressData((PldDiscountBucket) variable);
        }
        else if (BR.gcdThresholdSuccessMsg == variableId) {
            setGcdThresholdSuccessMsg((String) variable);
        }
        else if (BR.confetti == variableId) {
            setConfetti((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((IDiscountBucketExpanded) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffersProgressData(PldDiscountBucket OffersProgressData) {
        this.mOffersProgressData = OffersProgressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offersProgressData);
        super.requestRebind();
    }
    @Override
    public void setGcdThresholdSuccessMsg(String GcdThresholdSuccessMsg) {
        this.mGcdThresholdSuccessMsg = GcdThresholdSuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gcdThresholdSuccessMsg);
        super.requestRebind();
    }
    @Override
    public void setConfetti(Boolean Confetti) {
        this.mConfetti = Confetti;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confetti);
        super.requestRebind();
    }
    public void setCallback(IDiscountBucketExpanded Callback) {
        this.mCallback = Callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PldDiscountBucket offersProgressData = mOffersProgressData;
        String gcdThresholdSuccessMsg = mGcdThresholdSuccessMsg;
        Boolean confetti = mConfetti;

        boolean offersProgressDataBoolVar0 = false;
        int offersProgressDataProgressBarPercentage = 0;
        int offersProgressDataViewVISIBLEViewGONE = 0;
        int confettiViewVISIBLEViewGONE = 0;
        boolean offersProgressDataShowProgressBar = false;
        int showProgressBarViewVISIBLEViewGONE = 0;

        // The second test makes the first redundant, so this block runs only when the data bit 0x1
        // or the full bit 0x10 is set; a change to the message alone (0x2) skips it.
        if ((dirtyFlags & 0x13L) != 0 && (dirtyFlags & 0x11L) != 0) {
                // read offersProgressData != null
                offersProgressDataBoolVar0 = (offersProgressData) != (null);
                // 0x400 is set only for non-null data and is what enables the getShowProgressBar
                // read below; a null bucket gets 0x280 instead.
                dirtyFlags |= offersProgressDataBoolVar0 ? 0x500L : 0x280L;

                if (offersProgressData != null) {
                    // With null data the percentage stays 0.
                    offersProgressDataProgressBarPercentage = offersProgressData.getProgressBarPercentage();
                }

                // read offersProgressData != null ? View.VISIBLE : View.GONE
                offersProgressDataViewVISIBLEViewGONE = (offersProgressDataBoolVar0) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing flag hides the confetti.
                boolean confettiUnboxed = ViewDataBinding.safeUnbox(confetti);
                dirtyFlags |= confettiUnboxed ? 0x40L : 0x20L;

                // read confetti ? View.VISIBLE : View.GONE
                confettiViewVISIBLEViewGONE = (confettiUnboxed) ? (View.VISIBLE) : (View.GONE);
        }

        // Reads the flag only when 0x400 was set above, so getShowProgressBar is never called on
        // null data; a null result unboxes to false.
        if ((dirtyFlags & 0x400L) != 0) {
                // read offersProgressData.getShowProgressBar()
                offersProgressDataShowProgressBar = ViewDataBinding.safeUnbox(offersProgressData != null ? offersProgressData.getShowProgressBar() : null);
        }

        // Combines non-null data with its show flag: data with showProgressBar true gives VISIBLE,
        // data with false or null gives GONE, and null data forces false whatever was read.
        if ((dirtyFlags & 0x11L) != 0) {
                // read (offersProgressData != null) && (offersProgressData.getShowProgressBar())
                if (!offersProgressDataBoolVar0) {
                    offersProgressDataShowProgressBar = false;
                }
                dirtyFlags |= offersProgressDataShowProgressBar ? 0x1000L : 0x800L;

                showProgressBarViewVISIBLEViewGONE = (offersProgressDataShowProgressBar) ? (View.VISIBLE) : (View.GONE);
        }

        // Root visibility, progress value and indicator visibility change together, only on the
        // data or full bit; with null data the root is GONE and the progress is set to 0.
        if ((dirtyFlags & 0x11L) != 0) {
            this.clProgressRoot.setVisibility(offersProgressDataViewVISIBLEViewGONE);
            this.progressIndicator.setProgress(offersProgressDataProgressBarPercentage);
            this.progressIndicator.setVisibility(showProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivConfetti.setVisibility(confettiViewVISIBLEViewGONE);
        }
        // The text depends on both the bucket and the message, so a change to either, or a full
        // rebind, reruns it; the helper gets both as they are, nulls included, with null as its
        // last argument.
        if ((dirtyFlags & 0x13L) != 0) {
            DiscountBucketBindings.setCartOfferProgress(this.mboundView3, offersProgressData, gcdThresholdSuccessMsg, null);
        }
    }
}
