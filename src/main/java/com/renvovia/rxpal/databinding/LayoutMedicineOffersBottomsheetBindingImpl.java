/*
 * Binds the medicine-offers bottom sheet layout to six variables and to a nested progress-strip
 * binding. Each setter stores a value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, applies only the view updates
 * whose masks match, and flushes the nested strip binding. Changes in the strip binding reach this
 * one through onFieldChange. Taps on the close button arrive at _internalCallbackOnClick, which
 * forwards them to the callback variable as it stands at the moment of the tap.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implements the click Listener interface so one OnClickListener instance can route taps back into
 * _internalCallbackOnClick along with a source id.
 */
public class LayoutMedicineOffersBottomsheetBindingImpl extends LayoutMedicineOffersBottomsheetBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one for each mapped view or included binding, with the root in slot 0.
        // The strip layout is included inside the view in slot 2, and its binding is placed in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"layout_gcd_progress_strip"},
            new int[] {5},
            new int[] {com.renvovia.rxpal.R.layout.layout_gcd_progress_strip});
        // Maps the ids of views that have no binding expressions to slots 6 to 16, so mapBindings
        // can place them in the array the second constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 6);
        sViewsWithIds.put(R.id.iv_offers, 7);
        sViewsWithIds.put(R.id.tv_title_text, 8);
        sViewsWithIds.put(R.id.gcd_strip_shadow, 9);
        sViewsWithIds.put(R.id.nsv_content, 10);
        sViewsWithIds.put(R.id.view_seperator_all_unlocked, 11);
        sViewsWithIds.put(R.id.rv_pld_bucket, 12);
        sViewsWithIds.put(R.id.ll_show_coupons, 13);
        sViewsWithIds.put(R.id.view_seperator, 14);
        sViewsWithIds.put(R.id.tv_save_more_coupons, 15);
        sViewsWithIds.put(R.id.rv_coupons_section, 16);
    }
    /**
     * The only listener this binding creates, with source id 1. It is built in the constructor and
     * attached to the close button only when flag 0x80 is set in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback139;

    public LayoutMedicineOffersBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy and fills a 17-element array, whose slots the
        // second constructor casts to the view types it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutMedicineOffersBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included strip
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutGcdProgressStripBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Views that mapBindings found by tag have their tags cleared, and setRootTag then tags
        // the root with this binding.
        this.clBsRootView.setTag(null);
        this.clDiscountView.setTag(null);
        this.ivCloseButton.setTag(null);
        // Registers the strip binding as a child of this one.
        setContainedBinding(this.lGcdProgressStrip);
        this.tvAutoApplied.setTag(null);
        this.vAllUnlocked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first executeBindings pass can attach it. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it, so the
                // next pass reapplies all bindings. Other bits can be dropped here because 0x80
                // already covers them.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the nested strip as well; without this its own bindings would stay stale
        // after a full refresh.
        lGcdProgressStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included strip counts as pending here, because executeBindings
        // flushes it.
        if (lGcdProgressStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only when variableId matches none of the six variables. A matching id
        // paired with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.offersProgressData == variableId) {
            setOffersProgressData((com.quavinor.gcd.model.PldDiscountBucket) variable);
        }
        else if (BR.gcdThresholdSuccessMsg == variableId) {
            setGcdThresholdSuccessMsg((String) variable);
        }
        else if (BR.pldDiscountcallback == variableId) {
            setPldDiscountcallback((com.quavinor.gcd.view.IDiscountBucketExpanded) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.searchlisting.view.ui.BottomSheetMedicineOffers) variable);
        }
        else if (BR.showStaticData == variableId) {
            setShowStaticData((java.lang.Boolean) variable);
        }
        else if (BR.showConfettiIcon == variableId) {
            setShowConfettiIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters follow the same order: store the field, set its dirty bit under the lock, notify
     * observers of the property, then schedule a rebind. Here the bit is 0x2, which mask 0x82
     * tests before pushing the data into the strip.
     */
    public void setOffersProgressData(@Nullable com.quavinor.gcd.model.PldDiscountBucket OffersProgressData) {
        this.mOffersProgressData = OffersProgressData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offersProgressData);
        super.requestRebind();
    }
    public void setGcdThresholdSuccessMsg(@Nullable String GcdThresholdSuccessMsg) {
        this.mGcdThresholdSuccessMsg = GcdThresholdSuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gcdThresholdSuccessMsg);
        super.requestRebind();
    }
    public void setPldDiscountcallback(@Nullable com.quavinor.gcd.view.IDiscountBucketExpanded PldDiscountcallback) {
        this.mPldDiscountcallback = PldDiscountcallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pldDiscountcallback);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is set, but no mask in executeBindings tests it. _internalCallbackOnClick reads
     * this value at the moment of a tap, so a new callback takes effect on the next tap.
     */
    public void setCallback(@Nullable com.quavinor.neworderflow.searchlisting.view.ui.BottomSheetMedicineOffers Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setShowStaticData(@Nullable java.lang.Boolean ShowStaticData) {
        this.mShowStaticData = ShowStaticData;
    }
    public void setShowConfettiIcon(@Nullable java.lang.Boolean ShowConfettiIcon) {
        this.mShowConfettiIcon = ShowConfettiIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showConfettiIcon);
        super.requestRebind();
    }
    /**
     * Forwards the owner to the included strip so both bindings observe under the same lifecycle
     * owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lGcdProgressStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included strip binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLGcdProgressStrip((com.renvovia.rxpal.databinding.LayoutGcdProgressStripBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLGcdProgressStrip(com.renvovia.rxpal.databinding.LayoutGcdProgressStripBinding LGcdProgressStrip, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
        // strip returns false and sets nothing.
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
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.gcd.model.PldDiscountBucket offersProgressData = mOffersProgressData;
        java.lang.String gcdThresholdSuccessMsg = mGcdThresholdSuccessMsg;
        com.quavinor.gcd.view.IDiscountBucketExpanded pldDiscountcallback = mPldDiscountcallback;
        java.lang.Boolean showConfettiIcon = mShowConfettiIcon;

        int gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt = 0;
        boolean gcbThresholdSuccessMsgNull = false;
        int gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt1 = 0;
        // Mask 0x84 is the message bit plus the full-refresh bit. Example: a null message makes
        // clDiscountView and tvAutoApplied VISIBLE and vAllUnlocked GONE. A message such as
        // "Saved" gives the reverse.
        if ((dirtyFlags & 0x84L) != 0) {



                // read gcdThresholdSuccessMsg == null
                gcbThresholdSuccessMsgNull = (gcdThresholdSuccessMsg) == (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(gcbThresholdSuccessMsgNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read gcdThresholdSuccessMsg == null ? View.VISIBLE : View.GONE
                gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt = ((gcbThresholdSuccessMsgNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read gcdThresholdSuccessMsg == null ? View.GONE : View.VISIBLE
                gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt1 = ((gcbThresholdSuccessMsgNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }



            if ((dirtyFlags & 0x84L) != 0) {

                // One value drives both clDiscountView and tvAutoApplied, and vAllUnlocked takes
                // the opposite value, so exactly one of the two groups is shown.
                this.clDiscountView.setVisibility(gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt);
                this.lGcdProgressStrip.setGcdThresholdSuccessMsg(gcdThresholdSuccessMsg);
                this.tvAutoApplied.setVisibility(gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt);
                this.vAllUnlocked.setVisibility(gcbThresholdSuccessMsgClDiscountViewVAndroidVisibleVGoneInt1);
            }
            // Only a full refresh sets 0x80, so the close listener is attached on the first pass
            // and after invalidateAll, not on ordinary variable changes.
            if ((dirtyFlags & 0x80L) != 0) {

                this.ivCloseButton.setOnClickListener(mCallback139);
            }
            if ((dirtyFlags & 0x88L) != 0) {

                this.lGcdProgressStrip.setCallback(pldDiscountcallback);
            }
            if ((dirtyFlags & 0x82L) != 0) {

                this.lGcdProgressStrip.setOffersProgressData(offersProgressData);
            }
            // 0xC0 is the confetti bit 0x40 plus the full-refresh bit 0x80.
            if ((dirtyFlags & 0xC0L) != 0) {

                this.lGcdProgressStrip.setShowConfettiIcon(showConfettiIcon);
            }
        // Runs the strip binding's pending updates in this same pass, after the values above have
        // been pushed into it.
        executeBindingsOn(lGcdProgressStrip);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.neworderflow.searchlisting.view.ui.BottomSheetMedicineOffers callback = mCallback;



        // A null callback makes the tap do nothing. sourceId is not examined, because the only
        // listener created here uses id 1.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onCloseClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lGcdProgressStrip
        flag 1 (0x2L): offersProgressData
        flag 2 (0x4L): gcdThresholdSuccessMsg
        flag 3 (0x8L): pldDiscountcallback
        flag 4 (0x10L): callback
        flag 5 (0x20L): showStaticData
        flag 6 (0x40L): showConfettiIcon
        flag 7 (0x80L): null
        flag 8 (0x100L): gcdThresholdSuccessMsg == null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): gcdThresholdSuccessMsg == null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): gcdThresholdSuccessMsg == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): gcdThresholdSuccessMsg == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
