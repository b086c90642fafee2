/*
 * Binds a bottom sheet layout so that tapping ivCross calls the close listener's
 * onCloseTitleClick. The click listener is created once in the constructor and attached on the
 * first full binding pass. It reads mCloseListener only when a click arrives, so later listener
 * changes take effect without reattaching it. Dirty bits are 0x1 for a new listener and 0x2 for a
 * full refresh.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renvovia.rxpal.R;

public class ProductCategoriesBottomsheetFragmentBindingImpl extends ProductCategoriesBottomsheetFragmentBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The views with ids take indices 2 to 5, while the root at
        // index 0 and ivCross at index 1 are found by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_react_category_recommendation_slide, 2);
        sViewsWithIds.put(R.id.view_divider_cta_bottom, 3);
        sViewsWithIds.put(R.id.ll_bottom_bar, 4);
        sViewsWithIds.put(R.id.rl_bottom_bar, 5);
    }

    // listeners
    public final android.view.View.OnClickListener mCallback199;

    public ProductCategoriesBottomsheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ProductCategoriesBottomsheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.ivCross.setTag(null);
        this.rlFbtProducts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // mCallback199 must already exist here, because the first pass runs with flag 0x2 and
        // attaches it to ivCross.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.closeListener == variableId) {
            setCloseListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCloseListener(com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            // This bit gates no view update in executeBindings; the new listener is picked up at
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeListener);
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
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the click listener; a pass caused by setCloseListener alone
        // (flags 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCross.setOnClickListener(mCallback199);
        }
    }
    /**
     * Receives clicks from mCallback199 with source id 1. The id is not checked, since this
     * binding creates only that one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener closeListener = mCloseListener;
        // closeListener != null
        boolean closeListenerJavaLangObjectNull = false;

        closeListenerJavaLangObjectNull = (closeListener) != (null);
        // With no listener set, the tap is ignored.
        if (closeListenerJavaLangObjectNull) {
            closeListener.onCloseTitleClick();
        }
    }
    // dirty flag: bit set of pending changes, all bits set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
