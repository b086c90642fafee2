/*
 * Binds a single text view to one string, setting its text and hiding the view when the string is
 * null or empty. setContentText stores the value, sets bit 0x1 in mDirtyFlags under the lock and
 * requests a rebind. invalidateAll sets bit 0x2, and executeBindings takes and clears the bits,
 * then refreshes the view when either bit is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowPdpSubTextBindingImpl extends RowPdpSubTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the only bound view is the root, found in slot 0 of the
        // one-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RowPdpSubTextBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RowPdpSubTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full refresh and falls inside the 0x3 mask, so the first pass sets
            // the text and visibility even if no content was given.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable)  {
        boolean variableSet = true;
        if (BR.contentText == variableId) {
            // Unknown ids return false, and a non-String value makes the cast throw.
            setContentText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so only setContentText or invalidateAll schedules a
        // rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentText = mContentText;
        boolean contentTextEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read android.text.TextUtils.isEmpty(contentText)
                contentTextEmpty = android.text.TextUtils.isEmpty(contentText);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentTextEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, contentText);
            // Example: "" or null gives empty text and GONE, while "Take after meals" gives that
            // text and VISIBLE.
            this.mboundView0.setVisibility((contentTextEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
