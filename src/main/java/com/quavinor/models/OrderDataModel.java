/*
 * Holds an order's fields so Gson can fill them from JSON and Android can pass them between
 * components as a Parcelable. Fields without annotations match JSON keys by their exact Java name,
 * while @SerializedName maps keys such as "package", "return" and "marketplace" onto differently
 * named fields. writeToParcel flattens most fields in a fixed sequence, and the Parcel constructor
 * reads them back in that same sequence. Data binding sees only the order number through a
 * @Bindable getter and a notifying setter. Nested types hold invoice, marketplace, coupon and
 * current-status sub-objects, and two of them are Parcelable themselves.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.OrderTexts;
import com.quavinor.otc.model.OtcMapInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends BaseObservable so bindable properties can notify observers, and implements
 * OtcMapInterface through getOrderStatusMap. Renaming an unannotated field changes the JSON key it
 * reads, so a rename can leave that field unfilled without any error.
 */
public class OrderDataModel extends BaseObservable implements Parcelable, OtcMapInterface
{
    /**
     * A String field, separate from the float discountedValue below. Each is parceled and read
     * back on its own.
     */
    private String discounted_value;
    private String orderDate;
    private AddressDetailsModel customerAddress;
    private OrderStatusModel status;
    private String statusMessage;
    private String id;
    private String[] images;
    private String[] pdfUrl;
    private String orderValue;
    private String timestamp;
    private String reason;
    private String cancelReason;
    private List<CancelReasons> cancelReasons;
    private String estimatedDeliveryDate;
    private String deliveryDate;
    private String estimatedDateFromNow;
    private String callable;
    private String resultFile;
    private String invoiceNumber;
    private InvoiceUrl invoiceUrl;
    private String mrp;
    private String ourMrp;
    private String slotInfo;
    private String invoiceFile;
    private ArrayList<TestListModel.Item> tests;
    /**
     * Stays 0 when the key is absent, because the public no-arg constructor runs this initializer
     * before any field is filled.
     */
    private int extraDiscount = 0;
    private float discountedValue;
    private String medicineNote;
    private String summaryText;
    private boolean canCancel;
    private boolean canReorder;
    private String nextSteps;
    /**
     * Starts as an empty list. It is not written to the Parcel, so a copy rebuilt from a Parcel
     * holds this empty list, since field initializers run before the Parcel constructor body.
     */
    private ArrayList<OrderStatusMap> orderStatusMap = new ArrayList<>();
    private ArrayList<DetailedOrderStatus> detailedOrderStatus = new ArrayList<>();
    private PaymentDetails paymentDetails;
    /**
     * An int rather than a boolean. It is not parceled, so it reads 0 after a Parcel round trip.
     */
    private int canEditMedicine;
    private String orderType;
    private String returnableText;
    private String orderNumber;
    @Expose
    @SerializedName("subscriptionDetails")
    private SubscriptionDetailsModel subscriptionDetails;
    private Customer customer;
    /**
     * The empty default lasts only for instances built by the no-arg constructor. The Parcel
     * constructor replaces it with whatever createTypedArrayList returns.
     */
    private List<MedicineObjectModel> medicineNotes = new ArrayList<>();
    private List<AmountBifurcation> amountBifurcation = new ArrayList<>();
    /**
     * Public, with no initializer, so it is null until set or read from a Parcel.
     */
    public ArrayList<MedOrderPatientDetails> patients;
    /**
     * Not written to the Parcel, so it is null in a copy rebuilt from a Parcel.
     */
    private StoreDetailsModel storeDetails;
    /**
     * "package" is a Java keyword, so the JSON key needs a mapping onto a legal field name.
     */
    @SerializedName("package")
    private List<PackageDetailsModel> packageList = new ArrayList<>();
    private String userCancelNotes;
    private int type;
    /**
     * Holds the non-static inner MarketPlace type. It is not parceled, so it is null after a
     * Parcel round trip.
     */
    @SerializedName("marketplace")
    private MarketPlace marketPlace;
    /**
     * Not parceled, so it is null after a Parcel round trip.
     */
    private AppliedCouponCode appliedCouponCode;
    @SerializedName("currentOrderStatus")
    private CurrentOrderStatus currentOrderStatus;
    /**
     * Not parceled, even though InvoiceDetails is Parcelable, so it is null after a Parcel round
     * trip.
     */
    @SerializedName("invoiceDetails")
    private InvoiceDetails invoiceDetails;
    @SerializedName("actionableAlerts")
    private List<HomeCardsModel.ActionableAlert> actionableAlerts;
    /**
     * "return" is a Java keyword, hence the mapped field name returnModel.
     */
    @SerializedName("return")
    @Expose
    private Return returnModel;
    private HomeCardsModel.CardsData cardData;
    private DiagnosticReviewModel.Courier courier;
    private DiagnosticReviewModel.SampleCollection sampleCollection;
    @SerializedName("summaryOrderTexts")
    private OrderTexts orderTexts;
    private Edd edd;
    /**
     * No setter is declared. Within this class the value is set only by the Parcel constructor or
     * by direct field population.
     */
    private boolean isUfpEligible;
    private String paymentRelatedInfo;

    /**
     * A boolean flag, separate from the marketPlace object. It has no setter, and it is the last
     * value in the Parcel layout.
     */
    private boolean isMarketPlaceOrder;

    /**
     * Android finds Parcelable factories through a static field that must be named CREATOR.
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<OrderDataModel> CREATOR = new Creator<OrderDataModel>() {
        @Override
        public OrderDataModel createFromParcel(Parcel param) {
            return new OrderDataModel(param);
        }

        @Override
        public OrderDataModel[] newArray(int size) {
            return new OrderDataModel[size];
        }
    };
    /**
     * Reads values strictly in the order writeToParcel wrote them, because a Parcel holds no field
     * names. For example, the first read must be discounted_value, the second orderNumber and the
     * third the int type. A new field must be added at the same position in both methods, or every
     * later read shifts and returns misaligned data.
     */
    public OrderDataModel(Parcel in) {
        discounted_value = in.readString();
        orderNumber	= in.readString();
        type = in.readInt();
        customerAddress = in.readParcelable(CustomerAddress.class.getClassLoader());
        status = in.readParcelable(OrderStatusModel.class.getClassLoader());
        statusMessage = in.readString();
        id = in.readString();
        images = in.createStringArray();
        pdfUrl = in.createStringArray();
        orderValue = in.readString();
        timestamp = in.readString();
        reason	= in.readString();
        cancelReason = in.readString();
        cancelReasons = in.createTypedArrayList(CancelReasons.CREATOR);
        estimatedDeliveryDate = in.readString();
        // Edd sits between estimatedDeliveryDate and deliveryDate, matching where writeToParcel
        // writes it.
        edd = in.readParcelable(Edd.class.getClassLoader());
        deliveryDate = in.readString();
        estimatedDateFromNow = in.readString();
        callable = in.readString();
        resultFile = in.readString();
        invoiceNumber = in.readString();
        mrp	= in.readString();
        ourMrp	= in.readString();
        slotInfo	= in.readString();
        invoiceFile	= in.readString();
        tests	= in.createTypedArrayList(TestListModel.Item.CREATOR);
        // An int followed by a float. Swapping these two reads would not throw; it would
        // reinterpret the raw bits as the wrong type.
        extraDiscount	= in.readInt();
        discountedValue = in.readFloat();
        medicineNote	= in.readString();
        summaryText	= in.readString();
        // Each boolean travels as one byte. The writer emits 1 or 0, and any non-zero byte reads
        // back as true.
        canCancel = in.readByte() != 0;
        canReorder = in.readByte() != 0;
        nextSteps	= in.readString();
        paymentDetails	= in.readParcelable(PaymentDetails.class.getClassLoader());
        // When a null list was written, createTypedArrayList returns null, so these fields can end
        // up null despite their empty-list initializers.
        medicineNotes = in.createTypedArrayList(MedicineObjectModel.CREATOR);
        amountBifurcation = in.createTypedArrayList(AmountBifurcation.CREATOR);
        patients = in.createTypedArrayList(MedOrderPatientDetails.CREATOR);
        packageList = in.createTypedArrayList(PackageDetailsModel.CREATOR);
        userCancelNotes	= in.readString();
        orderType	= in.readString();
        orderDate	= in.readString();
        returnableText	= in.readString();
        subscriptionDetails = in.readParcelable(SubscriptionDetailsModel.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
        detailedOrderStatus = in.createTypedArrayList(DetailedOrderStatus.CREATOR);
        currentOrderStatus = in.readParcelable(CurrentOrderStatus.class.getClassLoader());
        actionableAlerts = in.createTypedArrayList(HomeCardsModel.ActionableAlert.CREATOR);
        returnModel = in.readParcelable(Return.class.getClassLoader());
        cardData=in.readParcelable(HomeCardsModel.CardsData.class.getClassLoader());
        courier=in.readParcelable(DiagnosticReviewModel.Courier.class.getClassLoader());
        sampleCollection=in.readParcelable(DiagnosticReviewModel.SampleCollection.class.getClassLoader());
        orderTexts = in.readParcelable(OrderTexts.class.getClassLoader());
        isUfpEligible = in.readByte() != 0;
        paymentRelatedInfo = in.readString();
        // This must stay the final read to match the last byte written at the end of
        // writeToParcel.
        isMarketPlaceOrder = in.readByte() != 0;
    }

    /**
     * Leaves the lists with initializers empty and all other references null. Numbers are 0 and
     * booleans false.
     */
    public OrderDataModel(){

    }
    public String getPaymentRelatedInfo() {
        return paymentRelatedInfo;
    }

    /**
     * Prints only a subset of fields. Arrays.toString renders a null images array as the text
     * "null" instead of throwing.
     */
    @Override
    public String toString() {
        return "ClassPojo [discounted_value = " + discounted_value
                + ", customerAddress = " + customerAddress
                + ", status = " + status
                + ", statusMessage = " + statusMessage
                + ", id = " + id
                + ", images = " + Arrays.toString(images)
                + ", orderValue = " + orderValue
                + ", timestamp = " + timestamp
                + ", reason = " + reason + "]";
    }
    @Bindable
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * This is the only setter here that notifies observers. All other setters change their field
     * silently, so bound views will not refresh for those changes.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        // Passes a fixed numeric property id to the data binding observers registered on this
        // object.
        notifyPropertyChanged(315);
    }
    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens fields in the exact order the Parcel constructor reads them. invoiceUrl,
     * orderStatusMap, canEditMedicine, storeDetails, marketPlace, appliedCouponCode and
     * invoiceDetails are left out, so those fields return to their defaults in the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discounted_value);
        dest.writeString(orderNumber);
        dest.writeInt(type);
        // writeParcelable records a null marker for a null value, so the matching readParcelable
        // yields null without failing.
        dest.writeParcelable(customerAddress, flags);
        dest.writeParcelable(status, flags);
        dest.writeString(statusMessage);
        dest.writeString(id);
        // A null array is written as length -1, and createStringArray turns it back into null.
        dest.writeStringArray(images);
        dest.writeStringArray(pdfUrl);
        dest.writeString(orderValue);
        dest.writeString(timestamp);
        dest.writeString(reason);
        dest.writeString(cancelReason);
        // writeTypedList also writes a null list as -1, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(cancelReasons);
        dest.writeString(estimatedDeliveryDate);
        dest.writeParcelable(edd, flags);
        dest.writeString(deliveryDate);
        dest.writeString(estimatedDateFromNow);
        dest.writeString(callable);
        dest.writeString(resultFile);
        dest.writeString(invoiceNumber);
        dest.writeString(mrp);
        dest.writeString(ourMrp);
        dest.writeString(slotInfo);
        dest.writeString(invoiceFile);
        dest.writeTypedList(tests);
        dest.writeInt(extraDiscount);
        dest.writeFloat(discountedValue);
        dest.writeString(medicineNote);
        dest.writeString(summaryText);
        // Encodes the boolean as the byte 1 or 0, because the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeByte((byte) (canReorder ? 1 : 0));
        dest.writeString(nextSteps);
        dest.writeParcelable(paymentDetails, flags);
        dest.writeTypedList(medicineNotes);
        dest.writeTypedList(amountBifurcation);
        dest.writeTypedList(patients);
        dest.writeTypedList(packageList);
        dest.writeString(userCancelNotes);
        dest.writeString(orderType);
        dest.writeString(orderDate);
        dest.writeString(returnableText);
        dest.writeParcelable(subscriptionDetails, flags);
        dest.writeParcelable(customer, flags);
        dest.writeTypedList(detailedOrderStatus);
        dest.writeParcelable(currentOrderStatus, flags);
        dest.writeTypedList(actionableAlerts);
        dest.writeParcelable(returnModel,flags);
        dest.writeParcelable(cardData,flags);
        dest.writeParcelable(courier,flags);
        dest.writeParcelable(sampleCollection,flags);
        dest.writeParcelable(orderTexts,flags);
        dest.writeByte((byte) (isUfpEligible ? 1 : 0));
        dest.writeString(paymentRelatedInfo);
        // This is the last write, and it pairs with the final readByte in the Parcel constructor.
        dest.writeByte((byte) (isMarketPlaceOrder ? 1 : 0));

    }

    public String getDiscounted_value() {
        return discounted_value;
    }

    public void setDiscounted_value(String discounted_value) {
        this.discounted_value = discounted_value;
    }
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public AddressDetailsModel getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(AddressDetailsModel customerAddress) {
        this.customerAddress = customerAddress;
    }

    public OrderStatusModel getStatus() {
        return status;
    }

    public void setStatus(OrderStatusModel status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public String[] getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String[] pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public List<CancelReasons> getCancelReasons() {
        return cancelReasons;
    }

    public void setCancelReasons(List<CancelReasons> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getEstimatedDateFromNow() {
        return estimatedDateFromNow;
    }

    public void setEstimatedDateFromNow(String estimatedDateFromNow) {
        this.estimatedDateFromNow = estimatedDateFromNow;
    }

    public String getCallable() {
        return callable;
    }

    public void setCallable(String callable) {
        this.callable = callable;
    }

    public String getResultFile() {
        return resultFile;
    }

    public void setResultFile(String resultFile) {
        this.resultFile = resultFile;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Not parceled, so a copy rebuilt from a Parcel returns null here.
     */
    public InvoiceUrl getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(InvoiceUrl invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getOurMrp() {
        return ourMrp;
    }

    public void setOurMrp(String ourMrp) {
        this.ourMrp = ourMrp;
    }

    public String getSlotInfo() {
        return slotInfo;
    }

    public void setSlotInfo(String slotInfo) {
        this.slotInfo = slotInfo;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile;
    }

    public ArrayList<TestListModel.Item> getTests() {
        return tests;
    }

    public void setTests(ArrayList<TestListModel.Item> tests) {
        this.tests = tests;
    }

    public int getExtraDiscount() {
        return extraDiscount;
    }

    public void setExtraDiscount(int extraDiscount) {
        this.extraDiscount = extraDiscount;
    }

    /**
     * Float form of the discount, separate from the String returned by getDiscounted_value.
     */
    public float getDiscountedValue() {
        return discountedValue;
    }

    public void setDiscountedValue(float discountedValue) {
        this.discountedValue = discountedValue;
    }

    public String getMedicineNote() {
        return medicineNote;
    }

    public void setMedicineNote(String medicineNote) {
        this.medicineNote = medicineNote;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }


    public String getNextSteps() {
        return nextSteps;
    }

    public void setNextSteps(String nextSteps) {
        this.nextSteps = nextSteps;
    }

    /**
     * Implements OtcMapInterface. It returns the list itself rather than a copy, so callers that
     * modify it change this model.
     */
    @Override
    public ArrayList<OrderStatusMap> getOrderStatusMap() {
        return orderStatusMap;
    }

    public void setOrderStatusMap(ArrayList<OrderStatusMap> orderStatusMap) {
        this.orderStatusMap = orderStatusMap;
    }

    public ArrayList<DetailedOrderStatus> getDetailedOrderStatus() {
        return detailedOrderStatus;
    }

    public void setDetailedOrderStatus(ArrayList<DetailedOrderStatus> detailedOrderStatus) {
        this.detailedOrderStatus = detailedOrderStatus;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Returns an int flag, and it is 0 after a Parcel round trip because the field is not
     * parceled.
     */
    public int getCanEditMedicine() {
        return canEditMedicine;
    }

    public void setCanEditMedicine(int canEditMedicine) {
        this.canEditMedicine = canEditMedicine;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getReturnableText() {
        return returnableText;
    }

    public void setReturnableText(String returnableText) {
        this.returnableText = returnableText;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public SubscriptionDetailsModel getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public void setSubscriptionDetails(SubscriptionDetailsModel subscriptionDetails) {
        this.subscriptionDetails = subscriptionDetails;
    }

    public List<MedicineObjectModel> getMedicineNotes() {
        return medicineNotes;
    }

    public void setMedicineNotes(List<MedicineObjectModel> medicineNotes) {
        this.medicineNotes = medicineNotes;
    }

    public List<AmountBifurcation> getAmountBifurcation() {
        return amountBifurcation;
    }

    public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
        this.amountBifurcation = amountBifurcation;
    }

    public ArrayList<MedOrderPatientDetails> getPatients() {
        return patients;
    }

    public void setPatients(ArrayList<MedOrderPatientDetails> patients) {
        this.patients = patients;
    }

    public StoreDetailsModel getStoreDetails() {
        return storeDetails;
    }

    public void setStoreDetails(StoreDetailsModel storeDetails) {
        this.storeDetails = storeDetails;
    }

    public List<PackageDetailsModel> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageDetailsModel> packageList) {
        this.packageList = packageList;
    }

    public String getUserCancelNotes() {
        return userCancelNotes;
    }

    public void setUserCancelNotes(String userCancelNotes) {
        this.userCancelNotes = userCancelNotes;
    }

    public MarketPlace getMarketPlace() {
        return marketPlace;
    }

    public void setMarketPlace(MarketPlace marketPlace) {
        this.marketPlace = marketPlace;
    }

    public AppliedCouponCode getAppliedCouponCode() {
        return appliedCouponCode;
    }

    public void setAppliedCouponCode(AppliedCouponCode appliedCouponCode) {
        this.appliedCouponCode = appliedCouponCode;
    }

    public CurrentOrderStatus getCurrentOrderStatus() {
        return currentOrderStatus;
    }

    public void setCurrentOrderStatus(CurrentOrderStatus currentOrderStatus) {
        this.currentOrderStatus = currentOrderStatus;
    }

    public InvoiceDetails getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(InvoiceDetails invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public List<HomeCardsModel.ActionableAlert> getActionableAlerts() {
        return actionableAlerts;
    }

    public void setActionableAlerts(List<HomeCardsModel.ActionableAlert> actionableAlerts) {
        this.actionableAlerts = actionableAlerts;
    }

    public Return getReturnModel() {
        return returnModel;
    }

    public void setReturnModel(Return returnModel) {
        this.returnModel = returnModel;
    }

    public HomeCardsModel.CardsData getCardData() {
        return cardData;
    }

    public void setCardData(HomeCardsModel.CardsData cardData) {
        this.cardData = cardData;
    }

    public DiagnosticReviewModel.Courier getCourier() {
        return courier;
    }

    public void setCourier(DiagnosticReviewModel.Courier courier) {
        this.courier = courier;
    }

    public DiagnosticReviewModel.SampleCollection getSampleCollection() {
        return sampleCollection;
    }

    public void setSampleCollection(DiagnosticReviewModel.SampleCollection sampleCollection) {
        this.sampleCollection = sampleCollection;
    }

    public OrderTexts getOrderTexts() {
        return orderTexts;
    }

    public void setOrderTexts(OrderTexts orderTexts) {
        this.orderTexts = orderTexts;
    }

    /**
     * Read-only from outside the class, since no setter is declared.
     */
    public boolean isUfpEligible() {
        return isUfpEligible;
    }

    public boolean isMarketPlaceOrder() {
        return isMarketPlaceOrder;
    }

    public Edd getEdd() {
        return edd;
    }

    public void setEdd(Edd edd) {
        this.edd = edd;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing OrderDataModel. Only
     * status can be read, and no setter exists.
     */
    public class InvoiceUrl {
        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * Non-static inner class where every value, including discountPercent and isActive, is a
     * String. Callers must parse these values themselves. It is not Parcelable.
     */
    public class MarketPlace {

        private String id;
        private String name;
        private String email;
        private String cityId;
        private String discountPercent;
        private String isActive;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }

        public void setDiscountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }
    /**
     * The discount is held as a String, so callers must parse it before doing arithmetic. Not
     * Parcelable.
     */
    public class AppliedCouponCode {

        private String couponCode;
        private String description;
        private String discount;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

    }
    /**
     * Parcelable on its own. Its timestamp field is neither written nor read, so getTimestamp
     * returns null after a Parcel round trip.
     */
    public static class CurrentOrderStatus implements Parcelable {
        private String timestamp;
        private String message;

        private String subText;


        /**
         * Writes four strings in the order message, subText, subTextColor, header. The Parcel
         * constructor must read them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(message);
            dest.writeString(subText);
            dest.writeString(subTextColor);
            dest.writeString(header);
        }



        /**
         * The only declared constructor, so there is no no-arg constructor for this class.
         */
        public CurrentOrderStatus(Parcel in) {
            message = in.readString();
            subText = in.readString();
            subTextColor = in.readString();
            header = in.readString();
        }

        /**
         * Factory that rebuilds instances through the Parcel constructor, as Android requires.
         */
        public static final Creator<CurrentOrderStatus> CREATOR = new Creator<CurrentOrderStatus>() {
            @Override
            public CurrentOrderStatus createFromParcel(Parcel in) {
                return new CurrentOrderStatus(in);
            }

            @Override
            public CurrentOrderStatus[] newArray(int size) {
                return new CurrentOrderStatus[size];
            }
        };

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSubText() {
            return subText;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public String getSubTextColor() {
            return subTextColor;
        }

        public void setSubTextColor(String subTextColor) {
            this.subTextColor = subTextColor;
        }

        /**
         * Declared after the methods but still part of the Parcel layout, as the third string
         * written.
         */
        private String subTextColor;

        private String header;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        /**
         * Getter only. The value can come from JSON but never from a Parcel.
         */
        public String getTimestamp() {
            return timestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Parcelable on its own, although the enclosing model does not write its invoiceDetails field
     * to a Parcel. The amounts are floats, and the billed medicine lines travel as a typed list.
     */
    public static class InvoiceDetails implements Parcelable {
        private int invoiceId;
        private String patientName;
        private String doctorName;
        private String retailerName;
        private String billedTime;
        private float grossAmount;
        private float netPay;
        private String remarks;
        private String billingAddress;
        private ArrayList<BilledMedicineDetails> billedMedicineDetails = new ArrayList<>();


        /**
         * Reads in the same sequence that writeToParcel below writes: an int id, four strings, two
         * floats, two strings, then the list.
         */
        public InvoiceDetails(Parcel in) {
            invoiceId = in.readInt();
            patientName = in.readString();
            doctorName = in.readString();
            retailerName = in.readString();
            billedTime = in.readString();
            // grossAmount must be read before netPay to match the write order. Otherwise the two
            // float values swap without any error.
            grossAmount = in.readFloat();
            netPay = in.readFloat();
            remarks = in.readString();
            billingAddress = in.readString();
            // Yields null if a null list was written, replacing the empty-list initializer.
            billedMedicineDetails = in.createTypedArrayList(BilledMedicineDetails.CREATOR);
        }

        /**
         * Any new field must be inserted at the same position here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(invoiceId);
            dest.writeString(patientName);
            dest.writeString(doctorName);
            dest.writeString(retailerName);
            dest.writeString(billedTime);
            dest.writeFloat(grossAmount);
            dest.writeFloat(netPay);
            dest.writeString(remarks);
            dest.writeString(billingAddress);
            dest.writeTypedList(billedMedicineDetails);
        }

        /**
         * Factory that rebuilds instances through the Parcel constructor, as Android requires.
         */
        public static final Creator<InvoiceDetails> CREATOR = new Creator<InvoiceDetails>() {
            @Override
            public InvoiceDetails createFromParcel(Parcel in) {
                return new InvoiceDetails(in);
            }

            @Override
            public InvoiceDetails[] newArray(int size) {
                return new InvoiceDetails[size];
            }
        };

        public int getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getRetailerName() {
            return retailerName;
        }

        public void setRetailerName(String retailerName) {
            this.retailerName = retailerName;
        }

        public String getBilledTime() {
            return billedTime;
        }

        public void setBilledTime(String billedTime) {
            this.billedTime = billedTime;
        }

        public float getGrossAmount() {
            return grossAmount;
        }

        public void setGrossAmount(float grossAmount) {
            this.grossAmount = grossAmount;
        }

        public float getNetPay() {
            return netPay;
        }

        public void setNetPay(float netPay) {
            this.netPay = netPay;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getBillingAddress() {
            return billingAddress;
        }

        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        /**
         * Returns the live list rather than a copy, so changes made by callers affect this object.
         */
        public ArrayList<BilledMedicineDetails> getBilledMedicineDetails() {
            return billedMedicineDetails;
        }

        public void setBilledMedicineDetails(ArrayList<BilledMedicineDetails> billedMedicineDetails) {
            this.billedMedicineDetails = billedMedicineDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
