/*
 * Parcelable payload of an order summary. It gathers the order's ids and type, address, patient,
 * delivery, current-state, store and bill details, alerts, prescriptions, payment lines, status
 * maps, a CtaDetails, and flags for the invoice, reorder, cancel and return actions. writeToParcel
 * emits 25 entries and the Parcel constructor reads them back in the same order: single objects
 * and boxed values through writeValue/readValue, lists through writeList/readArrayList, and three
 * flags as single bytes. Any added field must be written and read at the same position on both
 * sides.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.DetailedOrderStatus;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.OrderStatusMap;
import com.quavinor.models.Return;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    public String id;
    public String orderNumber;
    public Integer orderType;
    /**
     * Reference fields start as null explicitly; a Parcel round trip keeps null for them, because
     * writeValue marks it.
     */
    public AddressDetailsModel customerAddress = null;
    public Boolean showInvoiceButton;
    public PatientDetails patientDetails = null;
    public DeliveryDetails deliveryDetails = null;
    public CurrentStateDetails currentStateDetails = null;
    public StoreDetails storeDetails = null;
    private List<HomeCardsModel.ActionableAlert> actionableAlerts = null;
    public String summaryText;
    public String customerCareNumber;
    public Boolean canReorder;
    public Boolean canCancel;
    /**
     * Primitive, so it defaults to false and can never be null; it travels as one byte.
     */
    public boolean wasUfpEligibleAtPlacement;
    public Return returnButtonData = null;
    /**
     * Gson fills this field from the JSON key summaryOrderTexts rather than orderTexts, so
     * renaming the field leaves that mapping intact.
     */
    @SerializedName("summaryOrderTexts")
    public OrderTexts orderTexts = null;
    public List<ImageModel> prescriptions = null;
    public List<PaymentDetails> paymentDetails = null;
    public BillDetails billDetails = null;
    public List<DetailedOrderStatus> statusMap = null;
    public ArrayList<OrderStatusMap> nonMercurialStatusMap = null;
    /**
     * Boxed but parcelled as one byte, unlike the boxed flags above, which go through writeValue.
     */
    private Boolean isMarketPlaceOrder;
    private Boolean showDetailStatusMap;
    private CtaDetails ctaDetails;



    public Data() {
    }

    /**
     * Mirrors writeToParcel entry by entry. Each read consumes the next entry, so reading one item
     * out of place shifts every later field.
     */
    public Data(Parcel in) {
        id = ((String) in.readValue((String.class.getClassLoader())));
        orderNumber = ((String) in.readValue((String.class.getClassLoader())));
        orderType = ((Integer) in.readValue((Integer.class.getClassLoader())));
        customerAddress = ((AddressDetailsModel) in.readValue((AddressDetailsModel.class.getClassLoader())));
        showInvoiceButton = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        patientDetails = ((PatientDetails) in.readValue((PatientDetails.class.getClassLoader())));
        deliveryDetails = ((DeliveryDetails) in.readValue((DeliveryDetails.class.getClassLoader())));
        currentStateDetails = ((CurrentStateDetails) in.readValue((CurrentStateDetails.class.getClassLoader())));
        storeDetails = ((StoreDetails) in.readValue((StoreDetails.class.getClassLoader())));
        // readArrayList returns a new ArrayList, or null when writeList recorded a null list; its
        // elements are rebuilt through readValue with the given class loader.
        actionableAlerts = in.readArrayList(HomeCardsModel.ActionableAlert.class.getClassLoader());
        summaryText = ((String) in.readValue((String.class.getClassLoader())));
        customerCareNumber = ((String) in.readValue((String.class.getClassLoader())));
        canReorder = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        canCancel = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        returnButtonData = (Return) in.readValue(Return.class.getClassLoader());
        orderTexts = ((OrderTexts) in.readValue((OrderTexts.class.getClassLoader())));
        prescriptions = in.readArrayList(ImageModel.class.getClassLoader());
        paymentDetails = in.readArrayList(PaymentDetails.class.getClassLoader());
        billDetails = ((BillDetails) in.readValue((BillDetails.class.getClassLoader())));
        statusMap = in.readArrayList(DetailedOrderStatus.class.getClassLoader());
        nonMercurialStatusMap = in.readArrayList(OrderStatusMap.class.getClassLoader());
        // The three byte flags are read after nonMercurialStatusMap and before ctaDetails,
        // matching the write order; any non-zero byte counts as true.
        wasUfpEligibleAtPlacement = in.readByte() != 0;
        isMarketPlaceOrder = in.readByte() != 0;
        showDetailStatusMap = in.readByte() != 0;
        ctaDetails = (CtaDetails) in.readValue(CtaDetails.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public AddressDetailsModel getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(AddressDetailsModel customerAddress) {
        this.customerAddress = customerAddress;
    }

    public Boolean getShowInvoiceButton() {
        return showInvoiceButton;
    }

    public void setShowInvoiceButton(Boolean showInvoiceButton) {
        this.showInvoiceButton = showInvoiceButton;
    }

    public PatientDetails getPatientDetails() {
        return patientDetails;
    }

    public void setPatientDetails(PatientDetails patientDetails) {
        this.patientDetails = patientDetails;
    }

    public DeliveryDetails getDeliveryDetails() {
        return deliveryDetails;
    }

    public void setDeliveryDetails(DeliveryDetails deliveryDetails) {
        this.deliveryDetails = deliveryDetails;
    }

    public CurrentStateDetails getCurrentStateDetails() {
        return currentStateDetails;
    }

    public void setCurrentStateDetails(CurrentStateDetails currentStateDetails) {
        this.currentStateDetails = currentStateDetails;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    public void setStoreDetails(StoreDetails storeDetails) {
        this.storeDetails = storeDetails;
    }

    public List<HomeCardsModel.ActionableAlert> getActionableAlerts() {
        return actionableAlerts;
    }

    public void setActionableAlerts(List<HomeCardsModel.ActionableAlert> actionableAlerts) {
        this.actionableAlerts = actionableAlerts;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    public void setCustomerCareNumber(String customerCareNumber) {
        this.customerCareNumber = customerCareNumber;
    }

    public Boolean getCanReorder() {
        return canReorder;
    }

    public void setCanReorder(Boolean canReorder) {
        this.canReorder = canReorder;
    }

    public Boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(Boolean canCancel) {
        this.canCancel = canCancel;
    }

    public Return getReturnButtonData() {
        return returnButtonData;
    }

    public void setReturnButtonData(Return returnButtonData) {
        this.returnButtonData = returnButtonData;
    }

    public OrderTexts getOrderTexts() {
        return orderTexts;
    }

    public void setOrderTexts(OrderTexts orderTexts) {
        this.orderTexts = orderTexts;
    }

    public List<ImageModel> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<ImageModel> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public List<PaymentDetails> getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(List<PaymentDetails> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public BillDetails getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(BillDetails billDetails) {
        this.billDetails = billDetails;
    }

    public List<DetailedOrderStatus> getStatusMap() {
        return statusMap;
    }

    public void setStatusMap(List<DetailedOrderStatus> statusMap) {
        this.statusMap = statusMap;
    }

    public ArrayList<OrderStatusMap> getNonMercurialStatusMap() {
        return nonMercurialStatusMap;
    }

    public void setNonMercurialStatusMap(ArrayList<OrderStatusMap> nonMercurialStatusMap) {
        this.nonMercurialStatusMap = nonMercurialStatusMap;
    }

    /**
     * Returns the primitive, so callers get false when the flag was never set.
     */
    public boolean getWasUfpEligibleAtPlacement() {
        return wasUfpEligibleAtPlacement;
    }

    public void setWasUfpEligibleAtPlacement(boolean wasUfpEligibleAtPlacement) {
        this.wasUfpEligibleAtPlacement = wasUfpEligibleAtPlacement;
    }

    /**
     * Returns null only when the flag was never set or was set to null; an instance built from a
     * Parcel always holds true or false.
     */
    public Boolean getMarketPlaceOrder() {
        return isMarketPlaceOrder;
    }

    public void setMarketPlaceOrder(Boolean marketPlaceOrder) {
        isMarketPlaceOrder = marketPlaceOrder;
    }

    public Boolean getShowDetailStatusMap() {
        return showDetailStatusMap;
    }

    public void setShowDetailStatusMap(Boolean showDetailStatusMap) {
        this.showDetailStatusMap = showDetailStatusMap;
    }

    public CtaDetails getCtaDetails() {
        return ctaDetails;
    }

    public void setCtaDetails(CtaDetails ctaDetails) {
        this.ctaDetails = ctaDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed Integer and Boolean values pass through writeValue, which writes a null marker for
        // null. So orderType, showInvoiceButton, canReorder and canCancel can come back null,
        // unlike the byte flags below.
        dest.writeValue(id);
        dest.writeValue(orderNumber);
        dest.writeValue(orderType);
        dest.writeValue(customerAddress);
        dest.writeValue(showInvoiceButton);
        dest.writeValue(patientDetails);
        dest.writeValue(deliveryDetails);
        dest.writeValue(currentStateDetails);
        dest.writeValue(storeDetails);
        // writeList writes the list size and then each element through writeValue, or -1 for a
        // null list; elements must be types that writeValue accepts.
        dest.writeList(actionableAlerts);
        dest.writeValue(summaryText);
        dest.writeValue(customerCareNumber);
        dest.writeValue(canReorder);
        dest.writeValue(canCancel);
        dest.writeValue(returnButtonData);
        dest.writeValue(orderTexts);
        dest.writeList(prescriptions);
        dest.writeList(paymentDetails);
        dest.writeValue(billDetails);
        dest.writeList(statusMap);
        dest.writeList(nonMercurialStatusMap);
        // wasUfpEligibleAtPlacement is primitive, so a plain conditional is enough here.
        dest.writeByte((byte) (wasUfpEligibleAtPlacement ? 1 : 0));
        // Boolean.TRUE.equals turns null into 0 without unboxing, so a null flag cannot throw
        // here. Example: isMarketPlaceOrder null writes 0, the constructor reads false, and
        // getMarketPlaceOrder then returns false instead of null.
        dest.writeByte((byte) (Boolean.TRUE.equals(isMarketPlaceOrder) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(showDetailStatusMap) ? 1 : 0));
        // ctaDetails is the last entry, and the constructor reads it last with readValue.
        dest.writeValue(ctaDetails);

    }

    /**
     * Android finds this public static CREATOR by reflection when unparcelling Data, including
     * when Data sits inside another parcel that is read with readValue.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
