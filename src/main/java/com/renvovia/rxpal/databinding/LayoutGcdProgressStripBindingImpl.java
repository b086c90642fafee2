/*
 * Drives a discount progress strip from five variables. It picks the shimmer container's
 * background and the down arrow's visibility from the success message and the confetti flag. It
 * shows the progress bar from the bucket's show-progress value and limits the label's lines from
 * the tooltip flag. Bucket, message and tooltip also go to DiscountBucketBindings helpers for the
 * strip's visibility and label. Setters set bits 0x1–0x10 and invalidateAll sets 0x20. Clicks on
 * the root layout and on the arrow both reach _internalCallbackOnClick.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutGcdProgressStripBindingImpl extends LayoutGcdProgressStripBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback136;
    public final android.view.View.OnClickListener mCallback137;

    public LayoutGcdProgressStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0–5; the shimmer frame in slot 0 is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutGcdProgressStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            );
        this.clRootLayout.setTag(null);
        this.flShimmerRoot.setTag(null);
        this.ivConfetti.setTag(null);
        this.ivDownArrow.setTag(null);
        // The label in slot 4 is kept only in this class because it has no field in the base.
        this.mboundView4 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4];
        this.mboundView4.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback137 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each combined mask below (0x2b, 0x3b, 0x32, 0x30, 0x28, 0x23, 0x21) contains
                // 0x20. It is also the only bit that reattaches the click listeners.
                mDirtyFlags = 0x20L;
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
        if (BR.offersProgressData == variableId) {
            setOffersProgressData((com.quavinor.gcd.model.PldDiscountBucket) variable);
        }
        else if (BR.gcdThresholdSuccessMsg == variableId) {
            setGcdThresholdSuccessMsg((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.gcd.view.IDiscountBucketExpanded) variable);
        }
        else if (BR.isFromToolTip == variableId) {
            setIsFromToolTip((java.lang.Boolean) variable);
        }
        else if (BR.showConfettiIcon == variableId) {
            setShowConfettiIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffersProgressData(@Nullable com.quavinor.gcd.model.PldDiscountBucket OffersProgressData) {
        this.mOffersProgressData = OffersProgressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offersProgressData);
        super.requestRebind();
    }
    public void setGcdThresholdSuccessMsg(@Nullable String GcdThresholdSuccessMsg) {
        this.mGcdThresholdSuccessMsg = GcdThresholdSuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gcdThresholdSuccessMsg);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.gcd.view.IDiscountBucketExpanded Callback) {
        // Bit 0x4 appears in no mask in executeBindings, so a new callback changes no view. The
        // click handler reads mCallback at the moment of the click instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsFromToolTip(@Nullable Boolean IsFromToolTip) {
        this.mIsFromToolTip = IsFromToolTip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFromToolTip);
        super.requestRebind();
    }
    public void setShowConfettiIcon(@Nullable Boolean ShowConfettiIcon) {
        this.mShowConfettiIcon = ShowConfettiIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showConfettiIcon);
        super.requestRebind();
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
        com.quavinor.gcd.model.PldDiscountBucket offersProgressData = mOffersProgressData;
        java.lang.String gcdThresholdSuccessMsg = mGcdThresholdSuccessMsg;
        java.lang.Boolean isFromToolTip = mIsFromToolTip;
        java.lang.Boolean showConfettiIcon = mShowConfettiIcon;
        java.lang.Boolean showProgressBar = null;
        boolean offersProgressDataNotNull = false;
        boolean isFromToolTipBoolean = false;
        int mboundView4MaxLines = 0;
        boolean gcdThresholdSuccessMsgNotNull = false;
        boolean showConfettiIconBoolean = false;
        int ivConfettiViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable gcdProgressUnitBackground = null;
        android.graphics.drawable.Drawable flShimmerRootBackground = null;
        boolean showProgressBarBoolean = false;
        boolean hideDownArrow = false;
        int ivDownArrowViewGONEViewVISIBLE = 0;
        int progressIndicatorViewVISIBLEViewGONE = 0;

        // 0x2b is bucket, message, tooltip or a full refresh; the inner checks narrow it to the
        // bits each value needs.
        if ((dirtyFlags & 0x2bL) != 0) {
            // When the bucket is present, bit 0x80000 is set, which later allows
            // getShowProgressBar to be read.
            if ((dirtyFlags & 0x21L) != 0) {
                // read offersProgressData != null
                offersProgressDataNotNull = (offersProgressData) != (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(offersProgressDataNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // A null tooltip flag unboxes to false, so the label allows 2 lines; true limits it to
            // 1.
            if ((dirtyFlags & 0x28L) != 0) {
                // read ViewDataBinding.safeUnbox(isFromToolTip)
                isFromToolTipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFromToolTip);
                if((dirtyFlags & 0x28L) != 0) {
                    if(isFromToolTipBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(isFromToolTip) ? 1 : 2
                mboundView4MaxLines = ((isFromToolTipBoolean) ? (1) : (2));
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x32 is message, confetti or a full refresh; for a non-null message, bit 0x8000
            // later enables the arrow calculation.
            if ((dirtyFlags & 0x32L) != 0) {
                // read gcdThresholdSuccessMsg != null
                gcdThresholdSuccessMsgNotNull = (gcdThresholdSuccessMsg) != (null);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(gcdThresholdSuccessMsgNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(gcdThresholdSuccessMsgNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // A null confetti flag unboxes to false. With false, bit 0x1000 is set and enables the
        // unit background step; with true, the dotted border is used instead.
        if((dirtyFlags & 0x32L) != 0) {
        // read ViewDataBinding.safeUnbox(showConfettiIcon)
        showConfettiIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showConfettiIcon);
        if((dirtyFlags & 0x30L) != 0) {
            if(showConfettiIconBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x32L) != 0) {
            if(showConfettiIconBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        if((dirtyFlags & 0x30L) != 0) {
            // read ViewDataBinding.safeUnbox(showConfettiIcon) ? View.VISIBLE : View.GONE
            ivConfettiViewVISIBLEViewGONE = ((showConfettiIconBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read gcdThresholdSuccessMsg != null ? R.drawable.gcd_progress_unit_bg : null
                    gcdProgressUnitBackground = ((gcdThresholdSuccessMsgNotNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(flShimmerRoot.getContext(), R.drawable.gcd_progress_unit_bg)) : null);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (offersProgressData != null) {
                    // read offersProgressData.getShowProgressBar()
                    showProgressBar = offersProgressData.getShowProgressBar();
                }
                // read ViewDataBinding.safeUnbox(offersProgressData.getShowProgressBar())
                showProgressBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgressBar);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read !ViewDataBinding.safeUnbox(showConfettiIcon)
                    hideDownArrow = !showConfettiIconBoolean;
        }
        // Example: with confetti true, the background is the dotted border and the arrow is
        // VISIBLE. With confetti false and a message present, the background is the unit drawable
        // and the arrow is GONE. With confetti false and no message, the background is null and
        // the arrow is VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

                    // read showConfettiIcon ? R.drawable.dotted_border_medicine_offers : gcd progress unit background
                    flShimmerRootBackground = ((showConfettiIconBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(flShimmerRoot.getContext(), R.drawable.dotted_border_medicine_offers)) : (gcdProgressUnitBackground));
                    // read gcdThresholdSuccessMsg != null ? !showConfettiIcon : false
                    hideDownArrow = ((gcdThresholdSuccessMsgNotNull) ? (hideDownArrow) : (false));
                if((dirtyFlags & 0x32L) != 0) {
                    if(hideDownArrow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    ivDownArrowViewGONEViewVISIBLE = ((hideDownArrow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The bar is VISIBLE only when the bucket is non-null and its show-progress value unboxes
        // to true; a null value counts as false.
        if ((dirtyFlags & 0x21L) != 0) {

                // read offersProgressData != null ? showProgressBar : false
                showProgressBarBoolean = ((offersProgressDataNotNull) ? (showProgressBarBoolean) : (false));
            if((dirtyFlags & 0x21L) != 0) {
                if(showProgressBarBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                progressIndicatorViewVISIBLEViewGONE = ((showProgressBarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listeners are attached only on a full refresh; later variable changes leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clRootLayout.setOnClickListener(mCallback136);
            this.ivDownArrow.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flShimmerRoot, flShimmerRootBackground);
            this.ivDownArrow.setVisibility(ivDownArrowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The helper receives the bucket and the message, and runs again whenever either
            // changes or on a full refresh.
            com.quavinor.gcd.view.DiscountBucketBindings.setPldStripVisibilityInCart(this.flShimmerRoot, offersProgressData, gcdThresholdSuccessMsg);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivConfetti.setVisibility(ivConfettiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setMaxLines(mboundView4MaxLines);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The tooltip flag is passed along with the bucket and message, so a change to any of
            // the three reruns the helper.
            com.quavinor.gcd.view.DiscountBucketBindings.setCartOfferProgress(this.mboundView4, offersProgressData, gcdThresholdSuccessMsg, isFromToolTip);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.progressIndicator.setVisibility(progressIndicatorViewVISIBLEViewGONE);
        }
    }
    /**
     * Both source ids call onExpandDiscountBucket with the clicked view. A null callback makes the
     * click do nothing, and any other source id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackNotNull = false;
        // callback: callback
        com.quavinor.gcd.view.IDiscountBucketExpanded callback = mCallback;
        // callback: callback != null
        callbackNotNull = (callback) != (null);
        switch(sourceId) {
            case 1: {
                // callback: callback != null
                if (callbackNotNull) {
                    if (callback != null) { callback.onExpandDiscountBucket(callbackArg_0); }
                }
                break;
            }
            case 2: {
                // callback: callback != null
                if (callbackNotNull) {
                    if (callback != null) { callback.onExpandDiscountBucket(callbackArg_0); }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offersProgressData
        flag 1 (0x2L): gcdThresholdSuccessMsg
        flag 2 (0x4L): callback
        flag 3 (0x8L): isFromToolTip
        flag 4 (0x10L): showConfettiIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
