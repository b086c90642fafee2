/*
 * Binds the order-address-details row from one order model: the constructor maps and untags the
 * views, setAddressDetails stores the model and marks it dirty, and executeBindings passes the
 * model to five static OrderDetailsBinding adapters. mDirtyFlags, guarded by synchronized(this),
 * is shared among these: bit 0x1 marks a model change and bit 0x2 a full invalidation. Writers
 * only set bits and request a rebind, and executeBindings reads and clears the bits in one pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.renvovia.rxpal.R;

public class RowOrderDetailsAddressDetailsBindingImpl extends RowOrderDetailsAddressDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id into slots 6 to 9, and slots 0 to 5 come from binding tags,
        // which fills the 10 slots that mapBindings creates.
        sViewsWithIds.put(R.id.lbl_address_details, 6);
        sViewsWithIds.put(R.id.layout_from_img, 7);
        sViewsWithIds.put(R.id.img_to_address, 8);
        sViewsWithIds.put(R.id.address_view, 9);
    }
    /**
     * This is the tagged container at slot 5, which has no base-class field; it receives only
     * paddingForDiagnostic.
     */
    public final android.widget.RelativeLayout mboundView5;

    public RowOrderDetailsAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowOrderDetailsAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.AddressView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        // Tags are cleared on each tagged view in slots 0 to 5, so the markers that mapBindings
        // used no longer occupy them.
        this.layoutFromAddress.setTag(null);
        this.llStoreDetails.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtStoreAddress.setTag(null);
        this.txtStoreAddressLicensenumber.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x2, which the 0x3 mask in executeBindings
                // accepts.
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
        // Any id other than BR.addressDetails leaves the binding unchanged and returns false.
        if (BR.addressDetails == variableId) {
            setAddressDetails((com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressDetails(com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel AddressDetails) {
        // This moves the slot-0 listener to the new model, so its whole-object changes reach
        // onFieldChange.
        updateRegistration(0, AddressDetails);
        this.mAddressDetails = AddressDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressDetails((com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddressDetails(com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel AddressDetails, int fieldId) {
        // Only BR._all marks the model dirty; a change to a single property returns false and
        // triggers no rebind.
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
            // The snapshot and clear happen under the lock, so a change made while the adapters
            // run sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel AddressDetails = mAddressDetails;

        // Right after construction only 0x2 is set and mAddressDetails is still null, so in that
        // case every adapter is called with null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visiblityFromAddress(this.layoutFromAddress, AddressDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.paddingForDiagnostic(this.mboundView5, AddressDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textStoreAddress(this.txtStoreAddress, AddressDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textStoreLicenseNum(this.txtStoreAddressLicensenumber, AddressDetails);
            com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textStoreName(this.txtStoreName, AddressDetails);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
