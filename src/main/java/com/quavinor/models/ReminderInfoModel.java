/*
 * Holds one medicine reminder: its ids, customer and medicine identifiers, title, date range,
 * dose, repeat setting, list of timings, today's reminder time and a status code taken from
 * ReminderStatus. Both constructors stamp today's date as yyyy-MM-dd and set the status to DEFAULT
 * (0). writeToParcel and the Parcel constructor move eighteen values in one fixed order; the date
 * formatter and the Date object are not parcelled. EXTRAS_KEY is a fixed string key for this
 * model.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ReminderInfoModel extends BaseResponse<ReminderInfoModel> implements Parcelable {

    public static final String EXTRAS_KEY = "ReminderInfoModel:key";

    public static final Creator<ReminderInfoModel> CREATOR = new Creator<ReminderInfoModel>() {
        @Override
        public ReminderInfoModel createFromParcel(Parcel in) {
            return new ReminderInfoModel(in);
        }

        @Override
        public ReminderInfoModel[] newArray(int size) {
            return new ReminderInfoModel[size];
        }
    };

    private int autoId;
    private int reminderId;
    /**
     * Objects built with the no-argument constructor start with id -1 and medicineName "abc"; the
     * Parcel constructor overwrites both.
     */
    private int id = -1;
    private String medicineName = "abc";
    private String customerId;
    private String medicineId;
    private String reminderTitle;
    private String startDate;
    private String endDate;
    /**
     * Kept as an int rather than a boolean, parcelled with writeInt, and starting at 0.
     */
    private int isComplete = 0;
    private String quantity;
    private String doseType;
    private int repeat;
    private ArrayList<String> timings;
    private String todaysReminderTime;
    /** The reminder's id on the server, once it was synced. */
    private int server_reminder_id;
    /**
     * Each instance has its own formatter with an English locale, so todaysDate gets zero-padded
     * year-month-day text with ASCII digits whatever the device locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Both constructors set this to the creation time. It is not parcelled, so a rebuilt instance
     * holds the moment it was unparcelled.
     */
    Date date;
    private String todaysDate;
    private int reminderStatus;

    /**
     * Stamps the creation date and the DEFAULT status; every other field keeps its initializer or
     * its Java default.
     */
    public ReminderInfoModel() {
        date = new Date();
        todaysDate = dateFormat.format(date);
        reminderStatus = ReminderStatus.DEFAULT.getStatus();
    }


    /**
     * First applies the same defaults as the no-argument constructor, then reads all eighteen
     * values. The parcelled todaysDate and reminderStatus then replace those defaults, so a
     * reminder made on one day and unparcelled on a later day keeps its original date string.
     */
    public ReminderInfoModel(Parcel in) {
        date = new Date();
        todaysDate = dateFormat.format(date);
        reminderStatus = ReminderStatus.DEFAULT.getStatus();
        autoId = in.readInt();
        reminderId = in.readInt();
        this.id = in.readInt();
        customerId = in.readString();
        medicineId = in.readString();
        medicineName = in.readString();
        reminderTitle = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        isComplete = in.readInt();
        quantity = in.readString();
        doseType = in.readString();
        repeat = in.readInt();
        // Pairs with writeStringList below; a null list written there reads back as null.
        timings = in.createStringArrayList();
        todaysReminderTime = in.readString();
        todaysDate = in.readString();
        reminderStatus = in.readInt();
        server_reminder_id = in.readInt();
    }

    /**
     * Returns 0 for every pair, so all reminders compare as equal.
     */
    @Override
    public int compareTo(ReminderInfoModel reminderInfoModel) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(autoId);
        parcel.writeInt(reminderId);
        parcel.writeInt(id);
        parcel.writeString(customerId);
        parcel.writeString(medicineId);
        parcel.writeString(medicineName);
        parcel.writeString(reminderTitle);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeInt(isComplete);
        parcel.writeString(quantity);
        parcel.writeString(doseType);
        parcel.writeInt(repeat);
        parcel.writeStringList(timings);
        parcel.writeString(todaysReminderTime);
        parcel.writeString(todaysDate);
        parcel.writeInt(reminderStatus);
        parcel.writeInt(server_reminder_id);
    }

    /**
     * Returns null, so no comparison key is given.
     */
    @Override
    public String getCompareField() {
        return null;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public int getServer_reminder_id() {
        return server_reminder_id;
    }

    public void setServer_reminder_id(int server_reminder_id) {
        this.server_reminder_id = server_reminder_id;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getReminderTitle() {
        return reminderTitle;
    }

    public void setReminderTitle(String reminderTitle) {
        this.reminderTitle = reminderTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDoseType() {
        return doseType;
    }

    public void setDoseType(String doseType) {
        this.doseType = doseType;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public ArrayList<String> getTimings() {
        return timings;
    }

    public void setTimings(ArrayList<String> timings) {
        this.timings = timings;
    }

    public String getTodaysReminderTime() {
        return todaysReminderTime;
    }

    public void setTodaysReminderTime(String todaysReminderTime) {
        this.todaysReminderTime = todaysReminderTime;
    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Replacing the formatter does not change todaysDate, which the constructors have already
     * formatted.
     */
    public void setDateFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Replacing the Date leaves todaysDate as it was; nothing here formats it again.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public String getTodaysDate() {
        return todaysDate;
    }

    public void setTodaysDate(String todaysDate) {
        this.todaysDate = todaysDate;
    }

    public int getReminderStatus() {
        return reminderStatus;
    }

    public void setReminderStatus(int reminderStatus) {
        this.reminderStatus = reminderStatus;
    }

    /**
     * Status codes stored as ints in reminderStatus, from DEFAULT 0 to CANCEL 4; getStatus returns
     * the int, so MISSED gives 3.
     */
    public enum ReminderStatus {
        DEFAULT(0),
        SNOOZE(1),
        DONE(2),
        MISSED(3),
        CANCEL(4);

        int value;

        ReminderStatus(int value) {
            this.value = value;
        }

        public int getStatus() {
            return value;
        }

    }

    /**
     * Prints only the reminder id: reminderId 42 gives "42". Concatenating the empty string turns
     * the int into text.
     */
    @Override
    public String toString() {
        return getReminderId() + "";
    }

}
