/*
 * Builds the login screen's binding by finding its six views and passing them to
 * ActivityLoginReactBinding. The constructor sizes the bindings array at 6: slot 0 is the root
 * RelativeLayout, and slots 1 to 5 come from the ids in sViewsWithIds. It then clears the root's
 * tag, records the root and calls invalidateAll. With no bound variables, executeBindings only
 * resets mDirtyFlags, so the rebind it schedules does no view work.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ActivityLoginReactBindingImpl extends ActivityLoginReactBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.fl_container_small, 2);
        sViewsWithIds.put(R.id.view_overlay, 3);
        sViewsWithIds.put(R.id.fl_bottom_container, 4);
        // Each index is the bindings slot that the constructor casts. For example,
        // bottom_progressbar at 5 becomes the ProgressBar argument, so ids and slots must change
        // together.
        sViewsWithIds.put(R.id.bottom_progressbar, 5);
    }

    public ActivityLoginReactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLoginReactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // llRootView comes from bindings[0], the root, so this clears the root view's tag before
        // setRootTag ties the root to this binding.
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
