/*
 * Binds the brand-list layout: three included layouts (toolbar, banner, load-more progress bar),
 * shimmer placeholders and a product RecyclerView, all driven by one Integer loader status.
 * setLoaderStatus or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, derives the list's bottom padding from the status, pushes the
 * status into the progress bar binding, and runs each included binding last. Bits 0x1, 0x2 and 0x4
 * record whole changes of the toolbar, banner and progress bar, 0x8 a new loader status, and 0x10
 * a full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvovia.rxpal.R;

public class ActivityOtcBrandListBindingImpl extends ActivityOtcBrandListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root at 0, container and shimmer views at 1 to 10, the three includes at
        // 11 to 13, and views found only by id at 14 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The first argument names the parent slot holding the include: the toolbar sits under the
        // root, the progress bar under slot 1 and the banner under slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sIncludes.setIncludes(1, 
            new String[] {"otc_list_progress_bar"},
            new int[] {13},
            new int[] {R.layout.otc_list_progress_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_banner"},
            new int[] {12},
            new int[] {R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 15);
        sViewsWithIds.put(R.id.list_shimmer_layout, 16);
        sViewsWithIds.put(R.id.view_seperator, 17);
    }
    public final LinearLayout mboundView2;
    /**
     * Bound with ShimmerGridListBinding.bind rather than registered as contained, so invalidateAll
     * and executeBindings here never touch it.
     */
    public final ShimmerGridListBinding mboundView3;
    public final LinearLayout mboundView4;
    /**
     * Four bindings of the same shimmer row layout, taken from slots 7 to 10.
     */
    public final ShimmerOtcCategoryDetailBinding mboundView41;
    public final ShimmerOtcCategoryDetailBinding mboundView42;
    public final ShimmerOtcCategoryDetailBinding mboundView43;
    public final ShimmerOtcCategoryDetailBinding mboundView44;

    public ActivityOtcBrandListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityOtcBrandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observed slot per included binding, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[14]
            , (CoordinatorLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CollapsingToolbarLayout) bindings[15]
            , (ShimmerFrameLayout) bindings[3]
            , (LayoutBannerBinding) bindings[12]
            , (LayoutToolbarMedicineInfoBinding) bindings[11]
            , (ShimmerFrameLayout) bindings[16]
            , (OtcListProgressBarBinding) bindings[13]
            , (RecyclerView) bindings[5]
            , (View) bindings[17]
            );
        this.clListRoot.setTag(null);
        this.clRootView.setTag(null);
        this.gridShimmerLayout.setTag(null);
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutToolBar);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 6 may be empty, so bind is called only on a non-null view and the field is null
        // otherwise; slots 7 to 10 use the same guard.
        this.mboundView3 = bindings[6] != null ? ShimmerGridListBinding.bind((View) bindings[6]) : null;
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[7] != null ? ShimmerOtcCategoryDetailBinding.bind((View) bindings[7]) : null;
        this.mboundView42 = bindings[8] != null ? ShimmerOtcCategoryDetailBinding.bind((View) bindings[8]) : null;
        this.mboundView43 = bindings[9] != null ? ShimmerOtcCategoryDetailBinding.bind((View) bindings[9]) : null;
        this.mboundView44 = bindings[10] != null ? ShimmerOtcCategoryDetailBinding.bind((View) bindings[10]) : null;
        setContainedBinding(this.pbLoadMore);
        this.rvProductsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but it satisfies both the 0x18 and 0x10 tests in
                // executeBindings, so padding, progress status and banner ratio are all
                // recomputed.
                mDirtyFlags = 0x10l;
        }
        layoutToolBar.invalidateAll();
        layoutBanner.invalidateAll();
        pbLoadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with work pending makes this binding pending as well.
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (pbLoadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 277 is the generated id of the loaderStatus variable
        if (BR.loaderStatus == variableId) {
            // The cast is unchecked: a non-Integer value for this id throws ClassCastException.
            setLoaderStatus((Integer) variable);
        }
        else {
            // Other ids leave state unchanged and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaderStatus(Integer LoaderStatus) {
        // The value is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new status.
        this.mLoaderStatus = LoaderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        // Observers of this binding's loaderStatus property are notified, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.loaderStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        pbLoadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to the toolbar, banner and progress bar; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((LayoutBannerBinding) object, fieldId);
            case 2 :
                return onChangePbLoadMore((OtcListProgressBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 signals a change of the whole included binding
    private boolean onChangeLayoutToolBar(LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, recording the banner change in bit 0x2.
     */
    public final boolean onChangeLayoutBanner(LayoutBannerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, recording a progress bar change in bit 0x4.
     */
    public final boolean onChangePbLoadMore(OtcListProgressBarBinding PbLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the padding and the progress binding see the same value.
        Integer loaderStatus = mLoaderStatus;
        boolean loaderStatusShowShimmerItems = false;
        float rvProductsListAndroidDimenPad_140dpRvProductsListAndroidDimenPad_0dp = 0f;

        // Mask 0x18 matches a new loader status (0x8) or a full invalidation (0x10). Example:
        // status 3 makes the test true and picks pad_0dp; status 2, or null which safeUnbox turns
        // into 0, picks pad_140dp.
        if ((dirtyFlags & 0x18l) != 0) {

                    // status 3 shows the shimmer items, which need no bottom padding
                    loaderStatusShowShimmerItems = ViewDataBinding.safeUnbox(loaderStatus) == 3;
                // 0x40 and 0x20 record which branch was taken, on the local copy only; the padding
                // itself is chosen by the same boolean.
                if((dirtyFlags & 0x18l) != 0) {
                    if(loaderStatusShowShimmerItems) {
                            dirtyFlags |= 0x40l;
                    }
                    else {
                            dirtyFlags |= 0x20l;
                    }
                }
            // getDimension returns the resource size in pixels as a float, the form the padding
            // adapter takes.
            rvProductsListAndroidDimenPad_140dpRvProductsListAndroidDimenPad_0dp = ((loaderStatusShowShimmerItems) ? (rvProductsList.getResources().getDimension(R.dimen.pad_0dp)) : (rvProductsList.getResources().getDimension(R.dimen.pad_140dp)));
        }
        // The banner ratio does not depend on the status, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x10l) != 0) {

            this.layoutBanner.setDimensionRatio(getRoot().getResources().getString(R.string.h_16_7));
        }
        if ((dirtyFlags & 0x18l) != 0) {

            // The status goes into the progress binding before executeBindingsOn runs it below, so
            // the child binds the new value in this same pass.
            this.pbLoadMore.setLoaderStatus(loaderStatus);
            ViewBindingAdapter.setPaddingBottom(this.rvProductsList, rvProductsListAndroidDimenPad_140dpRvProductsListAndroidDimenPad_0dp);
        }
        // Included bindings run last, after every value this layout passes them has been set.
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(layoutBanner);
        executeBindingsOn(pbLoadMore);
    }
    /**
     * Declared last but initialised before the constructor body runs; the invalidateAll call in
     * the constructor then replaces this all-ones value with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
