/*
 * Connects the discount bottom-sheet layout's views to its bound values through a bit set of dirty
 * flags. Each setter stores its value, sets its flag under the object lock and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, refreshes only the views whose
 * inputs changed, and then runs the included strip layout's bindings. The close button's listener
 * is created once in the constructor with this binding as its target, and it reads the current
 * callback when the button is pressed. The included strip binding shares invalidation,
 * pending-state checks and the lifecycle owner with this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DiscountLockedBottomSheetBindingImpl extends DiscountLockedBottomSheetBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the 16 passed to mapBindings. The include sits under the root
        // (slot 0), and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_auto_coupon_strip_sticky"},
            new int[] {4},
            new int[] {com.renvovia.rxpal.R.layout.layout_auto_coupon_strip_sticky});
        // Maps views found by id to the fixed slots 5 to 15. Slots 1 to 3 hold the views located
        // through binding tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_title, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_offers, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_title_text, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.gcd_strip_shadow, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_discount_view, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_pld_bucket, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.gcd_progress_shadow, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rl_coupon_strip, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.img_offer, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.barrier, 14);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_to_show_fbt, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the root's view tree once and returns the array that the second
     * constructor unpacks by slot index.
     */
    public DiscountLockedBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DiscountLockedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included strip binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[15]
            );
        // These tags only served to locate the views during mapping, so they are cleared once the
        // handles are stored.
        this.ivCloseButton.setTag(null);
        // Registers the included binding as a child, so its change notifications reach
        // onFieldChange under local id 0.
        setContainedBinding(this.layoutAutoCouponStripSticky);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSavingsText.setTag(null);
        this.txtAutoTopStripMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to set every view, because bit 0x20 is part of
        // each mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: any pending bits are replaced by 0x20, which
                // already covers every branch in executeBindings. The included binding is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        layoutAutoCouponStripSticky.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending if either this binding or the included one has changes not
        // yet applied.
        if (layoutAutoCouponStripSticky.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException rather than being ignored.
        boolean variableSet = true;
        if (BR.couponStripMessage == variableId) {
            setCouponStripMessage((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.gcd.view.DiscountLockedBottomSheet) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.gcd.model.PldDiscountBucket) variable);
        }
        else if (BR.couponApplyListener == variableId) {
            setCouponApplyListener((com.quavinor.interfaces.ICouponApplyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponStripMessage(@Nullable java.lang.String CouponStripMessage) {
        this.mCouponStripMessage = CouponStripMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponStripMessage);
        // For example, setting the message marks 0x2, which matches mask 0x22 in executeBindings,
        // so only the strip text is rebuilt on the next pass.
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.gcd.view.DiscountLockedBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings. The click handler reads mCallback
            // when the button is pressed, so a new callback needs no view work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setData(@Nullable com.quavinor.gcd.model.PldDiscountBucket Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 matches mask 0x28, so a new data object re-runs only the savings-text
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setCouponApplyListener(@Nullable com.quavinor.interfaces.ICouponApplyListener CouponApplyListener) {
        this.mCouponApplyListener = CouponApplyListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes any LiveData with the same owner as the sheet.
        layoutAutoCouponStripSticky.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAutoCouponStripSticky((com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks flag 0x1. A notice naming a single property
     * returns false and schedules nothing here.
     */
    public final boolean onChangeLayoutAutoCouponStripSticky(com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding LayoutAutoCouponStripSticky, int fieldId) {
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
        // Taking the snapshot and clearing under the lock means a setter running after this point
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean couponStripMessageJavaLangStringNull = false;
        java.lang.String couponStripMessage = mCouponStripMessage;
        android.text.Spanned couponStripMessageJavaLangObjectNullCouponStripMessageJavaLangObjectEmptyString = null;
        com.quavinor.gcd.model.PldDiscountBucket data = mData;

        couponStripMessageJavaLangStringNull = (couponStripMessage) != (null);
        if ((dirtyFlags & 0x22L) != 0) {
            if(couponStripMessageJavaLangStringNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // A null message becomes an empty string before parsing, so the strip is cleared rather
        // than showing "null". For example, setCouponStripMessage(null) sets 0x2, passes the 0x22
        // test and binds an empty Spanned.
        if ((dirtyFlags & 0x22L) != 0) {
            couponStripMessageJavaLangObjectNullCouponStripMessageJavaLangObjectEmptyString = android.text.Html.fromHtml(((couponStripMessageJavaLangStringNull) ? (couponStripMessage) : ("")));
        }

        // Runs only on a full invalidation, which the constructor triggers. The listener and the
        // included layout's flag are therefore set then, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCloseButton.setOnClickListener(mCallback71);
            this.layoutAutoCouponStripSticky.setIsFromGCDBottomSheet(true);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // data may be null at this point, and it is passed to the binding adapter unchanged.
            com.quavinor.gcd.view.DiscountBucketBindings.setCartOfferProgress(this.tvSavingsText, data, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoTopStripMsg, couponStripMessageJavaLangObjectNullCouponStripMessageJavaLangObjectEmptyString);
        }
        // Runs last, so the included layout binds after the branch above has already set its flag
        // in this same pass.
        executeBindingsOn(layoutAutoCouponStripSticky);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.gcd.view.DiscountLockedBottomSheet callback = mCallback;



        // sourceId is not consulted, because this binding creates only one click listener. When no
        // callback is set, pressing the close button does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onNoThanksClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAutoCouponStripSticky
        flag 1 (0x2L): couponStripMessage
        flag 2 (0x4L): callback
        flag 3 (0x8L): data
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): couponStripMessage == null
        flag 7 (0x80L): couponStripMessage != null
    flag mapping end*/
}
