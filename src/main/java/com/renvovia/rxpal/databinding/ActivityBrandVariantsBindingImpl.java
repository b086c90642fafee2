/*
 * Concrete binding for the brand-variants screen. It resolves views and two included layouts from
 * a 15-slot array, pushes section, city name and location-click into the included location layout,
 * and passes invalidation, pending checks and the lifecycle owner on to both includes. Setters set
 * a bit in mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits, then
 * forwards only the values whose bit, or the full-rebind bit 0x80, is set. Brand and result count
 * are stored without any flag. Both includes are executed on every pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.interfaces.CityComponentListener;

public class ActivityBrandVariantsBindingImpl extends ActivityBrandVariantsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots, indices 0 to 14: the include in view 0 fills slot 7 with the toolbar layout,
        // and the include in view 2 fills slot 8 with the location layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {7},
            new int[] {com.renvovia.rxpal.R.layout.layout_toolbar_medicine_info});
        sIncludes.setIncludes(2, 
            new String[] {"location_layout"},
            new int[] {8},
            new int[] {com.renvovia.rxpal.R.layout.location_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with IDs take slots 9 to 14; slots 3 to 6 appear in neither table.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.brand_shimmer_layout, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_list_root, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_brand_products, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rl_bottom_layout, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView11;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView12;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView13;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityBrandVariantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityBrandVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the toolbar include is observed as field 0 and the location include
        // as field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[7]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 3 to 6 are non-null only if mapBindings filled them; a null slot leaves the field
        // null instead of binding a missing view.
        this.mboundView11 = (bindings[3] != null) ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each include as a child of this binding so it is rebound along with it.
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutToolBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x80 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full rebind reaches the toolbar and location
        // layouts.
        layoutToolBar.invalidateAll();
        layoutCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for this binding.
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.brand == variableId) {
            setBrand((String) variable);
        }
        else if (BR.section == variableId) {
            setSection((String) variable);
        }
        else if (BR.resultCount == variableId) {
            setResultCount((Integer) variable);
        }
        else if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable String Brand) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mBrand = Brand;
    }
    public void setSection(@Nullable String Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x8 is tested by the 0x88 mask in executeBindings, which forwards section to the
            // location layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    public void setResultCount(@Nullable Integer ResultCount) {
        this.mResultCount = ResultCount;
    }
    public void setLocationClick(@Nullable CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            // Example: if only this setter runs, the flags are 0x40; 0x40 & 0xc0 is non-zero, so
            // the city name is pushed, while 0x40 & 0x88 and 0x40 & 0xa0 are zero, so section and
            // the click listener are not re-sent.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their own observers follow this screen's lifecycle.
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 is the toolbar include, 1 the location
        // include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the toolbar with bit 0x1; any other field id is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCity(com.renvovia.rxpal.databinding.LocationLayoutBinding LayoutCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String section = mSection;
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;
        java.lang.String cityName = mCityName;

        // Each mask includes 0x80, so a full rebind forwards all three values.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutCity.setCityName(cityName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutCity.setSection(section);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutCity.setLocationClick(locationClick);
        }
        // The includes run on every pass; bits 0x1 and 0x2 are not tested here.
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(layoutCity);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutToolBar
        0x2L: layoutCity
        0x8L: section
        0x20L: locationClick
        0x40L: cityName
        0x80L: full rebind
    */
}
