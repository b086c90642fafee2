/*
 * Concrete load-more binding that maps the root FrameLayout, the label and the progress bar. It
 * attaches one click callback to the root on the first full rebind and forwards each click to
 * whichever listener is stored at that moment. Setting the listener only sets bit 0x1, so the
 * root's handler is not re-attached; the callback reads mListner at click time instead.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LoadMoreLayoutBindingImpl extends LoadMoreLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the label and the progress bar and slot 0 holds the root, which gives
        // the 3 slots requested from mapBindings.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_load_more, 1);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.pb_load_more, 2);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback78;

    public LoadMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and is kept apart from bit 0x1, which setListner uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the listner variable is accepted. Any other id returns false, which tells the
        // caller that this layout does not declare it.
        if (BR.listner == variableId) {
            setListner((com.quavinor.newmedicineunitflow.FlipVariantAndBrandsListAdapter.LoadMoreClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListner(@Nullable com.quavinor.newmedicineunitflow.FlipVariantAndBrandsListAdapter.LoadMoreClickListener Listner) {
        this.mListner = Listner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listner);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the root gets the callback. After a
        // later setListner they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback78);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listner != null
        boolean listnerJavaLangObjectNull = false;
        // listner
        com.quavinor.newmedicineunitflow.FlipVariantAndBrandsListAdapter.LoadMoreClickListener listner = mListner;
        // listner != null
        listnerJavaLangObjectNull = (listner) != (null);
        if (listnerJavaLangObjectNull) {
            listner.onLoadMoreClick(callbackArg_0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
