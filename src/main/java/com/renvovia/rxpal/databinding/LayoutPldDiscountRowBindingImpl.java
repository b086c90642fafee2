/*
 * Binds a discount row with a collapse arrow, a progress bar, a discount text and a lock-state
 * view. The setters for fromCart, callback and data each store the value, raise a dirty bit and
 * request a rebind. executeBindings then reads the bits to decide which views to refresh. Clicks
 * on the arrow go through a generated listener into _internalCallbackOnClick, which reads the
 * current callback at click time, so swapping the callback needs no view update.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.DiscountBucketBindings;
import com.quavinor.gcd.view.IDiscountBucketCollapsed;
import com.renvovia.rxpal.R;

public class LayoutPldDiscountRowBindingImpl extends LayoutPldDiscountRowBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // v_discount_line has no binding expression, so it is registered by id at slot 5, where
        // mapBindings finds it and passes it to the base class as vDiscountLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_discount_line, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback131;

    public LayoutPldDiscountRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPldDiscountRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is: 3 arrow, 4 progress bar, 2 discount text, 5 discount line, 1 lock-state
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.ivUpArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        this.tvDiscountText.setTag(null);
        // vDiscountLine is not cleared here because it was located by id through sViewsWithIds.
        this.vDiscountState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The listener created just above with source id 1 must exist before this full
        // invalidation, because the first pass attaches it to the arrow under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: masks 0xd and 0xc both include it, and only this
                // bit attaches the click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.fromCart == variableId) {
            setFromCart((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((IDiscountBucketCollapsed) variable);
        }
        else if (BR.data == variableId) {
            setData((PldDiscountBucket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromCart(@Nullable Boolean FromCart) {
        this.mFromCart = FromCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fromCart);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable IDiscountBucketCollapsed Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is raised, but neither mask 0xd nor mask 0xc covers it, so a callback change
            // alone leads to a pass that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PldDiscountBucket Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
        java.lang.Boolean fromCart = mFromCart;
        PldDiscountBucket data = mData;
        java.lang.Boolean dataShowProgressBar = null;
        boolean unboxedShowProgressBar = false;
        int dataProgressBarPercentage = 0;
        boolean unboxedFromCart = false;
        int dataShowProgressBarViewGONEViewVISIBLE = 0;

        // Mask 0xd covers fromCart, data or a full refresh, and mask 0xc covers data or a full
        // refresh. A change to fromCart alone therefore skips re-reading the bucket and leaves the
        // progress bar untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewUtils.safeUnbox(fromCart)
                unboxedFromCart = ViewDataBinding.safeUnbox(fromCart);
            if((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.getShowProgressBar()
                    dataShowProgressBar = data.getShowProgressBar();
                    // read data.getProgressBarPercentage()
                    dataProgressBarPercentage = data.getProgressBarPercentage();
                }
                // Null data or a null showProgressBar unboxes to false, which hides the bar with
                // GONE and leaves the percentage at 0.
                unboxedShowProgressBar = ViewDataBinding.safeUnbox(dataShowProgressBar);
                if(unboxedShowProgressBar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read dataShowProgressBar ? View.VISIBLE : View.GONE
                dataShowProgressBarViewGONEViewVISIBLE = unboxedShowProgressBar ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh because the listener object never changes after
            // construction.
            this.ivUpArrow.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressIndicator.setProgress(dataProgressBarPercentage);
            this.progressIndicator.setVisibility(dataShowProgressBarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both adapters take the bucket, which may be null, and the unboxed fromCart, where
            // null counts as false.
            DiscountBucketBindings.setPldDiscountText(this.tvDiscountText, data, unboxedFromCart);
            DiscountBucketBindings.setLockState(this.vDiscountState, data, unboxedFromCart);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        IDiscountBucketCollapsed callback = mCallback;

        // The callback is read once into a local, so a concurrent setCallback cannot clear it
        // between the check and the call. With no callback set, the click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onCollapseDiscountBucket(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
