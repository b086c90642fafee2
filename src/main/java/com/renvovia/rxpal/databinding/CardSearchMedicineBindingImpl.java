/*
 * Binds the search-medicine card, a layout with no variables or expressions, so a binding pass
 * only clears dirty state. The public constructor has mapBindings walk the root and fill a
 * four-slot array, with slot 0 holding the root and slots 1 to 3 the views listed in
 * sViewsWithIds. The second constructor casts those slots into the superclass fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class CardSearchMedicineBindingImpl extends CardSearchMedicineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the constructor below: 1 is the RelativeLayout, 2
        // the label and 3 the image.
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.lblSearchMedicine, 2);
        sViewsWithIds.put(R.id.imgSearch, 3);
    }

    public CardSearchMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardSearchMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root card is slot 0 of the array, and its tag is cleared once mapping has read it.
        this.crdSearchMedicine.setTag(null);
        // initialize root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding as stale; executeBindings resets it to
                // zero, and that zero is what hasPendingBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
