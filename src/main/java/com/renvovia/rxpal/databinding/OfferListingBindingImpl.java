/*
 * Connects the offer listing layout to its views and to an included toolbar binding. The static
 * tables let mapBindings fill an 11-slot array, the constructor casts those slots into the
 * OfferListingBinding fields, and then everything is marked dirty. mDirtyFlags is guarded by this
 * object's lock: bit 0x1 means the toolbar reported a change, and bit 0x2 means a full rebind. The
 * layout has no expressions of its own, so a rebind only clears the flags and hands over to the
 * toolbar.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public class OfferListingBindingImpl extends OfferListingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;

    static {
        // The include sits inside the root view at slot 0 and fills slot 1. Slots 2 to 10 are
        // found by the view ids below. For example, R.id.cv_scroll_shadow lands in bindings[3],
        // which the constructor casts to the CardView argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_medicine_info"}, new int[]{1}, new int[]{R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_no_tags, 2);
        sViewsWithIds.put(R.id.cv_scroll_shadow, 3);
        sViewsWithIds.put(R.id.rv_tags, 4);
        sViewsWithIds.put(R.id.tv_no_offers, 5);
        sViewsWithIds.put(R.id.ll_no_offers_banner_view, 6);
        sViewsWithIds.put(R.id.tv_no_offers_banner_heading, 7);
        sViewsWithIds.put(R.id.iv_no_offers_banner, 8);
        sViewsWithIds.put(R.id.iv_no_offer, 9);
        sViewsWithIds.put(R.id.rv_offerList, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public OfferListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OfferListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the toolbar binding, which is
        // the case onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (LayoutToolbarMedicineInfoBinding) bindings[1]
                , (TextViewOpenSansSemiBold) bindings[5]
                , (TextViewOpenSansSemiBold) bindings[7]
                , (View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange and it is
        // rebound together with this one.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's observers follow the same lifecycle as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((LayoutToolbarMedicineInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(LayoutToolbarMedicineInfoBinding ToolBar, int fieldId) {
        // 0 is BR._all: any property of the included toolbar binding changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flags
        // have been cleared.
        executeBindingsOn(toolBar);
    }

    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
