/*
 * Top-level response for the payment education screen: it adds a "data" object, holding the card
 * list, to the shared BaseResponse fields and makes the response Parcelable. This class's
 * writeToParcel writes only the data field, and the Parcel constructor reads only that field back.
 */
package com.quavinor.payment_education.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

public class PaymentEducationModel extends BaseResponse implements Parcelable{

    @Expose
    @SerializedName("data")
    private PaymentEducationData data;
    public final static Parcelable.Creator<PaymentEducationModel> CREATOR = new Parcelable.Creator<PaymentEducationModel>() {


        public PaymentEducationModel createFromParcel(Parcel in) {
            return new PaymentEducationModel(in);
        }

        public PaymentEducationModel[] newArray(int size) {
            return (new PaymentEducationModel[size]);
        }

    };

    public PaymentEducationModel(Parcel in) {
        // readValue with the data class loader rebuilds the nested PaymentEducationData through
        // its CREATOR, or gives null if null was written.
        this.data = ((PaymentEducationData) in.readValue((PaymentEducationData.class.getClassLoader())));
    }

    public PaymentEducationData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {        dest.writeValue(data);
    }


}
