/*
 * Wires the bottom sheet's close button to the bound fragment. The constructor builds one click
 * listener with source id 1 that routes back into _internalCallbackOnClick, and the first
 * executeBindings after invalidateAll attaches it to ivClose. The handler reads mCallback only
 * when a click happens, so setCallback just has to store the value, and the listener already in
 * place picks up the new fragment without being reattached.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOffersBottomSheetBindingImpl extends FragmentOffersBottomSheetBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rl_header, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_header_divider, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_offer_details, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor and reused, so the same listener object stays on ivClose
     * across passes.
     */
    public final android.view.View.OnClickListener mCallback212;

    public FragmentOffersBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOffersBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback212 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the bit that executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x2L;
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
        // A value of the wrong type fails the cast with a ClassCastException; an unknown id
        // returns false.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.offers.view.ui.OfferDetailsBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quavinor.offers.view.ui.OfferDetailsBottomSheetFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0 is set, and executeBindings does not test it, so a new callback does not
            // reattach the listener; the listener reads the callback at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so the listener is set; a later
        // setCallback leaves 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback212);
        }
    }

    /**
     * sourceId is not checked, since the only listener this binding creates has id 1; the clicked
     * view is passed on to closeFragment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.offers.view.ui.OfferDetailsBottomSheetFragment callback = mCallback;

        // The field is copied to a local first, so a setCallback(null) between the check and the
        // call cannot cause a NullPointerException; with no callback the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.closeFragment(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
