/*
 * Models an order response as nested beans. The top-level object holds one Data, which carries the
 * order's identifiers, amounts, dates, cancel and return flags, customer address and status, plus
 * lists of payments and products. Each product carries its own inline status and item status map,
 * exposes that map through OtcMapInterface, and adds index and selection fields that default to -1
 * and false. Every nested type is a non-static inner class, so each instance is bound to an
 * enclosing OtcOrderDataModel. The types only store and return values, with no validation or
 * derived state.
 */
package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.OrderStatusMap;

import java.util.List;

public class OtcOrderDataModel extends BaseResponse<OtcOrderDataModel> {


    /**
     * The whole payload sits under this one field; getData returns null until it is set.
     */
    private Data data;




    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }



    /**
     * As a non-static inner class, Data can only be created outside this class through an
     * enclosing instance (outer.new Data()), and it keeps a reference to that outer object.
     */
    public class Data {

        private String callable;

        /**
         * canCancel and canReturn are boxed Booleans, so an absent flag stays null; writing if
         * (data.getCanCancel()) then unboxes null and throws NullPointerException.
         */
        private Boolean canCancel;

        private Boolean canReturn;

        /**
         * Starts as null rather than empty, so callers must check for null before iterating when
         * no reasons were set.
         */
        private List<CancelReasons> cancelReasons = null;

        private AddressDetailsModel customerAddress;


        /**
         * deliveryDate and estimatedDeliveryDate are plain strings; nothing here parses them or
         * checks their format.
         */
        private String deliveryDate;

        /**
         * discountedValue and orderValue are Integer, unlike the String decimals on Product and
         * Payment, so they hold whole numbers only and may be null.
         */
        private Integer discountedValue;

        private String estimatedDeliveryDate;


        private Integer id;

        private String orderNumber;


        private Integer orderValue;

        /**
         * Each element is one key/value Payment entry; the list is null until set.
         */
        private List<Payment> payment = null;

        private PaymentDetails paymentDetails;

        /**
         * Null until set; each element is a Product, which also serves as an OtcMapInterface.
         */
        private List<Product> products = null;

        /**
         * Order-level status, whose level can be null, unlike InlineStatus.
         */
        private Status status;


        public String getCallable() {
            return callable;
        }

        public Boolean getCanCancel() {
            return canCancel;
        }

        public Boolean getCanReturn() {
            return canReturn;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it affect this
         * object; the same holds for every list getter here.
         */
        public List<CancelReasons> getCancelReasons() {
            return cancelReasons;
        }

        public AddressDetailsModel getCustomerAddress() {
            return customerAddress;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public Integer getDiscountedValue() {
            return discountedValue;
        }

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public Integer getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public Integer getOrderValue() {
            return orderValue;
        }

        public List<Payment> getPayment() {
            return payment;
        }

        public PaymentDetails getPaymentDetails() {
            return paymentDetails;
        }

        public List<Product> getProducts() {
            return products;
        }

        public Status getStatus() {
            return status;
        }

        public void setCallable(String callable) {
            this.callable = callable;
        }

        public void setCanCancel(Boolean canCancel) {
            this.canCancel = canCancel;
        }

        public void setCanReturn(Boolean canReturn) {
            this.canReturn = canReturn;
        }

        public void setCancelReasons(List<CancelReasons> cancelReasons) {
            this.cancelReasons = cancelReasons;
        }

        public void setCustomerAddress(AddressDetailsModel customerAddress) {
            this.customerAddress = customerAddress;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setDiscountedValue(Integer discountedValue) {
            this.discountedValue = discountedValue;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOrderValue(Integer orderValue) {
            this.orderValue = orderValue;
        }

        public void setPayment(List<Payment> payment) {
            this.payment = payment;
        }

        public void setPaymentDetails(PaymentDetails paymentDetails) {
            this.paymentDetails = paymentDetails;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
    }


    /**
     * getItemStatusMap and getOrderStatusMap return the same list, so OtcMapInterface callers and
     * direct callers share one status map.
     */
    public class Product implements OtcMapInterface {


        /**
         * The amount is held as text, so any arithmetic needs the caller to parse it first.
         */
        private String amountDecimal;

        private InlineStatus inlineStatus;

        /**
         * Null until set; both getItemStatusMap and getOrderStatusMap return this list.
         */
        private List<OrderStatusMap> itemStatusMap = null;

        private String itemId;

        private String name;

        private String productId;

        private Integer quantity;

        /**
         * -1 means setIndex has not assigned an index. Like isSelected, the field is
         * package-private, so code in the same package can also write it directly.
         */
        int index =-1;
        /**
         * Defaults to false; it is read through isSelected and written through setSelected.
         */
        boolean isSelected;

        public String getAmountDecimal() {
            return amountDecimal;
        }

        public int getIndex() {
            return index;
        }

        public InlineStatus getInlineStatus() {
            return inlineStatus;
        }

        public String getItemId() {
            return itemId;
        }

        public List<OrderStatusMap> getItemStatusMap() {
            return itemStatusMap;
        }

        public String getName() {
            return name;
        }

        /**
         * Fulfils OtcMapInterface by returning itemStatusMap, which may be null.
         */
        @Override
        public List<OrderStatusMap> getOrderStatusMap() {
            return itemStatusMap;
        }

        public String getProductId() {
            return productId;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAmountDecimal(String amountDecimal) {
            this.amountDecimal = amountDecimal;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setInlineStatus(InlineStatus inlineStatus) {
            this.inlineStatus = inlineStatus;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemStatusMap(List<OrderStatusMap> itemStatusMap) {
            this.itemStatusMap = itemStatusMap;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        /**
         * The field is named isSelected and the setter setSelected, which together follow the
         * JavaBeans boolean convention for a property named "selected".
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }


    /**
     * Groups the values for a payment step; every field is set from outside without any checks.
     */
    public class PaymentDetails {

        /**
         * Integer, so a fractional amount cannot be held here, and the value is null when absent.
         */
        private Integer amount;

        private String currency;

        private String customerId;

        private String description;

        private String email;

        private String generateOrderIdUrl;

        private String image;

        private String key;

        private String merchantName;

        private String mobile;

        private String orderId;

        /**
         * paymentCapture, showPayButton and showRetailer are Integer rather than Boolean, so
         * callers compare numbers, and each is null when missing.
         */
        private Integer paymentCapture;

        private String paymentMethod;

        /**
         * Set separately from reorderPaymentMethodText; nothing here keeps the two in step.
         */
        private Integer reorderPaymentMethodId;

        private String reorderPaymentMethodText;

        private Integer showPayButton;

        private Integer showRetailer;

        private String themeColor;

        private String verifyPaymentUrl;

        private String walletPayment;

        public Integer getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getDescription() {
            return description;
        }

        public String getEmail() {
            return email;
        }

        public String getGenerateOrderIdUrl() {
            return generateOrderIdUrl;
        }

        public String getImage() {
            return image;
        }

        public String getKey() {
            return key;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public Integer getPaymentCapture() {
            return paymentCapture;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public Integer getReorderPaymentMethodId() {
            return reorderPaymentMethodId;
        }

        public String getReorderPaymentMethodText() {
            return reorderPaymentMethodText;
        }

        public Integer getShowPayButton() {
            return showPayButton;
        }

        public Integer getShowRetailer() {
            return showRetailer;
        }

        public String getThemeColor() {
            return themeColor;
        }

        public String getVerifyPaymentUrl() {
            return verifyPaymentUrl;
        }

        public String getWalletPayment() {
            return walletPayment;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGenerateOrderIdUrl(String generateOrderIdUrl) {
            this.generateOrderIdUrl = generateOrderIdUrl;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPaymentCapture(Integer paymentCapture) {
            this.paymentCapture = paymentCapture;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setReorderPaymentMethodId(Integer reorderPaymentMethodId) {
            this.reorderPaymentMethodId = reorderPaymentMethodId;
        }

        public void setReorderPaymentMethodText(String reorderPaymentMethodText) {
            this.reorderPaymentMethodText = reorderPaymentMethodText;
        }

        public void setShowPayButton(Integer showPayButton) {
            this.showPayButton = showPayButton;
        }

        public void setShowRetailer(Integer showRetailer) {
            this.showRetailer = showRetailer;
        }

        public void setThemeColor(String themeColor) {
            this.themeColor = themeColor;
        }

        public void setVerifyPaymentUrl(String verifyPaymentUrl) {
            this.verifyPaymentUrl = verifyPaymentUrl;
        }

        public void setWalletPayment(String walletPayment) {
            this.walletPayment = walletPayment;
        }
    }


    /**
     * getLevel can return null, so assigning it to an int throws NullPointerException when the
     * level was never set.
     */
    public class Status {

        /**
         * Boxed to allow null, unlike the primitive level in InlineStatus.
         */
        private Integer level;

        private String message;

        public Integer getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Same shape as Status, but level is a primitive int, so it reads 0 when unset and getLevel
     * never returns null.
     */
    public class InlineStatus{

        private int level;

        private String message;

        public int getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Pairs a whole-number paid amount, which may be null, with a free-text type.
     */
    public class AmountBifurcation {

        private Integer amountPaid;

        private String type;

        public Integer getAmountPaid() {
            return amountPaid;
        }

        public String getType() {
            return type;
        }

        public void setAmountPaid(Integer amountPaid) {
            this.amountPaid = amountPaid;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One key/value entry of the payment list held by Data.
     */
    public class Payment {

        private String key;

        /**
         * The value stays a String, so callers parse it before doing arithmetic.
         */
        private String valueDecimal;

        public String getKey() {
            return key;
        }

        public String getValueDecimal() {
            return valueDecimal;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValueDecimal(String valueDecimal) {
            this.valueDecimal = valueDecimal;
        }

    }
}
