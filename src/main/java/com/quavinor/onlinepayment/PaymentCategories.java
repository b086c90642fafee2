/*
 * Carries the payment gateway list returned by the server and can be passed between Android
 * components as a Parcelable. Only the data list goes into the parcel. The constructor reads it
 * back in the same typed-list form that writeToParcel writes.
 */
package com.quavinor.onlinepayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

public class PaymentCategories extends BaseResponse<PaymentCategories> implements Parcelable {

    @SerializedName("data")
    private List<PaymentCategoryDetail> data;

    /**
     * This must read exactly what writeToParcel writes, in the same order, so a new field has to
     * be added to both.
     */
    protected PaymentCategories(Parcel in) {
        data = in.createTypedArrayList(PaymentCategoryDetail.CREATOR);
    }

    public static final Creator<PaymentCategories> CREATOR = new Creator<PaymentCategories>() {
        @Override
        public PaymentCategories createFromParcel(Parcel in) {
            return new PaymentCategories(in);
        }

        @Override
        public PaymentCategories[] newArray(int size) {
            return new PaymentCategories[size];
        }
    };

    public List<PaymentCategoryDetail> getData() {
        return data;
    }

    public void setData(List<PaymentCategoryDetail> data) {
        this.data = data;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(PaymentCategories o) {
        return 0;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }
}
