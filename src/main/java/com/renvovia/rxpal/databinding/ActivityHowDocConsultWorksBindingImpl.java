/*
 * Binds the how-consultation-works screen, whose only bindable part is the included toolbar.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then forward to the toolbar, which keeps the two in step. Bit 0x1 records a toolbar
 * change and bit 0x2 a full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * The toolbar is an included binding in slot 1, observed as local field 0.
 */
public class ActivityHowDocConsultWorksBindingImpl extends ActivityHowDocConsultWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. setIncludes(0, ...) says the view in slot 0, the root, holds one include of
        // layout_toolbar_medicine_info, and that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        // Slot 0 is the root; the views with ids fill slots 1 to 3 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHowDocConsultWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityHowDocConsultWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the base observe the toolbar as field 0. The progress bar
        // comes from slot 2 and the web view from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers this binding as the toolbar's container, so a rebind request from the toolbar
        // can reach this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the one local field, so a full invalidation is never
                // mistaken for a toolbar change.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so the screen counts as pending even when only
        // the toolbar is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; field id 0 means it changed as a whole.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // Example: a whole-toolbar change arrives as (0, toolbar, BR._all), passes the test
            // and sets 0x1 << 0 = 0x1. Any other field id makes the method return false.
            synchronized(this) {
                mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view of this layout takes a bound value; the pass only clears the flags.
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, and lets the toolbar execute its
        // own pending pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
