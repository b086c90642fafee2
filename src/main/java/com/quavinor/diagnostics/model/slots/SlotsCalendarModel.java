/*
 * Models a slot-calendar response whose data holds the available dates as plain strings along with
 * the slot entries, and can be passed as a Parcelable. getCustomDatesObjList turns the date
 * strings into SlotsDateItem objects that carry selection and slot-presence flags, with the first
 * date preselected. setDatesObj stores such a list alongside the raw data. Both nested classes
 * write and read their fields in matching order, so the two sides must change together.
 */
package com.quavinor.diagnostics.model.slots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SlotsCalendarModel extends BaseResponse<SlotsCalendarModel> {

    private SlotCalendarData data;

    public SlotCalendarData getData() {
        return data;
    }

    public static class SlotCalendarData implements Parcelable {
        public static final Creator<SlotCalendarData> CREATOR = new Creator<SlotCalendarData>() {
            @Override
            public SlotCalendarData createFromParcel(Parcel in) {
                return new SlotCalendarData(in);
            }

            @Override
            public SlotCalendarData[] newArray(int size) {
                return new SlotCalendarData[size];
            }
        };
        private final List<String> dates;
        private List<SlotsDateItem> datesObj;
        /**
         * Gson fills this list from the JSON key first_date, not from a key named slots.
         */
        @Expose
        @SerializedName("first_date")
        private final List<SlotsItem> slots;

        /**
         * Reads dates, datesObj and slots in the same order that writeToParcel writes them.
         */
        public SlotCalendarData(Parcel in) {
            this.dates = in.createStringArrayList();
            this.datesObj = in.createTypedArrayList(SlotsDateItem.CREATOR);
            this.slots = in.createTypedArrayList(SlotsItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.dates);
            dest.writeTypedList(this.datesObj);
            dest.writeTypedList(this.slots);
        }

        public List<SlotsDateItem> getDatesObj() {
            return datesObj;
        }

        public void setDatesObj(List<SlotsDateItem> datesObj) {
            this.datesObj = datesObj;
        }

        public List<String> getDates() {
            return dates;
        }

        public List<SlotsItem> getSlots() {
            return slots;
        }

        /**
         * Builds a fresh list on each call and leaves datesObj unchanged. For example, dates [d1,
         * d2] give d1 selected and d2 unselected, both with slotPresent false. Null or empty dates
         * give an empty list, which is why the get(0) below is guarded.
         */
        public List<SlotsDateItem> getCustomDatesObjList() {
            List<SlotsDateItem> customDates = new ArrayList<>();
            if (getDates() != null && !getDates().isEmpty()) {
                for (String date : getDates()) {
                    customDates.add(new SlotsDateItem(date, false));
                }
                customDates.get(0).setSelected(true);
            }
            return customDates;
        }
    }

    public static class SlotsDateItem implements Parcelable {
        public static final Creator<SlotsDateItem> CREATOR = new Creator<SlotsDateItem>() {
            @Override
            public SlotsDateItem createFromParcel(Parcel source) {
                return new SlotsDateItem(source);
            }

            @Override
            public SlotsDateItem[] newArray(int size) {
                return new SlotsDateItem[size];
            }
        };
        /**
         * Fixed at construction; only the two flags change afterwards.
         */
        private final String date;
        private boolean isSelected;
        private boolean isSlotPresent;

        /**
         * Leaves isSlotPresent false; callers set it later through setSlotPresent.
         */
        public SlotsDateItem(String date, boolean isSelected) {
            this.date = date;
            this.isSelected = isSelected;
        }

        public SlotsDateItem(Parcel in) {
            this.date = in.readString();
            // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
            // reads back as true.
            this.isSelected = in.readByte() != 0;
            this.isSlotPresent = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSlotPresent ? (byte) 1 : (byte) 0);
        }

        public String getDate() {
            return date;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSlotPresent() {
            return isSlotPresent;
        }

        public void setSlotPresent(boolean slotPresent) {
            isSlotPresent = slotPresent;
        }
    }
}
