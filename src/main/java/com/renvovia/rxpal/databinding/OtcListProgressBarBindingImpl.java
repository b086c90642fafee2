/*
 * Renders a progress bar and message layout from one Integer loader status. setLoaderStatus stores
 * the value, sets dirty bit 0x1 and schedules a rebind, and executeBindings later takes and clears
 * the dirty bits under the object lock, derives the visibilities and message text, and pushes them
 * to the views. Status 0 or null shows the no-internet message without the spinner; 1 shows the
 * spinner with the loading-more-products message; 2 and 3 hide the whole layout; any other value
 * keeps the root visible but hides both spinner and message.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class OtcListProgressBarBindingImpl extends OtcListProgressBarBinding {

    /**
     * No included layouts and no views found only by id, so mapBindings locates all three bound
     * views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtcListProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 3 views: index 0 the root ConstraintLayout, 1 the ProgressBar, 2 the
        // message view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OtcListProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the initial null status, rendered as status
        // 0, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it also replaces the all-ones starting
                // value of the field.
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
        // Only loaderStatus belongs to this layout; any other id returns false, and a non-Integer
        // value for this id throws ClassCastException from the cast.
        if (BR.loaderStatus == variableId) {
            setLoaderStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here; rendering waits for the scheduled executeBindings pass.
     */
    public void setLoaderStatus(java.lang.Integer LoaderStatus) {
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
            // Reading and zeroing the flags in one synchronized block means a setter called during
            // this pass marks the flags for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer loaderStatus = mLoaderStatus;
        int safeUnboxLoaderStatus = 0;
        boolean loaderStatusEqual3 = false;
        boolean loaderStatusEqual2 = false;
        boolean loaderStatusEqual1 = false;
        boolean loaderStatusEqual2OrEqual3 = false;
        boolean loaderStatusEqual1OrEqual0 = false;
        int visibilityLoaderStatusEqual2Tr8Vis0 = 0;
        int loaderStatusEqual1VisibleGone = 0;
        java.lang.String loaderStatusEqual0TvMessag = null;
        int visibilityLoaderStatusEqual0Tr8Vis0 = 0;
        boolean loaderStatusEqual0 = false;

        // Mask 0x3 means the status changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(loaderStatus)
                safeUnboxLoaderStatus = androidx.databinding.ViewDataBinding.safeUnbox(loaderStatus);
                // read loaderStatus == 0
                loaderStatusEqual0 = ((safeUnboxLoaderStatus) == (0));
            // Bits 0x4 to 0x2000 go only into this local copy to record which side of each test
            // was taken; of them only 0x1000, meaning the status is not 2, is read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderStatusEqual0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read loaderStatus == 2
                loaderStatusEqual2 = ((safeUnboxLoaderStatus) == (2));
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderStatusEqual2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read loaderStatus == 1
                loaderStatusEqual1 = ((safeUnboxLoaderStatus) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderStatusEqual1) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }

                // read loaderStatus == 1 ? View.VISIBLE : View.GONE
                loaderStatusEqual1VisibleGone = ((loaderStatusEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loaderStatus == 0 ? @string/no_internet : @string/loading_more_products
                loaderStatusEqual0TvMessag = (((loaderStatusEqual0) ? (tvMessage.getResources().getString(R.string.no_internet)) : (tvMessage.getResources().getString(R.string.loading_more_products))));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read loaderStatus == 1 || loaderStatus == 0
                loaderStatusEqual1OrEqual0 = loaderStatusEqual1 || loaderStatusEqual0;
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderStatusEqual1OrEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (loaderStatus == 1 || loaderStatus == 0) ? View.VISIBLE : View.GONE
                visibilityLoaderStatusEqual0Tr8Vis0 = ((loaderStatusEqual1OrEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The status is compared with 3 only when it is not 2, since for 2 the OR below is already
        // true; for 3, 0x1000 is set, equal3 becomes true and the layout is hidden.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read loaderStatus == 3
                loaderStatusEqual3 = ((safeUnboxLoaderStatus) == (3));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read loaderStatus == 2 || loaderStatus == 3
                loaderStatusEqual2OrEqual3 = loaderStatusEqual2 || loaderStatusEqual3;
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderStatusEqual2OrEqual3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (loaderStatus == 2 || loaderStatus == 3) ? View.GONE : View.VISIBLE
                visibilityLoaderStatusEqual2Tr8Vis0 = ((loaderStatusEqual2OrEqual3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Root, spinner and message are all updated from the same status snapshot in one block.
        if ((dirtyFlags & 0x3L) != 0) {

            // Status 2 or 3 makes the root GONE, which hides the spinner and message whatever
            // their own visibility.
            this.mboundView0.setVisibility(visibilityLoaderStatusEqual2Tr8Vis0);
            this.pb.setVisibility(loaderStatusEqual1VisibleGone);
            // The text is set even when the message ends up GONE; status 4, for example, still
            // receives the loading-more-products string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, loaderStatusEqual0TvMessag);
            this.tvMessage.setVisibility(visibilityLoaderStatusEqual0Tr8Vis0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
