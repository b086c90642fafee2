/*
 * Holds a refill-details response and carries it between Android components as a Parcel.
 * RefillDetailsModel wraps one Data object. Data gathers scalar fields, lists and the nested value
 * types declared below it, along with model classes imported from another package. Each type
 * implements Parcelable with three parts: writeToParcel, a constructor that takes a Parcel, and a
 * static CREATOR that the framework calls to rebuild it. A Parcel is read by position, not by
 * name, so every reader must make the same calls in the same order as its writer. Nullable boxed
 * numbers travel in one of two ways: as tagged values through writeValue, or as an explicit
 * presence byte followed by the number.
 */
package com.quavinor.refills.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.Customer;
import com.quavinor.models.CustomerAddress;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.models.MedicinesModel;
import com.quavinor.models.OrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper whose parcel form is only its data object. writeToParcel writes nothing else,
 * so only data is restored by the Parcel constructor.
 */
public class RefillDetailsModel extends BaseResponse<RefillDetailsModel> implements Parcelable {

    /**
     * Null until set by the Parcel constructor or other code. writeParcelable writes a null marker
     * for a null data, and readParcelable turns that marker back into null, so getData can return
     * null either way.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name of data before its fields. That name is how
        // readParcelable in the Parcel constructor finds Data.CREATOR. A null data is written as a
        // null name.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves data null until it is filled in.
     */
    public RefillDetailsModel() {
    }

    /**
     * Rebuilds from a parcel written by writeToParcel. The loader passed in must be able to load
     * the class whose name writeParcelable recorded.
     */
    public RefillDetailsModel(Parcel in) {
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    /**
     * Android finds this field by its name when unparcelling, so it must stay public, static and
     * named exactly CREATOR.
     */
    public static final Parcelable.Creator<RefillDetailsModel> CREATOR = new Parcelable.Creator<RefillDetailsModel>() {
        @Override
        public RefillDetailsModel createFromParcel(Parcel source) {
            return new RefillDetailsModel(source);
        }

        @Override
        public RefillDetailsModel[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new RefillDetailsModel[size];
        }
    };

    /**
     * Body of the refill response. Every field is a reference type, including Integer and Boolean,
     * so a missing value stays null instead of turning into 0 or false. writeToParcel defines the
     * parcel layout field by field, and Data(Parcel) must read it back in exactly that sequence.
     */
    public static class Data implements Parcelable {
        private Integer id;
        private Integer type;
        private Integer canEditInterval;
        private FrequencyDetails frequencyDetails;
        private AddressDetailsModel customerAddress;
        private Status status;
        private OrderDetailsModel activeOrder;
        private Boolean canCancel;
        private Boolean manageRefill;
        /**
         * Boolean, not boolean, so a missing value is null. Unboxing it straight into a boolean
         * would throw NullPointerException.
         */
        private Boolean isGoingToExpire;
        /**
         * Never null after a parcel round trip. The Parcel constructor creates an empty list
         * before readList, and a null list written by writeList adds no elements, so null comes
         * back as an empty list.
         */
        private List<MedicinesToShow> medicinesToShow;
        /**
         * Written as a typed list, so a null list comes back as null, unlike medicinesToShow.
         */
        private List<CancelReasons> cancelReasons;
        private String helpText;
        private String manageRefillHelpText;
        /**
         * Same behavior as medicinesToShow: a null list returns from the parcel as an empty list.
         */
        private List<Patient> patients;
        private String callable;
        private String nextSteps;
        /**
         * Typed list of MedicinesModel; null survives the parcel as null.
         */
        private ArrayList<MedicinesModel> medicines;
        /**
         * The four DateDetails fields share one type. They are written and read in the slot order
         * canEditNDD, canEditMedicines, canReactivate, canSkipOrder, so swapping two lines on only
         * one side would swap their contents.
         */
        private DateDetails canEditNDD;
        private DateDetails canEditMedicines;
        private DateDetails canReactivate;
        private DateDetails canSkipOrder;
        /**
         * Read back with readList into a fresh list, so a null orders list comes back empty, not
         * null.
         */
        private ArrayList<OrderDetailsModel> orders;
        /**
         * Written with writeStringList and read with createStringArrayList, so null stays null
         * across the parcel.
         */
        private ArrayList<String> upcomingDeliveries = null;
        private OrderResponse orderResponse;
        private ArrayList<IntervalDetail> intervalDetails;
        private String message;
        private String displayMsg;
        private String displayNdd;
        private String alert;
        private PrimaryCta primaryCta;
        private ManageRefillPrimaryCta manageRefillPrimaryCta;
        private Boolean isOnHold;
        private Customer customer;
        private String errorKey;
        /**
         * writeStringArray stores the length first, using -1 for null, so both null and the
         * element count are kept.
         */
        private String[] pdfUrl;

        /**
         * Leaves every field null.
         */
        public Data() {
        }

        public ArrayList<String> getUpcomingDeliveries() {
            // Returns the stored list itself, so a caller that changes it changes this object.
            return upcomingDeliveries;
        }

        public void setUpcomingDeliveries(ArrayList<String> upcomingDeliveries) {
            // Stores the given list without copying, so later changes by the caller show through
            // here.
            this.upcomingDeliveries = upcomingDeliveries;
        }

        public String[] getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String[] pdfUrl) {
            // Keeps the caller's array itself, not a copy.
            this.pdfUrl = pdfUrl;
        }

        public ArrayList<OrderDetailsModel> getOrders() {
            return orders;
        }

        public void setOrders(ArrayList<OrderDetailsModel> orders) {
            this.orders = orders;
        }

        public OrderResponse getOrderResponse() {
            return orderResponse;
        }

        public void setOrderResponse(OrderResponse orderResponse) {
            this.orderResponse = orderResponse;
        }

        public String getMessage() {
            return message;
        }

        public DateDetails getCanEditNDD() {
            // May be null when the value is absent, so callers must check it before reading
            // isAllowed or the dates.
            return canEditNDD;
        }

        public DateDetails getCanEditMedicines() {
            return canEditMedicines;
        }

        public DateDetails getCanReactivate() {
            return canReactivate;
        }

        public DateDetails getCanSkipOrder() {
            return canSkipOrder;
        }

        public ArrayList<MedicinesModel> getMedicines() {
            return medicines;
        }

        public String getNextSteps() {
            return nextSteps;
        }

        public String getCallable() {
            return callable;
        }

        public List<MedicinesToShow> getMedicinesToShow() {
            return medicinesToShow;
        }

        public Integer getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }

        public Integer getCanEditInterval() {
            return canEditInterval;
        }

        public FrequencyDetails getFrequencyDetails() {
            return frequencyDetails;
        }

        public AddressDetailsModel getCustomerAddress() {
            return customerAddress;
        }

        public Status getStatus() {
            return status;
        }

        public OrderDetailsModel getActiveOrder() {
            return activeOrder;
        }

        public Boolean getCanCancel() {
            // Returns a Boolean; code that unboxes it must handle null first or it will throw
            // NullPointerException.
            return canCancel;
        }

        public List<CancelReasons> getCancelReasons() {
            return cancelReasons;
        }

        public String getHelpText() {
            return helpText;
        }

        public String getManageRefillHelpText() {
            return manageRefillHelpText;
        }

        public List<Patient> getPatients() {
            return patients;
        }

        public Boolean getIsGoingToExpire() {
            // Same null rule as getCanCancel: unboxing an absent value throws.
            return isGoingToExpire;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setCanEditInterval(Integer canEditInterval) {
            this.canEditInterval = canEditInterval;
        }

        public void setFrequencyDetails(FrequencyDetails frequencyDetails) {
            this.frequencyDetails = frequencyDetails;
        }

        public void setCustomerAddress(AddressDetailsModel customerAddress) {
            this.customerAddress = customerAddress;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public void setActiveOrder(OrderDetailsModel activeOrder) {
            this.activeOrder = activeOrder;
        }

        public void setCanCancel(Boolean canCancel) {
            this.canCancel = canCancel;
        }

        public void setCancelReasons(List<CancelReasons> cancelReasons) {
            this.cancelReasons = cancelReasons;
        }

        public void setHelpText(String helpText) {
            this.helpText = helpText;
        }

        public void setManageRefillHelpText(String manageRefillHelpText) {
            this.manageRefillHelpText = manageRefillHelpText;
        }

        public void setPatients(List<Patient> patients) {
            this.patients = patients;
        }

        public void setIsGoingToExpire(Boolean isGoingToExpire) {
            this.isGoingToExpire = isGoingToExpire;
        }

        public Boolean getManageRefill() {
            return manageRefill;
        }

        public void setManageRefill(Boolean manageRefill) {
            this.manageRefill = manageRefill;
        }


        public void setCallable(String callable) {
            this.callable = callable;
        }


        public void setNextSteps(String nextSteps) {
            this.nextSteps = nextSteps;
        }


        public void setMedicines(ArrayList<MedicinesModel> medicines) {
            this.medicines = medicines;
        }

        public void setCanEditNDD(DateDetails canEditNDD) {
            this.canEditNDD = canEditNDD;
        }

        public void setCanEditMedicines(DateDetails canEditMedicines) {
            this.canEditMedicines = canEditMedicines;
        }


        public void setCanReactivate(DateDetails canReactivate) {
            this.canReactivate = canReactivate;
        }


        public void setCanSkipOrder(DateDetails canSkipOrder) {
            this.canSkipOrder = canSkipOrder;
        }

        public void setMedicinesToShow(List<MedicinesToShow> medicinesToShow) {
            this.medicinesToShow = medicinesToShow;
        }

        public ArrayList<IntervalDetail> getIntervalDetails() {

            // Returns null after a parcel round trip if the list was null before, because it
            // travels as a typed list.
            return intervalDetails;
        }

        public void setIntervalDetails(ArrayList<IntervalDetail> intervalDetails) {
            this.intervalDetails = intervalDetails;
        }


        public void setMessage(String message) {
            this.message = message;

        }

        public String getDisplayMsg() {
            return displayMsg;
        }

        public void setDisplayMsg(String displayMsg) {
            this.displayMsg = displayMsg;
        }

        public String getDisplayNdd() {
            return displayNdd;
        }

        public void setDisplayNdd(String displayNdd) {
            this.displayNdd = displayNdd;
        }

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public ManageRefillPrimaryCta getManageRefillPrimaryCta() {
            return manageRefillPrimaryCta;
        }

        public void setManageRefillPrimaryCta(ManageRefillPrimaryCta manageRefillPrimaryCta) {
            this.manageRefillPrimaryCta = manageRefillPrimaryCta;
        }

        public Boolean getIsOnHold() {
            return isOnHold;
        }

        public void setIsOnHold(Boolean isOnHold) {
            this.isOnHold = isOnHold;
        }

        public void setPrimaryCta(PrimaryCta primaryCta) {
            this.primaryCta = primaryCta;
        }

        public PrimaryCta getPrimaryCta() {
            return primaryCta;
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public String getErrorKey() {
            return errorKey;
        }

        public void setErrorKey(String errorKey) {
            this.errorKey = errorKey;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue puts a type tag before each boxed value, so null Integer and Boolean
            // fields survive. readValue then returns them as Object, to be cast back.
            dest.writeValue(this.id);
            dest.writeValue(this.type);
            dest.writeValue(this.canEditInterval);
            // writeParcelable stores the class name of the object and then its fields, or a null
            // name for null. readParcelable uses that name to choose the matching CREATOR.
            dest.writeParcelable(this.frequencyDetails, flags);
            dest.writeParcelable(this.customerAddress, flags);
            dest.writeParcelable(this.status, flags);
            dest.writeParcelable(this.activeOrder, flags);
            dest.writeValue(this.canCancel);
            dest.writeValue(this.manageRefill);
            dest.writeValue(this.isGoingToExpire);
            // writeList writes each element through writeValue, which tags Parcelables with their
            // class name. The reader must therefore pass a class loader that can load those
            // classes.
            dest.writeList(this.medicinesToShow);
            // writeTypedList writes only the element bodies, without class names. The reader has
            // to supply CancelReasons.CREATOR, and every element is rebuilt as exactly that type.
            dest.writeTypedList(this.cancelReasons);
            dest.writeString(this.helpText);
            dest.writeString(this.manageRefillHelpText);
            dest.writeList(this.patients);
            dest.writeString(this.callable);
            dest.writeString(this.nextSteps);
            dest.writeTypedList(this.medicines);
            dest.writeParcelable(this.canEditNDD, flags);
            dest.writeParcelable(this.canEditMedicines, flags);
            dest.writeParcelable(this.canReactivate, flags);
            dest.writeParcelable(this.canSkipOrder, flags);
            dest.writeList(this.orders);
            // String lists and arrays carry their own length, with -1 standing for null.
            dest.writeStringList(this.upcomingDeliveries);
            dest.writeParcelable(this.orderResponse, flags);
            dest.writeTypedList(this.intervalDetails);
            dest.writeString(this.message);
            dest.writeString(this.displayMsg);
            dest.writeString(this.displayNdd);
            dest.writeString(this.alert);
            dest.writeParcelable(this.primaryCta, flags);
            dest.writeParcelable(this.manageRefillPrimaryCta, flags);
            // isOnHold follows the other Booleans in being written as a tagged value, so null is
            // kept.
            dest.writeValue(this.isOnHold);
            dest.writeParcelable(this.customer, flags);
            dest.writeString(this.errorKey);
            // Last write in the layout. A new field added after it must also be read after pdfUrl
            // in the constructor.
            dest.writeStringArray(this.pdfUrl);
        }


        /**
         * Mirrors writeToParcel step for step. Each read must come in the same position and use
         * the matching kind of call, because a Parcel has no field names to check against.
         */
        public Data(Parcel in) {
            // The cast is needed because readValue returns Object. The tag written by writeValue
            // decides the actual type, and a null tag yields null.
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.type = (Integer) in.readValue(Integer.class.getClassLoader());
            this.canEditInterval = (Integer) in.readValue(Integer.class.getClassLoader());
            this.frequencyDetails = in.readParcelable(FrequencyDetails.class.getClassLoader());
            this.customerAddress = in.readParcelable(CustomerAddress.class.getClassLoader());
            this.status = in.readParcelable(Status.class.getClassLoader());
            this.activeOrder = in.readParcelable(OrderDetailsModel.class.getClassLoader());
            this.canCancel = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.manageRefill = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.isGoingToExpire = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // readList appends into an existing list, so the list is created first. If the writer
            // wrote a null list, this empty list remains.
            this.medicinesToShow = new ArrayList<MedicinesToShow>();
            in.readList(this.medicinesToShow, MedicinesToShow.class.getClassLoader());
            // createTypedArrayList returns null when the writer wrote a null list. Otherwise it
            // builds each element with the given CREATOR.
            this.cancelReasons = in.createTypedArrayList(CancelReasons.CREATOR);
            this.helpText = in.readString();
            this.manageRefillHelpText = in.readString();
            this.patients = new ArrayList<Patient>();
            in.readList(this.patients, Patient.class.getClassLoader());
            this.callable = in.readString();
            this.nextSteps = in.readString();
            this.medicines = in.createTypedArrayList(MedicinesModel.CREATOR);
            this.canEditNDD = in.readParcelable(DateDetails.class.getClassLoader());
            this.canEditMedicines = in.readParcelable(DateDetails.class.getClassLoader());
            this.canReactivate = in.readParcelable(DateDetails.class.getClassLoader());
            this.canSkipOrder = in.readParcelable(DateDetails.class.getClassLoader());
            // Same pattern as medicinesToShow, so orders is never null after this read.
            this.orders = new ArrayList<OrderDetailsModel>();
            in.readList(this.orders, OrderDetailsModel.class.getClassLoader());
            // Returns null for a null list, and otherwise a new ArrayList of the strings.
            this.upcomingDeliveries = in.createStringArrayList();
            this.orderResponse = in.readParcelable(OrderResponse.class.getClassLoader());
            this.intervalDetails = in.createTypedArrayList(IntervalDetail.CREATOR);
            this.message = in.readString();
            this.displayMsg = in.readString();
            this.displayNdd = in.readString();
            this.alert = in.readString();
            this.primaryCta = in.readParcelable(PrimaryCta.class.getClassLoader());
            this.manageRefillPrimaryCta = in.readParcelable(ManageRefillPrimaryCta.class.getClassLoader());
            // Read in the same slot as the isOnHold writeValue, between the two CTA objects and
            // customer.
            this.isOnHold = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.customer = in.readParcelable(Customer.class.getClassLoader());
            this.errorKey = in.readString();
            // Final read, pairing with writeStringArray.
            this.pdfUrl = in.createStringArray();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reached through readParcelable in RefillDetailsModel's constructor after it reads the
         * Data class name.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {


            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }

        };
    }


    /**
     * Holds one name string, which is the whole parcel form of this class. writeString encodes
     * null, so a null name comes back as null.
     */
    public static final class MedicinesToShow implements Parcelable {
        private String name;

        public String getName() {
            return name;
        }


        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        public MedicinesToShow() {
        }

        /**
         * Private because only CREATOR builds instances from a parcel; other code uses the public
         * no-argument constructor.
         */
        private MedicinesToShow(Parcel in) {
            this.name = in.readString();
        }

        public static final Creator<MedicinesToShow> CREATOR = new Creator<MedicinesToShow>() {
            @Override
            public MedicinesToShow createFromParcel(Parcel source) {
                return new MedicinesToShow(source);
            }

            @Override
            public MedicinesToShow[] newArray(int size) {
                return new MedicinesToShow[size];
            }
        };
    }

    /**
     * Nine schedule and date strings, written and read in declaration order. The class stores them
     * as plain text and does not parse or validate any date. Its only constructor takes a Parcel.
     */
    public static class FrequencyDetails implements Parcelable {
        private String nextDeliveryDate;
        private String nextDeliveryDateText;
        private String frequency;
        private String expiryDate;
        private String startDate;
        private String refillCycle;
        private String lastDeliveryDate;
        private String nextNextDeliveryDate;
        private String estimatedDeliveryDate;

        public String getNextDeliveryDate() {
            return nextDeliveryDate;
        }

        public String getNextDeliveryDateText() {
            return nextDeliveryDateText;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getRefillCycle() {
            return refillCycle;
        }

        public String getLastDeliveryDate() {
            return lastDeliveryDate;
        }

        public String getNextNextDeliveryDate() {
            return nextNextDeliveryDate;
        }

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public void setNextDeliveryDate(String nextDeliveryDate) {
            this.nextDeliveryDate = nextDeliveryDate;
        }

        public void setNextDeliveryDateText(String nextDeliveryDateText) {
            this.nextDeliveryDateText = nextDeliveryDateText;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setRefillCycle(String refillCycle) {
            this.refillCycle = refillCycle;
        }

        public void setLastDeliveryDate(String lastDeliveryDate) {
            this.lastDeliveryDate = lastDeliveryDate;
        }

        public void setNextNextDeliveryDate(String nextNextDeliveryDate) {
            this.nextNextDeliveryDate = nextNextDeliveryDate;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All nine values are strings, so the parcel cannot detect a misorder. For example, if
            // the first two writes were swapped, the reader would silently put
            // nextDeliveryDateText into nextDeliveryDate.
            dest.writeString(this.nextDeliveryDate);
            dest.writeString(this.nextDeliveryDateText);
            dest.writeString(this.frequency);
            dest.writeString(this.expiryDate);
            dest.writeString(this.startDate);
            dest.writeString(this.refillCycle);
            dest.writeString(this.lastDeliveryDate);
            dest.writeString(this.nextNextDeliveryDate);
            dest.writeString(this.estimatedDeliveryDate);
        }

        /**
         * Reads the same nine strings in the same order that writeToParcel writes them.
         */
        public FrequencyDetails(Parcel in) {
            this.nextDeliveryDate = in.readString();
            this.nextDeliveryDateText = in.readString();
            this.frequency = in.readString();
            this.expiryDate = in.readString();
            this.startDate = in.readString();
            this.refillCycle = in.readString();
            this.lastDeliveryDate = in.readString();
            this.nextNextDeliveryDate = in.readString();
            this.estimatedDeliveryDate = in.readString();
        }

        public static final Parcelable.Creator<FrequencyDetails> CREATOR = new Parcelable.Creator<FrequencyDetails>() {
            @Override
            public FrequencyDetails createFromParcel(Parcel source) {
                return new FrequencyDetails(source);
            }

            @Override
            public FrequencyDetails[] newArray(int size) {
                return new FrequencyDetails[size];
            }
        };
    }


    /**
     * Mixes a nullable Integer level with a primitive isActive. isActive defaults to false and can
     * never be null.
     */
    public static class Status implements Parcelable {
        private String message;
        private Integer level;
        private String description;
        private boolean isActive;

        public String getMessage() {
            return message;
        }

        public Integer getLevel() {
            return level;
        }


        public String getDescription() {
            return description;
        }


        public void setMessage(String message) {
            this.message = message;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        /**
         * Reads message, level, description and then the active flag, in the same order
         * writeToParcel writes them.
         */
        public Status(Parcel in) {
            message = in.readString();
            // level travels as a tagged value, so a missing level stays null.
            level = (Integer) in.readValue(Integer.class.getClassLoader());
            description = in.readString();
            // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
            isActive = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(message);
            parcel.writeValue(level);
            parcel.writeString(description);
            // The flag travels as a single byte: true becomes 1 and false becomes 0.
            parcel.writeByte((byte) (isActive ? 1 : 0));
        }

        public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {

            @Override
            public Status createFromParcel(Parcel source) {
                return new Status(source);
            }

            @Override
            public Status[] newArray(int size) {
                return new Status[size];
            }

        };

        /**
         * Leaves the strings and level null and isActive false.
         */
        public Status() {
        }


    }

    /**
     * Name, relationship and a list of image strings. Because the list goes through
     * writeStringList and createStringArrayList, a null list stays null after the parcel round
     * trip.
     */
    public static class Patient implements Parcelable {
        private String name;
        private String relationship;
        private List<String> images;


        public String getName() {
            return name;
        }

        public String getRelationship() {
            return relationship;
        }

        public List<String> getImages() {
            return images;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.relationship);
            dest.writeStringList(this.images);
        }

        public Patient() {
        }

        public Patient(Parcel in) {
            this.name = in.readString();
            this.relationship = in.readString();
            // Returns null if images was written as null, and otherwise a new list.
            this.images = in.createStringArrayList();
        }

        public static final Parcelable.Creator<Patient> CREATOR = new Parcelable.Creator<Patient>() {
            @Override
            public Patient createFromParcel(Parcel source) {
                return new Patient(source);
            }

            @Override
            public Patient[] newArray(int size) {
                return new Patient[size];
            }
        };
    }

    /**
     * Date-window details: isAllowed, min and max date strings, a cancel reason id and several
     * message texts. isAllowed is a nullable Integer encoded with an explicit presence byte rather
     * than writeValue, so writer and reader must both follow that scheme.
     */
    public static class DateDetails implements Parcelable {
        private Integer isAllowed;
        private String minDate;
        private String maxDate;
        private String cancelReasonId;
        public String showComfirmMedicinesBeforeDate;
        private String skipOrderErrorMessage;
        private String editNDDErrorMessage;
        private String skipModalMessage;

        public Integer getIsAllowed() {
            return isAllowed;
        }

        public String getMinDate() {
            return minDate;
        }

        public String getMaxDate() {
            return maxDate;
        }

        public String getCancelReasonId() {
            return cancelReasonId;
        }

        public String getShowComfirmMedicinesBeforeDate() {
            return showComfirmMedicinesBeforeDate;
        }

        public String getSkipOrderErrorMessage() {
            return skipOrderErrorMessage;
        }

        public String getEditNDDErrorMessage() {
            return editNDDErrorMessage;
        }

        public String getSkipModalMessage() {
            return skipModalMessage;
        }

        public void setIsAllowed(Integer isAllowed) {
            this.isAllowed = isAllowed;
        }

        public void setMinDate(String minDate) {
            this.minDate = minDate;
        }

        public void setMaxDate(String maxDate) {
            this.maxDate = maxDate;
        }

        public void setCancelReasonId(String cancelReasonId) {
            this.cancelReasonId = cancelReasonId;
        }

        public void setShowComfirmMedicinesBeforeDate(String showComfirmMedicinesBeforeDate) {
            this.showComfirmMedicinesBeforeDate = showComfirmMedicinesBeforeDate;
        }

        public void setSkipOrderErrorMessage(String skipOrderErrorMessage) {
            this.skipOrderErrorMessage = skipOrderErrorMessage;
        }

        public void setEditNDDErrorMessage(String editNDDErrorMessage) {
            this.editNDDErrorMessage = editNDDErrorMessage;
        }

        public void setSkipModalMessage(String skipModalMessage) {
            this.skipModalMessage = skipModalMessage;
        }

        public DateDetails(Parcel in) {
            // Reads the presence byte first. A 0 means the writer had null and no int follows; any
            // other value means the next int is isAllowed.
            if (in.readByte() == 0) {
                isAllowed = null;
            } else {
                isAllowed = in.readInt();
            }
            // The seven strings come after the isAllowed slot, in the same order as in
            // writeToParcel.
            minDate = in.readString();
            maxDate = in.readString();
            cancelReasonId = in.readString();
            showComfirmMedicinesBeforeDate = in.readString();
            skipOrderErrorMessage = in.readString();
            editNDDErrorMessage = in.readString();
            skipModalMessage = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: isAllowed 1 is written as byte 1 followed by int 1, while null is written
            // as byte 0 alone. The reader must see the byte before it decides whether to read an
            // int.
            if (isAllowed == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                // Unboxing here cannot throw, because the null case was handled in the branch
                // above.
                dest.writeInt(isAllowed);
            }
            // Strings follow in the order the constructor reads them, with
            // showComfirmMedicinesBeforeDate in fourth place.
            dest.writeString(minDate);
            dest.writeString(maxDate);
            dest.writeString(cancelReasonId);
            dest.writeString(showComfirmMedicinesBeforeDate);
            dest.writeString(skipOrderErrorMessage);
            dest.writeString(editNDDErrorMessage);
            dest.writeString(skipModalMessage);
        }

        public static final Creator<DateDetails> CREATOR = new Creator<DateDetails>() {
            @Override
            public DateDetails createFromParcel(Parcel in) {
                return new DateDetails(in);
            }

            @Override
            public DateDetails[] newArray(int size) {
                return new DateDetails[size];
            }
        };
    }

    /**
     * Groups an order detail, its medicines and a home-card object. cardData has package access,
     * so classes in this package can also reach it without the getter.
     */
    public static class OrderResponse implements Parcelable {
        private OrderDetailsModel detail;
        private ArrayList<MedicinesModel> medicines;
        HomeCardsModel.CardsData cardData;

        public HomeCardsModel.CardsData getCardData() {
            return cardData;
        }

        public void setCardData(HomeCardsModel.CardsData cardData) {
            this.cardData = cardData;
        }

        /**
         * Reads detail, medicines and cardData in the order writeToParcel writes them. The detail
         * and card objects come back null if they were written as null.
         */
        public OrderResponse(Parcel in) {
            detail = in.readParcelable(OrderDetailsModel.class.getClassLoader());
            // A null medicines list stays null, because it travels as a typed list.
            medicines = in.createTypedArrayList(MedicinesModel.CREATOR);
            cardData = in.readParcelable(HomeCardsModel.CardsData.class.getClassLoader());
        }

        public static final Creator<OrderResponse> CREATOR = new Creator<OrderResponse>() {
            @Override
            public OrderResponse createFromParcel(Parcel in) {
                return new OrderResponse(in);
            }

            @Override
            public OrderResponse[] newArray(int size) {
                return new OrderResponse[size];
            }
        };

        public OrderDetailsModel getDetail() {
            return detail;
        }

        public ArrayList<MedicinesModel> getMedicines() {
            return medicines;
        }

        public void setDetail(OrderDetailsModel detail) {
            this.detail = detail;
        }

        public void setMedicines(ArrayList<MedicinesModel> medicines) {
            this.medicines = medicines;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three writes must keep this order to match the Parcel constructor.
            dest.writeParcelable(detail, flags);
            dest.writeTypedList(medicines);
            dest.writeParcelable(cardData, flags);
        }
    }

    /**
     * A text pair plus an optional Integer value. value uses the same presence-byte encoding as
     * DateDetails.isAllowed.
     */
    public static class IntervalDetail implements Parcelable {
        private String text;
        private String subText;
        private Integer value;

        public String getSubText() {
            return subText;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }


        public IntervalDetail(Parcel in) {
            text = in.readString();
            subText=in.readString();
            // Example: a value of 30 was written as byte 1 followed by int 30. A null value was
            // written as byte 0 with no int, so nothing more is read.
            if (in.readByte() == 0) {
                value = null;
            } else {
                value = in.readInt();
            }


        }

        public static final Creator<IntervalDetail> CREATOR = new Creator<IntervalDetail>() {
            @Override
            public IntervalDetail createFromParcel(Parcel in) {
                return new IntervalDetail(in);
            }

            @Override
            public IntervalDetail[] newArray(int size) {
                return new IntervalDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both strings come before the value's presence byte, in the same order the
            // constructor reads them.
            dest.writeString(text);
            dest.writeString(subText);
            // Checked before writeInt, because unboxing a null value there would throw
            // NullPointerException.
            if (value == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(value);
            }

        }
    }

    /**
     * Two strings, type and buttonText, written and read in that order. Either may be null, since
     * writeString encodes null.
     */
    public static class PrimaryCta implements Parcelable {
        private String type;
        private String buttonText;

        /**
         * Its only constructor takes a Parcel; it reads type first, then buttonText.
         */
        public PrimaryCta(Parcel in) {
            type = in.readString();
            buttonText = in.readString();
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getType() {
            return type;
        }
        public void setType(String type) { this.type = type; }
        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public static final Creator<PrimaryCta> CREATOR = new Creator<PrimaryCta>() {
            @Override
            public PrimaryCta createFromParcel(Parcel in) {
                return new PrimaryCta(in);
            }

            @Override
            public PrimaryCta[] newArray(int size) {
                return new PrimaryCta[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the constructor: type first, then buttonText.
            dest.writeString(type);
            dest.writeString(buttonText);
        }
    }

    /**
     * Type holder whose nullable type is stored as one tagged value.
     */
    public static class ManageRefillPrimaryCta implements Parcelable{
        /**
         * Boxed, so a missing value stays distinct from zero.
         */
        private Integer type;

        public ManageRefillPrimaryCta(Parcel in) {
            // Reads a tagged value, so a null type comes back as null.
            type= (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue writes a type tag before the value, so a null type survives the trip.
            dest.writeValue(type);
        }

        /**
         * Rebuilds an instance through the Parcel constructor, which reads the single tagged type
         * value.
         */
        public static final Creator<ManageRefillPrimaryCta> CREATOR = new Creator<ManageRefillPrimaryCta>() {
            @Override
            public ManageRefillPrimaryCta createFromParcel(Parcel in) {
                return new ManageRefillPrimaryCta(in);
            }

            @Override
            public ManageRefillPrimaryCta[] newArray(int size) {
                return new ManageRefillPrimaryCta[size];
            }
        };
    }
}
