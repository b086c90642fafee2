/*
 * Binds the order-details header: a root constraint layout holding three included layouts, whose
 * bindings it owns, plus a BaseOrderDetailsModel that it forwards to two of them.
 * setHeaderDetails, and change notices from the model or the children, set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits and pushes the model to the snackbar and Edd
 * children when the model bit or the invalidate-all bit is set. It then runs each child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to all
 * three children.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;
import com.renvovia.rxpal.R;

public class LayoutOrderDetailsHeaderBindingImpl extends LayoutOrderDetailsHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is index 0, and setIncludes places the three included layouts
        // inside it at indices 1, 2 and 3, which the constructor casts as online info, snackbar
        // and Edd details.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_online_payment_info", "snackbar_customview", "layout_edd_details"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_online_payment_info, R.layout.snackbar_customview, R.layout.layout_edd_details});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 header model, 0x2 Edd child, 0x4 online-info child, 0x8 snackbar child, 0x10
     * invalidate all. Starts fully set until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LayoutOrderDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOrderDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (SnackbarCustomviewBinding) bindings[2]
            , (LayoutEddDetailsBinding) bindings[3]
            , (LayoutOnlinePaymentInfoBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so the children's rebind requests go
        // through this binding.
        setContainedBinding(this.rvAlertDetails);
        setContainedBinding(this.rvAlertEddDetails);
        setContainedBinding(this.rvLayoutOnlineInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind also refreshes their views.
        rvLayoutOnlineInfo.invalidateAll();
        rvAlertDetails.invalidateAll();
        rvAlertEddDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because executeBindings runs the
        // children's bindings.
        if (rvLayoutOnlineInfo.hasPendingBindings()) {
            return true;
        }
        if (rvAlertDetails.hasPendingBindings()) {
            return true;
        }
        if (rvAlertEddDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.headerDetails is accepted; any other id returns false, so the caller can tell
        // the variable was not set.
        if (BR.headerDetails == variableId) {
            setHeaderDetails((BaseOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderDetails(BaseOrderDetailsModel HeaderDetails) {
        // Moves the observer registration at local field 0 to the new model, so onFieldChange case
        // 0 fires when that model reports a change.
        updateRegistration(0, HeaderDetails);
        this.mHeaderDetails = HeaderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rvLayoutOnlineInfo.setLifecycleOwner(lifecycleOwner);
        rvAlertDetails.setLifecycleOwner(lifecycleOwner);
        rvAlertEddDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the model, 1 the Edd child, 2 the online-info child and 3 the
        // snackbar child. Each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetails((BaseOrderDetailsModel) object, fieldId);
            case 1 :
                return onChangeRvAlertEddDetails((LayoutEddDetailsBinding) object, fieldId);
            case 2 :
                return onChangeRvLayoutOnlineInfo((LayoutOnlinePaymentInfoBinding) object, fieldId);
            case 3 :
                return onChangeRvAlertDetails((SnackbarCustomviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDetails(BaseOrderDetailsModel HeaderDetails, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a single-property change
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRvAlertEddDetails(LayoutEddDetailsBinding RvAlertEddDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRvLayoutOnlineInfo(LayoutOnlinePaymentInfoBinding RvLayoutOnlineInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRvAlertDetails(SnackbarCustomviewBinding RvAlertDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes that arrive during binding
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseOrderDetailsModel headerDetails = mHeaderDetails;
        // header details changed or everything invalidated
        if ((dirtyFlags & 0x11L) != 0) {
            this.rvAlertDetails.setHeaderDetails(headerDetails);
            this.rvAlertEddDetails.setHeaderDetails(headerDetails);
        }
        // Children run last, so they bind with the model just pushed to them.
        executeBindingsOn(rvLayoutOnlineInfo);
        executeBindingsOn(rvAlertDetails);
        executeBindingsOn(rvAlertEddDetails);
    }
}
