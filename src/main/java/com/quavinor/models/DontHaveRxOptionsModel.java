/*
 * Wraps a response that either nests its content in a Data object or sends images and
 * medicinesDetails at the top level; getData returns one Data either way. Top-level medicines are
 * handed out as copies with their flags reset. Medicine can also be built from GenericItemModel
 * entries, keeping only those with isRxRequired true and isRxAvailable false. Data, Medicine and
 * Option are Parcelable, and in each class the write order is the only link to its reader.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class DontHaveRxOptionsModel extends BaseResponse<DontHaveRxOptionsModel> implements Parcelable {

    /**
     * Nested payload; getData returns it unchanged only when both top-level lists are null.
     */
    private final Data data;

    /**
     * Filled from the top-level images key, separate from data.images.
     */
    @SerializedName("images")
    private final ArrayList<ImageModel> imagesData;

    @SerializedName("medicinesDetails")
    private final ArrayList<Medicine> medicinesDetailsData;

    /**
     * Private, so instances come only from JSON or CREATOR; reads the nested Data, then the two
     * typed lists, matching writeToParcel.
     */
    private DontHaveRxOptionsModel(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        imagesData = in.createTypedArrayList(ImageModel.CREATOR);
        medicinesDetailsData = in.createTypedArrayList(Medicine.CREATOR);
    }

    /**
     * Builds fresh copies keeping only id and name, and returns an empty list, not null, for a
     * null or empty source; for example, an entry with id 7, isRxRequired false and isRxAvailable
     * true becomes id 7 with isRxRequired true and isRxAvailable false.
     */
    private ArrayList<Medicine> getMedicinesDetailsData() {
        ArrayList<Medicine> medicineList = new ArrayList<>();

        if (medicinesDetailsData != null && !medicinesDetailsData.isEmpty()) {
            for (Medicine med : medicinesDetailsData) {
                Medicine newMed = new Medicine();
                newMed.setId(med.getId());
                newMed.setName(med.getName());

                // copies are always marked as needing a prescription that is not available
                newMed.setRxRequired(true);
                newMed.setRxAvailable(false);

                medicineList.add(newMed);
            }
        }
        return medicineList;
    }

    public Data getData() {
        // top-level images or medicines, when present, are wrapped into a new Data
        if (imagesData == null && medicinesDetailsData == null)
            return data;
        // Once either top-level list is present, this new Data replaces the nested one entirely:
        // options, status and communicationBlock are null, and medicinesDetails is an empty list
        // even when only images was sent.
        Data dataInit = new Data();
        dataInit.images = imagesData;
        dataInit.medicinesDetails = getMedicinesDetailsData();
        return dataInit;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Passes the flags on to the nested Data; the order is data, images, medicines.
        dest.writeParcelable(this.data, flags);
        dest.writeTypedList(imagesData);
        dest.writeTypedList(medicinesDetailsData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DontHaveRxOptionsModel> CREATOR = new Creator<DontHaveRxOptionsModel>() {
        @Override
        public DontHaveRxOptionsModel createFromParcel(Parcel in) {
            return new DontHaveRxOptionsModel(in);
        }

        @Override
        public DontHaveRxOptionsModel[] newArray(int size) {
            return new DontHaveRxOptionsModel[size];
        }
    };

    /**
     * Minimal medicine entry: id, name and the two flags, parcelled in that order.
     */
    public static class Medicine implements Parcelable {
        private int id;
        private String name;
        private boolean isRxRequired;
        private boolean isRxAvailable;

        public Medicine() {
        }

        public Medicine(Parcel in) {
            id = in.readInt();
            name = in.readString();
            isRxRequired = in.readByte() != 0;
            isRxAvailable = in.readByte() != 0;
        }

        public static final Creator<Medicine> CREATOR = new Creator<Medicine>() {
            @Override
            public Medicine createFromParcel(Parcel in) {
                return new Medicine(in);
            }

            @Override
            public Medicine[] newArray(int size) {
                return new Medicine[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getIsRxRequired() {
            return isRxRequired;
        }

        public boolean getIsRxAvailable() {
            return isRxAvailable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRxRequired(boolean rxRequired) {
            isRxRequired = rxRequired;
        }

        public void setRxAvailable(boolean rxAvailable) {
            isRxAvailable = rxAvailable;
        }

        /**
         * Copies all four values from the item without filtering, unlike
         * convertGenericItemModelListToMedicineList.
         */
        public void populateDataFromGenericItemModel(GenericItemModel item) {
            setId(item.getProductId());
            setName(item.getName());
            setRxRequired(item.isRxRequired());
            setRxAvailable(item.isRxAvailable());
        }


        /**
         * Does not use the receiver's own fields. Returns a new list holding a copy of each item
         * with isRxRequired true and isRxAvailable false; for example, items flagged (true,
         * false), (true, true) and (false, false) yield one Medicine. Null or empty input gives an
         * empty list.
         */
        public ArrayList<Medicine> convertGenericItemModelListToMedicineList(@Nullable ArrayList<GenericItemModel> frequentGenericsItemModelList) {
            ArrayList<Medicine> medicineList = new ArrayList<>();
            if (frequentGenericsItemModelList != null && !frequentGenericsItemModelList.isEmpty()) {
                for (GenericItemModel genericItem : frequentGenericsItemModelList) {
                    if (genericItem.isRxRequired() && !genericItem.isRxAvailable()) {
                        Medicine medicine = new Medicine();
                        medicine.setId(genericItem.getProductId());
                        medicine.setName(genericItem.getName());
                        medicine.setRxRequired(genericItem.isRxRequired());
                        medicine.setRxAvailable(genericItem.isRxAvailable());

                        medicineList.add(medicine);
                    }
                }
            }
            return medicineList;
        }

        /**
         * Matches on a positive id equal to the other's, or else on a non-empty name equal to the
         * other's; for example, id 0 on both with names "A" and "A" match, while id 0 on both with
         * null names do not. The argument is cast to Medicine, so it must be one.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null)
                return false;

            return ((getId() > 0 && getId() == ((Medicine) obj).getId())
                    || (!TextUtils.isEmpty(getName()) && getName().equals(((Medicine) obj).getName())));
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (isRxRequired ? 1 : 0));
            dest.writeByte((byte) (isRxAvailable ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested content: images, options, medicines, a nullable status and a communicationBlock.
     */
    public static class Data implements Parcelable {
        private ArrayList<ImageModel> images;
        private ArrayList<Option> options;
        private ArrayList<Medicine> medicinesDetails;
        private Integer status;
        private CommunicationBlock communicationBlock;

        public Data() {
        }

        public ArrayList<Medicine> getMedicinesDetails() {
            return medicinesDetails;
        }

        /**
         * Reads three typed lists, then status, in writeToParcel's order.
         */
        public Data(Parcel in) {
            images = in.createTypedArrayList(ImageModel.CREATOR);
            options = in.createTypedArrayList(Option.CREATOR);
            medicinesDetails = in.createTypedArrayList(Medicine.CREATOR);
            // readValue returns the boxed Integer, or null when a null status was written.
            status = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public Integer getStatus() {
            return status;
        }

        public ArrayList<Option> getOptions() {
            return options;
        }

        public ArrayList<ImageModel> getImages() {
            return images;
        }

        public CommunicationBlock getCommunicationBlock() {
            return communicationBlock;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeTypedList(images);
            dest.writeTypedList(options);
            dest.writeTypedList(medicinesDetails);
            dest.writeValue(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Option with a key, display text and url that never change after construction; written and
     * read as three strings in the same order.
     */
    public static class Option implements Parcelable {
        private final String key;
        private final String text;
        private final String url;

        public Option(Parcel in) {
            key = in.readString();
            text = in.readString();
            url = in.readString();
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(text);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
