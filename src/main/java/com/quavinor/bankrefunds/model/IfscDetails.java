/*
 * Bank branch details for an IFSC code, parcelable so they can travel in a Bundle or Intent. The
 * four validity checks each require a non-empty field, and isValidData combines them; the text
 * field is left out of validation and is what toString returns. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.quavinor.bankrefunds.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class IfscDetails implements Parcelable {

    private String text;
    private String ifsc;
    private String bankName;
    private String city;
    private String branchName;

    public IfscDetails() {

    }


    /**
     * Reads the five strings in the same order writeToParcel writes them: text, ifsc, bankName,
     * city, branchName.
     */
    public IfscDetails(Parcel in) {
        text = in.readString();
        ifsc = in.readString();
        bankName = in.readString();
        city = in.readString();
        branchName = in.readString();
    }

    public static final Creator<IfscDetails> CREATOR = new Creator<IfscDetails>() {
        @Override
        public IfscDetails createFromParcel(Parcel in) {
            return new IfscDetails(in);
        }

        @Override
        public IfscDetails[] newArray(int size) {
            return new IfscDetails[size];
        }
    };

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public boolean isBankNameValid() {
        return !TextUtils.isEmpty(getBankName());
    }

    public boolean isCityValid() {
        return !TextUtils.isEmpty(getCity());
    }

    public boolean isBankBranchValid() {
        return !TextUtils.isEmpty(getBranchName());
    }

    public boolean isIfscValid() {
        return !TextUtils.isEmpty(getIfsc());
    }

    /**
     * True only when ifsc, bank name, city and branch are all non-empty; a null field counts as
     * empty through TextUtils.isEmpty.
     */
    public boolean isValidData() {
        return isBankNameValid() && isCityValid() && isBankBranchValid() && isIfscValid();
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeString(ifsc);
        parcel.writeString(bankName);
        parcel.writeString(city);
        parcel.writeString(branchName);
    }
}
