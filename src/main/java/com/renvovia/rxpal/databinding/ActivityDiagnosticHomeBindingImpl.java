/*
 * Maps the diagnostics home layout into a 7-slot bindings array, four included layouts plus two
 * id-mapped views, and wires the search bar to the handler. setHandler is the only way to set the
 * handler, because setVariable accepts no id. It sets the one dirty bit and schedules a rebind.
 * executeBindings then replaces the click listener on the search include's root and runs the four
 * included bindings.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Binds activity_diagnostic_home; a click on the search bar goes to the handler.
 */
public class ActivityDiagnosticHomeBindingImpl extends ActivityDiagnosticHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the location header, search, banner and cart includes
        // take slots 1 to 4 in that order, and sViewsWithIds puts the progress view at 5 and the
        // sections container at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_diagnostic_location_header", "layout_diagnostic_home_search", "layout_diagnostic_home_banner", "layout_diagnostic_home_cart"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_diagnostic_location_header, R.layout.layout_diagnostic_home_search, R.layout.layout_diagnostic_home_banner, R.layout.layout_diagnostic_home_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.sections_container, 6);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;


    public ActivityDiagnosticHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the includes in a different order from their slots: banner is slot
        // 3, cart 4, header 1 and search 2.
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticHomeBannerBinding) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticHomeCartBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticLocationHeaderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticHomeSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        setContainedBinding(this.locationHeader);
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.bannerLayout);
        setContainedBinding(this.cartLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's view tag; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both the handler and a full refresh.
                mDirtyFlags = 0x1L;
        }
        locationHeader.invalidateAll();
        searchLayout.invalidateAll();
        bannerLayout.invalidateAll();
        cartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationHeader.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        if (cartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setHandler(@Nullable com.quavinor.diagnostics.ui.DiagnosticsHomeActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty bit before reading the handler, so a setHandler call made during this
        // pass schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final com.quavinor.diagnostics.ui.DiagnosticsHomeActivity handler = mHandler;
        // As a method reference, onSearchClick takes the clicked View; a null handler removes the
        // listener from the search include's root.
        this.searchLayout.getRoot().setOnClickListener(handler == null ? null : handler::onSearchClick);
        executeBindingsOn(locationHeader);
        executeBindingsOn(searchLayout);
        executeBindingsOn(bannerLayout);
        executeBindingsOn(cartLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
