/*
 * Fills the cart error sheet's texts from a BlockingReasons object and routes submit-button clicks
 * to a CartErrorBottomSheet. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes the accumulated bits under the lock and updates only the views whose
 * inputs changed. The click listener is built once in the constructor and attached on the first
 * full pass, and it reads the callback at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class CartErrorBottomSheetLayoutBindingImpl extends CartErrorBottomSheetLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress indicator is found by id; mapBindings fills the other slots of the
        // five-slot array from the layout's binding tags.
        sViewsWithIds.put(R.id.progress_indicator, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This listener wraps the binding with source id 1, so a click reaches
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback154;

    public CartErrorBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CartErrorBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 4 the progress indicator, 2 the subtext, 1 the main text and 0 the
        // root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorSubtext.setTag(null);
        this.tvErrorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. Tested alone, it attaches the click listener;
                // through mask 0xa it also sets the texts.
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
        // Each known id is cast and passed to its setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.blockingReasons == variableId) {
            setBlockingReasons((com.quavinor.otc.model.CartModel.BlockingReasons) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.deliverypref.view.CartErrorBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads mCount,
        // so the value only sits in the field.
        this.mCount = Count;
    }
    @Override
    public void setBlockingReasons(@Nullable com.quavinor.otc.model.CartModel.BlockingReasons BlockingReasons) {
        this.mBlockingReasons = BlockingReasons;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blockingReasons);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.neworderflow.deliverypref.view.CartErrorBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 matches neither mask in executeBindings, so a pass caused only by this
            // setter changes no view; the new callback takes effect on the next click.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockingReasonsButtonInfoText = null;
        java.lang.String blockingReasonsRawSubText = null;
        com.quavinor.otc.model.CartModel.BlockingReasons blockingReasons = mBlockingReasons;
        java.lang.String blockingReasonsRawText = null;
        com.quavinor.otc.model.CartModel.ButtonInfo blockingReasonsButtonInfo = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null blockingReasons leaves all three strings null, and a null buttonInfo
                // leaves only the button text null.
                if (blockingReasons != null) {
                    // read blockingReasons.buttonInfo
                    blockingReasonsButtonInfo = blockingReasons.getButtonInfo();
                    // read blockingReasons.rawSubText
                    blockingReasonsRawSubText = blockingReasons.getRawSubText();
                    // read blockingReasons.rawText
                    blockingReasonsRawText = blockingReasons.getRawText();
                }


                if (blockingReasonsButtonInfo != null) {
                    // read blockingReasons.buttonInfo.text
                    blockingReasonsButtonInfoText = blockingReasonsButtonInfo.getText();
                }
        }
        // Only a full invalidate attaches the listener, and the constructor's 0x8 makes sure this
        // happens on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, after only setBlockingReasons, dirtyFlags is 0x2. Then 0x2 & 0xa is
            // nonzero, so the texts update, while 0x2 & 0x8 is zero, so the listener is not
            // reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, blockingReasonsButtonInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorSubtext, blockingReasonsRawSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorText, blockingReasonsRawText);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback.onSubmitButtonClick(view)
        com.quavinor.neworderflow.deliverypref.view.CartErrorBottomSheet callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // mCallback is read once into a local, so a concurrent setCallback(null) cannot null it
        // between the check and the call. sourceId is not checked because only one listener
        // exists. With no callback set, the click does nothing.
        if (callbackJavaLangObjectNull) {





            callback.onSubmitButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): blockingReasons
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
