/*
 * Concrete binding that maps eight view slots and wires two included layouts into the parent.
 * Invalidation, lifecycle, pending checks and execution are all forwarded to the included
 * bindings. The parent's own view work is limited to pushing mCallBack into the toolbar binding.
 * Dirty bits: 0x1 is a change in the WhatsApp fab include, 0x2 a change in the toolbar include,
 * 0x10 a new callback and 0x20 a full invalidation. setVariable routes each BR id to its typed
 * setter.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.interfaces.CityComponentListener;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

public class ActivityDiagnosticPdpReactBindingImpl extends ActivityDiagnosticPdpReactBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots. 0 is the root, 1 is the coordinator, 2 and 3 are the included
        // bindings, and 4 to 7 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // An include declared on slot 0 (the root) puts its binding in slot 2. The next include,
        // declared on slot 1 (the coordinator), puts the fab binding in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_diagnostics_pdp"},
            new int[] {2},
            new int[] {com.renvovia.rxpal.R.layout.layout_toolbar_diagnostics_pdp});
        sIncludes.setIncludes(1, 
            new String[] {"view_whatsapp_fab"},
            new int[] {3},
            new int[] {com.renvovia.rxpal.R.layout.view_whatsapp_fab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.frame_pdp_react_container, 6);
        sViewsWithIds.put(R.id.iv_cross, 7);
    }

    public ActivityDiagnosticPdpReactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticPdpReactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Field 0 is the fab binding and field 1 is the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.renvovia.rxpal.databinding.ViewWhatsappFabBinding) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) bindings[2]
            );
        this.clPdp.setTag(null);
        this.clPdpRoot.setTag(null);
        // Each include is registered as a child, so its change notifications arrive through
        // onFieldChange and its rebinds are driven from this binding.
        setContainedBinding(this.llWhatsappFabView);
        setContainedBinding(this.toolBarDiagnostics);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x30 mask tested in executeBindings, so a full invalidation
                // also re-forwards the callback.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too; otherwise they would keep their old state on the next
        // pass.
        toolBarDiagnostics.invalidateAll();
        llWhatsappFabView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flags are set or if either child still has work
        // to do.
        if (toolBarDiagnostics.hasPendingBindings()) {
            return true;
        }
        if (llWhatsappFabView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare leaves variableSet false, so the caller learns the
        // variable was not accepted.
        if (BR.locationClick == variableId) {
            setLocationClick((CityComponentListener) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((PdpClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setLocationClick and setCityName only store the value. They set no dirty bit and request no
     * rebind, and executeBindings reads neither field.
     */
    public void setLocationClick(@Nullable CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
    }
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
    }
    /**
     * Setting 0x10 makes the next executeBindings forward the listener. For example, a call made
     * right after construction leaves the flags at 0x30, and 0x30 & 0x30 != 0 means the toolbar
     * receives it.
     */
    public void setCallBack(@Nullable PdpClickListener CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarDiagnostics.setLifecycleOwner(lifecycleOwner);
        llWhatsappFabView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the order fixed in the constructor's super call: 0 is the fab
        // and 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeLlWhatsappFabView((com.renvovia.rxpal.databinding.ViewWhatsappFabBinding) object, fieldId);
            case 1 :
                return onChangeToolBarDiagnostics((com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlWhatsappFabView(com.renvovia.rxpal.databinding.ViewWhatsappFabBinding LlWhatsappFabView, int fieldId) {
        // Only BR._all marks this binding dirty, and a specific field id returns false. Bit 0x1
        // lies outside 0x30, so a fab change does not re-forward the callback.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This works the same way as the fab handler but sets 0x2, which also lies outside 0x30, so
     * the callback is not pushed again on a toolbar change.
     */
    private boolean onChangeToolBarDiagnostics(com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding ToolBarDiagnostics, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdpClickListener callBack = mCallBack;
        // forward the callback to the included toolbar when it changed
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolBarDiagnostics.setCallBack(callBack);
        }
        // Both children are executed on every pass, whatever the parent's flags, so pending work
        // inside an include is flushed here.
        executeBindingsOn(toolBarDiagnostics);
        executeBindingsOn(llWhatsappFabView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
