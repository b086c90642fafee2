/*
 * Holds a call-to-action's type, display text and deeplink as strings and makes them parcelable;
 * PaymentDisclaimer keeps a list of these. The three fields are written and read in the same
 * order. There is no no-argument constructor, so the code here creates instances only from a
 * Parcel.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

public class CtaDetails implements android.os.Parcelable {

    public String type;
    public String text;
    public String deeplink;

    /**
     * Reads type, text and deeplink in the order writeToParcel wrote them; a null written for any
     * field reads back as null.
     */
    public CtaDetails(Parcel in) {
        type = (String) in.readValue(Integer.class.getClassLoader());
        text = (String) in.readValue(String.class.getClassLoader());
        deeplink = (String) in.readValue(String.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(deeplink);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CtaDetails> CREATOR = new Parcelable.Creator<CtaDetails>() {
        @Override
        public CtaDetails createFromParcel(Parcel in) {
            return new CtaDetails(in);
        }

        @Override
        public CtaDetails[] newArray(int size) {
            return new CtaDetails[size];
        }
    };
}
