/*
 * One refund payment mode with its type code, display texts, image URL, selection flag and an
 * optional bank account. The mode is parcelable: the parcel constructor reads the fields back in
 * the same order that writeToParcel writes them, and the nullable Boolean is stored as a single
 * byte. Both adapters read and change the selection flag.
 */
package com.quavinor.bankrefunds.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PaymentMode implements Parcelable {

    private int type;
    private String headerText;
    private String subText;
    private Boolean isSelected;
    private BankAccountDetailsModel account;
    private String imageUrl;

    /**
     * Extra name/value pairs kept only in memory; the map is not written to the parcel, so a copy
     * read back starts with an empty map.
     */
    private final Map<String, Object> additionalProperties = new HashMap<>();


    public PaymentMode(Parcel in) {
        type = in.readInt();
        headerText = in.readString();
        subText = in.readString();
        byte tmpIsSelected = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true and any other
        // value, 2 in practice, gives false.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        account = in.readParcelable(BankAccountDetailsModel.class.getClassLoader());
        imageUrl = in.readString();
    }

    public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
        @Override
        public PaymentMode createFromParcel(Parcel in) {
            return new PaymentMode(in);
        }

        @Override
        public PaymentMode[] newArray(int size) {
            return new PaymentMode[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public BankAccountDetailsModel getAccount() {
        return account;
    }

    public void setAccount(BankAccountDetailsModel account) {
        this.account = account;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(headerText);
        dest.writeString(subText);
        // Encodes the three states of the Boolean in one byte: null as 0, true as 1 and false as
        // 2, which the parcel constructor maps back.
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        dest.writeParcelable(account, flags);
        dest.writeString(imageUrl);
    }


}
