/*
 * Maps the package-list layout into an 8-slot bindings array, with the four included layouts at
 * slots 1 to 4 and the list, progress view and loading frame at 5 to 7, and attaches the toolbar
 * clicks to the listener. The listener can be set through setListener or through setVariable with
 * BR.listener; both reach setListener, which sets the single dirty bit and schedules a rebind.
 * executeBindings clears the bit, replaces the two toolbar click listeners and then runs the four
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
 * Binds activity_diagnostics_affordable_package; the toolbar's action button and cart count go to the listener.
 */
public class ActivityDiagnosticsAffordablePackageBindingImpl extends ActivityDiagnosticsAffordablePackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the toolbar, location header, contact and cart bar includes take
        // slots 1 to 4 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_diagnostic_list_toolbar", "layout_diagnostic_list_location_header", "layout_diagnostic_contact_cta", "layout_diagnostic_bottom_bar"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_diagnostic_list_toolbar, R.layout.layout_diagnostic_list_location_header, R.layout.layout_diagnostic_contact_cta, R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
    }

    /**
     * The root LinearLayout from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;


    public ActivityDiagnosticsAffordablePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticsAffordablePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in field-name order, so the slots arrive out of
        // order: cart bar 4, contact 3, loading frame 7, header 2, progress 6, list 5, toolbar 1.
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticContactCtaBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticListLocationHeaderBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticListToolbarBinding) bindings[1]
            );
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.locationHeader);
        setContainedBinding(this.contactCta);
        setContainedBinding(this.cartBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both the listener and a full refresh.
                mDirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        locationHeader.invalidateAll();
        contactCta.invalidateAll();
        cartBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (locationHeader.hasPendingBindings()) {
            return true;
        }
        if (contactCta.hasPendingBindings()) {
            return true;
        }
        if (cartBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id is not BR.listener; a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (com.renvovia.rxpal.BR.listener == variableId) {
            setListener((com.quavinor.interfaces.DiagnosticsItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.quavinor.interfaces.DiagnosticsItemActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the rebind; no property change is notified.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final com.quavinor.interfaces.DiagnosticsItemActionListener listener = mListener;
        // The action button calls onSearchClick and the cart count calls onCartClick; as method
        // references, each takes the clicked View, and a null listener clears both click
        // listeners.
        this.toolbarLayout.actionButton.setOnClickListener(listener == null ? null : listener::onSearchClick);
        this.toolbarLayout.cartCount.setOnClickListener(listener == null ? null : listener::onCartClick);
        // The included bindings run on every pass, after the toolbar listeners are replaced.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(locationHeader);
        executeBindingsOn(contactCta);
        executeBindingsOn(cartBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
