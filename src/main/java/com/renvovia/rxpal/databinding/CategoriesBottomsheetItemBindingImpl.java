/*
 * Binds a category row's single text input. setTextName stores the name, sets bit 0x1 and requests
 * a rebind, and executeBindings clears the flags and pushes the name into the text view. Bit 0x2
 * is the full-refresh bit from invalidateAll, so the first pass sets the text even if no name was
 * given.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class CategoriesBottomsheetItemBindingImpl extends CategoriesBottomsheetItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by its view id and placed at index 2, while the other two views are
        // found by tags; that is why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.image, 2);
    }

    public CategoriesBottomsheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoriesBottomsheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds container at 0, text at 1 and image at 2, but the constructor takes
        // container, image, text, so indices 2 and 1 appear in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.bottomSheetCategoryItem.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // textName is the only id recognised; any other id makes the method return false.
        if (BR.textName == variableId) {
            setTextName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextName(@Nullable String TextName) {
        this.mTextName = TextName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textName);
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
        java.lang.String textName = mTextName;
        // 0x3 covers a name change (0x1) and a full refresh (0x2); the image view has no bound
        // value and is never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textName
        flag 1 (0x2L): null
    flag mapping end*/
}
