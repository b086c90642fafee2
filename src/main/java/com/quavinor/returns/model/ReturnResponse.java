/*
 * Holds the response for a submitted return: ReturnResponse wraps a Data with the new returnId and
 * a PastMedicines product list. Each level is Parcelable and nests the next one through
 * writeParcelable and readParcelable. Products are parcelled with writeList and readList, which
 * tag each element with its type.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.models.PastMedicinesModel;

import java.util.ArrayList;

public class ReturnResponse extends BaseResponse<ReturnResponse> implements Parcelable {
    public static final Parcelable.Creator<ReturnResponse> CREATOR = new Parcelable.Creator<ReturnResponse>() {
        @Override
        public ReturnResponse createFromParcel(Parcel source) {
            return new ReturnResponse(source);
        }

        @Override
        public ReturnResponse[] newArray(int size) {
            return new ReturnResponse[size];
        }
    };

    public Data getData() {
        return data;
    }

    private Data data;

    public ReturnResponse(Parcel source) {
        // readParcelable restores the class whose name was written and uses this loader to find
        // it; a null data reads back as null.
        data = source.readParcelable(ReturnMedicine.Data.class.getClassLoader());
    }

    public ReturnResponse() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Data implements Parcelable {
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * writeInt unboxes this value, so it must be non-null before writeToParcel runs; readInt
         * always yields a number, so a rebuilt Data never holds null here.
         */
        private Integer returnId;

        public PastMedicines getPastMedicines() {
            return pastMedicines;
        }

        public void setPastMedicines(PastMedicines pastMedicines) {
            this.pastMedicines = pastMedicines;
        }

        private PastMedicines pastMedicines;

        public Data(Parcel source) {
            // Reads returnId first and then the nested pastMedicines, mirroring writeToParcel.
            returnId = source.readInt();
            pastMedicines = source.readParcelable(PastMedicinesModel.class.getClassLoader());
        }

        public Data() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(returnId);
            dest.writeParcelable(pastMedicines, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Integer getReturnId() {
            return returnId;
        }

        public void setReturnId(final Integer returnId) {
            this.returnId = returnId;
        }
    }

    public static class PastMedicines implements Parcelable {
        /**
         * Products travel through writeList and readList, so each element must be a type that
         * Parcel.writeValue can write.
         */
        private ArrayList<GenericItemModel> products;

        public static final Parcelable.Creator<PastMedicines> CREATOR = new Parcelable.Creator<PastMedicines>() {
            @Override
            public PastMedicines createFromParcel(Parcel source) {
                return new PastMedicines(source);
            }

            @Override
            public PastMedicines[] newArray(int size) {
                return new PastMedicines[size];
            }
        };

        /**
         * readList fills this fresh list with elements rebuilt from their type tags, using the
         * given loader to find their classes; a list written as null therefore comes back empty,
         * not null.
         */
        public PastMedicines(Parcel in) {
            products = new ArrayList<>();
            in.readList(products, OtcProductListModel.Product.class.getClassLoader());
        }

        public PastMedicines() {
        }

        public ArrayList<GenericItemModel> getProducts() {
            return products;
        }

        public void setProducts(ArrayList<GenericItemModel> products) {
            this.products = products;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the size and then each element with writeValue.
            dest.writeList(products);
        }
    }
}
