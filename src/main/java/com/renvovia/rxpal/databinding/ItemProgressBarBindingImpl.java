/*
 * Switches a loading row between a progress bar, a no-internet message and a hidden state, all
 * driven by one nullable Integer status. setLoaderStatus and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When bit 0x1 or 0x2 was set, it pushes a visibility to the root ConstraintLayout,
 * pb and tvNoInternet. Because the dirty bits are guarded by synchronized(this), a setter may run
 * while a bind is pending, and its change is picked up on the next pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public class ItemProgressBarBindingImpl extends ItemProgressBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, 1 the ProgressBar and 2 the
        // text view. With sViewsWithIds null, each view is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the fields hold
        // the references.
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        this.tvNoInternet.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set makes the first executeBindings apply visibilities even if
        // setLoaderStatus is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loaderStatus id is handled and any other id returns false. A value that is not
        // an Integer makes the cast throw ClassCastException.
        if (BR.loaderStatus == variableId) {
            setLoaderStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaderStatus(@Nullable Integer LoaderStatus) {
        this.mLoaderStatus = LoaderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another bind instead of being lost.
            mDirtyFlags = 0;
        }
        Integer loaderStatus = mLoaderStatus;
        int loaderStatusInt2ViewGONEViewVISIBLE = 0;
        int loaderStatusInt0ViewVISIBLEViewGONE = 0;
        int loaderStatusInt1ViewVISIBLEViewGONE = 0;
        boolean loaderStatusInt2 = false;
        boolean loaderStatusInt0 = false;
        boolean loaderStatusInt1 = false;
        int safeUnboxLoaderStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns a null status into 0, so a null status shows the no-internet
                    // text exactly as 0 does.
                    safeUnboxLoaderStatus = ViewDataBinding.safeUnbox(loaderStatus);

                    loaderStatusInt2 = (safeUnboxLoaderStatus) == (2);
                    loaderStatusInt0 = (safeUnboxLoaderStatus) == (0);
                    loaderStatusInt1 = (safeUnboxLoaderStatus) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loaderStatusInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(loaderStatusInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(loaderStatusInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // status 2 hides the whole row, 1 shows the progress bar, 0 shows the no-internet text
                    loaderStatusInt2ViewGONEViewVISIBLE = ((loaderStatusInt2) ? (View.GONE) : (View.VISIBLE));
                    loaderStatusInt0ViewVISIBLEViewGONE = ((loaderStatusInt0) ? (View.VISIBLE) : (View.GONE));
                    loaderStatusInt1ViewVISIBLEViewGONE = ((loaderStatusInt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked cases: status 1 gives root VISIBLE, pb VISIBLE and tvNoInternet GONE; status
            // 2 gives root GONE; a value such as 5 leaves the root visible with both children
            // GONE.
            this.mboundView0.setVisibility(loaderStatusInt2ViewGONEViewVISIBLE);
            this.pb.setVisibility(loaderStatusInt1ViewVISIBLEViewGONE);
            this.tvNoInternet.setVisibility(loaderStatusInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
