/*
 * Binds a bottom sheet layout and sends clicks on three of its views to one listener object. The
 * constructor maps the inflated view tree into a 15-slot array, passes the slots to the parent
 * constructor, and creates three click callbacks numbered 1 to 3. It then marks the binding dirty
 * so that the first executeBindings pass attaches those callbacks. Each click returns through
 * _internalCallbackOnClick, which reads mClickListener when the click happens. A listener set
 * after the callbacks are attached therefore still receives clicks without any re-attachment.
 * mDirtyFlags is guarded by synchronizing on this and records what still has to be bound.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutBottomsheetOrderViaDocConsultBindingImpl extends LayoutBottomsheetOrderViaDocConsultBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 hold the root and the
        // three clickable views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dont_have_rx, 4);
        sViewsWithIds.put(R.id.tv_dont_have_rx, 5);
        sViewsWithIds.put(R.id.tv_dont_worry, 6);
        sViewsWithIds.put(R.id.tv_follow_steps, 7);
        sViewsWithIds.put(R.id.tv_step_1, 8);
        sViewsWithIds.put(R.id.tv_step_2, 9);
        sViewsWithIds.put(R.id.tv_start_ordering, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.tv_or, 12);
        sViewsWithIds.put(R.id.view_2, 13);
        sViewsWithIds.put(R.id.tv_call_us_to_order, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback49;
    public final android.view.View.OnClickListener mCallback50;
    public final android.view.View.OnClickListener mCallback51;

    public LayoutBottomsheetOrderViaDocConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slot 0 for the root, slots 1 to 3 for the
        // clickable views and slots 4 to 14 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutBottomsheetOrderViaDocConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Each slot is cast to its view type here, so swapping two arguments
        // would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.ivCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCallToOrder.setTag(null);
        this.rlStartOrdering.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings pass attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so any pending 0x1 bit is dropped. That
                // loses nothing, because executeBindings never acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though a rebind for 0x1 alone
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.quavinor.neworderflow.neworderdetails.BottomSheetOrderViaDocConsult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but no view update depends on it. Clicks read mClickListener directly, so the
     * new listener takes effect from the next click.
     */
    public void setClickListener(@Nullable com.quavinor.neworderflow.neworderdetails.BottomSheetOrderViaDocConsult ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit set by invalidateAll attaches listeners. For example, the flags are 0x2
        // after construction, so listeners are attached. A later setClickListener leaves the flags
        // at 0x1, and 0x1 & 0x2 is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCross.setOnClickListener(mCallback49);
            this.rlCallToOrder.setOnClickListener(mCallback51);
            this.rlStartOrdering.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.quavinor.neworderflow.neworderdetails.BottomSheetOrderViaDocConsult clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // The listener is copied to a local first, so a concurrent setClickListener(null) cannot
        // clear it between the check and the call. With no listener set, clicks are ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            // An id outside 1 to 3 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    clickListener.onCrossClick();
                    break;
                }
                case 3: {
                    clickListener.onCallToOrderClick();
                    break;
                }
                case 2: {
                    clickListener.onStartOrderingClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
