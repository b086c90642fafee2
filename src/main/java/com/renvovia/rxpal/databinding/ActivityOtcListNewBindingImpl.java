/*
 * Connects the list screen's layout to its loader status. A static table tells mapBindings which
 * slots hold included sub-layouts and which views to collect by id. The constructor casts those
 * slots into the parent's fields and registers the nested bindings. Setters and nested-binding
 * callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes and clears those
 * bits, then passes the status to the progress bar, sets the list's bottom padding, sets the
 * banner ratio on a full refresh, and finally runs each nested binding.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

public class ActivityOtcListNewBindingImpl extends ActivityOtcListNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Slots 0–3 are tagged views of this layout. Slots 4–7 are included
        // layouts, grouped under the view that contains them: slot 0 holds the toolbar and the
        // filter bar, slot 1 the progress bar, slot 2 the banner. Slots 8–12 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_medicine_info", "otc_filter_sort_bottom_bar"},
                new int[] {4, 7},
                new int[] {R.layout.layout_toolbar_medicine_info, R.layout.otc_filter_sort_bottom_bar});
        sIncludes.setIncludes(1, new String[] {"otc_list_progress_bar"},
                new int[] {6},
                new int[] {R.layout.otc_list_progress_bar});
        sIncludes.setIncludes(2, new String[] {"layout_banner"},
                new int[] {5},
                new int[] {R.layout.layout_banner});
        // Maps view ids to slots 8–12; executeBindings never writes to these views, so they are
        // only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.tv_empty_list, 10);
        sViewsWithIds.put(R.id.view_seperator, 11);
        sViewsWithIds.put(R.id.rl_bottom_layout, 12);
    }


    public ActivityOtcListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 13 slots once from the inflated root and hands the array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityOtcListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one observed slot per nested binding, matching ids 0–3
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.renvovia.rxpal.databinding.LayoutBannerBinding) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.renvovia.rxpal.databinding.OtcListProgressBarBinding) bindings[6]
                , (com.quavinor.customviews.ViewCartBottomBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
                , (com.renvovia.rxpal.databinding.OtcFilterSortBottomBarBinding) bindings[7]
                , (android.view.View) bindings[11]
                );
        // Clears the tags that located slots 0–3 now that those views are held in fields.
        this.bannerView.setTag(null);
        // Registering each nested binding lets changes in it reach onFieldChange.
        setContainedBinding(this.banners);
        this.clListRoot.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.pbLoadMore);
        this.rvDiscWidgets.setTag(null);
        setContainedBinding(this.toolBar);
        setContainedBinding(this.vSortFilter);
        // Tagging the root lets this binding be found from the view; invalidateAll then schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing marks a full refresh. Because 0x30 includes 0x20,
                // the next executeBindings recomputes both the padding and the banner ratio, even
                // if no status was ever set.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        banners.invalidateAll();
        pbLoadMore.invalidateAll();
        vSortFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the four nested ones has dirty bits,
            // returning at the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (banners.hasPendingBindings()) {
            return true;
        }
        if (pbLoadMore.hasPendingBindings()) {
            return true;
        }
        if (vSortFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except loaderStatus, so callers can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 277: binding id of loaderStatus
        if (BR.loaderStatus == variableId) {
            // A value for this id that is not an Integer fails the cast with ClassCastException.
            setLoaderStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaderStatus(@Nullable Integer LoaderStatus) {
        // Stores the value before setting bit 0x10 so the next executeBindings reads it;
        // requestRebind schedules that pass instead of running it here.
        this.mLoaderStatus = LoaderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loaderStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        banners.setLifecycleOwner(lifecycleOwner);
        pbLoadMore.setLifecycleOwner(lifecycleOwner);
        vSortFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0–3 follow the order of the setContainedBinding calls in the constructor:
        // banners, pbLoadMore, toolBar, vSortFilter. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBanners((com.renvovia.rxpal.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangePbLoadMore((com.renvovia.rxpal.databinding.OtcListProgressBarBinding) object, fieldId);
            case 2 :
                return onChangeToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 3 :
                return onChangeVSortFilter((com.renvovia.rxpal.databinding.OtcFilterSortBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBanners(com.renvovia.rxpal.databinding.LayoutBannerBinding Banners, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true; a change to a single
        // property returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePbLoadMore(com.renvovia.rxpal.databinding.OtcListProgressBarBinding PbLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVSortFilter(com.renvovia.rxpal.databinding.OtcFilterSortBottomBarBinding VSortFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every use in this pass sees the same value, even if it is newer than the
        // flags just taken.
        java.lang.Integer loaderStatus = mLoaderStatus;
        float rvDiscWidgetsAndroidDimenPad_80dpRvDiscWidgetsAndroidDimenPad_140dp = 0;
        java.lang.String dimensionRatio = null;
        boolean loaderStatusEqualsVIEWMODELLOADERSTATUSSUCCESS = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoaderStatus = 0;

        // Runs on a status change (0x10) or a full refresh (0x20). A null status unboxes to 0
        // here, so it counts as not 3. For example, status 3 gives pad_80dp bottom padding, while
        // null, 0 or 5 give pad_140dp.
        if ((dirtyFlags & 0x30L) != 0) {


                if (loaderStatus != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus)
                    androidxDatabindingViewDataBindingSafeUnboxLoaderStatus = androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus) == 3
                loaderStatusEqualsVIEWMODELLOADERSTATUSSUCCESS = (androidxDatabindingViewDataBindingSafeUnboxLoaderStatus) == (3);
            // Records in the local copy which padding branch was taken.
            if((dirtyFlags & 0x30L) != 0) {
                if(loaderStatusEqualsVIEWMODELLOADERSTATUSSUCCESS) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(loaderStatus) == 3 ? @dimen/pad_80dp : @dimen/pad_140dp
                rvDiscWidgetsAndroidDimenPad_80dpRvDiscWidgetsAndroidDimenPad_140dp = loaderStatusEqualsVIEWMODELLOADERSTATUSSUCCESS ? 
                    rvDiscWidgets.getResources().getDimension(R.dimen.pad_80dp)
                    :rvDiscWidgets.getResources().getDimension(R.dimen.pad_140dp);
        }
        // The ratio string is read only on a full refresh, since no setter changes it; a
        // status-only pass leaves the banner alone.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read root.getResources().getString(R.string.h_16_7)
                    dimensionRatio = getRoot().getResources().getString(R.string.h_16_7);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes the raw Integer, null included, to the progress bar binding; only the padding
            // choice goes through unboxing.
            this.pbLoadMore.setLoaderStatus(loaderStatus);
            ViewBindingAdapter.setPaddingBottom(this.rvDiscWidgets, rvDiscWidgetsAndroidDimenPad_80dpRvDiscWidgetsAndroidDimenPad_140dp);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.banners.setDimensionRatio(dimensionRatio);
        }
        // The nested bindings run last on every pass, so values just given to pbLoadMore and
        // banners take effect now rather than on their own scheduled rebind.
        executeBindingsOn(toolBar);
        executeBindingsOn(banners);
        executeBindingsOn(pbLoadMore);
        executeBindingsOn(vSortFilter);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): banners
        flag 1 (0x2L): pbLoadMore
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): vSortFilter
        flag 4 (0x10L): loaderStatus
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): loaderStatus != 3 ? @dimen/pad_140dp
        flag 7 (0x80L): loaderStatus == 3 ? @dimen/pad_80dp
    flag mapping end*/
}
