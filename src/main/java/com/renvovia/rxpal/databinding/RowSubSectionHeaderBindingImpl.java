/*
 * Binds a header row to one string. setSubTextHeading stores it, sets bit 0x1 and requests a
 * rebind; invalidateAll does the same work through bit 0x2. executeBindings shows the text and
 * hides the root layout when the string is null or empty.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowSubSectionHeaderBindingImpl extends RowSubSectionHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivIcon has no binding expression and is located by its id, mapped to index 2, so its tag is
     * not cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public RowSubSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the header text at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowSubSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the heading to be applied even when it was never set, so a fresh row
                // starts hidden.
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
        if (BR.subTextHeading == variableId) {
            setSubTextHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubTextHeading(@Nullable String SubTextHeading) {
        this.mSubTextHeading = SubTextHeading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTextHeading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a heading set during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String subTextHeading = mSubTextHeading;
        // read empty(subTextHeading)
        boolean emptySubTextHeading = false;

        // Example: null or "" sets clRoot to GONE, while any non-empty heading sets it to VISIBLE
        // and shows that text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read empty(subTextHeading)
                emptySubTextHeading = android.text.TextUtils.isEmpty(subTextHeading);
                if(emptySubTextHeading)
                    dirtyFlags |= 0x4L;
                else
                    dirtyFlags |= 0x8L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // clRoot is the row's root view, so an empty heading removes the whole row from layout
            // rather than just blanking the text.
            this.clRoot.setVisibility(((emptySubTextHeading) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, subTextHeading);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
