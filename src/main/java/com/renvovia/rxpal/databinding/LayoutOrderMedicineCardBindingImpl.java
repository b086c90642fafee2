/*
 * Binds the order-medicine card, whose only live content is the included call-to-order row. The
 * card sets no values itself. invalidateAll, hasPendingBindings and setLifecycleOwner are passed
 * on to the row, and onFieldChange marks bit 0x1 when the row reports a whole change.
 * executeBindings clears the mask and runs the row's pending bindings.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;

public class LayoutOrderMedicineCardBindingImpl extends LayoutOrderMedicineCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The row layout is included inside slot 1 (clNoPrescription) and takes slot 2. Id-mapped
        // views fill slots 3 to 9, which gives 10 slots with the root at 0.
        sIncludes.setIncludes(1, 
            new String[] {"row_call_to_order"},
            new int[] {2},
            new int[] {R.layout.row_call_to_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_other_ways, 3);
        sViewsWithIds.put(R.id.cv_order_prescription, 4);
        sViewsWithIds.put(R.id.iv_rx, 5);
        sViewsWithIds.put(R.id.tv_prescription, 6);
        sViewsWithIds.put(R.id.iv_call_order, 7);
        sViewsWithIds.put(R.id.tv_missed_call_order, 8);
        sViewsWithIds.put(R.id.iv_toggle_arrow, 9);
    }
    /**
     * Bits: 0x1 means the row changed and 0x2 means invalidate all. Starts fully set until the
     * constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LayoutOrderMedicineCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutOrderMedicineCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, where id 0 is the row
        // binding.
        super(bindingComponent, root, 1
            , (RowCallToOrderBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (TextViewOpenSansBold) bindings[8]
            , (TextViewOpenSansBold) bindings[3]
            , (TextViewOpenSansBold) bindings[6]
            );
        // Makes this binding the row's container, so the row's rebind requests go through the
        // card.
        setContainedBinding(this.callToOrderDetailView);
        this.clNoPrescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The row is invalidated as well, so a full refresh reaches its views.
        callToOrderDetailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callToOrderDetailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        callToOrderDetailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallToOrderDetailView((RowCallToOrderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCallToOrderDetailView(RowCallToOrderBinding CallToOrderDetailView, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bit selects any work here, so the mask is simply cleared; the row's bindings run
        // whatever the bits were.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(callToOrderDetailView);
    }
}
