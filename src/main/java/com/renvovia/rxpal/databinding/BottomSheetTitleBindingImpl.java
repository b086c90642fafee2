/*
 * Binds the title bar layout: the root LinearLayout in slot 0 and the close icon in slot 1. The
 * click callback is built once in the constructor and attached only on a full invalidation (bit
 * 0x2). Because the callback reads mTitleListener at click time, setTitleListener only needs to
 * store the value and set bit 0x1, which executeBindings does not test. With a null listener a
 * click does nothing.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Clicks on the close icon reach _internalCallbackOnClick through the OnClickListener built with
 * source id 1.
 */
public class BottomSheetTitleBindingImpl extends BottomSheetTitleBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * There is no include data and no id table, so mapBindings finds both views from the layout's
     * binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public BottomSheetTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BottomSheetTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags that mapBindings read are cleared on both views after mapping.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is built, so the callback exists before the first pass attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all. 0x1 marks the titleListener variable.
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
        // Returns true only for BR.titleListener. Any other id leaves the state untouched and
        // returns false.
        if (com.renvovia.rxpal.BR.titleListener == variableId) {
            setTitleListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleListener(@Nullable com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener TitleListener) {
        this.mTitleListener = TitleListener;
        synchronized(this) {
            // Bit 0x1 on its own does not reattach the click listener. The new value is picked up
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvovia.rxpal.BR.titleListener);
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
        // Only the invalidate-all bit attaches the listener. One attach is enough because the
        // callback looks up the current listener on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call see the same listener, even if the
        // field changes in between.
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener titleListener = mTitleListener;
        if (titleListener != null) {
            titleListener.onCloseTitleClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
