/*
 * Binds a layout rooted at a RelativeLayout to one variable, forDiagnosticCart, which it passes
 * down into the included medicine-info toolbar. Setting the variable, invalidating, or a toolbar
 * change notification sets bits in mDirtyFlags. executeBindings takes and clears them, hands the
 * value to the toolbar when its bit or the full-refresh bit is set, then runs the toolbar's
 * bindings and, once the view stub has been inflated, the stub's bindings. The app bar is bound on
 * its own and is not refreshed here.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivitySubBindingImpl extends ActivitySubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include sits inside the ConstraintLayout at slot 2 and its binding goes
        // to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2,
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_medicine_info});
        // Views with ids but no expressions: app bar 3, view stub 5, backdrop 6, container 7,
        // shadow 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.vs_common_cart_tabs, 5);
        sViewsWithIds.put(R.id.v_backdrop, 6);
        sViewsWithIds.put(R.id.subContainer, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivitySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included toolbar (id 0); the app bar gets a binding from
        // AppBarBinding.bind only if its view was found, otherwise that field is null, and the
        // view stub is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (bindings[3] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.flHeader.setTag(null);
        setContainedBinding(this.layoutToolBar);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.subRoot.setTag(null);
        // Lets the stub proxy attach the binding it creates on inflation to this binding, which
        // executeBindings then runs.
        this.vsCommonCartTabs.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside mask 0x6, so the next pass hands
                // forDiagnosticCart to the toolbar even if it was never set and is still null.
                mDirtyFlags = 0x4L;
        }
        layoutToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only forDiagnosticCart is accepted; any other id returns false.
        if (BR.forDiagnosticCart == variableId) {
            setForDiagnosticCart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForDiagnosticCart(@Nullable java.lang.Boolean ForDiagnosticCart) {
        this.mForDiagnosticCart = ForDiagnosticCart;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6; for example, setForDiagnosticCart(true) sets 0x2 and the
            // next pass calls layoutToolBar.setForDiagnosticCart(true).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forDiagnosticCart);
        super.requestRebind();
    }

    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6, so a toolbar change only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so setters running meanwhile mark a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean forDiagnosticCart = mForDiagnosticCart;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutToolBar.setForDiagnosticCart(forDiagnosticCart);
        }
        // Child bindings run after the value has been handed down, so the toolbar binds with the
        // new forDiagnosticCart.
        executeBindingsOn(layoutToolBar);
            // getBinding stays null until the stub is inflated, so the stub's bindings are skipped
            // before then.
            if (this.vsCommonCartTabs.getBinding() != null) {
                executeBindingsOn((androidx.databinding.ViewDataBinding) this.vsCommonCartTabs.getBinding());
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolBar
        flag 1 (0x2L): forDiagnosticCart
        flag 2 (0x4L): null
    flag mapping end*/
}
