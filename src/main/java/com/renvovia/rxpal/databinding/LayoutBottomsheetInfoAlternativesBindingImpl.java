/*
 * Connects the close icon of an info bottom sheet to a callback object. The constructor maps the
 * views, creates one click listener with source id 1, then calls invalidateAll, whose 0x2 bit
 * makes executeBindings attach that listener to ivCross. A click reads the current mCallback and
 * calls its onCloseClick with the clicked view, or does nothing when no callback is set.
 * setCallback sets only bit 0x1, which executeBindings does not test, so a new callback takes
 * effect at the next click without reattaching anything.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutBottomsheetInfoAlternativesBindingImpl extends LayoutBottomsheetInfoAlternativesBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are found by id; slot 0 (root) and slot 1 (ivCross) are found by tag,
        // which is why only those two have their tags cleared.
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.textViewOpenSansBold2, 3);
        sViewsWithIds.put(R.id.textViewOpenSansRegular3, 4);
        sViewsWithIds.put(R.id.textViewOpenSansRegular2, 5);
        sViewsWithIds.put(R.id.cl_root, 6);
        sViewsWithIds.put(R.id.ivCircular, 7);
        sViewsWithIds.put(R.id.textViewOpenSansRegular4, 8);
        sViewsWithIds.put(R.id.tv_salt, 9);
        sViewsWithIds.put(R.id.rv_MedicineList, 10);
        sViewsWithIds.put(R.id.textViewOpenSansRegular5, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback261;

    public LayoutBottomsheetInfoAlternativesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LayoutBottomsheetInfoAlternativesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
        );
        this.ivCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so only a full refresh reattaches the
            // listener.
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
        // Only BR.callback is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.savingscart.BottomSheetInfoAlternatives) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.quavinor.savingscart.BottomSheetInfoAlternatives Callback) {
        // No view is rebound for bit 0x1, since the click path reads mCallback at click time.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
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
        // Runs on the first binding and after any later invalidateAll, never for a callback change
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCross.setOnClickListener(mCallback261);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.savingscart.BottomSheetInfoAlternatives Callback = mCallback;
        // callback != null
        boolean CallbackJavaLangObjectNull = false;

        // sourceId is not examined, as this binding creates only one listener; with no callback
        // set, a click is dropped.
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {

            Callback.onCloseClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
