/*
 * Builds the diagnostic search list screen from eleven binding slots, five of which are bindings
 * of included layouts, and drives those children from this parent. The four variables set here
 * appear on none of this layout's own views: executeBindings forwards section, locationClick and
 * cityName into layoutCity and callBack into toolBar, then flushes every child's pending bindings
 * in the same pass. Invalidation, the pending check and the lifecycle owner are passed on to all
 * five children. A change reported by a child sets a bit in this binding's dirty flags, which
 * keeps it pending until the next pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiagnosticSearchListBindingImpl extends LayoutDiagnosticSearchListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: 0 to 2 for views with binding tags, 3 to 7 for included layouts
        // and 8 to 10 for views reached only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Each call registers the layouts included directly inside the view in one slot; here slot
        // 0, the root, holds the search bar, toolbar and bottom bar in slots 3, 4 and 7. The three
        // arrays are parallel, so position i of each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"diagnostic_searchbar_layout", "layout_toolbar_diagnostics_pdp", "layout_diagnostic_bottom_bar"},
            new int[] {3, 4, 7},
            new int[] {com.renvovia.rxpal.R.layout.diagnostic_searchbar_layout,
                com.renvovia.rxpal.R.layout.layout_toolbar_diagnostics_pdp,
                com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        // The whatsapp fab layout sits inside the view in slot 1, the CoordinatorLayout, and takes
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_whatsapp_fab"},
            new int[] {6},
            new int[] {com.renvovia.rxpal.R.layout.view_whatsapp_fab});
        // The location layout sits inside slot 2, the LinearLayout, and takes slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"location_layout"},
            new int[] {5},
            new int[] {com.renvovia.rxpal.R.layout.location_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry an id but no binding expression, so they are looked up by id and
        // stored in slots 8, 9 and 10.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_search, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public LayoutDiagnosticSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutDiagnosticSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the five included bindings that onFieldChange can hear from,
        // numbered 0 to 4 as in its switch.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) bindings[3]
            , (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[5]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[7]
            , (com.renvovia.rxpal.databinding.ViewWhatsappFabBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) bindings[4]
            );
        this.clListRoot.setTag(null);
        // Makes this binding the container of each included binding, so a rebind requested by a
        // child is routed through this parent.
        setContainedBinding(this.cvSearch);
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutDiagnosticBottomBar);
        setContainedBinding(this.llWhatsappFabView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x200, so the first pass forwards all four
        // variables, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask of executeBindings, so this forces a full forward;
                // the children are invalidated too so their own views are rewritten.
                mDirtyFlags = 0x200L;
        }
        cvSearch.invalidateAll();
        toolBar.invalidateAll();
        layoutCity.invalidateAll();
        llWhatsappFabView.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        // Called after the children are invalidated, so the single scheduled pass finds all of
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding or any one of its five children still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvSearch.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (llWhatsappFabView.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; no cast here unboxes, so null is
        // accepted for all four variables.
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

    @Override
    public void setSection(@Nullable java.lang.String Section) {
        // Setters use bits 0x20 to 0x100; the included layoutCity or toolBar sees the new value
        // only when executeBindings forwards it.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.utils.PdpClickListener CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all five children so they share this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cvSearch.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
        this.layoutCity.setLifecycleOwner(lifecycleOwner);
        this.llWhatsappFabView.setLifecycleOwner(lifecycleOwner);
        this.layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding by its local field slot, 0 to 4; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCvSearch((com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlWhatsappFabView((com.renvovia.rxpal.databinding.ViewWhatsappFabBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
            case 4 :
                return onChangeToolBar((com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvSearch(com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding CvSearch, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id from the child returns false and
        // leaves the flags alone. The per-child bits 0x1 to 0x10 are tested by no mask in
        // executeBindings; they keep hasPendingBindings true until a pass runs, and that pass
        // still flushes every child.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlWhatsappFabView(com.renvovia.rxpal.databinding.ViewWhatsappFabBinding LlWhatsappFabView, int fieldId) {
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
    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter racing with this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals after the flags, so every forward below uses one
        // snapshot.
        java.lang.String section = mSection;
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;
        java.lang.String cityName = mCityName;
        com.quavinor.diagnostics.utils.PdpClickListener callBack = mCallBack;
        // Example: after setCityName alone the flags are 0x80; 0x80 & 0x280 is nonzero, so
        // layoutCity gets the new name, while 0x240, 0x220 and 0x300 give zero and the other three
        // forwards are skipped.
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutCity.setCityName(cityName);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.layoutCity.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutCity.setSection(section);
        }
        // 0x300 is callBack's bit 0x100 together with the full-pass bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            this.toolBar.setCallBack(callBack);
        }
        // Runs after the forwards above, so each child applies the values it was just given within
        // this same pass; it runs for all five children whatever the flags were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cvSearch);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCity);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llWhatsappFabView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutDiagnosticBottomBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvSearch
        flag 1 (0x2L): llWhatsappFabView
        flag 2 (0x4L): layoutDiagnosticBottomBar
        flag 3 (0x8L): layoutCity
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): section
        flag 6 (0x40L): locationClick
        flag 7 (0x80L): cityName
        flag 8 (0x100L): callBack
        flag 9 (0x200L): null
    flag mapping end*/
}
