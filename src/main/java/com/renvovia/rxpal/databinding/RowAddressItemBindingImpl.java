/*
 * Binds one address card: it copies an address model's fields and several Boolean display flags
 * into the card's text views, type icon, radio button, margins, alpha and section visibility, and
 * it routes taps on the card, delete and edit views to an adapter callback. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. The address model is also observed, so
 * its property notifications set more bits through onFieldChange. executeBindings later takes and
 * clears those bits under the lock, computes only the values whose inputs changed, and applies
 * them to the views. Bit 0x4000, set by invalidateAll, is in every mask, so the first pass after
 * construction fills every view and attaches the click listeners.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implements the callback Listener so that the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class RowAddressItemBindingImpl extends RowAddressItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets neither included layouts nor an extra id-to-index
     * table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each listener wraps this binding with a source id that picks the branch in
     * _internalCallbackOnClick: mCallback114 carries 1 and goes on rootView, mCallback115 carries
     * 2 and goes on delete, and mCallback116 carries 3 and goes on edit.
     */
    public final android.view.View.OnClickListener mCallback116;
    public final android.view.View.OnClickListener mCallback114;
    public final android.view.View.OnClickListener mCallback115;

    /**
     * Collects 15 views from root into an array; the index order must match the casts in the other
     * constructor, or a cast fails or binds the wrong view.
     */
    public RowAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields, which matches the single
     * slot 0 that setAddressData registers the address model in.
     */
    public RowAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            );
        // delete and edit keep a string tag loaded from resources, while every other mapped view
        // has its tag cleared to null.
        this.delete.setTag(this.delete.getResources().getString(R.string.remove_address));
        this.edit.setTag(this.edit.getResources().getString(R.string.edit));
        this.ivAddressTypeIcon.setTag(null);
        this.llAddChange.setTag(null);
        this.llRemoveEdit.setTag(null);
        // bindings[0] is the outer LinearLayout, which has no field in the parent binding, so it
        // is stored here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCheck.setTag(null);
        this.rootView.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvCity.setTag(null);
        this.tvFlatNumber.setTag(null);
        this.tvLandmark.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStreetName.setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4000 alone. Every mask in executeBindings includes 0x4000,
     * so the next pass recomputes and reapplies every value and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set. It reads them under the same lock the
     * setters use, so a bit set by another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for an id it does not know,
     * leaving state untouched. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hideAddressTypeIcon == variableId) {
            setHideAddressTypeIcon((java.lang.Boolean) variable);
        }
        else if (BR.isFromNonDeliverable == variableId) {
            setIsFromNonDeliverable((java.lang.Boolean) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.address.ui.AddressAdapter) variable);
        }
        else if (BR.isFromPatient == variableId) {
            setIsFromPatient((java.lang.Boolean) variable);
        }
        else if (BR.addressListener == variableId) {
            setAddressListener((com.quavinor.address.ui.AddressAdapter.AddressListener) variable);
        }
        else if (BR.addressData == variableId) {
            setAddressData((com.quavinor.models.AddressDetailsModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isStaticAddressView == variableId) {
            setIsStaticAddressView((java.lang.Boolean) variable);
        }
        else if (BR.isFromManageAddress == variableId) {
            setIsFromManageAddress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock,
     * notify listeners of the property, then request a rebind. The view changes only when
     * executeBindings runs later. A null Boolean is kept and later unboxes to false.
     */
    public void setHideAddressTypeIcon(@Nullable java.lang.Boolean HideAddressTypeIcon) {
        this.mHideAddressTypeIcon = HideAddressTypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideAddressTypeIcon);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the card alpha and, together with isFromManageAddress and isFromPatient, the
     * radio button visibility.
     */
    public void setIsFromNonDeliverable(@Nullable java.lang.Boolean IsFromNonDeliverable) {
        this.mIsFromNonDeliverable = IsFromNonDeliverable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromNonDeliverable);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask of executeBindings, so changing the adapter updates no view.
     * mCallBack is read only when a click arrives.
     */
    public void setCallBack(@Nullable com.quavinor.address.ui.AddressAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives llAddChange visibility and takes part in the radio button and llRemoveEdit
     * visibility rules.
     */
    public void setIsFromPatient(@Nullable java.lang.Boolean IsFromPatient) {
        this.mIsFromPatient = IsFromPatient;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFromPatient);
        super.requestRebind();
    }
    /**
     * Only whether the listener is null is used: it picks the top margins of the type icon, the
     * type label and the radio button.
     */
    public void setAddressListener(@Nullable com.quavinor.address.ui.AddressAdapter.AddressListener AddressListener) {
        this.mAddressListener = AddressListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.addressListener);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation in slot 0 from the previous model to this one, so that
     * model's property notifications reach onFieldChange. Passing null stops observing and makes
     * every address-derived text null or empty.
     */
    public void setAddressData(@Nullable com.quavinor.models.AddressDetailsModel AddressData) {
        updateRegistration(0, AddressData);
        this.mAddressData = AddressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressData);
        super.requestRebind();
    }
    /**
     * Like callBack, bit 0x40 is in no executeBindings mask. The position is read only at click
     * time and passed to the adapter unchanged, null included.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds the text sizes, radio button and llRemoveEdit visibility, and the selection
     * binding on rootView.
     */
    public void setIsStaticAddressView(@Nullable java.lang.Boolean IsStaticAddressView) {
        this.mIsStaticAddressView = IsStaticAddressView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isStaticAddressView);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds the radio button visibility and the selection binding on rootView.
     */
    public void setIsFromManageAddress(@Nullable java.lang.Boolean IsFromManageAddress) {
        this.mIsFromManageAddress = IsFromManageAddress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromManageAddress);
        super.requestRebind();
    }

    /**
     * Only local field 0, the address model, is observed. Returning true tells the library that a
     * rebind is needed; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressData((com.quavinor.models.AddressDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0x1, which refreshes every address-derived value. Each other recognised id
     * sets one bit that a single mask in executeBindings reads, so only one view is refreshed.
     */
    public final boolean onChangeAddressData(com.quavinor.models.AddressDetailsModel AddressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 470) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other field id returns false, so type, landmark and selection refresh only through
        // BR._all or through a new model set with setAddressData.
        return false;
    }

    /**
     * Runs in three stages: it takes the pending bits, computes each derived value whose input
     * bits are set, then applies each value under the same mask. Branch bits ORed into the local
     * dirtyFlags during computation tell later steps whether a short-circuited input still has to
     * be read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setter called during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values, even if a
        // setter runs meanwhile.
        java.lang.Boolean hideAddressTypeIcon = mHideAddressTypeIcon;
        java.lang.Boolean isFromNonDeliverable = mIsFromNonDeliverable;
        java.lang.Boolean isFromPatient = mIsFromPatient;
        com.quavinor.address.ui.AddressAdapter.AddressListener addressListener = mAddressListener;
        com.quavinor.models.AddressDetailsModel addressData = mAddressData;
        java.lang.Boolean isStaticAddressView = mIsStaticAddressView;
        java.lang.Boolean isFromManageAddress = mIsFromManageAddress;
        // Defaults of 0 equal View.VISIBLE, so a visibility that a branch leaves unassigned shows
        // its view.
        int llRemoveEditVisibility = 0;
        int ivAddressTypeIconVisibility = 0;
        boolean isFromNonDeliverableValue = false;
        float rootViewAlpha = 0f;
        int llAddChangeVisibility = 0;
        boolean isFromPatientValue = false;
        float rbCheckTopMargin = 0f;
        float tvAddressTypeTopMargin = 0f;
        float ivAddressTypeIconTopMargin = 0f;
        int addressType = 0;
        boolean isTypeOther = false;
        java.lang.String landmark = null;
        java.lang.String cityWithSpace = null;
        int tvStreetNameVisibility = 0;
        boolean hasLandmark = false;
        int tvLandmarkVisibility = 0;
        java.lang.String streetName = null;
        java.lang.String contactNumber = null;
        boolean addressDataSelected = false;
        java.lang.String pincode = null;
        boolean hasPincode = false;
        int tvNameVisibility = 0;
        java.lang.String name = null;
        java.lang.String flatNumber = null;
        int tvFlatNumberVisibility = 0;
        boolean isStaticAddressViewValue = false;
        float tvPhoneTextSize = 0f;
        float tvCityTextSize = 0f;
        float tvLandmarkTextSize = 0f;
        float tvFlatNumberTextSize = 0f;
        float tvStreetNameTextSize = 0f;
        float tvNameTextSize = 0f;
        boolean isFromManageAddressValue = false;
        java.lang.String tvLandmarkText = null;
        java.lang.String addressTypeText = null;
        android.graphics.drawable.Drawable homeOrWorkIcon = null;
        java.lang.String tvCityText = null;
        android.graphics.drawable.Drawable addressTypeIcon = null;
        boolean isFromManageAddressOrNonDeliverable = false;
        boolean isFromManageAddressOrNonDeliverableOrPatient = false;
        int rbCheckVisibility = 0;

        // safeUnbox turns null into false, so the type icon stays visible unless
        // hideAddressTypeIcon is exactly true.
        if ((dirtyFlags & 0x4002L) != 0) {
            // read safeUnbox(hideAddressTypeIcon)
            boolean hideAddressTypeIconValue = androidx.databinding.ViewDataBinding.safeUnbox(hideAddressTypeIcon);
            if ((dirtyFlags & 0x4002L) != 0) {
                if (hideAddressTypeIconValue) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // read hideAddressTypeIcon ? View.GONE : View.VISIBLE
            ivAddressTypeIconVisibility = ((hideAddressTypeIconValue) ? (View.GONE) : (View.VISIBLE));
        }
        // A non-deliverable card is dimmed to 0.4 alpha; false or null gives 1.0.
        if ((dirtyFlags & 0x4004L) != 0) {
            // read safeUnbox(isFromNonDeliverable)
            isFromNonDeliverableValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromNonDeliverable);
            if ((dirtyFlags & 0x4004L) != 0) {
                if (isFromNonDeliverableValue) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // read isFromNonDeliverable ? 0.4f : 1.0f
            rootViewAlpha = ((isFromNonDeliverableValue) ? (0.4f) : (1.0f));
        }
        // llAddChange is shown only when isFromPatient is true; null hides it.
        if ((dirtyFlags & 0x4010L) != 0) {
            // read safeUnbox(isFromPatient)
            isFromPatientValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromPatient);
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isFromPatientValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read isFromPatient ? View.VISIBLE : View.GONE
            llAddChangeVisibility = ((isFromPatientValue) ? (View.VISIBLE) : (View.GONE));
        }
        // With a listener present, the radio button and type label get a pad_15dp top margin and
        // the icon gets pad_10dp; without one, all three get pad_0dp.
        if ((dirtyFlags & 0x4020L) != 0) {
            // read addressListener != null
            boolean hasAddressListener = (addressListener) != (null);
            if ((dirtyFlags & 0x4020L) != 0) {
                if (hasAddressListener) {
                        dirtyFlags |= 0x40001000000000L;
                }
                else {
                        dirtyFlags |= 0x20000800000000L;
                }
            }
            rbCheckTopMargin = rbCheck.getResources().getDimension((hasAddressListener) ? (R.dimen.pad_15dp) : (R.dimen.pad_0dp));
            tvAddressTypeTopMargin = ((hasAddressListener) ? (tvAddressType.getResources().getDimension(R.dimen.pad_15dp)) : (tvAddressType.getResources().getDimension(R.dimen.pad_0dp)));
            ivAddressTypeIconTopMargin = ivAddressTypeIcon.getResources().getDimension((hasAddressListener) ? (R.dimen.pad_10dp) : (R.dimen.pad_0dp));
        }

        // Groups every block that reads the address model. The mask includes 0x80 and 0x100
        // because the selection read also depends on the static-view and manage flags.
        if ((dirtyFlags & 0x7f81L) != 0) {


            if ((dirtyFlags & 0x4801L) != 0) {

                    // With a null model the string stays null, and TextUtils.isEmpty(null) is
                    // true, so the street line is hidden.
                    if (addressData != null) {
                        // read addressData.streetName
                        streetName = addressData.getStreetName();
                    }


                    // read TextUtils.isEmpty(addressData.streetName)
                    boolean streetNameEmpty = android.text.TextUtils.isEmpty(streetName);
                if((dirtyFlags & 0x4801L) != 0) {
                    if(streetNameEmpty) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read TextUtils.isEmpty(addressData.streetName) ? View.GONE : View.VISIBLE
                    tvStreetNameVisibility = ((streetNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The city and pincode are read together because tvCity shows both.
            if ((dirtyFlags & 0x5001L) != 0) {
                    java.lang.String cityName = null;

                    if (addressData != null) {
                        // read addressData.pincode
                        pincode = addressData.getPincode();
                        // read addressData.cityName
                        cityName = addressData.getCityName();
                    }


                    // read TextUtils.isEmpty(addressData.pincode)
                    boolean pincodeEmpty = android.text.TextUtils.isEmpty(pincode);
                    // read addressData.cityName != null ? addressData.cityName + tvCity.resources.getString(R.string.space) : null
                    cityWithSpace = ((cityName != null) ? (cityName.concat(tvCity.getResources().getString(R.string.space))) : null);
                    // hasPincode decides below whether the pincode or an empty string follows the
                    // city.
                    hasPincode = !pincodeEmpty;
            }
            // An empty or missing name hides tvName rather than showing a blank line.
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (addressData != null) {
                        // read addressData.name
                        name = addressData.getName();
                    }


                    // read TextUtils.isEmpty(addressData.name)
                    boolean nameEmpty = android.text.TextUtils.isEmpty(name);
                if((dirtyFlags & 0x4201L) != 0) {
                    if(nameEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read TextUtils.isEmpty(addressData.name) ? View.GONE : View.VISIBLE
                    tvNameVisibility = ((nameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The selection is read when the model, the static flag or the manage flag changes, so
            // bindIsAddressSelected always gets a current value. A null model gives false.
            if ((dirtyFlags & 0x4181L) != 0) {

                    if (addressData != null) {
                        // read addressData.selected
                        addressDataSelected = addressData.isSelected();
                    }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(addressDataSelected) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The contact number has no visibility rule; a null model gives null text.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (addressData != null) {
                        // read addressData.contactNumber
                        contactNumber = addressData.getContactNumber();
                    }
            }
            // An empty or missing flat number hides tvFlatNumber.
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (addressData != null) {
                        // read addressData.flatNumber
                        flatNumber = addressData.getFlatNumber();
                    }


                    // read TextUtils.isEmpty(addressData.flatNumber)
                    boolean flatNumberEmpty = android.text.TextUtils.isEmpty(flatNumber);
                if((dirtyFlags & 0x4401L) != 0) {
                    if(flatNumberEmpty) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }


                    // read TextUtils.isEmpty(addressData.flatNumber) ? View.GONE : View.VISIBLE
                    tvFlatNumberVisibility = ((flatNumberEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Type and landmark are read only on a full model change, bit 0x1 or 0x4000; no
            // single-field notification reaches them. A null model gives type 0.
            if ((dirtyFlags & 0x4001L) != 0) {

                    if (addressData != null) {
                        // read addressData.type
                        addressType = addressData.getType();
                        // read addressData.landmark
                        landmark = addressData.getLandmark();
                    }


                    // read addressData.type == 2
                    isTypeOther = (addressType) == (2);
                    // read TextUtils.isEmpty(addressData.landmark)
                    boolean landmarkEmpty = android.text.TextUtils.isEmpty(landmark);
                // The non-other branch sets 0x820000, the pair 0x20000 and 0x800000 that the block
                // at the type-work check tests, so the work or home text and icon are built only
                // when the type is not 2.
                if((dirtyFlags & 0x4001L) != 0) {
                    if(isTypeOther) {
                            dirtyFlags |= 0x1040000L;
                    }
                    else {
                            dirtyFlags |= 0x820000L;
                    }
                }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(landmarkEmpty) {
                            dirtyFlags |= 0x220000000L;
                    }
                    else {
                            dirtyFlags |= 0x440000000L;
                    }
                }


                    // hasLandmark picks the landmark or an empty string for tvLandmark's text
                    // below.
                    hasLandmark = !landmarkEmpty;
                    // read TextUtils.isEmpty(addressData.landmark) ? View.GONE : View.VISIBLE
                    tvLandmarkVisibility = ((landmarkEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The static flag is read whenever a consumer's input changes: the model or the manage
        // flag for the selection binding, and isFromPatient for llRemoveEdit.
        if ((dirtyFlags & 0x4191L) != 0) {
            // read safeUnbox(isStaticAddressView)
            isStaticAddressViewValue = androidx.databinding.ViewDataBinding.safeUnbox(isStaticAddressView);
            // These branch bits come back at the later re-read of the static flag, which is needed
            // when it was not read here.
            if ((dirtyFlags & 0x4080L) != 0) {
                if (isStaticAddressViewValue) {
                        dirtyFlags |= 0x1001000000500000L;
                }
                else {
                        dirtyFlags |= 0x800800000280000L;
                }
            }
            if ((dirtyFlags & 0x4090L) != 0) {
                if (isStaticAddressViewValue) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // A static address view uses the _16sp size for all six text lines; otherwise they use
            // _12sp.
            if ((dirtyFlags & 0x4080L) != 0) {
                // read isStaticAddressView ? @dimen/_16sp : @dimen/_12sp
                tvPhoneTextSize = tvPhone.getResources().getDimension((isStaticAddressViewValue) ? (R.dimen._16sp) : (R.dimen._12sp));
                tvCityTextSize = tvCity.getResources().getDimension((isStaticAddressViewValue) ? (R.dimen._16sp) : (R.dimen._12sp));
                tvLandmarkTextSize = tvLandmark.getResources().getDimension((isStaticAddressViewValue) ? (R.dimen._16sp) : (R.dimen._12sp));
                tvFlatNumberTextSize = tvFlatNumber.getResources().getDimension((isStaticAddressViewValue) ? (R.dimen._16sp) : (R.dimen._12sp));
                tvStreetNameTextSize = tvStreetName.getResources().getDimension((isStaticAddressViewValue) ? (R.dimen._16sp) : (R.dimen._12sp));
                tvNameTextSize = tvName.getResources().getDimension((isStaticAddressViewValue) ? (R.dimen._16sp) : (R.dimen._12sp));
            }
        }
        // The manage flag is needed by both the radio button rule and the selection binding, so it
        // is read if either one's inputs changed.
        if ((dirtyFlags & 0x4195L) != 0) {
            // read safeUnbox(isFromManageAddress)
            isFromManageAddressValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromManageAddress);
            // The false branch sets 0x80000000, which makes the next block read
            // isFromNonDeliverable for the OR that follows.
            if ((dirtyFlags & 0x4194L) != 0) {
                if (isFromManageAddressValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // The OR needs isFromNonDeliverable only when the manage flag is false. It is read here
        // because when only isFromManageAddress changed, the 0x4004 block did not run and the
        // local would still hold its false default. Example: manage set to false while
        // non-deliverable is true gives true, so the radio button stays hidden.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read safeUnbox(isFromNonDeliverable)
            isFromNonDeliverableValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromNonDeliverable);
            if ((dirtyFlags & 0x4004L) != 0) {
                if (isFromNonDeliverableValue) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // An empty landmark becomes "" instead of null, and the view is hidden anyway by
        // tvLandmarkVisibility.
        if ((dirtyFlags & 0x4001L) != 0) {
            // read !TextUtils.isEmpty(addressData.landmark) ? addressData.landmark : ""
            tvLandmarkText = ((hasLandmark) ? (landmark) : (""));
        }
        // Reached only for types other than 2. Type 1 gives the work text and ic_work; any other
        // value, such as 0 or 3, gives the home text and ic_home.
        if ((dirtyFlags & 0x820000L) != 0) {
            // read addressData.type == 1
            boolean isTypeWork = (addressType) == (1);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isTypeWork) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (isTypeWork) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                addressTypeText = ((isTypeWork) ? (tvAddressType.getResources().getString(R.string.work)) : (tvAddressType.getResources().getString(R.string.home)));
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                homeOrWorkIcon = ((isTypeWork) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_work)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_home)));
            }
        }
        // Example: city "Springfield" and pincode "12345" give "Springfield", then the
        // R.string.space text, then "12345"; an empty pincode leaves only the city and space. A
        // null city gives null text even when a pincode exists.
        if ((dirtyFlags & 0x5001L) != 0) {
            // read cityName + space + (pincode, or "" when it is empty)
            java.lang.String pincodeText = ((hasPincode) ? (pincode) : (""));
            tvCityText = ((cityWithSpace != null) ? (cityWithSpace.concat(pincodeText)) : null);
        }
        // Type 2 overrides the label with the other string and uses ic_other; any other type keeps
        // the work or home text and icon built above.
        if ((dirtyFlags & 0x4001L) != 0) {
            if (isTypeOther) {
                addressTypeText = tvAddressType.getResources().getString(R.string.other);
            }
            addressTypeIcon = ((isTypeOther) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_other)) : (homeOrWorkIcon));
        }
        else {
            addressTypeText = null;
        }
        // The first half of the radio button rule; its false branch makes the next block read
        // isFromPatient.
        if ((dirtyFlags & 0x4194L) != 0) {
            // read isFromManageAddress || isFromNonDeliverable
            isFromManageAddressOrNonDeliverable = (isFromManageAddressValue) || (isFromNonDeliverableValue);
            if ((dirtyFlags & 0x4194L) != 0) {
                if (isFromManageAddressOrNonDeliverable) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // Reads isFromPatient when the first two flags are both false, in case the 0x4010 block
        // did not run in this pass.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // read safeUnbox(isFromPatient)
            isFromPatientValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromPatient);
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isFromPatientValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // All three false sets 0x200000000000, which makes the next block read the static flag for
        // the last part of the rule.
        if ((dirtyFlags & 0x4194L) != 0) {
            // read isFromManageAddress || isFromNonDeliverable || isFromPatient
            isFromManageAddressOrNonDeliverableOrPatient = (isFromManageAddressOrNonDeliverable) || (isFromPatientValue);
            if ((dirtyFlags & 0x4194L) != 0) {
                if (isFromManageAddressOrNonDeliverableOrPatient) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // Re-reads the static flag for the case where the 0x4191 block did not run but the radio
        // button rule still needs it.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // read safeUnbox(isStaticAddressView)
            isStaticAddressViewValue = androidx.databinding.ViewDataBinding.safeUnbox(isStaticAddressView);
            if ((dirtyFlags & 0x4080L) != 0) {
                if (isStaticAddressViewValue) {
                        dirtyFlags |= 0x1001000000500000L;
                }
                else {
                        dirtyFlags |= 0x800800000280000L;
                }
            }
            if ((dirtyFlags & 0x4090L) != 0) {
                if (isStaticAddressViewValue) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // The radio button is hidden if any of manage, non-deliverable, patient or static is true;
        // only all four false or null shows it.
        if ((dirtyFlags & 0x4194L) != 0) {
            // read (isFromManageAddress || isFromNonDeliverable || isFromPatient || isStaticAddressView) ? View.GONE : View.VISIBLE
            boolean hideRbCheck = (isFromManageAddressOrNonDeliverableOrPatient) || (isStaticAddressViewValue);
            if ((dirtyFlags & 0x4194L) != 0) {
                if (hideRbCheck) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            rbCheckVisibility = ((hideRbCheck) ? (View.GONE) : (View.VISIBLE));
        }
        // When the static flag is false, isFromPatient decides llRemoveEdit, so it is read here if
        // the 0x4010 block did not already read it.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // read safeUnbox(isFromPatient)
            isFromPatientValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromPatient);
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isFromPatientValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // llRemoveEdit hides for a static view or a patient card. Otherwise the variable keeps its
        // 0 default, which is View.VISIBLE.
        if ((dirtyFlags & 0x4090L) != 0) {
            // read (isStaticAddressView || isFromPatient) ? View.GONE : View.VISIBLE
            boolean hideRemoveEdit = (isStaticAddressViewValue) || (isFromPatientValue);
            if ((dirtyFlags & 0x4090L) != 0) {
                if (hideRemoveEdit) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if (hideRemoveEdit) {
                llRemoveEditVisibility = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Listeners never change, so they are attached only on a full pass, bit 0x4000.
            this.delete.setOnClickListener(mCallback115);
            this.edit.setOnClickListener(mCallback116);
            this.rootView.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            // Applies the margins chosen by whether an address listener is set, through the
            // CustomBindings adapter.
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.ivAddressTypeIcon, ivAddressTypeIconTopMargin);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.rbCheck, rbCheckTopMargin);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.tvAddressType, tvAddressTypeTopMargin);
        }
        // Icon, checked state, type label and landmark are applied together, because each depends
        // only on a full model change.
        if ((dirtyFlags & 0x4001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAddressTypeIcon, addressTypeIcon);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCheck, addressDataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressType, addressTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandmark, tvLandmarkText);
            this.tvLandmark.setVisibility(tvLandmarkVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            this.ivAddressTypeIcon.setVisibility(ivAddressTypeIconVisibility);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            this.llAddChange.setVisibility(llAddChangeVisibility);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

            this.llRemoveEdit.setVisibility(llRemoveEditVisibility);
        }
        if ((dirtyFlags & 0x4194L) != 0) {

            this.rbCheck.setVisibility(rbCheckVisibility);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            // Passes the alpha chosen from isFromNonDeliverable to the CustomBindings adapter.
            com.quavinor.utils.bindingadapter.CustomBindings.setAlpha(this.rootView, rootViewAlpha);
        }
        if ((dirtyFlags & 0x4181L) != 0) {

            // Gets the selection, the static flag and the manage flag, and runs when the model or
            // either flag changes.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindIsAddressSelected(this.rootView, addressDataSelected
            , isStaticAddressViewValue
            , isFromManageAddressValue);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, tvCityText);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            // Applies the sizes chosen from isStaticAddressView to all six text lines in one step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCity, tvCityTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvFlatNumber, tvFlatNumberTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLandmark, tvLandmarkTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvName, tvNameTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPhone, tvPhoneTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvStreetName, tvStreetNameTextSize);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // Text and visibility are set together so a cleared flat number is also hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlatNumber, flatNumber);
            this.tvFlatNumber.setVisibility(tvFlatNumberVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setVisibility(tvNameVisibility);
        }
        // The phone text is set with no visibility change, so an empty number leaves a blank but
        // visible line.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, contactNumber);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // Street text and visibility come from the same read, so they cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreetName, streetName);
            this.tvStreetName.setVisibility(tvStreetNameVisibility);
        }
    }
    // callback impls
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



        // The adapter, position and model are read when the click happens, so each tap uses the
        // latest values given to the setters rather than those of the last bind.
        callBackJavaLangObjectNull = (callBack) != (null);
        // Source 1 from rootView calls onCardClick, 2 from delete calls onDeleteClick and 3 from
        // edit calls onEditClick. With a null adapter, or any other id, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // callBack != null
                if (callBackJavaLangObjectNull) {



                    callBack.onCardClick(callbackArg_0, addressData, position);
                }
                break;
            }
            case 2: {
                // callBack != null
                if (callBackJavaLangObjectNull) {



                    callBack.onDeleteClick(callbackArg_0, addressData, position);
                }
                break;
            }
            case 3: {
                // callBack != null
                if (callBackJavaLangObjectNull) {



                    callBack.onEditClick(callbackArg_0, addressData, position);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second flag word is only cleared by invalidateAll and executeBindings and checked by
     * hasPendingBindings. Both words start with every bit set, but the constructor's invalidateAll
     * replaces them before any pass.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
