/*
 * Binds five nullable variables onto a form layout: an ifsc flag, info text, title, error text and
 * hint, shown on a header edit field, an error label, a header label and an ifsc-search label.
 * Each setter stores its value, sets one bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The second constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFormComponentsBindingImpl extends LayoutFormComponentsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFormComponentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the slot array for indices 0–4, which the other constructor casts.
        // Both lookup tables are null, so mapBindings has no included layouts or id-only views to
        // add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFormComponentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false; etHeader comes from slot 3 and the root layout from
        // slot 0.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        // Once mapBindings has located a view, its layout tag is no longer needed and is cleared
        // here.
        this.etHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSearchIfscCode.setTag(null);
        // setRootTag attaches this binding to the root view, so later lookups on that view find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and each mask in executeBindings includes it.
                // Setting only this bit therefore rewrites all five views on the next pass.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not accepted; a value of the wrong type fails at the cast below.
        boolean variableSet = true;
        if (BR.isIfsc == variableId) {
            setIsIfsc((java.lang.Boolean) variable);
        }
        else if (BR.infoData == variableId) {
            setInfoData((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.errorData == variableId) {
            setErrorData((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsIfsc(@Nullable java.lang.Boolean IsIfsc) {
        this.mIsIfsc = IsIfsc;
        synchronized(this) {
            // Bits per variable: isIfsc 0x1, infoData 0x2, title 0x4, errorData 0x8, hint 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isIfsc);
        super.requestRebind();
    }
    public void setInfoData(@Nullable java.lang.String InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoData);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setErrorData(@Nullable java.lang.String ErrorData) {
        this.mErrorData = ErrorData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorData);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIfsc = mIsIfsc;
        java.lang.String infoData = mInfoData;
        java.lang.String title = mTitle;
        java.lang.String errorData = mErrorData;
        java.lang.String hint = mHint;
        int isIfscViewVISIBLEViewGONE = 0;
        boolean tvErrorBooleanIsEmptyErrorData = false;
        int tvErrorBooleanIsEmptyErrorDataViewGONEViewVISIBLE = 0;

        // 0x21 means isIfsc changed or a full refresh is pending.
        if ((dirtyFlags & 0x21L) != 0) {

                // read ViewDataBinding.safeUnbox(isIfsc)
                boolean isIfscBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isIfsc);
                if((dirtyFlags & 0x21L) != 0) {
                    if(isIfscBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read ViewDataBinding.safeUnbox(isIfsc) ? View.VISIBLE : View.GONE
                isIfscViewVISIBLEViewGONE = ((isIfscBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is errorData or a full refresh. TextUtils.isEmpty is true for both null and "", so
        // the error label is GONE for those and VISIBLE for a value such as "Invalid code".
        if ((dirtyFlags & 0x28L) != 0) {

                    // read TextUtils.isEmpty(errorData)
                    tvErrorBooleanIsEmptyErrorData = android.text.TextUtils.isEmpty(errorData);
                if((dirtyFlags & 0x28L) != 0) {
                    if(tvErrorBooleanIsEmptyErrorData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(errorData) ? View.GONE : View.VISIBLE
                tvErrorBooleanIsEmptyErrorDataViewGONEViewVISIBLE = ((tvErrorBooleanIsEmptyErrorData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x30 is hint or a full refresh; the hint goes straight to the view without the text
        // adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            this.etHeader.setHint(hint);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows, which keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeader, infoData);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorData);
            // Uses the visibility chosen above, so the error text and its visibility always change
            // together.
            this.tvError.setVisibility(tvErrorBooleanIsEmptyErrorDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs under the same 0x21 mask that computed the value, so the value is never the
            // default 0 when it is applied.
            this.tvSearchIfscCode.setVisibility(isIfscViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isIfsc
        flag 1 (0x2L): infoData
        flag 2 (0x4L): title
        flag 3 (0x8L): errorData
        flag 4 (0x10L): hint
        flag 5 (0x20L): null
    flag mapping end*/
}
