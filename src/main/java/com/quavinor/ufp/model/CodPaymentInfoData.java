/*
 * Carries the cash-on-delivery sheet content as a Parcelable. The outer object writes its title,
 * its message and then the nested Alert, and reads them back in the same order. Alert parcels its
 * text and placeholder list the same way.
 */
package com.quavinor.ufp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the cash-on-delivery sheet shows: a title, a message and an alert whose text may hold
 * placeholders filled from placeHolders.
 */
public class CodPaymentInfoData implements Parcelable {

    private String title;
    private String message;
    private Alert alert;

    /**
     * Reads in exactly the order writeToParcel writes; changing either order shifts every later
     * field.
     */
    protected CodPaymentInfoData(Parcel in) {
        title = in.readString();
        message = in.readString();
        // Alert's class loader lets readParcelable find the nested class, and an alert written as
        // null reads back as null.
        alert = in.readParcelable(Alert.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Alert getAlert() {
        return alert;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(alert, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the flags are 0.
        return 0;
    }

    public static final Creator<CodPaymentInfoData> CREATOR = new Creator<CodPaymentInfoData>() {
        @Override
        public CodPaymentInfoData createFromParcel(Parcel in) {
            return new CodPaymentInfoData(in);
        }

        @Override
        public CodPaymentInfoData[] newArray(int size) {
            return new CodPaymentInfoData[size];
        }
    };

    public static class Alert implements Parcelable {
        private String text;
        private List<String> placeHolders;

        protected Alert(Parcel in) {
            text = in.readString();
            // This always yields an ArrayList, whatever List type was written.
            placeHolders = in.createStringArrayList();
        }

        public String getText() {
            return text;
        }

        public List<String> getPlaceHolders() {
            return placeHolders;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            // Null is written as a null list, so it comes back as null rather than as an empty
            // list.
            dest.writeStringList(placeHolders == null ? null : new ArrayList<>(placeHolders));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Alert> CREATOR = new Creator<Alert>() {
            @Override
            public Alert createFromParcel(Parcel in) {
                return new Alert(in);
            }

            @Override
            public Alert[] newArray(int size) {
                return new Alert[size];
            }
        };
    }
}
