/*
 * Binds an InfoCard to the coupon-not-available sheet and forwards its two clicks to a
 * CouponWarningBottomSheet. setInfoCard sets bit 0x1 and setCallback sets 0x2; both ask for a
 * rebind. executeBindings clears the bits and refreshes the texts for 0x1 or a full pass (0x4).
 * The click listeners are created once with ids 1 and 2 and attached only on a full pass. On a
 * click they call _internalCallbackOnClick, which reads mCallback at that moment.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.generated.callback.OnClickListener;

public class CouponNotAvailableLayoutBindingImpl extends CouponNotAvailableLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so all five slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback61;
    /**
     * Listener ids: 1 for the close icon and 2 for the got-it button (mCallback61).
     * _internalCallbackOnClick switches on these ids.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback60;

    public CouponNotAvailableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CouponNotAvailableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        this.btnGotIt.setTag(null);
        this.ivClose.setTag(null);
        // Slot 0 is the root layout, which is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponHeaderText.setTag(null);
        this.tvCouponSubtext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 2);
        // Built once and reused; the full pass in executeBindings attaches them.
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit, which both masks used in executeBindings (0x5 and
                // 0x4) contain.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.infoCard == variableId) {
            setInfoCard((com.quavinor.models.InfoCard) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.deliverypref.view.CouponWarningBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoCard(@Nullable com.quavinor.models.InfoCard InfoCard) {
        this.mInfoCard = InfoCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoCard);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.neworderflow.deliverypref.view.CouponWarningBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. Clicks read mCallback when they happen,
            // so a new callback needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
        com.quavinor.models.InfoCard infoCard = mInfoCard;
        java.lang.String tvCouponHeaderTextTextInfoCardGetHeader = null;
        java.lang.String infoCardButtonInfoTextBtnGotItAndroidStringBtnGotIt = null;
        java.lang.String tvCouponSubtextTextInfoCardGetText = null;
        com.quavinor.models.CouponWarning.ButtonInfo infoCardButtonInfo = null;

        // 0x5 is infoCard 0x1 or the full pass 0x4. A null infoCard leaves the header and subtext
        // null, which clears them; the button then falls back to its string resource.
        if ((dirtyFlags & 0x5L) != 0) {


            if (infoCard != null) {
                // read infoCard.header
                tvCouponHeaderTextTextInfoCardGetHeader = infoCard.getHeader();
                // read infoCard.buttonInfo
                infoCardButtonInfo = infoCard.getButtonInfo();
                // read infoCard.text
                tvCouponSubtextTextInfoCardGetText = infoCard.getText();
            }


                // read infoCard.buttonInfo.text
                java.lang.String infoCardButtonInfoText = (infoCardButtonInfo != null ? infoCardButtonInfo.getText() : null);
                // Example: if buttonInfo is null, or its text is null, the button shows the
                // ui_got_it string instead.
                infoCardButtonInfoTextBtnGotItAndroidStringBtnGotIt = (infoCardButtonInfoText != null ? infoCardButtonInfoText : this.btnGotIt.getResources().getString(com.renvovia.rxpal.R.string.ui_got_it));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full pass; the listener objects never change, so later passes
            // skip this.
            this.btnGotIt.setOnClickListener(mCallback61);
            this.ivClose.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGotIt, infoCardButtonInfoTextBtnGotItAndroidStringBtnGotIt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHeaderText, tvCouponHeaderTextTextInfoCardGetHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponSubtext, tvCouponSubtextTextInfoCardGetText);
        }
    }
    /**
     * The listeners call this with their id and the clicked view. A null mCallback makes any click
     * do nothing. Both id 2 (got-it button) and id 1 (close icon) call onGotItClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackOnGotItClickTvJavaLangObjectNull = false;
        // callback
        com.quavinor.neworderflow.deliverypref.view.CouponWarningBottomSheet callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // callback was read once above, so the null check and the call use the same object even if
        // setCallback runs in between.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackOnGotItClickTvJavaLangObjectNull = (callback) != (null);
                if (callbackOnGotItClickTvJavaLangObjectNull) {



                    callback.onGotItClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onGotItClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
