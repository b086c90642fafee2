/*
 * Gson builds patients from the patients responses, and screens pass them to each other as
 * Parcelables, so a patient arrives either from JSON keys or through the Parcel constructor. That
 * constructor must read the eighteen fields in exactly the order writeToParcel writes them; a
 * field added to one and not the other shifts every later read. Emergency contacts are nested
 * Parcelables written as a typed list. Only the fields declared here are written, so state held by
 * the BaseResponse parent is not carried across a parcel.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * A patient of the user: who they are, their health details and prescription counts. A patient the
 * server rejects carries its error. It is also a row of the patient table.
 */
public class PatientModel extends BaseResponse<PatientModel> implements Parcelable {

    /**
     * Boxed so that a patient without an id stays null. The parcel code uses writeValue and
     * readValue for it because writeInt cannot hold null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("relationship")
    @Expose
    private String relationship;
    /**
     * dob, updatedAt and age are kept as the server's strings; nothing here parses them.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * A numeric code from the server, 0 when the key is absent; its meanings are not defined in
     * this class.
     */
    @SerializedName("gender")
    @Expose
    private int gender;
    /**
     * medPrescCount and diagMedCount come from the server and change only through their setters.
     */
    @SerializedName("medPrescCount")
    @Expose
    private int medPrescCount;
    @SerializedName("diagMedCount")
    @Expose
    private int diagMedCount;
    @SerializedName("bloodType")
    @Expose
    private String bloodType;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("medicalConditions")
    @Expose
    private String medicalConditions;
    @SerializedName("allergiesAndReactions")
    @Expose
    private String allergiesAndReactions;
    @SerializedName("medications")
    @Expose
    private String medications;
    /**
     * Null when the JSON has no emergencyContacts; writeTypedList and createTypedArrayList keep
     * that null across a parcel.
     */
    @SerializedName("emergencyContacts")
    @Expose
    private ArrayList<EmergencyContact> emergencyContacts;
    /**
     * The row kind when patients are listed with the add-patient row.
     */
    @SerializedName("mode")
    @Expose
    private int mode;
    /**
     * Selection state for the patient picker, changed through setIsPatientSelected; false when
     * absent from the JSON.
     */
    @SerializedName("isPatientSelected")
    @Expose
    private boolean isPatientSelected;

    public PatientModel() {
    }

    protected PatientModel(Parcel in) {
        // readValue restores the boxed id, including null, exactly as writeValue stored it.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        relationship = in.readString();
        dob = in.readString();
        updatedAt = in.readString();
        age = in.readString();
        gender = in.readInt();
        medPrescCount = in.readInt();
        diagMedCount = in.readInt();
        bloodType = in.readString();
        weight = in.readString();
        height = in.readString();
        medicalConditions = in.readString();
        allergiesAndReactions = in.readString();
        medications = in.readString();
        emergencyContacts = in.createTypedArrayList(EmergencyContact.CREATOR);
        mode = in.readInt();
        // A byte of 1 means selected, as written by writeToParcel.
        isPatientSelected = in.readByte() != 0;
    }

    public static final Creator<PatientModel> CREATOR = new Creator<PatientModel>() {
        @Override
        public PatientModel createFromParcel(Parcel in) {
            return new PatientModel(in);
        }

        @Override
        public PatientModel[] newArray(int size) {
            return new PatientModel[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMedPrescCount() {
        return medPrescCount;
    }

    public void setMedPrescCount(int medPrescCount) {
        this.medPrescCount = medPrescCount;
    }

    public int getDiagMedCount() {
        return diagMedCount;
    }

    public void setDiagMedCount(int diagMedCount) {
        this.diagMedCount = diagMedCount;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getMedicalConditions() {
        return medicalConditions;
    }

    public String getAllergiesAndReactions() {
        return allergiesAndReactions;
    }

    public String getMedications() {
        return medications;
    }

    public ArrayList<EmergencyContact> getEmergencyContacts() {
        return emergencyContacts;
    }

    /**
     * Returns the row kind documented on the field; 0 when the JSON lacks mode.
     */
    public int getMode() {
        return mode;
    }

    public boolean isPatientSelected() {
        return isPatientSelected;
    }

    /**
     * The setter name keeps the field's is prefix. Gson does not use it, because Gson reads and
     * writes the field directly.
     */
    public void setIsPatientSelected(boolean isPatientSelected) {
        this.isPatientSelected = isPatientSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the read order of the Parcel constructor; keep the two lists
        // aligned.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(relationship);
        dest.writeString(dob);
        dest.writeString(updatedAt);
        dest.writeString(age);
        dest.writeInt(gender);
        dest.writeInt(medPrescCount);
        dest.writeInt(diagMedCount);
        dest.writeString(bloodType);
        dest.writeString(weight);
        dest.writeString(height);
        dest.writeString(medicalConditions);
        dest.writeString(allergiesAndReactions);
        dest.writeString(medications);
        // EmergencyContact.writeToParcel flattens each contact, and its CREATOR reads the contact
        // back.
        dest.writeTypedList(emergencyContacts);
        dest.writeInt(mode);
        dest.writeByte((byte) (isPatientSelected ? 1 : 0));
    }

    /**
     * Someone to call for the patient.
     */
    public static class EmergencyContact implements Parcelable {

        /**
         * Boxed and parceled with writeValue, so a missing id stays null.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("contactName")
        @Expose
        private String contactName;
        @SerializedName("contactNumber")
        @Expose
        private String contactNumber;

        public EmergencyContact() {
        }

        protected EmergencyContact(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            contactName = in.readString();
            contactNumber = in.readString();
        }

        public static final Creator<EmergencyContact> CREATOR = new Creator<EmergencyContact>() {
            @Override
            public EmergencyContact createFromParcel(Parcel in) {
                return new EmergencyContact(in);
            }

            @Override
            public EmergencyContact[] newArray(int size) {
                return new EmergencyContact[size];
            }
        };

        public Integer getId() {
            return id;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, contactName, contactNumber must match the EmergencyContact Parcel
            // constructor.
            dest.writeValue(id);
            dest.writeString(contactName);
            dest.writeString(contactNumber);
        }
    }
}
