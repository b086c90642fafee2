/*
 * Binds the phone-number entry screen layout. It locates every view into a 22-slot array, forwards
 * the icon colour and origin key into the included toolbar binding, and routes clicks on the help
 * icon to the bound activity. Each setter marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, updates only what the matching
 * masks select, then runs the toolbar's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the toolbar binding.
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

public class ActivityEnterPhoneNoBindingImpl extends ActivityEnterPhoneNoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar layout is included inside slot 1 rather than the root, and its binding is
        // placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_enter_phone_number"},
            new int[] {3},
            new int[] {R.layout.app_bar_enter_phone_number});
        // Views located by id, each mapped to its array slot; slots 0 to 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_otp_progress, 4);
        sViewsWithIds.put(R.id.discount_strip_view, 5);
        sViewsWithIds.put(R.id.tv_sign_up, 6);
        sViewsWithIds.put(R.id.et_mobile_no, 7);
        sViewsWithIds.put(R.id.dummy_view, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.tv_continue, 10);
        sViewsWithIds.put(R.id.rl_truecaller_login, 11);
        sViewsWithIds.put(R.id.ll_or, 12);
        sViewsWithIds.put(R.id.view_1, 13);
        sViewsWithIds.put(R.id.tv_or, 14);
        sViewsWithIds.put(R.id.view_2, 15);
        sViewsWithIds.put(R.id.tv_login_via_truecaller_text, 16);
        sViewsWithIds.put(R.id.btn_login_via_truecaller, 17);
        sViewsWithIds.put(R.id.tv_1_click_login, 18);
        sViewsWithIds.put(R.id.iv_truecaller, 19);
        sViewsWithIds.put(R.id.iv_arrow_truecaller, 20);
        sViewsWithIds.put(R.id.tv_privacy_policy, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback219;

    public ActivityEnterPhoneNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 22-slot view array from the root and passes it to the array constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityEnterPhoneNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names its slot because slot order differs from field order. Slot 0, the root,
        // becomes llRootView, and the 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[17]
            , (com.quavinor.customviews.TotalSavingsView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.quavinor.customviews.PrefixEditText) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.renvovia.rxpal.databinding.AppBarEnterPhoneNumberBinding) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[18]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[21]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.ivNeedHelp.setTag(null);
        this.llRootView.setTag(null);
        // Slot 1 is the ConstraintLayout that holds the toolbar include; it has no public field
        // and is kept only here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback219 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Must follow listener creation so that the first pass attaches mCallback219. It also
        // replaces the all-ones value set by the field initializer, which runs before this body,
        // with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        // The toolbar binding keeps its own flags, so it is invalidated separately before the
        // rebind request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.login.view.EnterPhoneNoActivity) variable);
        }
        else if (BR.iconTypeColor == variableId) {
            setIconTypeColor((java.lang.Integer) variable);
        }
        else if (BR.originKey == variableId) {
            setOriginKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quavinor.login.view.EnterPhoneNoActivity Callback) {
        this.mCallback = Callback;
        // The bit is set before the rebind request, but no mask in executeBindings tests 0x2; the
        // click handler reads mCallback when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIconTypeColor(@Nullable java.lang.Integer IconTypeColor) {
        this.mIconTypeColor = IconTypeColor;
        // Example: with only 0x4 set, 0x4 & 0x14 is nonzero and 0x4 & 0x18 is zero, so the next
        // pass updates only the toolbar's icon colour.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconTypeColor);
        super.requestRebind();
    }
    public void setOriginKey(@Nullable java.lang.String OriginKey) {
        this.mOriginKey = OriginKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.originKey);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar binding follows the same lifecycle as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.renvovia.rxpal.databinding.AppBarEnterPhoneNumberBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolBar(com.renvovia.rxpal.databinding.AppBarEnterPhoneNumberBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true requests a rebind. 0x1 is not tested in executeBindings,
                        // so that pass only reruns the toolbar binding.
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
            // Reading and zeroing under the lock means a setter called during the pass re-dirties
            // the binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconTypeColor = mIconTypeColor;
        java.lang.String originKey = mOriginKey;
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.ivNeedHelp.setOnClickListener(mCallback219);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolBar.setIconTypeColor(iconTypeColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolBar.setOriginKey(originKey);
        }
        // Runs the toolbar binding after its inputs were set above, so it renders the new colour
        // and key.
        executeBindingsOn(toolBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.login.view.EnterPhoneNoActivity callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // sourceId is ignored because mCallback219, created with id 1, is the only listener.
        // mCallback is read once into a local, so the check and the call see the same value, and a
        // null value makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.showNeedHelpBottomSheet(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): callback
        flag 2 (0x4L): iconTypeColor
        flag 3 (0x8L): originKey
        flag 4 (0x10L): null
    flag mapping end*/
}
