package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A patient of the user's account: who the medicines or tests are for. Two patients are equal when
 * they are the same object or carry the same server id, so a patient that came through an Intent
 * still finds its entry in a map.
 */
public class PatientModel implements Parcelable {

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

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("relationship")
    private String relationship;

    @SerializedName("dob")
    private String dob;

    @SerializedName("age")
    private String age;

    /**
     * 0 when not set; otherwise a Gender code.
     */
    @SerializedName("gender")
    private int gender;

    @SerializedName("bloodType")
    private String bloodType;

    @SerializedName("weight")
    private String weight;

    @SerializedName("height")
    private String height;

    @SerializedName("medicalConditions")
    private String medicalConditions;

    @SerializedName("allergiesAndReactions")
    private String allergiesAndReactions;

    @SerializedName("medications")
    private String medications;

    @SerializedName("emergencyContacts")
    private List<EmergencyContact> emergencyContacts;

    /**
     * The server's objection to this patient's details, when it has one.
     */
    @SerializedName("error")
    private ErrorModel error;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("medPrescCount")
    private int medPrescCount;

    @SerializedName("diagMedCount")
    private int diagMedCount;

    /**
     * Row kind in a patient list; kept on the device only.
     */
    private int mode;

    /**
     * Whether the user picked the patient in a list; kept on the device only.
     */
    private boolean isPatientSelected;

    public PatientModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PatientModel(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        relationship = in.readString();
        dob = in.readString();
        age = in.readString();
        gender = in.readInt();
        bloodType = in.readString();
        weight = in.readString();
        height = in.readString();
        medicalConditions = in.readString();
        allergiesAndReactions = in.readString();
        medications = in.readString();
        emergencyContacts = in.createTypedArrayList(EmergencyContact.CREATOR);
        updatedAt = in.readString();
        medPrescCount = in.readInt();
        diagMedCount = in.readInt();
        mode = in.readInt();
        isPatientSelected = in.readByte() != 0;
    }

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

    public List<EmergencyContact> getEmergencyContacts() {
        return emergencyContacts;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public int getMode() {
        return mode;
    }

    public boolean isPatientSelected() {
        return isPatientSelected;
    }

    public void setIsPatientSelected(boolean isPatientSelected) {
        this.isPatientSelected = isPatientSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatientModel) || id == null) {
            return false;
        }
        return id.equals(((PatientModel) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : System.identityHashCode(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(relationship);
        dest.writeString(dob);
        dest.writeString(age);
        dest.writeInt(gender);
        dest.writeString(bloodType);
        dest.writeString(weight);
        dest.writeString(height);
        dest.writeString(medicalConditions);
        dest.writeString(allergiesAndReactions);
        dest.writeString(medications);
        dest.writeTypedList(emergencyContacts);
        dest.writeString(updatedAt);
        dest.writeInt(medPrescCount);
        dest.writeInt(diagMedCount);
        dest.writeInt(mode);
        dest.writeByte((byte) (isPatientSelected ? 1 : 0));
    }

    /**
     * Someone to call for the patient.
     */
    public static class EmergencyContact implements Parcelable {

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

        @SerializedName("contactName")
        private String contactName;

        @SerializedName("contactNumber")
        private String contactNumber;

        protected EmergencyContact(Parcel in) {
            contactName = in.readString();
            contactNumber = in.readString();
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
            dest.writeString(contactName);
            dest.writeString(contactNumber);
        }
    }
}
