/*
 * Binds a FilterItemModel to a filter layout. Its one view update is the search container
 * flSearch, which is shown only when the model's enable-search value equals 1. The static id table
 * lets mapBindings place five views by resource id, while the root and flSearch occupy slots 0 and
 * 1. setFilterData sets bit 0x1 and requests a rebind, and executeBindings consumes the bits.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutFragmentFilterItemBindingImpl extends LayoutFragmentFilterItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here match the casts in the constructor: 2 is the search view, 3 the
        // list, 4 the scroll view, 5 the category row and 6 the empty-list label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_filter_data, 2);
        sViewsWithIds.put(R.id.rv_filter_data, 3);
        sViewsWithIds.put(R.id.nsv_categories, 4);
        sViewsWithIds.put(R.id.ll_categories, 5);
        sViewsWithIds.put(R.id.tv_empty_list, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutFragmentFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0–6: two tagged views plus the five from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            );
        // Only slots 0 and 1 have their tags cleared; the views found through the id table are
        // left as they are.
        this.flSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the only mask in executeBindings, 0x3, includes it.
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
        if (BR.filterData == variableId) {
            setFilterData((com.quavinor.otc.model.FilterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterData(@Nullable com.quavinor.otc.model.FilterItemModel FilterData) {
        this.mFilterData = FilterData;
        synchronized(this) {
            // A single bit covers the whole model, so any new model, or the same one set again,
            // recomputes the search visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterData);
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
            // Takes and clears the pending bits under the lock shared with setFilterData.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.otc.model.FilterItemModel filterData = mFilterData;
        int filterDataGetEnableSearch = 0;
        boolean filterDataGetEnableSearchInt1 = false;
        int filterDataGetEnableSearchInt1ViewVISIBLEViewGONE = 0;

        // A null model reads as 0, so the search area is hidden. For example, enableSearch 1 gives
        // VISIBLE, while 0 or 2 gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read filterData.getEnableSearch()
                filterDataGetEnableSearch = (filterData) != (null) ? filterData.getEnableSearch() : 0;
                // read filterData.getEnableSearch() == 1
                filterDataGetEnableSearchInt1 = (filterDataGetEnableSearch) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(filterDataGetEnableSearchInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read filterData.getEnableSearch() == 1 ? View.VISIBLE : View.GONE
                filterDataGetEnableSearchInt1ViewVISIBLEViewGONE = ((filterDataGetEnableSearchInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The visibility is applied under the same 0x3 mask that computed it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flSearch.setVisibility(filterDataGetEnableSearchInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterData
        flag 1 (0x2L): null
    flag mapping end*/
}
