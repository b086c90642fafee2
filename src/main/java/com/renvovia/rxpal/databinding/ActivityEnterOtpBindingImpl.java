/*
 * Binds the OTP entry screen layout. It locates every view into a 19-slot array, pushes the error
 * message, close listener and OTP length into the included retry layout and the OTP view, and
 * routes clicks on the help icon to the bound activity. Setters record a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * updates only the views whose mask matches, then runs the nested retry binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to that nested binding so both stay
 * in step.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class ActivityEnterOtpBindingImpl extends ActivityEnterOtpBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, holds one included layout whose binding is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"misscall_retry_bottom_layout"},
            new int[] {5},
            new int[] {R.layout.misscall_retry_bottom_layout});
        // Views located by id, each mapped to its array slot; slots 0 to 3 and 5 are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.fcv_display, 6);
        sViewsWithIds.put(R.id.tv_verify_number, 7);
        sViewsWithIds.put(R.id.tv_enter_otp, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.tv_didnt_receive_otp, 11);
        sViewsWithIds.put(R.id.tv_resend, 12);
        sViewsWithIds.put(R.id.tv_resend_in, 13);
        sViewsWithIds.put(R.id.tv_autofetching_or_error, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.tv_or, 16);
        sViewsWithIds.put(R.id.tv_call_to_verify, 17);
        sViewsWithIds.put(R.id.v_dummy_overlay, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback48;

    public ActivityEnterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 19-slot view array from the root and hands it to the array constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityEnterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, so each cast names its slot. Slot 4 holds a plain
        // view that AppBarEnterOtpBinding.bind wraps, and a null slot leaves toolBar null. The 1
        // is the count of observed local fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.renvovia.rxpal.databinding.MisscallRetryBottomLayoutBinding) bindings[5]
            , (com.quavinor.customviews.OtpView) bindings[3]
            , (bindings[4] != null) ? com.renvovia.rxpal.databinding.AppBarEnterOtpBinding.bind((android.view.View) bindings[4]) : null
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[17]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Slots 0 to 3 are not in sViewsWithIds; their view tags are reset to null once the array
        // is built.
        this.clRootView.setTag(null);
        this.ivNeedHelp.setTag(null);
        // Registers the retry binding as a child so that its changes report back through
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutRetryPopup);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created so that the first pass attaches mCallback48. It
        // also replaces the all-ones value that the field initializer gave mDirtyFlags with just
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so
                // every bound view is updated on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The retry binding keeps its own flags, so it must be invalidated separately.
        layoutRetryPopup.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the nested retry binding still has queued work; toolBar
     * is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRetryPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.login.view.EnterOTPActivity) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.closeListener == variableId) {
            setCloseListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else if (BR.otpLength == variableId) {
            setOtpLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quavinor.login.view.EnterOTPActivity Callback) {
        this.mCallback = Callback;
        // The bit is set under the lock before the rebind request, so the scheduled pass sees it.
        // No mask in executeBindings tests 0x2, because the click handler reads mCallback when the
        // click happens.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        // Example: with only 0x4 set, the next pass matches mask 0x24 but not 0x28 or 0x30, so
        // only the retry layout's error message is updated.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    public void setCloseListener(@Nullable com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }
    public void setOtpLength(@Nullable java.lang.Integer OtpLength) {
        this.mOtpLength = OtpLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.otpLength);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested retry binding follows the same lifecycle as this
        // one.
        layoutRetryPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutRetryPopup, the only observed child, which matches the
                // count of 1 passed to the base constructor.
                return onChangeLayoutRetryPopup((com.renvovia.rxpal.databinding.MisscallRetryBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutRetryPopup(com.renvovia.rxpal.databinding.MisscallRetryBottomLayoutBinding LayoutRetryPopup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true requests a rebind. No mask in executeBindings tests 0x1,
                        // so that pass only reruns the nested binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter that runs during the pass
            // re-dirties the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener closeListener = mCloseListener;
        java.lang.Integer otpLength = mOtpLength;

        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivNeedHelp.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutRetryPopup.setCallback(closeListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutRetryPopup.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // safeUnbox turns a null length into 0, so otpView always receives a primitive value.
            this.otpView.setOtpLength(androidx.databinding.ViewDataBinding.safeUnbox(otpLength));
        }
        // Runs the nested retry binding after its inputs were set above, so it sees the new
        // values.
        executeBindingsOn(layoutRetryPopup);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.login.view.EnterOTPActivity callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // sourceId is ignored because mCallback48, created with id 1, is the only listener.
        // mCallback is read once into a local, and a null value makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.showNeedHelpBottomSheet(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRetryPopup
        flag 1 (0x2L): callback
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): closeListener
        flag 4 (0x10L): otpLength
        flag 5 (0x20L): null
    flag mapping end*/
}
