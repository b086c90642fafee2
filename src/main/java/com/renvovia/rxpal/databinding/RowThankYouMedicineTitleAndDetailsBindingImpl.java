/*
 * Binds an order-details row in which only the logo depends on data: CustomBindings.bindSrcCompat
 * sets it from the orderBagType int. sViewsWithIds maps the seven text view ids to array slots 2
 * to 8, so mapBindings finds them by id. The root (slot 0) and the logo (slot 1) are found by
 * their binding tags instead. setOrderBagType and invalidateAll raise flags and request a rebind,
 * and executeBindings reads and clears the flags before updating the image.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowThankYouMedicineTitleAndDetailsBindingImpl extends RowThankYouMedicineTitleAndDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches a cast in the constructor, for example tv_patient_name to slot
        // 2, which becomes tvPatientName.
        sViewsWithIds.put(R.id.tv_patient_name, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.tv_order_price, 4);
        sViewsWithIds.put(R.id.tv_medicines_first, 5);
        sViewsWithIds.put(R.id.tv_medicines_second, 6);
        sViewsWithIds.put(R.id.tv_track_order, 7);
        sViewsWithIds.put(R.id.tv_delivery, 8);
    }

    public RowThankYouMedicineTitleAndDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowThankYouMedicineTitleAndDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            );
        // Only the two tag-located views have their tags cleared. The seven text views were found
        // by id through sViewsWithIds.
        this.ivLogo.setTag(null);
        this.rlOrderMedicineDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-redraw bit. Assigning it replaces any pending 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared against the literal 311 rather than a named constant. The cast
        // unboxes an Integer, so a null value throws NullPointerException and a non-Integer value
        // throws ClassCastException.
        if (311 == variableId) {
            setOrderBagType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBagType(int OrderBagType) {
        // The value is stored before the flag is raised, so the pass started by requestRebind
        // reads it.
        this.mOrderBagType = OrderBagType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, after the flags are cleared, so a later setter call raises new
        // bits for the next pass.
        int orderBagType = mOrderBagType;

        // 0x3 matches a new orderBagType (0x1) or a full invalidate (0x2). On the first pass
        // orderBagType is still 0 if it was never set.
        if ((dirtyFlags & 0x3L) != 0) {

                com.quavinor.utils.bindingadapter.CustomBindings.bindSrcCompat(this.ivLogo, orderBagType);
        }
    }

    /**
     * No observable fields are tracked, so field changes never lead to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBagType
        flag 1 (0x2L): null
    flag mapping end*/
}
