/*
 * Binds a screen whose toolbar include receives two values from this binding: a share-icon flag
 * fixed to true and the click listener variable. Setting the listener stores it, sets bit 0x2 and
 * asks for a rebind. executeBindings reads and clears the mask, pushes values to the toolbar
 * according to which bits were set, and then runs the toolbar's own pending bindings. The toolbar
 * also reports whole-object changes through onFieldChange as bit 0x1.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.diagnostics.utils.PdpClickListener;

public class ActivityDxCollectionReactBindingImpl extends ActivityDxCollectionReactBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the toolbar include under the root and slot 2 the frame with id container; the
        // 3 matches the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_diagnostics_pdp"},
            new int[] {1},
            new int[] { com.renvovia.rxpal.R.layout.layout_toolbar_diagnostics_pdp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.container, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDxCollectionReactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDxCollectionReactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) bindings[1]
            );
        setContainedBinding(this.layoutToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind; on the next pass it causes both the share icon and the
                // listener to be pushed to the toolbar.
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
        // 45 is the binding id of the callBack variable
        if (BR.callBack == variableId) {
            setCallBack((PdpClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable PdpClickListener CallBack) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new listener; a null listener is stored as is and later passed to the toolbar.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the callBack property, then schedules the pass.
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding ObjLayoutToolBar, int fieldId) {
        // field id 0: the whole included binding changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // A local copy is taken under the lock, so flags set while the pass runs stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdpClickListener callBack = mCallBack;
        // Bit 0x4 comes only from invalidateAll, so the share icon is set to true on the first
        // pass and after each full invalidation, but not when only the listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutToolBar.setShowShareIcon(true);
        }
        // 0x6 tests bits 0x2 and 0x4 together: after setCallBack the mask is 0x2, and 0x2 & 0x6 =
        // 0x2, so only the listener is pushed; after invalidateAll the mask is 0x4, and both
        // values are pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutToolBar.setCallBack(callBack);
        }
        executeBindingsOn(layoutToolBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolBar
        flag 1 (0x2L): callBack
        flag 2 (0x4L): null
    flag mapping end*/
}
