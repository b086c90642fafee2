package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A patient of a medicine order and the prescription images sent for them.
 */
public class MedOrderPatientDetails implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("images")
    @Expose
    private ArrayList<String> images;
    @SerializedName("relationship")
    @Expose
    private String relationship;

    public MedOrderPatientDetails() {
    }

    protected MedOrderPatientDetails(Parcel in) {
        name = in.readString();
        images = in.createStringArrayList();
        relationship = in.readString();
    }

    public static final Creator<MedOrderPatientDetails> CREATOR = new Creator<MedOrderPatientDetails>() {
        @Override
        public MedOrderPatientDetails createFromParcel(Parcel in) {
            return new MedOrderPatientDetails(in);
        }

        @Override
        public MedOrderPatientDetails[] newArray(int size) {
            return new MedOrderPatientDetails[size];
        }
    };

    public String getName() {
        return name;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getRelationship() {
        return relationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(images);
        dest.writeString(relationship);
    }
}
