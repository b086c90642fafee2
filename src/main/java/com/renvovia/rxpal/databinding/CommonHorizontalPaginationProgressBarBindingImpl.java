/*
 * Shows or hides the loader row based on one Boolean variable. setLoaderStatus stores the value,
 * sets bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the flags under
 * the lock, unboxes the status with null read as false, and applies the same VISIBLE or GONE value
 * to both the root and the progress bar. Bit 0x2 marks the first full pass, so the first run
 * applies visibility even when no status was set, which leaves both views hidden.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class CommonHorizontalPaginationProgressBarBindingImpl extends CommonHorizontalPaginationProgressBarBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null table: both views reach their slots without an id lookup.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonHorizontalPaginationProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root layout and slot 1 is the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommonHorizontalPaginationProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the first-pass flag. Bit 0x1 is added later, whenever a
                // status is assigned.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the loader status id is accepted. Any other id returns false, which tells the
        // caller the variable was not handled.
        if (BR.loaderStatus == variableId) {
            setLoaderStatus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoaderStatus(Boolean LoaderStatus) {
        this.mLoaderStatus = LoaderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the rebind that will apply the new
        // visibility.
        notifyPropertyChanged(BR.loaderStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then zeroes them under the lock. A setter that runs during this
            // pass therefore sets fresh bits and gets a pass of its own later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loaderStatus = mLoaderStatus;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoaderStatus = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoaderStatusViewGONEViewVISIBLE = 0;
        // Entered when the status changed (0x1) or a full pass is due (0x2). Example: after
        // setLoaderStatus(null) the flags hold 0x1, safeUnbox gives false, and both views become
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus)
                androidxDatabindingViewDataBindingSafeUnboxLoaderStatus = androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoaderStatus) {
                        // Bits 0x8 and 0x4 record which branch of the visibility choice was taken.
                        // Nothing later in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoaderStatusViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoaderStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoaderStatusViewGONEViewVISIBLE);
            // The root and the progress bar always receive the same visibility.
            this.pb.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoaderStatusViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loaderStatus
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
