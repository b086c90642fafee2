/*
 * Binds one frequently-booked row: the item's name goes into tvName, and a tap on the root
 * ConstraintLayout goes to the adapter held in callBack, along with the view, the item's deeplink
 * and its position. Each setter stores its variable, ORs one bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes a copy of those bits, clears them and
 * updates only the views whose inputs changed. The position and the adapter are never shown on
 * screen, so they are read only when a click arrives.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowFrequentlyBookedTestBindingImpl extends RowFrequentlyBookedTestBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor creates this with source id 1, and it is attached to the root view only on a
     * full refresh; it calls back into _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback158;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // frequentlyBookedData
        com.quavinor.models.FrequentlyBookedData frequentlyBookedData = mFrequentlyBookedData;
        // callBack
        com.quavinor.adapters.DxTestAndConcernAdapter callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;

        // Click Callback
        // callBack.onItemClicked(view, frequentlyBookedData.getDeeplink(), itemPosition)
        if (callBack != null) {
            callBackJavaLangObjectNull = true;
        }
        // The adapter is notified only when both the adapter and the data item are set. A null
        // itemPosition is passed through unchanged, and sourceId is not checked because this row
        // has a single listener.
        if (callBackJavaLangObjectNull) {
            if (frequentlyBookedData != null) {
                callBack.onItemClicked(callbackArg_0, frequentlyBookedData.getDeeplink(), itemPosition);
            }
        }
    }

    public RowFrequentlyBookedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array: index 0 is the root ConstraintLayout and
        // index 1 is tvName, which matches the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RowFrequentlyBookedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        // Marks the full-refresh bit, so the first executeBindings sets both the text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set here, but both masks in executeBindings (0xa and 0x8) include it, so
            // every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a rebind still owed, including the initial all-ones value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id leaves the state untouched and returns false; a value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        } else if (BR.frequentlyBookedData == variableId) {
            setFrequentlyBookedData((com.quavinor.models.FrequentlyBookedData) variable);
        } else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.adapters.DxTestAndConcernAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        // Bit 0x1 is recorded, but no view depends on it; the position reaches the adapter only
        // through the click path.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    public void setFrequentlyBookedData(@Nullable com.quavinor.models.FrequentlyBookedData FrequentlyBookedData) {
        this.mFrequentlyBookedData = FrequentlyBookedData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.frequentlyBookedData);
        super.requestRebind();
    }

    @Override
    public void setCallBack(@Nullable com.quavinor.adapters.DxTestAndConcernAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during binding
        // marks new work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String frequentlyBookedDataName = null;
        com.quavinor.models.FrequentlyBookedData frequentlyBookedData = mFrequentlyBookedData;

        // Mask 0xa is the data bit (0x2) plus full refresh (0x8). Example: after only
        // setFrequentlyBookedData, dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so the name is read,
        // while 0x2 & 0x8 is zero, so the listener is left alone. A null item leaves the name
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (frequentlyBookedData != null) {
                    // read frequentlyBookedData.name
                    frequentlyBookedDataName = frequentlyBookedData.getName();
                }
        }
        // The listener never changes after construction, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, frequentlyBookedDataName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the super constructor was
        // given 0 local fields.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): frequentlyBookedData
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
    flag mapping end*/
}
