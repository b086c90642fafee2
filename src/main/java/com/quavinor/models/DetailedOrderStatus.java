/*
 * Describes an order's status timeline: a top-level state with header, timestamp, description and
 * error text, a list of SubStatuses steps, an optional CallDetails block and a courier tracking
 * link. SubStatuses repeats the per-step fields and adds an image and a CtaDetails block, and both
 * levels may carry CallDetails. All three classes are Parcelable, and each writeToParcel must stay
 * in step with its Parcel constructor. Nested objects go through writeValue and readValue, so null
 * blocks round-trip as null.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;

import java.util.ArrayList;

public class DetailedOrderStatus implements Parcelable {
    private int state;
    private String header;
    private String timestamp;
    private String description;
    private String errorDescription;
    /**
     * The empty list is overwritten in the Parcel constructor by whatever createTypedArrayList
     * returns, which is null when a null list was written.
     */
    private ArrayList<SubStatuses> subStatuses = new ArrayList<>();
    private CallDetails callDetails;
    private String courierTrackingLink;

    /**
     * Field order must match writeToParcel: an int, four strings, the sub-status list, the
     * tracking link string, then the call details as a tagged value.
     */
    public DetailedOrderStatus(Parcel in) {
        state = in.readInt();
        header = in.readString();
        timestamp = in.readString();
        description = in.readString();
        errorDescription = in.readString();
        // Rebuilds each entry with SubStatuses.CREATOR, the counterpart of writeTypedList in
        // writeToParcel.
        subStatuses = in.createTypedArrayList(SubStatuses.CREATOR);
        courierTrackingLink = in.readString();
        // The class loader lets readValue locate CallDetails; a null written by writeValue comes
        // back as null.
        callDetails = (CallDetails) in.readValue(CallDetails.class.getClassLoader());
    }

    public static final Creator<DetailedOrderStatus> CREATOR = new Creator<DetailedOrderStatus>() {
        @Override
        public DetailedOrderStatus createFromParcel(Parcel in) {
            return new DetailedOrderStatus(in);
        }

        @Override
        public DetailedOrderStatus[] newArray(int size) {
            return new DetailedOrderStatus[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeString(header);
        dest.writeString(timestamp);
        dest.writeString(description);
        dest.writeString(errorDescription);
        // Writes the list before the tracking link and puts call details last; any field added
        // here must be read at the same position in the constructor.
        dest.writeTypedList(subStatuses);
        dest.writeString(courierTrackingLink);
        dest.writeValue(callDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public CallDetails getCallDetails() {
        return callDetails;
    }

    public void setCallDetails(CallDetails callDetails) {
        this.callDetails = callDetails;
    }

    public ArrayList<SubStatuses> getSubStatuses() {
        return subStatuses;
    }

    public void setSubStatuses(ArrayList<SubStatuses> subStatuses) {
        this.subStatuses = subStatuses;
    }

    public String getCourierTrackingLink() {
        return courierTrackingLink;
    }

    public void setCourierTrackingLink(String courierTrackingLink) {
        this.courierTrackingLink = courierTrackingLink;
    }

    /**
     * One step of the timeline, with its own state, header, timestamp, description and image, plus
     * optional call and CtaDetails blocks.
     */
    public static class SubStatuses implements Parcelable {

        private int state;
        private String header;
        private String timestamp;
        private String description;
        private String image;
        private CallDetails callDetails;
        private CtaDetails ctaDetails;

        public SubStatuses(Parcel in) {
            state = in.readInt();
            header = in.readString();
            timestamp = in.readString();
            description = in.readString();
            image = in.readString();
            // Both blocks are tagged values and may each be null; whatever type CtaDetails is must
            // be one writeValue can encode, such as Parcelable or Serializable, or writing throws.
            callDetails = (CallDetails) in.readValue(CallDetails.class.getClassLoader());
            ctaDetails = (CtaDetails) in.readValue(CtaDetails.class.getClassLoader());
        }

        public static final Creator<SubStatuses> CREATOR = new Creator<SubStatuses>() {
            @Override
            public SubStatuses createFromParcel(Parcel in) {
                return new SubStatuses(in);
            }

            @Override
            public SubStatuses[] newArray(int size) {
                return new SubStatuses[size];
            }
        };

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Same order as the SubStatuses Parcel constructor: one int, four strings, then the
            // two tagged values.
            dest.writeInt(state);
            dest.writeString(header);
            dest.writeString(timestamp);
            dest.writeString(description);
            dest.writeString(image);
            dest.writeValue(callDetails);
            dest.writeValue(ctaDetails);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public CallDetails getCallDetails() {
            return callDetails;
        }

        public void setCallDetails(CallDetails callDetails) {
            this.callDetails = callDetails;
        }

        public CtaDetails getCtaDetails() {
            return ctaDetails;
        }

        public void setCtaDetails(CtaDetails ctaDetails) {
            this.ctaDetails = ctaDetails;
        }

    }

    /**
     * Optional call action shared by the order and its steps: whether to show the button, its
     * label and the phone number.
     */
    public static class CallDetails implements Parcelable {
        private boolean showCallButton;
        private String buttonText;
        private String phoneNumber;

        public CallDetails(Parcel in) {
            showCallButton = in.readByte() != 0;
            buttonText = in.readString();
            phoneNumber = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The boolean becomes one byte, 1 or 0, read back with != 0.
            dest.writeByte((byte) (showCallButton ? 1 : 0));
            dest.writeString(buttonText);
            dest.writeString(phoneNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CallDetails> CREATOR = new Creator<CallDetails>() {
            @Override
            public CallDetails createFromParcel(Parcel in) {
                return new CallDetails(in);
            }

            @Override
            public CallDetails[] newArray(int size) {
                return new CallDetails[size];
            }
        };

        public boolean isShowCallButton() {
            return showCallButton;
        }

        public void setShowCallButton(boolean showCallButton) {
            this.showCallButton = showCallButton;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
