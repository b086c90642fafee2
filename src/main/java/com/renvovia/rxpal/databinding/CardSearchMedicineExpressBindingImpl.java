/*
 * Binds the express search-medicine card, a layout with no variables or expressions, so a binding
 * pass does nothing but clear its dirty flag. mapBindings fills a four-slot array from the root,
 * using sViewsWithIds for slots 1 to 3. The second constructor then casts each slot into the
 * matching field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class CardSearchMedicineExpressBindingImpl extends CardSearchMedicineExpressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 1);
        // Unlike the plain card, the image sits at slot 2 and the label at slot 3, and the casts
        // below follow this order.
        sViewsWithIds.put(R.id.imgSearch, 2);
        sViewsWithIds.put(R.id.lblSearchMedicine, 3);
    }

    public CardSearchMedicineExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardSearchMedicineExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.crdSearchMedicine.setTag(null);
        // initialize root
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows this to one
        // bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables declared, every id is reported as set and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because zero was passed as the local field count.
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
