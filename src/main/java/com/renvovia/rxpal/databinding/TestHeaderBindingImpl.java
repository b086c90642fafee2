/*
 * Binds one header text view to two variables: the item count of a diagnostic test details object
 * becomes its text, and a boolean chooses its left padding. Each setter stores its value, sets its
 * own dirty bit and asks for a rebind. executeBindings later snapshots and clears the bits under
 * the lock and updates only what those bits touch. invalidateAll sets a third bit that falls
 * inside both masks, so a full refresh redoes both the text and the padding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class TestHeaderBindingImpl extends TestHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView0;

    public TestHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only mapped view, so mapBindings gets a slot count of 1 and returns the
        // root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TestHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has filled mDirtyFlags with all ones, and replaces
        // that with 0x4 so the first pass refreshes every bound attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 137: header
        if (BR.header == variableId) {
            setHeader((com.quavinor.diagnostics.model.ReviewDiagnosticModel.DiagnosticTestDetails) variable);
        }
        // 208: isFromOrderDetails
        else if (BR.isFromOrderDetails == variableId) {
            // The value is unboxed, so this id needs a non-null Boolean; a null would throw
            // NullPointerException during unboxing.
            setIsFromOrderDetails((boolean) variable);
        }
        else {
            // An unknown id leaves both fields untouched and reports false, so the caller can tell
            // the variable was not taken here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.quavinor.diagnostics.model.ReviewDiagnosticModel.DiagnosticTestDetails Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setIsFromOrderDetails(boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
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
        com.quavinor.diagnostics.model.ReviewDiagnosticModel.DiagnosticTestDetails header = mHeader;
        java.lang.String headerItemCount = null;
        boolean isFromOrderDetails = mIsFromOrderDetails;
        float isFromDetailsViewPadding = 0;

        // Mask 0x5 is the header bit plus the full-refresh bit; with a null header the text passed
        // on below stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (header != null) {
                    // read header.itemCount
                    headerItemCount = header.getItemCount();
                }
        }
        // Mask 0x6 covers the order-details bit and the full-refresh bit; for example, flags 0x2
        // give 0x2 & 0x6 = 2, so the padding is recomputed, while flags 0x1 give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isFromOrderDetails ? @dimen/pad_0dp : @dimen/pad_35dp
                isFromDetailsViewPadding = (isFromOrderDetails) ? (mboundView0.getResources().getDimension(R.dimen.pad_0dp)) : (mboundView0.getResources().getDimension(R.dimen.pad_35dp));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, isFromDetailsViewPadding);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, headerItemCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): isFromOrderDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
