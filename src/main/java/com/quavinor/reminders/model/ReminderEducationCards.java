/*
 * A parcelable page of the reminder education carousel that holds no fields. writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so CREATOR rebuilds each page as a new empty
 * object; any field added later has to be written and read in both, in the same order.
 */
package com.quavinor.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the reminder education carousel, handed to its fragment in the arguments bundle.
 */
public class ReminderEducationCards implements Parcelable {

    public ReminderEducationCards() {
    }

    protected ReminderEducationCards(Parcel in) {
    }

    public static final Creator<ReminderEducationCards> CREATOR = new Creator<ReminderEducationCards>() {
        @Override
        public ReminderEducationCards createFromParcel(Parcel in) {
            return new ReminderEducationCards(in);
        }

        @Override
        public ReminderEducationCards[] newArray(int size) {
            return new ReminderEducationCards[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
