/*
 * Binds the search-listing screen by placing five included sub-layout bindings and several plain
 * views into the base class, then pushing three variables (a location click listener, a city name
 * and a callback) down into those included bindings. A single bit set, mDirtyFlags, is shared
 * between the setters, onFieldChange and executeBindings: bits 0 to 4 record changes reported by
 * included bindings, bits 5 to 7 record the three variables, and bit 8 means everything is stale.
 * The constructor maps the views and then calls invalidateAll, so the first executeBindings pass
 * pushes every variable and runs every included binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renvovia.rxpal.R;

public class LayoutSearchListingNewBindingImpl extends LayoutSearchListingNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 15 matches the size of the bindings array that mapBindings fills;
        // setIncludes(0, ...) registers four includes under the view in slot 0 and puts them in
        // slots 4, 6, 7 and 8, so the two layout_custom_search includes get separate slots 6 and
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"diagnostic_searchbar_layout", "layout_custom_search", "layout_custom_search", "layout_no_medicine_found"},
            new int[] {4, 6, 7, 8},
            new int[] {R.layout.diagnostic_searchbar_layout, 
                R.layout.layout_custom_search, R.layout.layout_custom_search, 
                R.layout.layout_no_medicine_found});
        // The location include sits inside the view in slot 2, which the constructor later casts
        // to the LinearLayout mboundView2, and its binding lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"location_layout"},
            new int[] {5},
            new int[] {R.layout.location_layout});
        // Maps view ids that carry no binding expressions to fixed array slots so mapBindings can
        // find them; for example rv_search_list goes to bindings[11], which the constructor casts
        // to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer_search_row_list, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 10);
        sViewsWithIds.put(R.id.rv_search_list, 11);
        sViewsWithIds.put(R.id.fl_null_searchView, 12);
        sViewsWithIds.put(R.id.rl_bottom_layout, 13);
        sViewsWithIds.put(R.id.fl_native_display_holder, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public LayoutSearchListingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutSearchListingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per included binding watched through onFieldChange
        // ids 0 to 4. Each cast depends on the slot numbers set in the static tables; slot 3 is
        // not cast but wrapped with ShimmerSearchRowListBinding.bind, and null is passed when that
        // view is absent.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[5]
            , (com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding) bindings[8]
            , bindings[3] != null ? com.renvovia.rxpal.databinding.ShimmerSearchRowListBinding.bind((android.view.View) bindings[3]) : null
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the layout tag that mapBindings uses to locate bound views, so the view no longer
        // carries it after mapping.
        this.clListRoot.setTag(null);
        // Registers each included binding as contained in this one, so its rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.cvSearch);
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutCustomSearchOne);
        setContainedBinding(this.layoutCustomSearchTwo);
        setContainedBinding(this.layoutMedicineNotFound);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that the root can be used later to look the
        // binding up again.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls invalidateAll on
        // each included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all earlier bits are dropped and only bit 8 (0x100)
                // remains; every mask tested in executeBindings (0x140, 0x120, 0x180) includes
                // that bit, so all three variables get pushed.
                mDirtyFlags = 0x100L;
        }
        // Cascades the full invalidation to every included binding so they redraw everything too.
        cvSearch.invalidateAll();
        layoutCity.invalidateAll();
        layoutCustomSearchOne.invalidateAll();
        layoutCustomSearchTwo.invalidateAll();
        layoutMedicineNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the included bindings are then asked outside
        // the lock, and any one of them with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomSearchOne.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomSearchTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutMedicineNotFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id not used by this layout returns false, and a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        // The field is written before the dirty bit and requestRebind, so the scheduled
        // executeBindings pass reads the new value; the other two setters follow the same order
        // with bits 0x40 and 0x80.
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvSearch.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
        layoutCustomSearchOne.setLifecycleOwner(lifecycleOwner);
        layoutCustomSearchTwo.setLifecycleOwner(lifecycleOwner);
        layoutMedicineNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag mapping order, so case 1 is layoutCustomSearchTwo
        // and case 4 is layoutCustomSearchOne; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCvSearch((com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCustomSearchTwo((com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMedicineNotFound((com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCustomSearchOne((com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvSearch(com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding CvSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and reports true. Bits 0x1 to 0x10 are
        // not tested by any mask in executeBindings, so they cause a rebind pass that pushes no
        // variables while the included bindings still run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomSearchTwo(com.renvovia.rxpal.databinding.LayoutCustomSearchBinding LayoutCustomSearchTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMedicineNotFound(com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding LayoutMedicineNotFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCity(com.renvovia.rxpal.databinding.LocationLayoutBinding LayoutCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomSearchOne(com.renvovia.rxpal.databinding.LayoutCustomSearchBinding LayoutCustomSearchOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent snapshot of the three variables even if
        // a setter changes a field meanwhile.
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;
        java.lang.String cityName = mCityName;
        com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity callback = mCallback;
        // 0x140 is the cityName bit 0x40 plus the full-invalidate bit 0x100; after setCityName
        // alone the flags are 0x40, so this branch runs but the 0x120 and 0x180 branches do not.
        if ((dirtyFlags & 0x140L) != 0) {
            this.layoutCity.setCityName(cityName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutCity.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both custom search includes receive the same callback object.
            this.layoutCustomSearchOne.setCallBack(callback);
            this.layoutCustomSearchTwo.setCallBack(callback);
        }
        // Runs each included binding's own pending work after this pass has pushed new values into
        // them.
        executeBindingsOn(cvSearch);
        executeBindingsOn(layoutCity);
        executeBindingsOn(layoutCustomSearchOne);
        executeBindingsOn(layoutCustomSearchTwo);
        executeBindingsOn(layoutMedicineNotFound);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvSearch
        flag 1 (0x2L): layoutCustomSearchTwo
        flag 2 (0x4L): layoutMedicineNotFound
        flag 3 (0x8L): layoutCity
        flag 4 (0x10L): layoutCustomSearchOne
        flag 5 (0x20L): locationClick
        flag 6 (0x40L): cityName
        flag 7 (0x80L): callback
        flag 8 (0x100L): null
    flag mapping end*/
}
