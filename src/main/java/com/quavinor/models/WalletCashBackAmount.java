/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance can pass between components but carries no data.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The wallet reward for signing up, handed as JSON to the web pages.
 */
public class WalletCashBackAmount implements Parcelable {

    public WalletCashBackAmount() {
    }

    protected WalletCashBackAmount(Parcel in) {
    }

    public static final Creator<WalletCashBackAmount> CREATOR = new Creator<WalletCashBackAmount>() {
        @Override
        public WalletCashBackAmount createFromParcel(Parcel in) {
            return new WalletCashBackAmount(in);
        }

        @Override
        public WalletCashBackAmount[] newArray(int size) {
            // Only sizes the array. Every slot stays null until filled.
            return new WalletCashBackAmount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
