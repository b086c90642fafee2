/*
 * Carries a diagnostics review payload: courier and sample collection charges, a review note and a
 * referral discount. DiagnosticReviewData is observable, so bound views refresh when the note or
 * discount setters run. The two charge classes cannot change after construction and can be
 * parcelled. Each setter pairs its field write with notifyPropertyChanged, so any new bindable
 * setter needs the same call with its own generated id.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinor.base.BaseResponse;

public class DiagnosticReviewModel extends BaseResponse<DiagnosticReviewModel> {
    private DiagnosticReviewData data;

    public DiagnosticReviewData getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing DiagnosticReviewModel.
     */
    public class DiagnosticReviewData extends BaseObservable {
        private Courier courier;
        private SampleCollection sampleCollection;
        private String reviewNote;
        private float referralDiscount;

        public Courier getCourier() {
            return courier;
        }

        public SampleCollection getSampleCollection() {
            return sampleCollection;
        }

        @Bindable
        public String getReviewNote() {
            return reviewNote;
        }

        @Bindable
        public float getReferralDiscount() {
            return referralDiscount;
        }

        /**
         * Assigns before notifying, so observers read the new value when they are told of the
         * change.
         */
        public void setReviewNote(String reviewNote) {
            this.reviewNote = reviewNote;
            // generated binding id of reviewNote
            notifyPropertyChanged(392);
        }

        public void setReferralDiscount(float referralDiscount) {
            this.referralDiscount = referralDiscount;
            // generated binding id of referralDiscount
            notifyPropertyChanged(375);
        }
    }

    public static class SampleCollection extends BaseObservable implements Parcelable {
        /**
         * Final and assigned in code only by the Parcel constructor, so a parcelled copy never
         * changes after creation.
         */
        private final float charge;
        private final String chargeText;

        public SampleCollection(Parcel in) {
            // Float first, then the string, matching writeToParcel.
            charge = in.readFloat();
            chargeText = in.readString();
        }

        public static final Creator<SampleCollection> CREATOR = new Creator<SampleCollection>() {
            @Override
            public SampleCollection createFromParcel(Parcel in) {
                return new SampleCollection(in);
            }

            @Override
            public SampleCollection[] newArray(int size) {
                return new SampleCollection[size];
            }
        };

        @Bindable
        public float getCharge() {
            return charge;
        }

        @Bindable
        public String getChargeText() {
            return chargeText;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeFloat(charge);
            dest.writeString(chargeText);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class Courier extends BaseObservable implements Parcelable {
        private final float charge;
        private final String chargeNote;
        private final String lineItemText;

        /**
         * Reads charge, then lineItemText, then chargeNote, which is not the order the fields are
         * declared in, exactly as writeToParcel writes them; swapping the two string reads would
         * swap the texts without any error.
         */
        public Courier(Parcel in) {
            charge = in.readFloat();
            lineItemText = in.readString();
            chargeNote = in.readString();
        }

        public static final Creator<Courier> CREATOR = new Creator<Courier>() {
            @Override
            public Courier createFromParcel(Parcel in) {
                return new Courier(in);
            }

            @Override
            public Courier[] newArray(int size) {
                return new Courier[size];
            }
        };

        @Bindable
        public float getCharge() {
            return charge;
        }

        @Bindable
        public String getLineItemText() {
            return lineItemText;
        }

        @Bindable
        public String getChargeNote() {
            return chargeNote;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Same order as the Courier Parcel constructor.
            dest.writeFloat(charge);
            dest.writeString(lineItemText);
            dest.writeString(chargeNote);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
