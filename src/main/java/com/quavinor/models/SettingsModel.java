/*
 * Holds app-wide settings and makes them Parcelable: version and upgrade prompt, referral values,
 * an IP-based location, a city list, customer care hours, discount and savings text, and several
 * screen flags. The only constructor is private and reads a Parcel, so in the shown code instances
 * are built through CREATOR. Six fields are final and keep the values read there, while serverTime
 * can be replaced later through its setter. The field order in the Parcel constructor and
 * writeToParcel must match exactly, with each boolean as a single byte and each nested object sent
 * through its own Parcelable or Serializable code.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SettingsModel extends BaseResponse<SettingsModel> implements Parcelable {

    private final String appVersion;
    private final int afterReferralDiscount;
    private final boolean isReferralActive;
    private final int maxCustomMedicineQuantity;
    private final PinCodeData ipLocation;
    private final boolean showLocationPermissionPrompt;
    /**
     * The only field with a setter, so it is the one value callers can change after construction.
     */
    private long serverTime;
    private UpgradeAppValues upgrade;
    private boolean showPaymentMethodScreen;
    private List<CitiesModel> cities;
    private CustomerCareTimings customerCareTimings;
    private String discount;
    private String savings;
    private String reminder_max_update_time;
    private boolean showEnterCouponCodeField;

    private SettingsModel(Parcel in) {
        appVersion = in.readString();
        afterReferralDiscount = in.readInt();
        // Booleans travel as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        isReferralActive = in.readByte() != 0;
        maxCustomMedicineQuantity = in.readInt();
        ipLocation = in.readParcelable(PinCodeData.class.getClassLoader());
        showLocationPermissionPrompt = in.readByte() != 0;
        serverTime = in.readLong();
        upgrade = in.readParcelable(UpgradeAppValues.class.getClassLoader());
        showPaymentMethodScreen = in.readByte() != 0;
        // Pairs with writeTypedList; each city is rebuilt through CitiesModel.CREATOR, and a null
        // list written there reads back as null.
        cities = in.createTypedArrayList(CitiesModel.CREATOR);
        // Read with Java serialization, since CustomerCareTimings is only Serializable; the cast
        // expects that same type to have been written.
        customerCareTimings = (CustomerCareTimings) in.readSerializable();
        discount = in.readString();
        savings = in.readString();
        reminder_max_update_time = in.readString();
        showEnterCouponCodeField = in.readByte() != 0;
    }

    /**
     * Writes fifteen values in the order the Parcel constructor reads them; a new field must go at
     * the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appVersion);
        dest.writeInt(afterReferralDiscount);
        dest.writeByte((byte) (isReferralActive ? 1 : 0));
        dest.writeInt(maxCustomMedicineQuantity);
        dest.writeParcelable(ipLocation, flags);
        dest.writeByte((byte) (showLocationPermissionPrompt ? 1 : 0));
        dest.writeLong(serverTime);
        dest.writeParcelable(upgrade, flags);
        dest.writeByte((byte) (showPaymentMethodScreen ? 1 : 0));
        // Writes the list size and then each CitiesModel, or a size of -1 for a null list.
        dest.writeTypedList(cities);
        dest.writeSerializable(customerCareTimings);
        dest.writeString(discount);
        dest.writeString(savings);
        dest.writeString(reminder_max_update_time);
        dest.writeByte((byte) (showEnterCouponCodeField ? 1 : 0));
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettingsModel> CREATOR = new Creator<SettingsModel>() {
        @Override
        public SettingsModel createFromParcel(Parcel in) {
            return new SettingsModel(in);
        }

        @Override
        public SettingsModel[] newArray(int size) {
            return new SettingsModel[size];
        }
    };

    public String getAppVersion() {
        return appVersion;
    }

    public UpgradeAppValues getUpgrade() {
        return upgrade;
    }

    public int getAfterReferralDiscount() {
        return afterReferralDiscount;
    }

    public boolean isReferralActive() {
        return isReferralActive;
    }

    public int getMaxCustomMedicineQuantity() {
        return maxCustomMedicineQuantity;
    }

    public PinCodeData getIpLocation() {
        return ipLocation;
    }

    public boolean isShowLocationPermissionPrompt() {
        return showLocationPermissionPrompt;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public boolean isShowPaymentMethodScreen() {
        return showPaymentMethodScreen;
    }

    /**
     * Returns the stored list itself, which is null when a null list was parcelled.
     */
    public List<CitiesModel> getCities() {
        return cities;
    }

    public CustomerCareTimings getCustomerCareTimings() {
        return customerCareTimings;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSavings() {
        return savings;
    }

    public String getReminder_max_update_time() {
        return reminder_max_update_time;
    }

    public boolean isShowEnterCouponCodeField() {
        return showEnterCouponCodeField;
    }

    /**
     * Opening and closing times of the medicine and lab order desks, as the server sends them.
     */
    public static class CustomerCareTimings implements Serializable {
        /**
         * The times are plain strings and are not parsed here; there are no setters, so nothing in
         * the shown code changes them after creation.
         */
        private String medicineOpen;
        private String medicineClose;
        private String pathlabOpen;
        private String pathlabClose;

        public String getMedicineOpen() {
            return medicineOpen;
        }

        public String getMedicineClose() {
            return medicineClose;
        }

        public String getPathlabOpen() {
            return pathlabOpen;
        }

        public String getPathlabClose() {
            return pathlabClose;
        }
    }

    /**
     * Upgrade prompt values, parcelled as four strings in declaration order; the no-argument
     * constructor leaves them null until setters or Gson fill them.
     */
    public static class UpgradeAppValues implements Parcelable {

        private String version;
        /**
         * Gson reads and writes this field under the JSON key status rather than its Java name.
         */
        @SerializedName("status")
        private String versionUpgradeStatus;
        private String title;
        private String body;

        public UpgradeAppValues() {

        }

        /**
         * Reads version, status, title and body in the order writeToParcel writes them.
         */
        public UpgradeAppValues(Parcel in) {
            version = in.readString();
            versionUpgradeStatus = in.readString();
            title = in.readString();
            body = in.readString();
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersionUpgradeStatus() {
            return versionUpgradeStatus;
        }

        public void setVersionUpgradeStatus(String versionUpgradeStatus) {
            this.versionUpgradeStatus = versionUpgradeStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(version);
            dest.writeString(versionUpgradeStatus);
            dest.writeString(title);
            dest.writeString(body);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UpgradeAppValues> CREATOR = new Creator<UpgradeAppValues>() {
            @Override
            public UpgradeAppValues createFromParcel(Parcel in) {
                return new UpgradeAppValues(in);
            }

            @Override
            public UpgradeAppValues[] newArray(int size) {
                return new UpgradeAppValues[size];
            }
        };
    }
}
