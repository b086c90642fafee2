/*
 * Connects the logout row to a page model and a click target. Both setters store their value and
 * set a dirty bit, but executeBindings only acts on the full-rebind bit 0x4: it attaches
 * mCallback148 to the middle text view and writes a fixed version label. A click then reaches
 * _internalCallbackOnClick, which reads the model and target as they stand at that moment.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogoutButtonBindingImpl extends LogoutButtonBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so mapBindings finds all three views by their binding tags.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 1 of the bindings array; the base class has no field for it, so this class keeps it to
     * attach the click listener.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback148;

    public LogoutButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the clickable text, 2 the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LogoutButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        this.flLogoutAccount.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is the one value that makes
                // it touch the views.
                mDirtyFlags = 0x4L;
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
        if (BR.accountsPageModel == variableId) {
            setAccountsPageModel((com.quavinor.models.AccountsPageModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.adapters.AccountsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsPageModel(@Nullable com.quavinor.models.AccountsPageModel AccountsPageModel) {
        this.mAccountsPageModel = AccountsPageModel;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1; the model reaches the click target through the
            // click handler instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountsPageModel);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.adapters.AccountsListAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // 0x2 is likewise untested; replacing the target needs no rebind because the handler
            // reads mCallBack on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callBack);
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
            // Copies and clears the bits under the lock, so setter calls made during binding set
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback148);
            // The label is a constant and depends on no variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, "Version: 7.13.0");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // accountsPageModel
        com.quavinor.models.AccountsPageModel accountsPageModel = mAccountsPageModel;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        com.quavinor.adapters.AccountsListAdapter callBack = mCallBack;



        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {


            // Passes the clicked view and the current model, which may be null; a null target
            // drops the click.
            callBack.onRootClick(callbackArg_0, accountsPageModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountsPageModel
        flag 1 (0x2L): callBack
        flag 2 (0x4L): null
    flag mapping end*/
}
