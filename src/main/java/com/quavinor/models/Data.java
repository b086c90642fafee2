/*
 * Read-only view of one order as the order screens receive it; only the test list has a setter.
 * MedOrderPatientDetails and PackageTests reuse outside names and extend other classes without
 * adding members, and MarketPlace holds lab details as strings. Inside this class the unqualified
 * name MedOrderPatientDetails means the nested type, which is why its declaration names its parent
 * by the full package path.
 */
package com.quavinor.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one placed order, medicine or diagnostics: its number and status, address,
 * prescription images, patients, tests and packages, the lab it went to, payment details and what
 * the user may still do with it (cancel, reorder, call).
 */
public class Data {

    private String id;
    private String orderNumber;
    private OrderStatusModel status;
    private CustomerAddress customerAddress;
    /**
     * Array of image references, returned as the same array, so a caller that writes into it
     * changes this order.
     */
    private String[] images;
    private List<CancelReasons> cancelReasons;
    private String estimatedDeliveryDate;
    private String estimatedDateFromNow;
    private String slotInfo;
    /**
     * Kept as text rather than a boolean; getCallable hands the string back unchanged.
     */
    private String callable;
    private String invoiceNumber;
    private String invoiceFile;
    private String resultFile;
    /**
     * The order amounts are text here, while extraDiscount and referralDiscount are ints, so any
     * arithmetic that mixes them needs a parse first.
     */
    private String orderValue;
    private String discounted_value;
    /**
     * Primitive ints read 0 when never set, so a missing discount and a zero discount look the
     * same.
     */
    private int extraDiscount;
    private int referralDiscount;
    /**
     * Both flags default to false when never set, so a missing value reads as not allowed.
     */
    private boolean canCancel;
    private boolean canReorder;
    private ArrayList<TestListModel.Item> tests;
    private List<PackageTests> packageList;
    /**
     * Resolves to the nested Data.MedOrderPatientDetails, not to the top-level class of the same
     * name.
     */
    private List<MedOrderPatientDetails> patients;
    private MarketPlace marketPlace;
    private PaymentDetails paymentDetails;
    private Edd edd;
    /**
     * The getters keep the field names, isUfpEligible() and isMarketPlaceOrder(), rather than
     * adding another is prefix.
     */
    private boolean isUfpEligible;
    private boolean isMarketPlaceOrder;
    private List<OrderStatusMap> orderStatusMap;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public OrderStatusModel getStatus() {
        return status;
    }

    /**
     * The stages of the order's tracker, first to last.
     */
    public List<OrderStatusMap> getOrderStatusMap() {
        return orderStatusMap;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public String[] getImages() {
        return images;
    }

    public List<CancelReasons> getCancelReasons() {
        return cancelReasons;
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public String getEstimatedDateFromNow() {
        return estimatedDateFromNow;
    }

    public String getSlotInfo() {
        return slotInfo;
    }

    public String getCallable() {
        return callable;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public String getResultFile() {
        return resultFile;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public String getDiscounted_value() {
        return discounted_value;
    }

    public int getExtraDiscount() {
        return extraDiscount;
    }

    public int getReferralDiscount() {
        return referralDiscount;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public ArrayList<TestListModel.Item> getTests() {
        return tests;
    }

    /**
     * The only setter; it stores the given list itself, so later changes to that list show through
     * getTests.
     */
    public void setTests(ArrayList<TestListModel.Item> tests) {
        this.tests = tests;
    }

    public List<PackageTests> getPackageList() {
        return packageList;
    }

    public List<MedOrderPatientDetails> getPatients() {
        return patients;
    }

    public MarketPlace getMarketPlace() {
        return marketPlace;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public Edd getEdd() {
        return edd;
    }

    public boolean isUfpEligible() {
        return isUfpEligible;
    }

    public boolean isMarketPlaceOrder() {
        return isMarketPlaceOrder;
    }

    /**
     * A patient of the order with the prescriptions sent for them.
     */
    public static class MedOrderPatientDetails extends com.quavinor.models.MedOrderPatientDetails {
    }

    /**
     * A diagnostics package booked with the order.
     */
    public static class PackageTests extends PackageDetailsModel {
    }

    /**
     * The lab that takes a diagnostics order.
     */
    public static class MarketPlace {
        private String id;
        private String name;
        private String email;
        private String cityId;
        /**
         * Stored as text like the other lab fields, so the discount percent needs parsing before
         * any arithmetic.
         */
        private String isActive;
        private String discountPercent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getCityId() {
            return cityId;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }
    }
}
