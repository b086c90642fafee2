/*
 * Prescription details, namely a list of ImageModel images, a note type code and free-text note
 * comments, carried as a Parcelable. The public int constants name the note type codes.
 * writeToParcel and the Parcel constructor handle images, noteType and noteComments in that order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PatientPrescDetails implements Parcelable {

    public static final int WANT_ALL_MEDS = -1;
    public static final int ASK_REAILER_TO_CALL = 1;
    public static final int SPECIFY_MEDS = 2;
    public static final int DEFAULT_NOTE = -2;

    public static final Creator<PatientPrescDetails> CREATOR = new Creator<PatientPrescDetails>() {
        @Override
        public PatientPrescDetails createFromParcel(Parcel source) {
            return new PatientPrescDetails(source);
        }

        @Override
        public PatientPrescDetails[] newArray(int size) {
            return new PatientPrescDetails[size];
        }
    };

    private ArrayList<ImageModel> images;
    /**
     * A new object starts with DEFAULT_NOTE (-2) and null comments. setNoteType accepts any int
     * without checking it against the constants.
     */
    int noteType = DEFAULT_NOTE;
    String noteComments = null;

    public PatientPrescDetails() {
    }

    public PatientPrescDetails(Parcel source) {
        // createTypedArrayList rebuilds each element through ImageModel.CREATOR and pairs with
        // writeTypedList, so a null list reads back as null.
        images = source.createTypedArrayList(ImageModel.CREATOR);
        noteType = source.readInt();
        noteComments = source.readString();
    }

    public ArrayList<ImageModel> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageModel> images) {
        this.images = images;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public String getNoteComments() {
        return noteComments;
    }

    public void setNoteComments(String noteComments) {
        this.noteComments = noteComments;
    }

    /**
     * Delegates to Object.toString, which gives the class name and hash code rather than any field
     * values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(images);
        dest.writeInt(noteType);
        dest.writeString(noteComments);
    }
}
