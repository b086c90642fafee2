/*
 * Binds one order-details model to a constraint layout. setHeaderDetails stores the model,
 * registers it for change notices and sets dirty bit 0x1. executeBindings later passes the model
 * to three static helpers in OrderDetailsBinding, which update the root, a bold text view and
 * tvDeliveryTxt. mDirtyFlags is read and cleared under the object's lock, so setters and the
 * rebind pass agree. Bit 0x2 marks a full invalidate and triggers the same refresh.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutEddDetailsBindingImpl extends LayoutEddDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by layout id take slots 3 and 4 of the bindings array. Slots 0 to 2 hold the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.tv_header_txt, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView2;

    public LayoutEddDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutEddDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the model registered in
        // setHeaderDetails. Slot 1 becomes tvDeliveryTxt and slot 3 becomes imageView2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDeliveryTxt.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes the current model, null at first,
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is replaced; 0x2 still passes
                // the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // value of the wrong type throws ClassCastException on the cast.
        if (BR.headerDetails == variableId) {
            setHeaderDetails((com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderDetails(@Nullable com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel HeaderDetails) {
        // Moves the change listener from the previous model to this one before the field is
        // overwritten.
        updateRegistration(0, HeaderDetails);
        this.mHeaderDetails = HeaderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetails((com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderDetails(com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel HeaderDetails, int fieldId) {
        // Only a whole-object notice (BR._all) marks the model dirty. A single-property change
        // returns false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel headerDetails = mHeaderDetails;
        // Either bit, model set (0x1) or full invalidate (0x2), refreshes all three views
        // together. The model is passed as is, even when null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityEdd(this.mboundView0, headerDetails);
                com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textDateValue(this.mboundView2, headerDetails);
                com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textDateLable(this.tvDeliveryTxt, headerDetails, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): headerDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
