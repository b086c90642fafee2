/*
 * Models the home page's cards as parsed from a response, with one Cards per card pairing a type
 * string with its CardsData. CardsData, SlotInfo and ActionableAlert are Parcelable so a card can
 * be handed to another screen. CardsData nests SlotInfo, OrderStatusModel, OrderValue and Edd
 * through writeParcelable, and the medicine list through writeList. Each Parcel constructor reads
 * back exactly the order its writeToParcel writes. The only value changed on the client is
 * isCardExpanded, set through setCardExpanded.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Cards of the home page. Cards groups them by kind; each card carries its CardsData, an order,
 * refill, medicine or saving; ActionableAlert is an alert the user answered, sent back as is.
 */
public class HomeCardsModel extends BaseResponse<HomeCardsModel> {

    /**
     * The cards of the home page grouped by kind.
     */
    public static class CardsType {
    }

    /**
     * One home card: its type and what it shows.
     */
    public static class Cards {
        private String type;
        private CardsData cardData;

        public String getType() {
            return type;
        }

        public CardsData getCardData() {
            return cardData;
        }
    }

    /**
     * What a home or purchase history card shows: the order with its status, dates, medicines and
     * amount, and what the user may do with it. isCardExpanded is whether the card's medicine list
     * is shown in full.
     */
    public static class CardsData implements Parcelable {
        private String id;
        /**
         * orderType and orderBagType are primitives, so a missing value reads as 0; both go
         * through writeInt and readInt.
         */
        private int orderType;
        private String orderNumber;
        private OrderStatusModel status;
        private String orderDate;
        private String deliveryDate;
        private String estimatedDeliveryDate;
        private SlotInfo slotInfo;
        private String nextDeliveryDate;
        private String nextDeliveryDateFromNow;
        private String title;
        private String description;
        private String featuredImage;
        private String name;
        private String manufacturer;
        private String total;
        private String patientName;
        private OrderValue orderValue;
        private int orderBagType;
        private Edd edd;
        private List<MedicineHomeCardModel> medicines;
        private String digitizationAbsentText;
        private boolean canReorder;
        private boolean showPayButton;
        /**
         * The one field with a setter, changed on the client through setCardExpanded. It is
         * parcelled last, so a copy keeps whether the medicine list was expanded.
         */
        private boolean isCardExpanded;

        public String getId() {
            return id;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public OrderStatusModel getStatus() {
            return status;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public SlotInfo getSlotInfo() {
            return slotInfo;
        }

        public String getNextDeliveryDate() {
            return nextDeliveryDate;
        }

        public String getNextDeliveryDateFromNow() {
            return nextDeliveryDateFromNow;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getFeaturedImage() {
            return featuredImage;
        }

        public String getName() {
            return name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getTotal() {
            return total;
        }

        public String getPatientName() {
            return patientName;
        }

        public OrderValue getOrderValue() {
            return orderValue;
        }

        public int getOrderBagType() {
            return orderBagType;
        }

        public Edd getEdd() {
            return edd;
        }

        public List<MedicineHomeCardModel> getMedicines() {
            return medicines;
        }

        public String getDigitizationAbsentText() {
            return digitizationAbsentText;
        }

        public boolean isCanReorder() {
            return canReorder;
        }

        public boolean isShowPayButton() {
            return showPayButton;
        }

        public boolean isCardExpanded() {
            return isCardExpanded;
        }

        public void setCardExpanded(boolean cardExpanded) {
            isCardExpanded = cardExpanded;
        }

        /**
         * Reads in the order writeToParcel writes.
         */
        protected CardsData(Parcel in) {
            // Each read must line up with writeToParcel by position and type. The four nested
            // objects are read with their own class loaders so the parcel can find each CREATOR,
            // and a null written for any of them reads back as null.
            id = in.readString();
            orderType = in.readInt();
            orderNumber = in.readString();
            status = in.readParcelable(OrderStatusModel.class.getClassLoader());
            orderDate = in.readString();
            deliveryDate = in.readString();
            estimatedDeliveryDate = in.readString();
            slotInfo = in.readParcelable(SlotInfo.class.getClassLoader());
            nextDeliveryDate = in.readString();
            nextDeliveryDateFromNow = in.readString();
            title = in.readString();
            description = in.readString();
            featuredImage = in.readString();
            name = in.readString();
            manufacturer = in.readString();
            total = in.readString();
            patientName = in.readString();
            orderValue = in.readParcelable(OrderValue.class.getClassLoader());
            orderBagType = in.readInt();
            edd = in.readParcelable(Edd.class.getClassLoader());
            // readArrayList returns an untyped list of whatever writeList stored, rebuilt with
            // MedicineHomeCardModel's class loader; a null medicines list reads back as null, not
            // as an empty list.
            medicines = in.readArrayList(MedicineHomeCardModel.class.getClassLoader());
            digitizationAbsentText = in.readString();
            // Each boolean was written as one byte, 1 for true and 0 for false, and any nonzero
            // byte reads as true; canReorder, showPayButton and isCardExpanded must stay in this
            // order.
            canReorder = in.readByte() != 0;
            showPayButton = in.readByte() != 0;
            isCardExpanded = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Writes twenty-five values in field order. Adding a field means adding its write here
            // and its read at the same position in the Parcel constructor; otherwise every later
            // value is misread.
            dest.writeString(id);
            dest.writeInt(orderType);
            dest.writeString(orderNumber);
            dest.writeParcelable(status, flags);
            dest.writeString(orderDate);
            dest.writeString(deliveryDate);
            dest.writeString(estimatedDeliveryDate);
            dest.writeParcelable(slotInfo, flags);
            dest.writeString(nextDeliveryDate);
            dest.writeString(nextDeliveryDateFromNow);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(featuredImage);
            dest.writeString(name);
            dest.writeString(manufacturer);
            dest.writeString(total);
            dest.writeString(patientName);
            dest.writeParcelable(orderValue, flags);
            dest.writeInt(orderBagType);
            dest.writeParcelable(edd, flags);
            // writeList stores each element along with its type so that readArrayList can rebuild
            // it; each element must be a value a parcel can write.
            dest.writeList(medicines);
            dest.writeString(digitizationAbsentText);
            dest.writeByte((byte) (canReorder ? 1 : 0));
            dest.writeByte((byte) (showPayButton ? 1 : 0));
            dest.writeByte((byte) (isCardExpanded ? 1 : 0));
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets readParcelable and typed array reads rebuild CardsData; the Parcelable contract
         * requires the name CREATOR.
         */
        public static final Creator<CardsData> CREATOR = new Creator<CardsData>() {
            @Override
            public CardsData createFromParcel(Parcel in) {
                return new CardsData(in);
            }

            @Override
            public CardsData[] newArray(int size) {
                return new CardsData[size];
            }
        };
    }

    /**
     * Date and time of a diagnostics order's sample collection slot.
     */
    public static class SlotInfo implements Parcelable {
        private String date;
        private String time;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        /**
         * Reads date and then time, the order in which writeToParcel writes them; it is reached
         * through CREATOR, which readParcelable in CardsData uses for slotInfo.
         */
        protected SlotInfo(Parcel in) {
            date = in.readString();
            time = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SlotInfo> CREATOR = new Creator<SlotInfo>() {
            @Override
            public SlotInfo createFromParcel(Parcel in) {
                return new SlotInfo(in);
            }

            @Override
            public SlotInfo[] newArray(int size) {
                return new SlotInfo[size];
            }
        };
    }

    /**
     * An alert shown on an order that the user answered; it is sent back to the server as it
     * came.
     */
    public static class ActionableAlert implements Parcelable {

        /**
         * Reads nothing, matching writeToParcel, which writes nothing, so a parcelled
         * ActionableAlert carries no fields. Any field added later must be written and read in
         * both places in the same order.
         */
        protected ActionableAlert(Parcel in) {
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds an ActionableAlert from a parcel; since nothing is stored, createFromParcel
         * yields a fresh instance with no state.
         */
        public static final Creator<ActionableAlert> CREATOR = new Creator<ActionableAlert>() {
            @Override
            public ActionableAlert createFromParcel(Parcel in) {
                return new ActionableAlert(in);
            }

            @Override
            public ActionableAlert[] newArray(int size) {
                return new ActionableAlert[size];
            }
        };
    }
}
