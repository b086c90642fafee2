/*
 * Models the result of creating an order as a tree that can cross Android components in a Parcel.
 * The response holds a CreateOrderData with address, customer, headers, images and an OtcOrders.
 * That holds one MedicineOrder and a list of HealthCareOrder, each with OtcProduct lines, amount
 * breakdowns, order texts and an Edd. Every class reads its fields back in its Parcel constructor
 * in the order writeToParcel wrote them, single objects through readParcelable with a class loader
 * and lists through the element type's CREATOR. Gson SerializedName annotations map the JSON key
 * summaryOrderTexts onto the orderTexts fields.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.Customer;
import com.quavinor.models.CustomerAddress;
import com.quavinor.models.Edd;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.models.SubscriptionDetailsModel;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.Headers;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.OrderTexts;

import java.util.List;

public class OtcCreateOrderModel extends BaseResponse<OtcCreateOrderModel> implements Parcelable {

    /**
     * Final and assigned in this class only by the Parcel constructor; the whole order tree hangs
     * off it.
     */
    private final CreateOrderData data;

    public OtcCreateOrderModel(Parcel in) {
        // The class loader lets readParcelable find the class whose name writeParcelable stored
        // ahead of the contents; a null written here reads back as null.
        data = in.readParcelable(CreateOrderData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object, so the reader need not know
        // the exact type; a null field is allowed.
        dest.writeParcelable(data, flags);
    }

    /**
     * Lets Android rebuild the response, or size an empty array of responses, from a parcel.
     */
    public static final Creator<OtcCreateOrderModel> CREATOR = new Creator<OtcCreateOrderModel>() {
        @Override
        public OtcCreateOrderModel createFromParcel(Parcel in) {
            return new OtcCreateOrderModel(in);
        }

        @Override
        public OtcCreateOrderModel[] newArray(int size) {
            return new OtcCreateOrderModel[size];
        }
    };

    public CreateOrderData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Payload of the create-order response; its setters store the given objects and lists
     * directly, and its getters return them without copying.
     */
    public static class CreateOrderData implements Parcelable {
        private AddressDetailsModel address;
        private OtcOrders orders;
        private List<String> images;
        private Customer customer;
        private Headers headers;

        /**
         * Reads images first, then address, orders, customer and headers, exactly as writeToParcel
         * writes them; changing one side alone misaligns every later read.
         */
        public CreateOrderData(Parcel in) {
            images = in.createStringArrayList();
            address = in.readParcelable(CustomerAddress.class.getClassLoader());
            orders = in.readParcelable(OtcOrders.class.getClassLoader());
            customer = in.readParcelable(Customer.class.getClassLoader());
            headers = in.readParcelable(Headers.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The image list must stay first to match the constructor; a null list is written as a
            // marker, so createStringArrayList hands back null.
            dest.writeStringList(images);
            dest.writeParcelable(address, flags);
            dest.writeParcelable(orders, flags);
            dest.writeParcelable(customer, flags);
            dest.writeParcelable(headers, flags);
        }

        public static final Creator<CreateOrderData> CREATOR = new Creator<CreateOrderData>() {
            @Override
            public CreateOrderData createFromParcel(Parcel in) {
                return new CreateOrderData(in);
            }

            @Override
            public CreateOrderData[] newArray(int size) {
                return new CreateOrderData[size];
            }
        };

        public AddressDetailsModel getAddress() {
            return address;
        }

        public void setAddress(AddressDetailsModel address) {
            this.address = address;
        }

        public OtcOrders getOrders() {
            return orders;
        }

        public void setOrders(OtcOrders orders) {
            this.orders = orders;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public Headers getHeaders() {
            return headers;
        }

        public void setHeaders(Headers headers) {
            this.headers = headers;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One product line of an order; quantity is kept as text while amount is an int.
     */
    public static class OtcProduct implements Parcelable {

        /**
         * Field order is productId, name, quantity, amount, manufacturer, category,
         * measurementUnit, the same as in writeToParcel.
         */
        public OtcProduct(Parcel in) {
            productId = in.readString();
            name = in.readString();
            quantity = in.readString();
            amount = in.readInt();
            manufacturer = in.readString();
            category = in.readString();
            measurementUnit = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(name);
            dest.writeString(quantity);
            dest.writeInt(amount);
            dest.writeString(manufacturer);
            dest.writeString(category);
            dest.writeString(measurementUnit);
        }

        /**
         * Also used by HealthCareOrder and MedicineOrder to rebuild their product lists, which are
         * written with writeTypedList.
         */
        public static final Creator<OtcProduct> CREATOR = new Creator<OtcProduct>() {
            @Override
            public OtcProduct createFromParcel(Parcel in) {
                return new OtcProduct(in);
            }

            @Override
            public OtcProduct[] newArray(int size) {
                return new OtcProduct[size];
            }
        };

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        /**
         * These fields sit after the methods; declaration order has no effect on the parcel
         * layout, which only the constructor and writeToParcel fix.
         */
        private String productId, name, quantity, manufacturer, category, measurementUnit;
        private int amount;

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Groups one optional medicine order, a list of healthcare orders and a marketplace flag.
     */
    public static class OtcOrders implements Parcelable {
        private MedicineOrder medicineOrder;
        private List<HealthCareOrder> healthcareOrders;
        /**
         * Final with only a getter, so within this class it is set solely by the Parcel
         * constructor.
         */
        private final boolean isMarketPlaceOrder;

        public OtcOrders(Parcel in) {
            // readParcelable returns null when null was written, so getMedicineOrder can be null
            // after a round trip.
            medicineOrder = in.readParcelable(MedicineOrder.class.getClassLoader());
            // writeTypedList stores no class names, so each element must be rebuilt by
            // HealthCareOrder.CREATOR; a null list comes back as null.
            healthcareOrders = in.createTypedArrayList(HealthCareOrder.CREATOR);
            isMarketPlaceOrder = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(medicineOrder, flags);
            dest.writeTypedList(healthcareOrders);
            // The flag is packed into one byte, 1 or 0, and any nonzero byte reads back as true.
            dest.writeByte((byte) (isMarketPlaceOrder ? 1 : 0));
        }

        public static final Creator<OtcOrders> CREATOR = new Creator<OtcOrders>() {
            @Override
            public OtcOrders createFromParcel(Parcel in) {
                return new OtcOrders(in);
            }

            @Override
            public OtcOrders[] newArray(int size) {
                return new OtcOrders[size];
            }
        };

        public MedicineOrder getMedicineOrder() {
            return medicineOrder;
        }

        public void setMedicineOrder(MedicineOrder medicineOrder) {
            this.medicineOrder = medicineOrder;
        }

        public List<HealthCareOrder> getHealthcareOrders() {
            return healthcareOrders;
        }

        public void setHealthcareOrders(List<HealthCareOrder> healthcareOrders) {
            this.healthcareOrders = healthcareOrders;
        }

        public boolean isMarketPlaceOrder() {
            return isMarketPlaceOrder;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One healthcare order with its products, amount breakdown, texts and estimated delivery; id,
     * order number, delivery date and payment mode are plain strings.
     */
    public static class HealthCareOrder implements Parcelable {
        private String id, orderNumber, estimatedDeliveryDate, paymentModeString;
        private List<OtcProduct> products;

        private List<AmountBifurcation> amountBifurcation;

        public List<AmountBifurcation> getAmountBifurcation() {
            return amountBifurcation;
        }

        public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
            this.amountBifurcation = amountBifurcation;
        }

        /**
         * Gson fills this field from the JSON key summaryOrderTexts; the parcel ignores the
         * annotation and relies only on field order.
         */
        @SerializedName("summaryOrderTexts")
        private OrderTexts orderTexts;
        private Edd edd;

        /**
         * Reads the four strings, then products, amount breakdown, order texts and edd, the order
         * writeToParcel must keep.
         */
        public HealthCareOrder(Parcel in) {
            id = in.readString();
            orderNumber = in.readString();
            estimatedDeliveryDate = in.readString();
            paymentModeString = in.readString();
            products = in.createTypedArrayList(OtcProduct.CREATOR);
            // Relies on AmountBifurcation exposing a CREATOR, since the list was written without
            // class names.
            amountBifurcation = in.createTypedArrayList(AmountBifurcation.CREATOR);
            orderTexts = in.readParcelable(OrderTexts.class.getClassLoader());
            edd = in.readParcelable(Edd.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(orderNumber);
            dest.writeString(estimatedDeliveryDate);
            dest.writeString(paymentModeString);
            dest.writeTypedList(products);
            dest.writeTypedList(amountBifurcation);
            dest.writeParcelable(orderTexts, flags);
            dest.writeParcelable(edd, flags);
        }

        /**
         * Used by OtcOrders to rebuild its healthcare order list from the parcel.
         */
        public static final Creator<HealthCareOrder> CREATOR = new Creator<HealthCareOrder>() {
            @Override
            public HealthCareOrder createFromParcel(Parcel in) {
                return new HealthCareOrder(in);
            }

            @Override
            public HealthCareOrder[] newArray(int size) {
                return new HealthCareOrder[size];
            }
        };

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

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }

        public String getPaymentModeString() {
            return paymentModeString;
        }

        public void setPaymentModeString(String paymentModeString) {
            this.paymentModeString = paymentModeString;
        }

        public List<OtcProduct> getProducts() {
            return products;
        }

        public void setProducts(List<OtcProduct> products) {
            this.products = products;
        }

        public OrderTexts getOrderTexts() {
            return orderTexts;
        }

        public void setOrderTexts(OrderTexts orderTexts) {
            this.orderTexts = orderTexts;
        }

        public Edd getEdd() {
            return edd;
        }

        public void setEdd(Edd edd) {
            this.edd = edd;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * A medicine order carrying products, an amount breakdown, subscription details, home card
     * data, order texts and an estimated delivery; paymentRelatedInfo and isUfpEligible are final
     * and have only getters.
     */
    public static class MedicineOrder implements Parcelable {
        private String id, orderNumber, estimatedDeliveryDate, orderType, doctorProgramTime;
        private final String paymentRelatedInfo;
        private List<OtcProduct> products;
        private List<AmountBifurcation> amountBifurcation;
        private HomeCardsModel.CardsData cardData;
        private SubscriptionDetailsModel subscriptionDetails;
        /**
         * Same JSON mapping as in HealthCareOrder: Gson reads summaryOrderTexts into orderTexts.
         */
        @SerializedName("summaryOrderTexts")
        private OrderTexts orderTexts;
        private final boolean isUfpEligible;
        private Edd edd;

        /**
         * Unlike the other classes here, the subscription details come first, before the id; the
         * strings, lists, card data, texts, flag and edd follow in writeToParcel's order.
         */
        public MedicineOrder(Parcel in) {
            subscriptionDetails = in.readParcelable(SubscriptionDetailsModel.class.getClassLoader());
            id = in.readString();
            orderNumber = in.readString();
            estimatedDeliveryDate = in.readString();
            orderType = in.readString();
            doctorProgramTime = in.readString();
            paymentRelatedInfo = in.readString();
            // Product and amount lists are rebuilt through their types' CREATORs, as in
            // HealthCareOrder.
            products = in.createTypedArrayList(OtcProduct.CREATOR);
            amountBifurcation = in.createTypedArrayList(AmountBifurcation.CREATOR);
            cardData = in.readParcelable(HomeCardsModel.CardsData.class.getClassLoader());
            orderTexts = in.readParcelable(OrderTexts.class.getClassLoader());
            // One byte, where any nonzero value means true.
            isUfpEligible = in.readByte() != 0;
            edd = in.readParcelable(Edd.class.getClassLoader());
        }

        public String getPaymentRelatedInfo() {
            return paymentRelatedInfo;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The subscription is written first to match the constructor; move both together or
            // neither.
            dest.writeParcelable(subscriptionDetails, flags);
            dest.writeString(id);
            dest.writeString(orderNumber);
            dest.writeString(estimatedDeliveryDate);
            dest.writeString(orderType);
            dest.writeString(doctorProgramTime);
            dest.writeString(paymentRelatedInfo);
            dest.writeTypedList(products);
            dest.writeTypedList(amountBifurcation);
            dest.writeParcelable(cardData, flags);
            dest.writeParcelable(orderTexts, flags);
            dest.writeByte((byte) (isUfpEligible ? 1 : 0));
            dest.writeParcelable(edd, flags);
        }

        public static final Creator<MedicineOrder> CREATOR = new Creator<MedicineOrder>() {
            @Override
            public MedicineOrder createFromParcel(Parcel in) {
                return new MedicineOrder(in);
            }

            @Override
            public MedicineOrder[] newArray(int size) {
                return new MedicineOrder[size];
            }
        };

        public SubscriptionDetailsModel getSubscriptionDetails() {
            return subscriptionDetails;
        }

        public void setSubscriptionDetails(SubscriptionDetailsModel subscriptionDetails) {
            this.subscriptionDetails = subscriptionDetails;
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

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getDoctorProgramTime() {
            return doctorProgramTime;
        }

        public void setDoctorProgramTime(String doctorProgramTime) {
            this.doctorProgramTime = doctorProgramTime;
        }

        public List<OtcProduct> getProducts() {
            return products;
        }

        public void setProducts(List<OtcProduct> products) {
            this.products = products;
        }

        public List<AmountBifurcation> getAmountBifurcation() {
            return amountBifurcation;
        }

        public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
            this.amountBifurcation = amountBifurcation;
        }

        public HomeCardsModel.CardsData getCardData() {
            return cardData;
        }

        public void setCardData(HomeCardsModel.CardsData cardData) {
            this.cardData = cardData;
        }

        public OrderTexts getOrderTexts() {
            return orderTexts;
        }

        public void setOrderTexts(OrderTexts orderTexts) {
            this.orderTexts = orderTexts;
        }

        public boolean isUfpEligible() {
            return isUfpEligible;
        }

        public Edd getEdd() {
            return edd;
        }

        public void setEdd(Edd edd) {
            this.edd = edd;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
