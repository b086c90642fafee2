/*
 * A Parcelable holder for one payment's time and its list of payment modes, so it can travel
 * inside a Bundle or Intent.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One payment of an order: when it was made and the modes it was split over.
 */
public class PaymentInfo implements Parcelable {

    private String dateTime;
    private ArrayList<PaymentModes> paymentModes;

    /**
     * Reads fields in the same order writeToParcel writes them: the time string first, then the
     * typed list. The two methods must stay in step, or each field would read the other's bytes.
     */
    protected PaymentInfo(Parcel in) {
        dateTime = in.readString();
        // createTypedArrayList gives null when a null list was written, so getPaymentModes can
        // return null.
        paymentModes = in.createTypedArrayList(PaymentModes.CREATOR);
    }

    public String getDateTime() {
        return dateTime;
    }

    public ArrayList<PaymentModes> getPaymentModes() {
        return paymentModes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateTime);
        dest.writeTypedList(paymentModes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; unparcelling looks up this static field by name.
     */
    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
