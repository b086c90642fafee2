/*
 * Wires the view-all text of a list header to DiagnosticsHomeFragment.onViewAllClick and binds
 * nothing else. setCallBack only stores the fragment and marks bit 0x1. executeBindings acts only
 * on bit 0x2, which invalidateAll sets, and attaches mCallback174 to tvViewAll there. On a click
 * the listener calls _internalCallbackOnClick, which reads mCallBack at that moment, so a fragment
 * set after binding still receives clicks.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.quavinor.diagnostics.ui.DiagnosticsHomeFragment;
import com.renvovia.rxpal.R;

public class LayoutSingleRvHeaderTvBindingImpl extends LayoutSingleRvHeaderTvBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three views are found by id at slots 2 to 4; clRoot at slot 0 and tvViewAll at slot 1 are
     * not listed and have their tags cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.rv_items, 3);
        sViewsWithIds.put(R.id.iv_chevron, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback174;

    public LayoutSingleRvHeaderTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutSingleRvHeaderTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, the only bit executeBindings
                // tests.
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
        // Returns false for any id other than callBack; a value that is not a
        // DiagnosticsHomeFragment fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.ui.DiagnosticsHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(DiagnosticsHomeFragment CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings never tests it; the fragment is read
            // only when tvViewAll is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvViewAll.setOnClickListener(mCallback174);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback: com.quavinor.diagnostics.ui.DiagnosticsHomeFragment::onViewAllClick(android.view.View)
        // localize variables for thread safety
        // callback
        com.quavinor.diagnostics.ui.DiagnosticsHomeFragment callBack = mCallBack;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A null fragment means the click is ignored; otherwise the fragment receives the clicked
        // view, which is tvViewAll.
        callbackJavaLangObjectNull = (callBack) != (null);
        if (callbackJavaLangObjectNull) {



            callBack.onViewAllClick(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to super), so this always reports no change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
