/*
 * Applies one string variable, the search hint, to the SearchView. setSearchHint stores the hint
 * and sets bit 0x1. invalidateAll sets the full-rebind bit 0x2. executeBindings writes the hint
 * whenever either bit is set. No observable fields are registered, so onFieldChange never requests
 * work.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchCommonLayoutBindingImpl extends SearchCommonLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public SearchCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both views carry binding tags, so no id table is needed and the array has two slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SearchView) bindings[1]
            );
        this.flSearchBar.setTag(null);
        this.searchView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.searchHint == variableId) {
            setSearchHint((String) variable);
        }
        else {
            // Any id other than searchHint is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHint(String SearchHint) {
        // A null hint is stored as is and passed to setQueryHint on the next pass.
        this.mSearchHint = SearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchHint);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchHint = mSearchHint;
        // The mask 0x3 includes the full bit, so the first pass applies the hint even if no hint
        // was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchView.setQueryHint(searchHint);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1: searchHint, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
