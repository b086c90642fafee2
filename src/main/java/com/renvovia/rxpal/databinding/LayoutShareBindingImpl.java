/*
 * Binds the share row by giving each of its three icons a click listener on the first full bind.
 * Each listener carries a numeric id, and a click goes through _internalCallbackOnClick, which
 * reads the current message text and callback and, when the callback is non-null, calls
 * onShareClick with the clicked view and the message text. Because the variables are read at click
 * time rather than in executeBindings, the setters change no views and only mark dirty bits.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutShareBindingImpl extends LayoutShareBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds all four views through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback216;
    @Nullable
    public final android.view.View.OnClickListener mCallback217;
    @Nullable
    public final android.view.View.OnClickListener mCallback215;

    public LayoutShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observed fields exist and onFieldChange always returns false.
        // The slot order is not the field order: bindings[1] is the WhatsApp icon, bindings[2]
        // Facebook and bindings[3] Twitter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivFacebook.setTag(null);
        this.ivTwitter.setTag(null);
        this.ivWhatsapp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback217 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        mCallback215 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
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
        // Dispatches on the BR id; ids this layout does not use return false.
        if (BR.messageText == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.customviews.MedicinePdpInformationView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageText(@Nullable java.lang.String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            // Sets bit 0x1 (0x2 for callback below), but executeBindings does not test either bit,
            // so the rebind it requests only clears the flags and leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.customviews.MedicinePdpInformationView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Listeners are attached only on a full invalidation; later variable changes reach the
        // views through the click path.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivFacebook.setOnClickListener(mCallback216);
            this.ivTwitter.setOnClickListener(mCallback217);
            this.ivWhatsapp.setOnClickListener(mCallback215);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String messageText = mMessageText;
        com.quavinor.customviews.MedicinePdpInformationView callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // All three cases do the same thing; the clicked view passed as callbackArg_0 is what
        // tells the three icons apart. A null callback makes the click do nothing, and a null
        // messageText is passed on unchanged.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onShareClick(callbackArg_0, messageText);
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onShareClick(callbackArg_0, messageText);
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onShareClick(callbackArg_0, messageText);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageText
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
