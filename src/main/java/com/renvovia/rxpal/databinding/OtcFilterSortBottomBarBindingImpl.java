/*
 * Wires the filter-and-sort bar to its two callbacks through dirty-flag bookkeeping. The
 * constructor maps five view slots, builds one click listener per half, and calls invalidateAll,
 * which sets the full-rebind bit and requests a pass. The first executeBindings pass attaches both
 * listeners. After that, a setter only sets its own bit, because each listener looks up the
 * current callback field on every click.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The filter half (slot 1) and the sort half (slot 2) are tagged views whose clicks reach
 * _internalCallbackOnClick with source ids 1 and 2. BR has no ids for this layout's variables, so
 * setVariable sets none of them and the setters notify no property.
 */
public class OtcFilterSortBottomBarBindingImpl extends OtcFilterSortBottomBarBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 3 and 4, and slots 0 to 2 are the root and the two tagged
        // halves. That is why mapBindings is asked for five slots.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_filter_applied, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_sort_applied, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is created once in the constructor, so a later full rebind attaches the same
     * object again.
     */
    public final android.view.View.OnClickListener mCallback2;

    public OtcFilterSortBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OtcFilterSortBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only serves to locate the view during mapBindings, so it is cleared once the
        // slot has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Without this call, no pass runs until a setter fires, and the two halves have no click
        // listeners until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all; 0x1, 0x2 and 0x4 mark filterCallBack, sortCallBack and
                // hideIndicator.
                mDirtyFlags = 0x8L;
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

    /**
     * No id maps to a variable in this binding, so every call returns false and stores nothing;
     * the callbacks can only be set through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setFilterCallBack(@Nullable com.quavinor.adapters.AdapterSortAndFilter FilterCallBack) {
        this.mFilterCallBack = FilterCallBack;
        synchronized(this) {
            // Example: calling setFilterCallBack before the first pass leaves flags at 0x8 | 0x1 =
            // 0x9. After the first pass, 0x1 alone makes the next pass skip the listener block.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSortCallBack(@Nullable com.quavinor.adapters.AdapterSortAndFilter SortCallBack) {
        this.mSortCallBack = SortCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setHideIndicator(@Nullable java.lang.Boolean HideIndicator) {
        this.mHideIndicator = HideIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during the pass sets its bit
        // for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit reattaches the listeners. Callback bits need no view work,
        // since the click path reads the fields directly.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read into a local so the null check and the call use the same
                // reference. A null callback makes the tap do nothing.
                com.quavinor.adapters.AdapterSortAndFilter filterCallBack = mFilterCallBack;
                if (filterCallBack != null) {
                    filterCallBack.onFilterClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.quavinor.adapters.AdapterSortAndFilter sortCallBack = mSortCallBack;
                if (sortCallBack != null) {
                    sortCallBack.onSortClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
