/*
 * Describes an action button (its text, a deeplink, contact numbers, a tracking link and a
 * keyToUse string) and carries it through an Android Parcel. Every field is written with
 * writeValue and read with readValue, so each string is stored with a type tag and nulls survive
 * the round trip. The parcel order is text, keyToUse, deeplink, contactNumber, trackingLink,
 * phleboContact. This differs from the declaration order, and the constructor and writeToParcel
 * must keep the same sequence.
 */
package com.quavinor.models.liveorder;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonInfo implements Parcelable {

    private String text;
    private String deeplink;
    private String contactNumber;
    private String trackingLink;
    private String keyToUse;
    private String phleboContact;


    /**
     * Builds a button through the setters. All fields start null.
     */
    public ButtonInfo() {
    }

    public ButtonInfo(Parcel in) {
        // readValue decodes a string from its type tag and does not need the loader. The cast to
        // String relies on writeToParcel having written a string or null in this slot.
        text = (String) in.readValue(String.class.getClassLoader());
        keyToUse = (String) in.readValue(String.class.getClassLoader());
        deeplink = (String) in.readValue(String.class.getClassLoader());
        contactNumber = (String) in.readValue(String.class.getClassLoader());
        trackingLink = (String) in.readValue(String.class.getClassLoader());
        phleboContact = (String) in.readValue(String.class.getClassLoader());
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public String getKeyToUse() {
        return keyToUse;
    }

    public void setKeyToUse(String keyToUse) {
        this.keyToUse = keyToUse;
    }

    public String getPhleboContact() {
        return phleboContact;
    }

    public void setPhleboContact(String phleboContact) {
        this.phleboContact = phleboContact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue puts a type tag before the string. It matches the readValue calls in the
        // constructor one for one, so mixing in writeString on one side alone would break the
        // read.
        dest.writeValue(text);
        dest.writeValue(keyToUse);
        dest.writeValue(deeplink);
        dest.writeValue(contactNumber);
        dest.writeValue(trackingLink);
        dest.writeValue(phleboContact);
    }

    public static final Parcelable.Creator<ButtonInfo> CREATOR = new Parcelable.Creator<ButtonInfo>() {
        @Override
        public ButtonInfo createFromParcel(Parcel in) {
            return new ButtonInfo(in);
        }

        @Override
        public ButtonInfo[] newArray(int size) {
            return new ButtonInfo[size];
        }
    };
}
