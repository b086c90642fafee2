/*
 * Wraps the list of education cards from the "cards" JSON key and carries it across a Parcel. The
 * list is written whole with writeList and read back into a fresh list, so each card is rebuilt
 * through its own Parcelable CREATOR.
 */
package com.quavinor.payment_education.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentEducationData implements Parcelable {

    @Expose
    @SerializedName("cards")
    private List<PaymentEducationCard> cards = null;
    public final static Parcelable.Creator<PaymentEducationData> CREATOR = new Parcelable.Creator<PaymentEducationData>() {


        public PaymentEducationData createFromParcel(Parcel in) {
            return new PaymentEducationData(in);
        }

        public PaymentEducationData[] newArray(int size) {
            return (new PaymentEducationData[size]);
        }

    };

    public PaymentEducationData(Parcel in) {
        // readList adds into the given list, so it must exist first
        this.cards = new ArrayList<>();
        // The card class loader lets readList find PaymentEducationCard's CREATOR when it rebuilds
        // each element.
        in.readList(this.cards, (com.quavinor.payment_education.models.PaymentEducationCard.class.getClassLoader()));
    }

    public List getCards() {
        return cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(cards);
    }

}
