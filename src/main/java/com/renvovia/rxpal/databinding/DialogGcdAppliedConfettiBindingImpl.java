/*
 * Maps two views by id into slots 1 and 2 of a three-slot array. One dirty bit, 0x1, serves both
 * full invalidation and callback changes. setCallback stores the dialog, sets that bit and
 * schedules a pass. executeBindings clears the flags and reassigns the close icon's click listener
 * from the current callback on every pass, whichever bit was set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class DialogGcdAppliedConfettiBindingImpl extends DialogGcdAppliedConfettiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, is not kept in a field. These ids fill slots 1 and 2 in the same order
        // the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_you_extra_saved, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public DialogGcdAppliedConfettiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGcdAppliedConfettiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers both full invalidation and the callback, since the pass has only
            // one listener to bind.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.callback is accepted. A value of another type fails the cast with
        // ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.gcd.view.GCDConfettiDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable com.quavinor.gcd.view.GCDConfettiDialog callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The close button goes to callback.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the listener is reassigned on
            // every pass.
            mDirtyFlags = 0;
        }
        final com.quavinor.gcd.view.GCDConfettiDialog callback = mCallback;
        // Calling a method reference on a null object would throw, so a null callback instead
        // removes the listener. The reference is bound to the dialog held at this moment.
        ivClose.setOnClickListener(callback == null ? null : callback::onCancelClick);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
