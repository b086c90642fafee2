/*
 * Binds the similar-options block. Each of the three setters stores its value and sets one dirty
 * bit (0x1 savings flag, 0x2 brand flag, 0x4 callback). executeBindings turns the two Boolean
 * flags into View visibilities for the text views. The view in slot 1 gets a click listener that
 * passes through _internalCallbackOnClick to whatever IBrandOptionsCallback is current at click
 * time. Bit 0x8, set by invalidateAll, is the full-refresh bit: it attaches the listener and
 * reapplies both flags.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.ui.fragments.IBrandOptionsCallback;
import com.renvovia.rxpal.R;

public class LayoutSimilarOptionsBindingImpl extends LayoutSimilarOptionsBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The static ids take slots 5 to 8; slots 0 to 4 hold the root, the brand text, the save
        // label and the two sub-texts, whose tags the constructor resets, matching the casts
        // below.
        sViewsWithIds.put(R.id.tv_similar_options_lbl, 5);
        sViewsWithIds.put(R.id.tv_med_lbl, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public LayoutSimilarOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutSimilarOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Resets the tags of the views in slots 0 to 4 now that mapBindings has located them.
        this.clSimilarOptions.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMedSubText.setTag(null);
        this.tvMedSubTextWithoutSavings.setTag(null);
        this.tvSaveLbl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click listener, and it matches both
                // the 0x9 and 0xa masks, so the first pass applies every visibility.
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
        // isSavingsTextAvailable
        if (BR.isSavingsTextAvailable == variableId) {
            setIsSavingsTextAvailable((Boolean) variable);
        }
        // brandWebviewAvailable
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((Boolean) variable);
        }
        // callback
        else if (BR.callback == variableId) {
            setCallback((IBrandOptionsCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSavingsTextAvailable(@Nullable Boolean IsSavingsTextAvailable) {
        this.mIsSavingsTextAvailable = IsSavingsTextAvailable;
        synchronized(this) {
            // The bit tells executeBindings which views depend on this value;
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSavingsTextAvailable);
        super.requestRebind();
    }
    public void setBrandWebviewAvailable(@Nullable Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the brand text's visibility (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    public void setCallback(@Nullable IBrandOptionsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is in none of the masks below, because the callback is read when a click
            // happens rather than being pushed into a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock: a setter running during the pass sets a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSavingsTextAvailable = mIsSavingsTextAvailable;
        java.lang.Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        int androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewVISIBLEViewGONE = 0;
        boolean isSavingsTextAvailableUnboxed = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewGONEViewVISIBLE = 0;
        boolean brandWebviewAvailableUnboxed = false;
        int androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailableViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the savings bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox maps a null Boolean to false, so an unset flag hides the savings views
                // and shows the without-savings text.
                isSavingsTextAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSavingsTextAvailable);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(isSavingsTextAvailableUnboxed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Example: true gives VISIBLE for tvMedSubText and tvSaveLbl and GONE for
                    // tvMedSubTextWithoutSavings; false or null gives the reverse, so exactly one
                    // of the two sub-texts shows.
                    androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewVISIBLEViewGONE = ((isSavingsTextAvailableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewGONEViewVISIBLE = ((isSavingsTextAvailableUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa is the brand bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                brandWebviewAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(brandWebviewAvailable);
                if ((dirtyFlags & 0xaL) != 0) {
                    if(brandWebviewAvailableUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // A null or false flag makes the brand text GONE, which also removes its click
                    // target.
                    androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailableViewVISIBLEViewGONE = ((brandWebviewAvailableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh because the listener object never changes; a click
            // reads mCallback when it happens.
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The save label shares tvMedSubText's visibility, so the two show or hide together.
            this.tvMedSubText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewVISIBLEViewGONE);
            this.tvMedSubTextWithoutSavings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewGONEViewVISIBLE);
            this.tvSaveLbl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSavingsTextAvailableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        // A null callback makes the click a no-op. sourceId is not checked because only listener 1
        // exists.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onBrandOptionsInformationClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
