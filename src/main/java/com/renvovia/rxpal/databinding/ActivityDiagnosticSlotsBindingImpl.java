/*
 * Concrete binding that maps ten view slots: 0 is the root, 1 the app bar view, 2 the bottom bar
 * include and 3 to 9 the id-mapped views. Only the bottom bar takes part in rebinding:
 * invalidation, lifecycle, pending checks and execution are forwarded to it. The app bar is
 * wrapped with AppBarBinding.bind but not registered as a child. mCallBack is stored and never
 * read by the binding pass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.diagnostics.ui.DiagnosticsSlotsActivity;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

public class ActivityDiagnosticSlotsBindingImpl extends ActivityDiagnosticSlotsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 0 (the root), and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {2},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolBar id maps slot 1 to a plain View rather than an include, which is why the
        // constructor wraps it separately.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_appointment_date, 3);
        sViewsWithIds.put(R.id.rv_calendar, 4);
        sViewsWithIds.put(R.id.tv_appointment_time, 5);
        sViewsWithIds.put(R.id.iv_cashback_on_service_defect, 6);
        sViewsWithIds.put(R.id.rv_slots, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tv_empty_text, 9);
    }

    public ActivityDiagnosticSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the bottom bar only; the app bar binding is not
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[1] != null ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            );
        // Only the bottom bar is registered as a contained binding, so changes inside the app bar
        // binding never reach onFieldChange.
        setContainedBinding(this.layoutDiagnosticBottomBar);
        this.rlDiagSlotsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, and a bottom bar change sets 0x1. No bit here
                // depends on mCallBack.
                mDirtyFlags = 0x4L;
        }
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
        // A pending bottom bar keeps the whole binding pending even when this binding's own flags
        // are zero.
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callBack is accepted; any other id returns false.
        if (BR.callBack == variableId) {
            setCallBack((DiagnosticsSlotsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is only stored. It sets no dirty bit and requests no rebind, so calling this does
     * not change any view.
     */
    public void setCallBack(@Nullable DiagnosticsSlotsActivity CallBack) {
        this.mCallBack = CallBack;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
        // Only BR._all marks the binding dirty; a change to a single field of the bottom bar
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads the flags, so they are cleared without being copied, and the bottom
        // bar is executed on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDiagnosticBottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
