/*
 * Carries the savings text for an order and a list of Warning entries, parcelled as the string and
 * then the typed list. Data holds one of these under the JSON key itemsOrderTexts.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.otc.model.Warning;

import java.util.List;

public class OrderTexts implements Parcelable {

    public String savingsOnOrder;

    public List<Warning> orderWarning;

    /**
     * Reads the values writeToParcel writes, in its order. The two must stay in step.
     */
    public OrderTexts(Parcel in) {
        savingsOnOrder = (String) in.readValue(String.class.getClassLoader());
        // createTypedArrayList reads back what writeTypedList wrote. A null list stays null, and
        // each Warning is rebuilt by Warning.CREATOR, so elements lose any subclass type.
        orderWarning = in.createTypedArrayList(Warning.CREATOR);
    }

    public OrderTexts() {
    }

    public String getSavingsOnOrder() {
        return savingsOnOrder;
    }

    public List<Warning> getOrderWarning() {
        return orderWarning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(savingsOnOrder);
        dest.writeTypedList(orderWarning);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderTexts> CREATOR = new Parcelable.Creator<OrderTexts>() {
        @Override
        public OrderTexts createFromParcel(Parcel in) {
            return new OrderTexts(in);
        }

        @Override
        public OrderTexts[] newArray(int size) {
            return new OrderTexts[size];
        }
    };
}
