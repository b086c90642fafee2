/*
 * Binds four layout variables to a similar-options row and forwards clicks on mboundView1 to an
 * IBrandOptionsCallback. isVariantEmpty sets the container's top padding, and
 * brandWebviewAvailable shows or hides mboundView1. isSavingsTextAvailable decides which one of
 * frame and tvMedSubTextWithoutSavings is shown. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears all bits under the
 * lock and updates only the views whose bits were set. The callback itself is not bound to any
 * view; it is read when the click happens.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvovia.rxpal.R;

/**
 * Acts as the Listener that mCallback235 reports to, so a click on mboundView1 arrives in
 * _internalCallbackOnClick on this binding.
 */
public class LayoutSimilarOptionsNewVariantsBindingImpl extends LayoutSimilarOptionsNewVariantsBinding  implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array, for example the barrier to slot
     * 8; slots 0 to 3 are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_similar_options_lbl, 4);
        sViewsWithIds.put(R.id.tv_med_lbl, 5);
        sViewsWithIds.put(R.id.tv_save_lbl, 6);
        sViewsWithIds.put(R.id.tv_med_sub_text, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView1;
    // listeners
    public final View.OnClickListener mCallback235;

    public LayoutSimilarOptionsNewVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 10 slots because the highest slot used is 9; mapBindings fills them from root
        // before the other constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSimilarOptionsNewVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the four unlisted views at slots 0 to 3 once they have been mapped.
        this.clSimilarOptions.setTag(null);
        this.frame.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMedSubTextWithoutSavings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first
        // executeBindings applies every expression and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x18 and 0x10),
                // so it forces all views to be rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from setCallback, which no view depends on; the
            // result stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isVariantEmpty == variableId) {
            setIsVariantEmpty((Boolean) variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.IBrandOptionsCallback) variable);
        }
        else if (BR.isSavingsTextAvailable == variableId) {
            setIsSavingsTextAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVariantEmpty(Boolean IsVariantEmpty) {
        this.mIsVariantEmpty = IsVariantEmpty;
        synchronized(this) {
            // Bit 0x1 selects the padding block in executeBindings through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVariantEmpty);
        super.requestRebind();
    }
    @Override
    public void setBrandWebviewAvailable(Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized(this) {
            // Bit 0x2 selects the mboundView1 visibility block through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.quavinor.ui.fragments.IBrandOptionsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings; the new callback takes effect on the next
            // click because _internalCallbackOnClick reads mCallback at that time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setIsSavingsTextAvailable(Boolean IsSavingsTextAvailable) {
        this.mIsSavingsTextAvailable = IsSavingsTextAvailable;
        synchronized(this) {
            // Bit 0x8 selects the block that toggles frame and tvMedSubTextWithoutSavings through
            // mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSavingsTextAvailable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock the setters use, so a setter that runs during
        // binding leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so every expression below sees one consistent value, even if a
        // setter runs meanwhile.
        java.lang.Boolean isVariantEmpty = mIsVariantEmpty;
        java.lang.Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        java.lang.Boolean isSavingsTextAvailable = mIsSavingsTextAvailable;

        float clSimilarOptionsPaddingTop = 0f;
        int mboundView1Visibility = 0;
        int frameVisibility = 0;
        int tvMedSubTextWithoutSavingsVisibility = 0;

        // Runs on a change of isVariantEmpty or a full invalidation; safeUnbox makes a null value
        // count as false, so an unset flag gives the pad_0dp padding.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read isVariantEmpty
                    boolean isVariantEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVariantEmpty);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(isVariantEmptyUnboxed) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read isVariantEmpty ? @dimen/pad_15dp : @dimen/pad_0dp
                    clSimilarOptionsPaddingTop = isVariantEmptyUnboxed ? clSimilarOptions.getResources().getDimension(R.dimen.pad_15dp) : clSimilarOptions.getResources().getDimension(R.dimen.pad_0dp);
        }
        // A null brandWebviewAvailable unboxes to false, which hides mboundView1 with GONE rather
        // than leaving it visible.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read brandWebviewAvailable
                    boolean brandWebviewAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(brandWebviewAvailable);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(brandWebviewAvailableUnboxed) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read brandWebviewAvailable ? View.VISIBLE : View.GONE
                    mboundView1Visibility = brandWebviewAvailableUnboxed ? View.VISIBLE : View.GONE;
        }
        // Both visibilities come from one flag and are opposite: true gives frame VISIBLE and
        // tvMedSubTextWithoutSavings GONE, and false or null gives the reverse, so exactly one of
        // the two is shown.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read isSavingsTextAvailable
                    boolean isSavingsTextAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSavingsTextAvailable);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(isSavingsTextAvailableUnboxed) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x880L;
                        }
                    }

                    // read isSavingsTextAvailable ? View.GONE : View.VISIBLE
                    tvMedSubTextWithoutSavingsVisibility = isSavingsTextAvailableUnboxed ? View.GONE : View.VISIBLE;
                    // read isSavingsTextAvailable ? View.VISIBLE : View.GONE
                    frameVisibility = isSavingsTextAvailableUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // getDimension gave the value in pixels, and this adapter changes only the top
            // padding, leaving left, right and bottom as they are.
            ViewBindingAdapter.setPaddingTop(this.clSimilarOptions, clSimilarOptionsPaddingTop);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.frame.setVisibility(frameVisibility);
            this.tvMedSubTextWithoutSavings.setVisibility(tvMedSubTextWithoutSavingsVisibility);
        }
        // The listener is attached only when bit 0x10 is set, because the same mCallback235 object
        // serves for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback: com.quavinor.ui.fragments.IBrandOptionsCallback::onBrandOptionsInformationClick()

        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onBrandOptionsInformationClick()
        com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;



        // With no callback set, the click is ignored; the local copy keeps a concurrent
        // setCallback from turning the value null between the test and the call.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onBrandOptionsInformationClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation (0 was passed to super), so a field change
        // never marks this binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
