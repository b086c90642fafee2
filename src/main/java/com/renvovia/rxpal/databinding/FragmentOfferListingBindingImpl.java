/*
 * Fills the offer listing binding: mapBindings places the layout's views into ten slots using the
 * id table, and the constructor casts each slot into the matching base-class field. The binding
 * observes nothing and sets no expressions, so its dirty bits only record that a pass is due.
 * executeBindings clears them and touches no view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfferListingBindingImpl extends FragmentOfferListingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every non-root view is found by its id alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_no_tags, 1);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cv_scroll_shadow, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_tags, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_no_offers, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_no_offers_banner_view, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_no_offers_banner_heading, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_no_offers_banner, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_no_offer, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_offerList, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOfferListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root and slots 1 through 9 follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOfferListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout is kept only in this subclass, not in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings reports true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is all a pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
