/*
 * Fills a selectable address row from an AddressDetailsModel and sends a tap on the row to
 * AddressAdapter.onCardClick with the current model and position. Setters and model change events
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock,
 * reads model getters only for the masks that changed, builds the address line, type label and
 * pincode line, and sets only the affected views. The model is the single observed input, in slot
 * 0, so its property changes arrive through onFieldChange and are mapped to finer bits. Position
 * and adapter update no view; they are read at tap time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowAddressSelectCityBindingImpl extends RowAddressSelectCityBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings locates all six views by tag: slot 0 is the root
        // layout and slots 1 to 5 are the icon and text views.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback83;

    public RowAddressSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowAddressSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-input slot, which setAddressData uses for the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            );
        this.ivAddressType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressLine1.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvPincode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the initial-bind bit replaces pending bits, but 0x80 is part of every
                // view mask below, so all views are still refreshed.
                mDirtyFlags = 0x80L;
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.addressData == variableId) {
            setAddressData((com.quavinor.models.AddressDetailsModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.address.ui.AddressAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no view mask, so a new position only changes what later taps report.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setAddressData(@Nullable com.quavinor.models.AddressDetailsModel AddressData) {
        // Registers the new model in observed slot 0, so its property changes call onFieldChange
        // with localFieldId 0; this happens before the field is stored.
        updateRegistration(0, AddressData);
        this.mAddressData = AddressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressData);
        super.requestRebind();
    }
    public void setCallBack(@Nullable com.quavinor.address.ui.AddressAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered input.
                return onChangeAddressData((com.quavinor.models.AddressDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressData(com.quavinor.models.AddressDetailsModel AddressData, int fieldId) {
        // 0 means every property of the model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 470) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.AddressDetailsModel addressData = mAddressData;
        java.lang.String addressDataName = null;
        java.lang.String addressDataLandmark = null;
        java.lang.String addressDataPincode = null;
        java.lang.String flatNumberStreetNameSeparator = null;
        java.lang.String cityNameSpace = null;
        boolean hasLandmark = false;
        boolean hasPincode = false;
        boolean isOther = false;
        int addressDataType = 0;

        // 0xf9 joins every model-derived bit with the initial bind, so a pass caused only by
        // position (0x2) or adapter (0x4) reads nothing from the model.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                if (addressData != null) {
                    // read addressData.name
                    addressDataName = addressData.getName();
                }
            }
            if ((dirtyFlags & 0xb1L) != 0) {
                java.lang.String addressDataStreetName = null;
                java.lang.String addressDataFlatNumber = null;
                if (addressData != null) {
                    addressDataStreetName = addressData.getStreetName();
                    addressDataFlatNumber = addressData.getFlatNumber();
                    addressDataLandmark = addressData.getLandmark();
                }
                java.lang.String flatNumberComma = addressDataFlatNumber != null ? addressDataFlatNumber.concat(", ") : null;
                hasLandmark = !android.text.TextUtils.isEmpty(addressDataLandmark);
                java.lang.String flatNumberStreetName = flatNumberComma != null ? flatNumberComma.concat(addressDataStreetName) : null;
                dirtyFlags |= hasLandmark ? 0x20200L : 0x10100L;
                // the comma before the landmark is only shown when there is one
                java.lang.String separator = hasLandmark ? ", " : "";
                // Example: flat number "12", street "Main St" and landmark "Park" give "12, ",
                // then "12, Main St", then "12, Main St, ", and finally "12, Main St, Park" after
                // the concat below. With an empty landmark, the separator and the tail are both
                // "", giving "12, Main St". A null flat number leaves the whole line null.
                flatNumberStreetNameSeparator = flatNumberStreetName != null ? flatNumberStreetName.concat(separator) : null;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (addressData != null) {
                    // read addressData.type
                    addressDataType = addressData.getType();
                }
                // Type 2 picks the "other" label. Any other value sets 0x400 so that home or work
                // is chosen below. A null model leaves the type at 0, which ends up as home.
                isOther = addressDataType == 2;
                if(isOther) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                java.lang.String addressDataCityName = null;
                if (addressData != null) {
                    addressDataPincode = addressData.getPincode();
                    addressDataCityName = addressData.getCityName();
                }
                hasPincode = !android.text.TextUtils.isEmpty(addressDataPincode);
                // The city is joined to the pincode with the space string resource. Example: city
                // "Leeds" and pincode "LS1" give the city, then the space text, then "LS1". An
                // empty pincode leaves the city plus the space text, and a null city leaves the
                // line null.
                cityNameSpace = addressDataCityName != null ? addressDataCityName.concat(tvPincode.getResources().getString(R.string.space)) : null;
                dirtyFlags |= hasPincode ? 0x2000L : 0x1000L;
            }
        }
        java.lang.String addressLine = null;
        if ((dirtyFlags & 0xb1L) != 0) {
            java.lang.String landmark = hasLandmark ? addressDataLandmark : "";
            addressLine = flatNumberStreetNameSeparator != null ? flatNumberStreetNameSeparator.concat(landmark) : null;
        }
        java.lang.String homeOrWork = null;
        // Runs only when the type branch set 0x400 in this same pass, that is, when the model or
        // initial bind is dirty and the type is not 2.
        if ((dirtyFlags & 0x400L) != 0) {
            // type 1 is a work address, everything else but "other" is home
            boolean isWork = addressDataType == 1;
            dirtyFlags |= isWork ? 0x8000L : 0x4000L;
            homeOrWork = tvAddressType.getResources().getString(isWork ? R.string.work : R.string.home);
        }
        java.lang.String pincodeLine = null;
        if ((dirtyFlags & 0xc1L) != 0) {
            java.lang.String pincode = hasPincode ? addressDataPincode : "";
            pincodeLine = cityNameSpace != null ? cityNameSpace.concat(pincode) : null;
        }
        java.lang.String addressTypeText = null;
        if ((dirtyFlags & 0x81L) != 0) {
            // Worked cases: type 1 gives the work string, types 0 or 3 give the home string, and
            // type 2 gives the other string.
            addressTypeText = isOther ? tvAddressType.getResources().getString(R.string.other) : homeOrWork;
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // Icon and label share mask 0x81, so they change together only on a new model, an
                // all-properties change or the initial bind; a single-property change such as 0x8
                // leaves them untouched.
                com.quavinor.utils.bindingadapter.CustomBindings.bindAddressTypeIcon(this.ivAddressType, addressDataType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressType, addressTypeText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The tap listener is installed only on the initial bind, because no setter sets 0x80
            // again apart from invalidateAll.
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLine1, addressLine);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, addressDataName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPincode, pincodeLine);
        }
    }
    /**
     * sourceId is not checked, since this binding creates only the one listener, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // addressData
        com.quavinor.models.AddressDetailsModel addressData = mAddressData;
        // callBack
        com.quavinor.address.ui.AddressAdapter callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;



        callBackJavaLangObjectNull = (callBack) != (null);
        // The adapter gets the model and position current at tap time, not those from the last
        // bind; a null adapter makes the tap do nothing.
        if (callBackJavaLangObjectNull) {




            callBack.onCardClick(callbackArg_0, addressData, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressData
        flag 1 (0x2L): position
        flag 2 (0x4L): callBack
        flag 3 (0x8L): addressData property 295, rebinds the name
        flag 4 (0x10L): addressData property 470, rebinds the address line
        flag 5 (0x20L): addressData property 125, rebinds the address line
        flag 6 (0x40L): addressData property 353, rebinds the pincode line
        flag 7 (0x80L): initial bind
        flags 8 to 15: branches of the computed texts
    flag mapping end*/
}
