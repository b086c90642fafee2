/*
 * Connects the buy-again screen's views to four bindable values and two included layouts. The
 * constructor maps the views into an eight-slot array and passes the typed views to the
 * superclass. It then calls invalidateAll, so the first executeBindings pass pushes every value.
 * Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the object lock, forwards only the changed values into the toolbar and city
 * bindings, and then lets both run their own pending work.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBuyAgainBindingImpl extends ActivityBuyAgainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the inner LinearLayout at 1, the two included bindings at 2
        // and 3, and the id-mapped views at 4 to 7. Slot 0 holds the toolbar include, whose
        // binding lands at index 2, and slot 1 holds the location include at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_diagnostics_pdp"},
            new int[] {2},
            new int[] {com.renvovia.rxpal.R.layout.layout_toolbar_diagnostics_pdp});
        sIncludes.setIncludes(1, 
            new String[] {"location_layout"},
            new int[] {3},
            new int[] {com.renvovia.rxpal.R.layout.location_layout});
        // Views found by these ids go to the given indices, which the second constructor reads
        // back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_list_root, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_search, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityBuyAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover every index used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBuyAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the toolbar binding as field 0 and the city
        // binding as field 1, matching onFieldChange. The casts follow the index tables above, so
        // changing one side without the other breaks construction with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) bindings[2]
            );
        // Registers the included city binding as contained by this one; the toolbar binding gets
        // the same treatment below.
        setContainedBinding(this.layoutCity);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is scheduled. It also
        // replaces the all-ones initial mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so the next pass pushes all four values. Plain assignment drops
                // other bits already set, because this bit covers each of those masks.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their own views refresh in the same pass.
        toolBar.invalidateAll();
        layoutCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock that the setters and
        // executeBindings hold. The included bindings are then asked in turn, so work pending only
        // in a child still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four ids handled here. A value of the wrong type for a matched
        // id fails the cast with ClassCastException, and null is stored as a cleared value.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((java.lang.String) variable);
        }
        else if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.utils.PdpClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. The bits are section 0x4, locationClick 0x8,
     * cityName 0x10 and callBack 0x20.
     */
    @Override
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.utils.PdpClickListener CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the city binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolBar(com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
        // onChangeLayoutCity does the same with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCity(com.renvovia.rxpal.databinding.LocationLayoutBinding LayoutCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single consistent value even if
        // a setter runs meanwhile.
        java.lang.String section = mSection;
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;
        java.lang.String cityName = mCityName;
        com.quavinor.diagnostics.utils.PdpClickListener callBack = mCallBack;
        // Each mask pairs one value's bit with the full-refresh bit 0x40. After only setCityName,
        // dirtyFlags is 0x10: 0x10 & 0x50 is nonzero, while 0x48, 0x44 and 0x60 all give zero, so
        // only the city name is pushed.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutCity.setCityName(cityName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutCity.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.layoutCity.setSection(section);
        }
        // The callback is the only value sent to the toolbar binding; the other three go to the
        // city binding.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolBar.setCallBack(callBack);
        }
        // Both included bindings then apply their own pending changes, whatever bits were set
        // here.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutCity);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
