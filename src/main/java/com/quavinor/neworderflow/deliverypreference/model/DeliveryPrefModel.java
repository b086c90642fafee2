/*
 * Describes delivery preferences: a response whose Data holds an array of Preferences, each with
 * texts, a key, a selected value, an estimated delivery date, a radio flag and an array of
 * Options. Options and Preferences are observable for data binding and Parcelable so they can
 * travel in a Bundle or Intent. Each writes its fields in a fixed order that its Parcel
 * constructor reads back in the same order.
 */
package com.quavinor.neworderflow.deliverypreference.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinor.base.BaseResponse;

public class DeliveryPrefModel extends BaseResponse<DeliveryPrefModel> {
    public Data data;

    /**
     * A non-static inner class, so it needs an enclosing DeliveryPrefModel instance, unlike the
     * static Options and Preferences below.
     */
    public class Data {
        public Preferences[] preferences;

        public Data() {
        }

        public Preferences[] getPreferences() {
            return this.preferences;
        }

        public void setPreferences(Preferences[] preferencesArr) {
            this.preferences = preferencesArr;
        }

        /**
         * Concatenating an array prints its type and identity hash, not its elements.
         */
        public String toString() {
            return "ClassPojo [preferences = " + this.preferences + "]";
        }
    }

    public static class Options extends BaseObservable implements Parcelable {
        /**
         * Parcel looks up this static field when unparceling; createTypedArray in Preferences uses
         * it to rebuild each option.
         */
        public static final Parcelable.Creator<Options> CREATOR = new Parcelable.Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel parcel) {
                return new Options(parcel);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };
        public boolean isOnceOption;
        public boolean isRadioActive;
        public String subText;
        public String text;
        public String value;

        public Options() {
        }

        public String getSubText() {
            return this.subText;
        }

        public String getText() {
            return this.text;
        }

        public String getValue() {
            return this.value;
        }

        public boolean isOnceOption() {
            return this.isOnceOption;
        }

        @Bindable
        public boolean isRadioActive() {
            return this.isRadioActive;
        }

        public void setOnceOption(boolean isOnceOption) {
            this.isOnceOption = isOnceOption;
        }

        /**
         * Only this setter notifies observers, with property id 138. Other setters and direct
         * field writes change values without telling bound views.
         */
        public void setRadioActive(boolean isRadioActive) {
            this.isRadioActive = isRadioActive;
            notifyPropertyChanged(138);
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String toString() {
            return "ClassPojo [text = " + this.text + ", subText = " + this.subText + ", value = " + this.value + "]";
        }

        /**
         * Writes text, subText and value, then the two flags as one byte each (1 for true, 0 for
         * false). Adding a field means changing this method and the Parcel constructor together.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.text);
            parcel.writeString(this.subText);
            parcel.writeString(this.value);
            parcel.writeByte(this.isRadioActive ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isOnceOption ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads in exactly the order writeToParcel wrote, and any byte other than 0 reads as true.
         */
        public Options(Parcel parcel) {
            this.text = parcel.readString();
            this.subText = parcel.readString();
            this.value = parcel.readString();
            this.isRadioActive = parcel.readByte() != 0;
            this.isOnceOption = parcel.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class Preferences extends BaseObservable implements Parcelable {
        public static final Parcelable.Creator<Preferences> CREATOR = new Parcelable.Creator<Preferences>() {
            @Override
            public Preferences createFromParcel(Parcel parcel) {
                return new Preferences(parcel);
            }

            @Override
            public Preferences[] newArray(int size) {
                return new Preferences[size];
            }
        };
        public String estimatedDeliveryDate;
        public boolean isRadioActive;
        public String key;
        public Options[] options;
        public String selected;
        public String subText;
        public String text;

        /**
         * This is the only constructor declared, so plain new Preferences() does not compile.
         */
        public Preferences(Parcel parcel) {
            this.selected = parcel.readString();
            this.text = parcel.readString();
            this.subText = parcel.readString();
            this.key = parcel.readString();
            this.estimatedDeliveryDate = parcel.readString();
            // Rebuilds each element through Options.CREATOR. A null array written by
            // writeTypedArray is marked with -1 and comes back as null.
            this.options = parcel.createTypedArray(Options.CREATOR);
            this.isRadioActive = parcel.readByte() != 0;
        }

        public String getEstimatedDeliveryDate() {
            return this.estimatedDeliveryDate;
        }

        public String getKey() {
            return this.key;
        }

        public Options[] getOptions() {
            return this.options;
        }

        public String getSelected() {
            return this.selected;
        }

        public String getSubText() {
            return this.subText;
        }

        public String getText() {
            return this.text;
        }

        @Bindable
        public boolean isRadioActive() {
            return this.isRadioActive;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setOptions(Options[] optionsArr) {
            this.options = optionsArr;
        }

        /**
         * Notifies with the same id 138 as Options.setRadioActive. setSelected and the other
         * setters do not notify.
         */
        public void setRadioActive(boolean isRadioActive) {
            this.isRadioActive = isRadioActive;
            notifyPropertyChanged(138);
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Leaves out estimatedDeliveryDate and isRadioActive, and prints options as an array
         * reference.
         */
        public String toString() {
            return "ClassPojo [selected = " + this.selected + ", text = " + this.text + ", subText = " + this.subText + ", key = " + this.key + ", options = " + this.options + "]";
        }

        /**
         * Writes selected, text, subText, key and estimatedDeliveryDate, then the options array,
         * then the radio flag, matching the Parcel constructor. flags are passed on to each
         * option's own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.selected);
            parcel.writeString(this.text);
            parcel.writeString(this.subText);
            parcel.writeString(this.key);
            parcel.writeString(this.estimatedDeliveryDate);
            parcel.writeTypedArray(this.options, flags);
            parcel.writeByte(this.isRadioActive ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Prints the Data object through its own toString, which shows only the preferences array
     * reference.
     */
    public String toString() {
        return "ClassPojo [data = " + this.data + "]";
    }
}
