/*
 * Binds the diagnostics labs screen layout to its views. mapBindings fills one array using the two
 * static tables, and the constructor casts each slot into the base class fields or the local
 * views. Two included layouts, location and bottom bar, are wired as child bindings. There are no
 * variables, so the dirty mask only tracks the includes and full rebinds. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to both children as well
 * as doing their own work.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDiagnosticsLabsBindingImpl extends ActivityDiagnosticsLabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, matching the count passed to mapBindings in the constructor; each
        // include and id entry below names its slot in that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The location include sits inside the view in slot 1, and its binding lands in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"location_layout"},
            new int[] {8},
            new int[] { com.renvovia.rxpal.R.layout.location_layout});
        // The bottom bar include sits directly under the root in slot 0, and its binding lands in
        // slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {9},
            new int[] { com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        // Views that carry an id but no expressions; each entry gives the slot where mapBindings
        // stores the found view, for example the list RecyclerView ends up in slot 18.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds a plain View for the toolbar, which the constructor wraps with
        // AppBarBinding.bind rather than casting.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.toolBar, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_list_root, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_certified_lab_info, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_certified_icon, 14);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_certified_labs, 15);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_know_more, 16);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.list_shimmer_layout, 17);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_items, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Slots 4 to 7 hold four shimmer rows; each is wrapped by bind when its slot is filled and
     * left null when the slot is empty.
     */
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView21;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView22;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView23;
    @Nullable
    public final com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding mboundView24;

    public ActivityDiagnosticsLabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 19 objects by the slot
        // numbers above; the other constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticsLabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding watched through onFieldChange:
        // 0 for the bottom bar and 1 for location.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , bindings[3] != null ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[3]) : null
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[16]
            );
        // Registers both includes as children of this binding; this must come after super, because
        // the include fields are only assigned there.
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutDiagnosticBottomBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[4] != null ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView23 = bindings[6] != null ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView24 = bindings[7] != null ? com.renvovia.rxpal.databinding.ShimmerOtcCategoryDetailBinding.bind((android.view.View) bindings[7]) : null;
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone marks a full rebind, and any earlier
                // include bits are dropped because everything will be redone.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind reaches the included layouts even
        // though this binding sets no values on them.
        layoutCity.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so this returns true when the own mask is zero
        // but a child is still dirty.
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so lifecycle-aware data in the children follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field numbering from the constructor; any id other than 0 or 1
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding ObjLayoutDiagnosticBottomBar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records the bottom bar change; returning true tells the caller that
                    // a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCity(com.renvovia.rxpal.databinding.LocationLayoutBinding ObjLayoutCity, int fieldId) {
        // Only a whole-object change marks bit 0x2; a change to a single property of the location
        // binding returns false and schedules nothing here.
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
        synchronized(this) {
            // The mask is cleared without being tested, because no expressions depend on it; each
            // pass simply runs both children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, location first
        // and then the bottom bar.
        executeBindingsOn(layoutCity);
        executeBindingsOn(layoutDiagnosticBottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDiagnosticBottomBar
        flag 1 (0x2L): layoutCity
        flag 2 (0x4L): null
    flag mapping end*/
}
