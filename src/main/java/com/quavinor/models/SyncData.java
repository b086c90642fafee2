/*
 * Wraps a nested Data object, which holds a nullable Boolean syncStatus, a wallet cashback amount
 * and an error message, in a BaseResponse subtype that can go through a Parcel. The outer class
 * writes Data with writeValue, which records the value's type so that readValue can rebuild it
 * through Data's class loader and CREATOR. Data then parcels its own three fields.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavinor.base.BaseResponse;

public class SyncData extends BaseResponse<SyncData> implements Parcelable {

    private Data data;

    public static final Creator<SyncData> CREATOR = new Creator<SyncData>() {
        @Override
        public SyncData createFromParcel(Parcel in) {
            return new SyncData(in);
        }

        @Override
        public SyncData[] newArray(int size) {
            return new SyncData[size];
        }
    };

    public SyncData(Parcel in) {
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public SyncData() {

    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Has only the Parcel constructor, so in the shown code instances come from CREATOR.
     */
    public static class Data implements Parcelable {

        private Boolean syncStatus;

        private WalletCashBackAmount walletCashback;

        private String errorMessage;

        public Data(Parcel in) {
            byte tmpSyncStatus = in.readByte();
            // Decodes three states: byte 0 gives null, 1 gives true, and any other value, such as
            // the 2 written for false, gives false.
            syncStatus = tmpSyncStatus == 0 ? null : tmpSyncStatus == 1;
            walletCashback = (WalletCashBackAmount) in.readParcelable(WalletCashBackAmount.class.getClassLoader());
            errorMessage = in.readString();
        }

        public Boolean getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(Boolean syncStatus) {
            this.syncStatus = syncStatus;
        }

        public WalletCashBackAmount getWalletCashback() {
            return walletCashback;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Example: false writes 2, true writes 1 and null writes 0; the constructor maps each
            // back to the same state.
            dest.writeByte((byte) (syncStatus == null ? 0 : syncStatus ? 1 : 2));
            dest.writeParcelable(walletCashback, flags);
            dest.writeString(errorMessage);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

}
