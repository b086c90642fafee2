/*
 * Fills the form-field layout declared by LayoutFormComponentIfscBinding. Each of the four setters
 * stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings then
 * updates only the views tied to the set bits. showView shows or hides the root container, title
 * sets the header text, tag becomes the input's tag, and errorData drives the error line's text
 * and visibility. Nothing is observed, so only setter calls or invalidateAll cause updates.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public class LayoutFormComponentIfscBindingImpl extends LayoutFormComponentIfscBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The progress bar has an id but no binding expressions, so it is found by id and placed
        // at index 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutFormComponentIfscBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: indices 0 to 3 are the bound views and index 4 comes from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFormComponentIfscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatAutoCompleteTextView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextViewOpenSansRegular) bindings[3]
            , (TextViewOpenSansRegular) bindings[1]
            );
        this.etHeader.setTag(null);
        // The root container is held here instead of in the base class because only its visibility
        // is bound.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit; every mask in executeBindings includes it, so all
                // four view updates run.
                mDirtyFlags = 0x10L;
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
     * Returns false for ids this layout does not declare; a value of the wrong type fails its cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showView == variableId) {
            setShowView((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.tag == variableId) {
            setTag((java.lang.String) variable);
        }
        else if (BR.errorData == variableId) {
            setErrorData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowView(@Nullable java.lang.Boolean ShowView) {
        this.mShowView = ShowView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showView);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tag);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock the setters use, so a setter called
        // during the pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showView = mShowView;
        java.lang.String title = mTitle;
        java.lang.String tag = mTag;
        java.lang.String errorData = mErrorData;
        int showViewViewVISIBLEViewGONE = 0;
        boolean showViewUnboxed = false;
        boolean errorDataBoolean = false;
        int errorDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // read ViewDataBinding.safeUnbox(showView)
            showViewUnboxed = ViewDataBinding.safeUnbox(showView);
                if(showViewUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            // showViewViewVISIBLEViewGONE
            showViewViewVISIBLEViewGONE = ((showViewUnboxed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read !TextUtils.isEmpty(errorData)
            errorDataBoolean = !TextUtils.isEmpty(errorData);
                if(errorDataBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            // errorDataViewVISIBLEViewGONE
            errorDataViewVISIBLEViewGONE = ((errorDataBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The tag string becomes the input view's tag; it is not shown as text.
            this.etHeader.setTag(tag);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setVisibility(showViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is set even when it is empty, so clearing the error also removes the old
            // message while the line is hidden.
            TextViewBindingAdapter.setText(this.tvError, errorData);
            this.tvError.setVisibility(errorDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, title);
        }
    }
}
