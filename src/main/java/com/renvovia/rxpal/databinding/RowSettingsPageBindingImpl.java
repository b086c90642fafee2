/*
 * Binds a settings row: the model's name goes to the text view, the model itself goes to a custom
 * icon binding, and a single click listener on the root forwards clicks to the adapter callback
 * with the model and position. Dirty bits are 0x1 position, 0x2 model, 0x4 callback and 0x8 full
 * refresh. Only the model and full refresh change views, because position and callback are read
 * when a click happens, not when binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.adapters.AppSettingsListAdapter;
import com.quavinor.models.AccountsPageModel;

public class RowSettingsPageBindingImpl extends RowSettingsPageBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only arrowicon is found by id (slot 3); icon, name and root are bound views in slots 1,
        // 2 and 0.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.arrowicon, 3);
    }
    /**
     * Created once in the constructor with source id 1 and reused across rebinds; its clicks
     * arrive in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback240;

    public RowSettingsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowSettingsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback240 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The listener is created just before this, so the first full pass (bit 0x8) can attach it
        // to rootView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false; a value of the wrong type for a known id throws ClassCastException
     * on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.accountsPageModel == variableId) {
            setAccountsPageModel((AccountsPageModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((AppSettingsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position sets 0x1, which no apply mask in executeBindings contains; the new value is simply
     * read by the next click.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAccountsPageModel(@Nullable AccountsPageModel AccountsPageModel) {
        this.mAccountsPageModel = AccountsPageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountsPageModel);
        super.requestRebind();
    }
    /**
     * The callback works the same way with bit 0x4: no view changes, and the next click uses the
     * new adapter.
     */
    @Override
    public void setCallBack(@Nullable AppSettingsListAdapter callBack) {
        this.mCallBack = callBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.AccountsPageModel accountsPageModel = mAccountsPageModel;
        java.lang.String accountsPageModelName = null;

        // Mask 0xa covers a model change or a full refresh. A null model leaves the name null, so
        // the text is cleared, and bindIcon still receives the null model.
        if ((dirtyFlags & 0xaL) != 0) {



                if (accountsPageModel != null) {
                    // read accountsPageModel.getName()
                    accountsPageModelName = accountsPageModel.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindIcon(this.icon, accountsPageModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, accountsPageModelName);
        }
        // The listener is attached only on a full refresh; since it reads the fields at click
        // time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootView.setOnClickListener(mCallback240);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // accountsPageModel
        com.quavinor.models.AccountsPageModel accountsPageModel = mAccountsPageModel;
        // position
        java.lang.Integer position = mPosition;
        // callBack
        com.quavinor.adapters.AppSettingsListAdapter callBack = mCallBack;


        // The fields are copied to locals first so one click uses a consistent set. A null
        // callback makes the click do nothing, while a null model or position is passed on
        // unchanged.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {


            callBack.onCardClick(callbackArg_0, accountsPageModel, position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
