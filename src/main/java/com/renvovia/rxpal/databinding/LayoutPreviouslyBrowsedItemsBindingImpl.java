/*
 * Binds a previously-browsed items screen whose only variable, a loader status, is forwarded to
 * the included progress-bar binding pbLoadMore. That child is registered as local field 0, so its
 * own changes mark this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the child. Dirty bits are 0x1 for a child change, 0x2 for the
 * loader status and 0x4 for a full rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public class LayoutPreviouslyBrowsedItemsBindingImpl extends LayoutPreviouslyBrowsedItemsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 (the CoordinatorLayout) includes otc_list_progress_bar, whose binding
        // is placed in slot 3.
        sIncludes.setIncludes(1
                , new String[] {"otc_list_progress_bar"}
                , new int[] {3}
                , new int[] {R.layout.otc_list_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.rv_otc_products, 4);
        sViewsWithIds.put(R.id.tv_empty_list, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutPreviouslyBrowsedItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutPreviouslyBrowsedItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching pbLoadMore. The toolbar arrives as a
        // plain view in slot 2 and is wrapped with AppBarBinding.bind, or left null if absent.
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (OtcListProgressBarBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , bindings[2] != null ? AppBarBinding.bind((View) bindings[2]) : null
                , (TextViewOpenSansRegular) bindings[5]);
        this.appBarLayout.setTag(null);
        this.clRootView.setTag(null);
        // Registers the child so its change notifications arrive at onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.pbLoadMore);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also refreshes the progress bar's own views.
        pbLoadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty.
        if (pbLoadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.loaderStatus == variableId) {
            setLoaderStatus((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoaderStatus(java.lang.Integer LoaderStatus) {
        this.mLoaderStatus = LoaderStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaderStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child binding observes with the same lifecycle.
        pbLoadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePbLoadMore((OtcListProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePbLoadMore(OtcListProgressBarBinding PbLoadMore, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer loaderStatus = mLoaderStatus;
        // Mask 0x6 pushes the status on a change or a full rebind. A child-only change (0x1) skips
        // this and relies on the child rebinding below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.pbLoadMore.setLoaderStatus(loaderStatus);
        }
        // Runs the child's pending bindings in this same pass, so its views update right after
        // receiving the status.
        executeBindingsOn(pbLoadMore);
    }
}
