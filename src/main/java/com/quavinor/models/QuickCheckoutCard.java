/*
 * Describes one quick-checkout card, with a type, header, sub-text, count and call-to-action text,
 * and round-trips it through an Android Parcel. writeToParcel and the Parcel constructor walk the
 * fields in the same order, four strings around one int, so adding a field means changing both
 * together.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickCheckoutCard implements Parcelable {

    private String type;
    private String header;
    private String subText;
    private int count;
    private String ctaText;

    /**
     * The sole constructor reads a Parcel in the order type, header, subText, count, ctaText; the
     * setters below can change each field afterwards.
     */
    public QuickCheckoutCard(Parcel in) {
        type = in.readString();
        header = in.readString();
        subText = in.readString();
        count = in.readInt();
        ctaText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(header);
        dest.writeString(subText);
        // count sits between subText and ctaText as an int; if the reader took it at any other
        // position, every later field would shift.
        dest.writeInt(count);
        dest.writeString(ctaText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuickCheckoutCard> CREATOR = new Creator<QuickCheckoutCard>() {
        @Override
        public QuickCheckoutCard createFromParcel(Parcel in) {
            return new QuickCheckoutCard(in);
        }

        @Override
        public QuickCheckoutCard[] newArray(int size) {
            return new QuickCheckoutCard[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }
}
