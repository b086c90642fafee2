/*
 * Wires the OTP help bottom sheet layout to a NeedHelpBottomSheet handler. The constructor
 * collects eleven views, clears the binding tags on the root, close icon and submit button, and
 * builds two click listeners with source ids 1 and 2. The first bind attaches those listeners to
 * the close icon and the submit button. Both route to _internalCallbackOnClick, which switches on
 * the source id and calls the handler stored at click time, so replacing the handler never touches
 * the views.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class NeedHelpForOtpLayoutBindingImpl extends NeedHelpForOtpLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id. Their slot numbers (3 to 10) are the array
        // indices used in the constructor, which leaves slots 0 to 2 for the tagged root, close
        // icon and submit button.
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.tv_title_need_help, 4);
        sViewsWithIds.put(R.id.tv_wait_text, 5);
        sViewsWithIds.put(R.id.rv_otp_options, 6);
        sViewsWithIds.put(R.id.v_before_or, 7);
        sViewsWithIds.put(R.id.tv_or_label, 8);
        sViewsWithIds.put(R.id.v_after_or, 9);
        sViewsWithIds.put(R.id.et_free_text, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public NeedHelpForOtpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public NeedHelpForOtpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.BottomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.btnSubmit.setTag(null);
        this.ivCloseBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x2, which is the one mask executeBindings
                // checks.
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
        // Other ids return false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.needhelp.NeedHelpBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quavinor.needhelp.NeedHelpBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the handler is looked up at
            // click time. The rebind still runs and only clears the flag.
            mDirtyFlags |= 0x1L;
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
        // Listeners are attached only when bit 0x2 is present, that is on the first bind or after
        // invalidateAll. setCallback alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback242);
            this.ivCloseBtn.setOnClickListener(mCallback241);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int viewId = sourceId;
        // 1: close button, 2: submit button
        switch(viewId) {
            case 1: {

                com.quavinor.needhelp.NeedHelpBottomSheet callback = mCallback;


                if (callback != null) {
                    // The clicked view is passed on to the handler.
                    callback.onCloseClicked(callbackArg_0);
                }
                return;
            }
            case 2: {

                com.quavinor.needhelp.NeedHelpBottomSheet callback = mCallback;


                if (callback != null) {
                    callback.onSubmitClicked(callbackArg_0);
                }
                return;
            }
        }
    }
    /**
     * Listener for the close icon, created once in the constructor and reused by every bind.
     */
    public final View.OnClickListener mCallback241;
    public final View.OnClickListener mCallback242;
    // dirty flags: 0x1 callback, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
