/*
 * Models one delivery address and also serves as the form model for editing it. JSON data arrives
 * through Gson-annotated fields, and the Parcelable read and write pair carries it between Android
 * components. Bound views read it through the @Bindable getters, whose setters fire change
 * notifications. Form checks run through the is...Valid methods, which write messages into the
 * ObservableField error fields; the pincode check also uses an error stored earlier by
 * showPincodeValidationError, so that call must come first. equals and hashCode compare the id
 * alone, and getFormattedAddress joins the non-empty parts into one display string in one of two
 * layouts.
 */
package com.quavinor.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseResponse;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.List;

public class AddressDetailsModel extends BaseResponse<AddressDetailsModel> implements Parcelable, Cloneable {

    /**
     * This is the value getMode always returns, and nothing here changes it.
     */
    private static final int MODE_ADDRESS_DETAILS = 1;
    public static final int IS_DELIVERABLE = 1;
    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * calls newArray to allocate typed arrays.
     */
    public static final Creator<AddressDetailsModel> CREATOR = new Creator<AddressDetailsModel>() {
        @Override
        public AddressDetailsModel createFromParcel(Parcel in) {
            return new AddressDetailsModel(in);
        }

        @Override
        public AddressDetailsModel[] newArray(int size) {
            return new AddressDetailsModel[size];
        }
    };
    public static String KEY_ADDRS = "address";
    /**
     * Error messages bound to the form inputs, where a non-null value shows a message and null
     * clears it. The validation and show... methods below set and clear them.
     */
    public final ObservableField<String> nameError = new ObservableField<>();
    public final ObservableField<String> flatNumberError = new ObservableField<>();
    public final ObservableField<String> streetNameError = new ObservableField<>();
    public final ObservableField<String> pincodeError = new ObservableField<>();
    public final ObservableField<String> pincodeValidationError = new ObservableField<>();
    public final ObservableField<String> contactNumberError = new ObservableField<>();
    /**
     * UI state for the pincode check: a progress flag and the city text shown after it.
     * showPincodeValidationProgress and showCityPostPincodeValidation set these.
     */
    public final ObservableField<Boolean> pincodeValidationProgress = new ObservableField<>();
    public final ObservableField<String> cityDisplay = new ObservableField<>();
    /**
     * Starts at -1, the same value as the type field, meaning no type is chosen.
     * isValidAddressType keeps the two in step.
     */
    public final ObservableField<Integer> addressType = new ObservableField<>(-1);
    public final ObservableField<Boolean> showAddressLabel = new ObservableField<>();
    final public ObservableField<Boolean> hideEddDisplay = new ObservableField<>();
    /**
     * This list is not written to the Parcel, so an instance rebuilt from one has it null.
     */
    private List<EstimatedDeliveryDate> estimatedDeliveryDates;

    public void setIsDeliverable(int isDeliverable) {
        this.isDeliverable = isDeliverable;
    }

    public List<EstimatedDeliveryDate> getEstimatedDeliveryDates() {
        return estimatedDeliveryDates;
    }

    public void setEstimatedDeliveryDates(List<EstimatedDeliveryDate> estimatedDeliveryDates) {
        this.estimatedDeliveryDates = estimatedDeliveryDates;
    }

    /**
     * Nested city data holding one int. Its only constructor reads that int from a Parcel, and
     * writeToParcel writes it back in the same single step.
     */
    public static class CitySpecificInfo implements Parcelable{

        private int minMedicineDiscount;

        public int getMinMedicineDiscount() {
            return minMedicineDiscount;
        }

        public void setMinMedicineDiscount(int minMedicineDiscount) {
            this.minMedicineDiscount = minMedicineDiscount;
        }

        public CitySpecificInfo(Parcel in) {
            minMedicineDiscount = in.readInt();
        }

        public static final Creator<CitySpecificInfo> CREATOR = new Creator<CitySpecificInfo>() {
            @Override
            public CitySpecificInfo createFromParcel(Parcel in) {
                return new CitySpecificInfo(in);
            }

            @Override
            public CitySpecificInfo[] newArray(int size) {
                return new CitySpecificInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(minMedicineDiscount);
        }
    }

    private CitySpecificInfo city;

    public AddressDetailsModel() {
    }

    public CitySpecificInfo getCity() {
        return city;
    }

    public void setCity(CitySpecificInfo city) {
        this.city = city;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The Parcel holds no field
     * names, so any mismatch assigns values to the wrong fields or misreads their types.
     */
    public AddressDetailsModel(Parcel in) {
        contactNumber = in.readString();
        cityId = in.readString();
        message = in.readString();
        orderNumber = in.readString();
        id = in.readString();
        flatNumber = in.readString();
        streetName = in.readString();
        name = in.readString();
        customerId = in.readString();
        neighbourhoodName = in.readString();
        neighbourhoodId = in.readString();
        cityName = in.readString();
        landmark = in.readString();
        type = in.readInt();
        pincode = in.readString();
        slotInfo = in.readString();
        isDeliverable = in.readInt();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isCourierCity = in.readByte() != 0;
        deliveryLocation = in.readString();
        lat = in.readString();
        lng = in.readString();
        // Gives null when city was null on the writing side, because writeParcelable records a
        // null marker. The nested class loader lets the system find CitySpecificInfo.
        city = in.readParcelable(CitySpecificInfo.class.getClassLoader());
        isSelected = in.readByte() != 0;
        isFetchingEdd = in.readByte() != 0;
        addressLabel = in.readString();
    }

    @SerializedName("id")
    private String id;
    @SerializedName("flatNumber")
    private String flatNumber;
    @SerializedName("streetName")
    private String streetName;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("isCourierCity")
    private boolean isCourierCity;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("contactNumber")
    private String contactNumber;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("neighbourhoodName")
    private String neighbourhoodName;
    @SerializedName("neighbourhoodId")
    private String neighbourhoodId;
    /**
     * The JSON key is contactName, while the Java field and its accessors use name, so the JSON
     * key and the bound property have different names.
     */
    @SerializedName("contactName")
    private String name;
    /**
     * Gson can call the no-arg constructor, so the -1 initializer survives when the JSON has no
     * type key. isValidAddressType later rejects that -1.
     */
    @SerializedName("type")
    private int type = -1;
    @SerializedName("slotInfo")
    private String slotInfo;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("message")
    private String message;
    @SerializedName("deliveryLocation")
    private String deliveryLocation;

    @SerializedName("isDeliverable")
    private int isDeliverable;
    /**
     * These four fields carry no SerializedName, so under default Gson naming they match JSON keys
     * equal to their own names. deliveryDate is also left out of the Parcel.
     */
    private String deliveryDate;
    private String addressLabel;
    private String orderNumber;
    private boolean isFetchingEdd;

    private boolean isSelected = false;

    /**
     * Always returns 0, and getCompareField returns null, so these ordering hooks never rank one
     * address above another.
     */
    @Override
    public int compareTo(AddressDetailsModel other) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    public int getIsDeliverable() {
        return isDeliverable;
    }

    public String getDeliveryLocation() {
        return deliveryLocation;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public boolean isCourierCity() {
        return isCourierCity;
    }

    public String getNeighbourhoodName() {
        return neighbourhoodName;
    }

    public void setNeighbourhoodName(String neighbourhoodName) {
        this.neighbourhoodName = neighbourhoodName;
    }

    public String getSlotInfo() {
        return slotInfo;
    }

    public void setSlotInfo(String slotInfo) {
        this.slotInfo = slotInfo;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getNeighbourhoodId() {
        return neighbourhoodId;
    }

    public void setNeighbourhoodId(String neighbourhoodId) {
        this.neighbourhoodId = neighbourhoodId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Bindable
    public String getContactNumber() {
        return contactNumber;
    }

    public String getMessage() {
        return message;
    }

    // The numbers passed to notifyPropertyChanged are generated data-binding property ids
    public void setContactNumber(String contactNumber) {
        // Because equals is called on the argument, a null value throws NullPointerException. An
        // unchanged value returns early so no change notification fires, and the other @Bindable
        // setters follow the same pattern.
        if (!contactNumber.equals(this.contactNumber)) {
            this.contactNumber = contactNumber;
            notifyPropertyChanged(77);
        }
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (!name.equals(this.name)) {
            this.name = name;
            notifyPropertyChanged(295);
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Bindable
    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        if (!pincode.equals(this.pincode)) {
            this.pincode = pincode;
            notifyPropertyChanged(353);
        }
    }

    @Bindable
    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        if (!streetName.equals(this.streetName)) {
            this.streetName = streetName;
            notifyPropertyChanged(470);
        }
    }

    @Bindable
    public String getFlatNumber() {
        return flatNumber;
    }

    public void setFlatNumber(String flatNumber) {
        if (!flatNumber.equals(this.flatNumber)) {
            this.flatNumber = flatNumber;
            notifyPropertyChanged(125);
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getAddressLabel() {
        return addressLabel;
    }

    public void setAddressLabel(String addressLabel) {
        // Uses the same guard as the other bound setters. addressLabel is the last value written
        // to and read from the Parcel.
        if (!addressLabel.equals(this.addressLabel)) {
            this.addressLabel = addressLabel;
            notifyPropertyChanged(9);
        }
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isFetchingEdd() {
        return isFetchingEdd;
    }

    public void setFetchingEdd(boolean fetchingEdd) {
        isFetchingEdd = fetchingEdd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same fields in the same order that the Parcel constructor reads them. updated_at,
     * deliveryDate, estimatedDeliveryDates and the ObservableField form state are not written, so
     * a rebuilt copy has those fields null and its form state at initial values, with addressType
     * at -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactNumber);
        dest.writeString(cityId);
        dest.writeString(message);
        dest.writeString(orderNumber);
        dest.writeString(id);
        dest.writeString(flatNumber);
        dest.writeString(streetName);
        dest.writeString(name);
        dest.writeString(customerId);
        dest.writeString(neighbourhoodName);
        dest.writeString(neighbourhoodId);
        dest.writeString(cityName);
        dest.writeString(landmark);
        dest.writeInt(type);
        dest.writeString(pincode);
        dest.writeString(slotInfo);
        dest.writeInt(isDeliverable);
        dest.writeByte((byte) (isCourierCity ? 1 : 0));
        dest.writeString(deliveryLocation);
        dest.writeString(lat);
        dest.writeString(lng);
        // writeParcelable accepts a null city and records it, so city may be unset here.
        dest.writeParcelable(city, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isFetchingEdd ? 1 : 0));
        dest.writeString(addressLabel);
    }

    /**
     * Returns the id unchanged, or null if none was set. equals and hashCode both rely on this
     * string.
     */
    @NonNull
    @Override
    public String toString() {
        return getId();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two objects are equal when the other's toString is non-empty and matches this one's, so
        // two addresses with id "42" are equal. An address with a null or empty id never equals
        // anything. The class is not checked, so any object whose toString is "42" also matches.
        return obj != null
                && !TextUtils.isEmpty(obj.toString())
                && obj.toString().equals(this.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the same id string that equals compares, so equal addresses share a hash. A null
        // id hashes to 0.
        final String key = toString();
        return key == null ? 0 : key.hashCode();
    }

    /**
     * With willShowError false, an empty name fails silently, while a valid name always clears any
     * earlier error. The flat number and street name checks below work the same way.
     */
    public boolean isNameValid(final boolean willShowError) {
        if (TextUtils.isEmpty(name)) {
            if (willShowError) {
                nameError.set(QuaviNor.instance.getResources().getString(R.string.atleast_one_letter_in_name));
            }
            return false;
        } else {
            nameError.set(null);
            return true;
        }
    }

    public boolean isFlatNumberValid(final boolean willShowError) {
        if (TextUtils.isEmpty(flatNumber)) {
            if (willShowError) {
                flatNumberError.set(QuaviNor.instance.getResources().getString(R.string.add_atleast_name_or_digit));
            }
            return false;
        } else {
            flatNumberError.set(null);
            return true;
        }
    }

    public boolean isStreetNameValid(final boolean willShowError) {
        if (TextUtils.isEmpty(streetName)) {
            if (willShowError) {
                streetNameError.set(QuaviNor.instance.getResources().getString(R.string.add_atleast_name_or_digit));
            }
            return false;
        } else {
            streetNameError.set(null);
            return true;
        }
    }

    /**
     * The checks run in order. An empty value fails and shows the length message only when
     * willShowError is true. A shorter value such as "5600" (4 characters) shows that message
     * whatever the flag says. Next, any message stored by showPincodeValidationError is copied
     * into pincodeError and fails the check. The error is cleared only after all three pass.
     */
    public boolean isPincodeInputValid(final boolean willShowError) {
        if (TextUtils.isEmpty(pincode)) {
            if (willShowError) {
                pincodeError.set(QuaviNor.instance.getResources().getString(R.string.length_pincode));
            }
            return false;
        } else if (pincode.length() < 6) {
            pincodeError.set(QuaviNor.instance.getResources().getString(R.string.length_pincode));
            return false;
        } else if (!TextUtils.isEmpty(pincodeValidationError.get())) {
            pincodeError.set(pincodeValidationError.get());
            return false;
        } else {
            pincodeError.set(null);
            return true;
        }
    }

    // Valid address types are 0, 1 and 2; type 2 also shows the custom label
    public boolean isValidAddressType(final int type) {
        boolean isValid = false;
        if (type == 0 ||
                type == 1 ||
                type == 2) {
            isValid = true;
        }
        // A rejected value shows a toast and resets both the field and the bound addressType to
        // -1, so the form goes back to having no type chosen.
        if (!isValid) {
            Context context = QuaviNor.instance;
            Commons.toastShort(context, context.getResources().getString(R.string.select_address_type));
            this.type = -1;
            addressType.set(-1);
        } else {
            // showAddressLabel is only updated on this branch, so a rejected type leaves the label
            // visibility as it was.
            this.type = type;
            addressType.set(type);
            showAddressLabel.set(type == 2);
        }
        return isValid;
    }

    /**
     * Stores the flag and returns the same true or false it was given.
     */
    public boolean showPincodeValidationProgress(final boolean show) {
        if (show) {
            pincodeValidationProgress.set(true);
            return true;
        } else {
            pincodeValidationProgress.set(false);
            return false;
        }
    }

    /**
     * A null or empty city clears the display and returns false. Otherwise the city is shown and
     * true is returned.
     */
    public boolean showCityPostPincodeValidation(final String cityValue) {
        if (!TextUtils.isEmpty(cityValue)) {
            cityDisplay.set(cityValue);
            return true;
        } else {
            cityDisplay.set(null);
            return false;
        }
    }

    /**
     * isPincodeInputValid later copies the stored message into pincodeError. Passing null or empty
     * clears it, so the pincode can pass again.
     */
    public boolean showPincodeValidationError(final String error) {
        if (!TextUtils.isEmpty(error)) {
            pincodeValidationError.set(error);
            return true;
        } else {
            pincodeValidationError.set(null);
            return false;
        }
    }

    public boolean isContactNumberValid(final boolean willShowError) {
        if (TextUtils.isEmpty(contactNumber)) {
            if (willShowError) {
                contactNumberError.set(QuaviNor.instance.getResources().getString(R.string.valid_phone));
            }
            return false;
        } else if (!Commons.isValidPhoneNumber(contactNumber, 14)) {
            contactNumberError.set(QuaviNor.instance.getResources().getString(R.string.valid_phone));
            return false;
        }

        contactNumberError.set(null);
        return true;

    }

    public boolean isValid() {
        // The && chain stops at the first failing check, so only that field gets its message and
        // later fields keep whatever error state they had. isValidAddressType runs last and
        // receives the current type, so a default of -1 fails here and shows a toast.
        final boolean isValid = isNameValid(true) &&
                isFlatNumberValid(true) &&
                isStreetNameValid(true) &&
                isPincodeInputValid(true) &&
                isContactNumberValid(true) &&
                isValidAddressType(type);
        return isValid;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getFormattedAddress(final boolean useAddressVariant2){
        // Uses the second layout only when the caller asks for it and
        // Commons.getCartAddressVariant() returns 1. Every other case uses the first layout.
        if(useAddressVariant2 && Commons.getCartAddressVariant() == 1){
            return getAddressVariant2();
        }
        else{
            return getAddressVariant1();
        }
    }

    /**
     * For flat "12B", street "MG Road", city "Pune" and landmark "Near Park", this builds "12B, MG
     * Road, Pune, Near Park". Each part is skipped when null or empty, and the separator before
     * city or landmark is added only with that part.
     */
    private String getAddressVariant2(){
        final StringBuilder addressSB = new StringBuilder();
        if (checkNotNullOrEmpty(getFlatNumber())) {
            addressSB.append(getFlatNumber()).append(", ");
        }
        if (checkNotNullOrEmpty(getStreetName())) {
            addressSB.append(getStreetName());
        }
        if (checkNotNullOrEmpty(getCityName())) {
            addressSB.append(", ").append(getCityName());
        }
        if (!TextUtils.isEmpty(getLandmark())) {
            addressSB.append(", ").append(getLandmark());
        }
        return addressSB.toString();
    }

    /**
     * The same inputs give "12B, MG Road, Near Park, Pune ", with landmark before city. Every
     * included part carries its own trailing separator, so the result ends in ", " or a space, and
     * it is empty when all parts are missing.
     */
    public String getAddressVariant1(){
        final StringBuilder addressSB = new StringBuilder();
        if (checkNotNullOrEmpty(getFlatNumber())) {
            addressSB.append(getFlatNumber()).append(", ");
        }
        if (checkNotNullOrEmpty(getStreetName())) {
            addressSB.append(getStreetName()).append(", ");
        }
        if (!TextUtils.isEmpty(getLandmark())) {
            addressSB.append(getLandmark()).append(", ");
        }
        if (checkNotNullOrEmpty(getCityName())) {
            addressSB.append(getCityName()).append(" ");
        }
        return addressSB.toString();
    }

    private boolean checkNotNullOrEmpty(String field) {
        return !TextUtils.isEmpty(field);
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Returns MODE_ADDRESS_DETAILS for every instance, whatever its fields hold.
     */
    public int getMode() {
        return MODE_ADDRESS_DETAILS;
    }
}
