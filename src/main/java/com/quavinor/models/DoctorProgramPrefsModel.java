/*
 * Parcelable form of the doctor-program preferences. A wrapper holds Data, which carries a disease
 * list, a highlighted text and a list of AppointmentOption entries. Each level writes its fields
 * to a Parcel in writeToParcel and reads them back in its Parcel constructor, so each read order
 * must match its write order. The CREATOR at each level lets Android rebuild it.
 * DoctorConsultationDataManager also stores this model as Gson JSON, so the field names also
 * define the stored JSON shape.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DoctorProgramPrefsModel extends BaseResponse implements Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<DoctorProgramPrefsModel> CREATOR = new Creator<DoctorProgramPrefsModel>() {
        @Override
        public DoctorProgramPrefsModel createFromParcel(Parcel in) {
            return new DoctorProgramPrefsModel(in);
        }

        @Override
        public DoctorProgramPrefsModel[] newArray(int size) {
            return new DoctorProgramPrefsModel[size];
        }
    };
    /**
     * No setter exists. Outside parceling, the value comes from Gson deserialization in
     * DoctorConsultationDataManager.
     */
    private final Data data;

    /**
     * The Data class loader lets readParcelable find Data's CREATOR, and a null written by
     * writeParcelable reads back as null.
     */
    public DoctorProgramPrefsModel(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one Parcelable, matching the single readParcelable in the constructor.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Data implements Parcelable {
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
        private List<String> diseases;
        private String highlightedText;
        private ArrayList<AppointmentOption> appointmentOptions;

        public Data(Parcel in) {
            // Reads in the same order writeToParcel writes: string list, string, typed list.
            // createStringArrayList returns null if a null list was written.
            diseases = in.createStringArrayList();
            highlightedText = in.readString();
            // The CREATOR is passed explicitly because writeTypedList stores elements without
            // their class names.
            appointmentOptions = in.createTypedArrayList(AppointmentOption.CREATOR);
        }

        public ArrayList<AppointmentOption> getAppointmentOptions() {
            return appointmentOptions;
        }

        public List<String> getDiseases() {
            return diseases;
        }

        public String getHighlightedText() {
            return highlightedText;
        }

        public void setAppointmentOptions(ArrayList<AppointmentOption> appointmentOptions) {
            this.appointmentOptions = appointmentOptions;
        }

        public void setDiseases(List<String> diseases) {
            this.diseases = diseases;
        }

        public void setHighlightedText(String highlightedText) {
            this.highlightedText = highlightedText;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(diseases);
            dest.writeString(highlightedText);
            // Writes each AppointmentOption through its own writeToParcel, matching
            // createTypedArrayList in the constructor.
            dest.writeTypedList(appointmentOptions);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class AppointmentOption implements Parcelable {

        public static final Creator<AppointmentOption> CREATOR = new Creator<AppointmentOption>() {
            @Override
            public AppointmentOption createFromParcel(Parcel in) {
                return new AppointmentOption(in);
            }

            @Override
            public AppointmentOption[] newArray(int size) {
                return new AppointmentOption[size];
            }
        };
        private String endTime;
        private String header;
        private String key;
        private String maxAppointmentDateTime;
        private String nextAvailableDateTime;
        private String startTime;
        private String subText;

        /**
         * Reads header, subText, nextAvailableDateTime, key, startTime, endTime,
         * maxAppointmentDateTime, which is not declaration order, and writeToParcel uses the same
         * sequence. Changing only one side shifts every later field. For example, swapping key and
         * startTime in one method alone would load the start time into key.
         */
        public AppointmentOption(Parcel in) {
            header = in.readString();
            subText = in.readString();
            nextAvailableDateTime = in.readString();
            key = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            maxAppointmentDateTime = in.readString();
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHeader() {
            return header;
        }

        public String getKey() {
            return key;
        }

        public String getMaxAppointmentDateTime() {
            return maxAppointmentDateTime;
        }

        public String getNextAvailableDateTime() {
            return nextAvailableDateTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSubText() {
            return subText;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMaxAppointmentDateTime(String maxAppointmentDateTime) {
            this.maxAppointmentDateTime = maxAppointmentDateTime;
        }

        public void setNextAvailableDateTime(String nextAvailableDateTime) {
            this.nextAvailableDateTime = nextAvailableDateTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the constructor's exact read order.
            dest.writeString(header);
            dest.writeString(subText);
            dest.writeString(nextAvailableDateTime);
            dest.writeString(key);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(maxAppointmentDateTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
