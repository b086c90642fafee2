/*
 * Binds the payment-mode screen, whose only variable is a search hint that it hands to the binding
 * of the included search layout. setSearchHint stores the hint and marks bit 0x2. executeBindings
 * copies and clears the flags under the lock, and forwards the hint when bit 0x2 or the
 * invalidate-all bit 0x4 is set. Invalidation, the lifecycle owner, pending checks and every
 * binding pass are passed on to the included search binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityPaymentModeBindingImpl extends ActivityPaymentModeBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the search-bar FrameLayout, includes search_common_layout, whose binding sits at
        // index 3 of the 5 indexes.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"search_common_layout"},
            new int[] {3},
            new int[] {R.layout.search_common_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.rv_bank_list, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPaymentModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, seen as id 0 in onFieldChange, tracks the included search binding.
        // The toolbar at index 2 is wrapped with AppBarBinding.bind, or left null when that view
        // is absent.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.renvovia.rxpal.databinding.SearchCommonLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[2] != null ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.flSearchBar.setTag(null);
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x6 mask, so the next pass
                // pushes the hint again.
                mDirtyFlags = 0x4L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.searchHint is accepted; other ids return false, and a non-String value fails at
        // the cast.
        boolean variableSet = true;
        if (BR.searchHint == variableId) {
            setSearchHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchHint(@Nullable String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchHint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.renvovia.rxpal.databinding.SearchCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change in the search binding sets bit 0x1, which is outside the 0x6 mask. The
     * next pass re-runs that child without pushing the hint again.
     */
    public final boolean onChangeLayoutSearch(com.renvovia.rxpal.databinding.SearchCommonLayoutBinding LayoutSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHint = mSearchHint;

        // Example: setSearchHint("Search bank") leaves 0x2 set, and since 0x2 & 0x6 is non-zero
        // the text is forwarded. A null hint is forwarded as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutSearch.setSearchHint(searchHint);
        }
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
