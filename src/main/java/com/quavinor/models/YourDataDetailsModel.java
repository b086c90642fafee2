/*
 * Holds one order's details in mutable form: money values, status, retailer, delivery and customer
 * ids, a timestamp, a customer address and image references, each with a getter and setter. Unlike
 * the other models it extends nothing and has no JSON annotations or compare logic. Every amount
 * and id is kept as a String, so callers must parse them before doing arithmetic or ordering.
 * toString renders all eighteen fields on one line for logging.
 */
package com.quavinor.models;

import java.util.Arrays;

public class YourDataDetailsModel {
    /**
     * discounted_value, total_value, order_value and tax_value are independent strings, and
     * nothing here ties them together, so a total need not equal order plus tax.
     */
    private String discounted_value;

    public String getDiscounted_value() {
        return discounted_value;
    }

    public void setDiscounted_value(String discounted_value) {
        this.discounted_value = discounted_value;
    }

    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    private CustomerAddress customer_address;

    public CustomerAddress getCustomer_address() {
        return customer_address;
    }

    /**
     * The setter stores the passed object itself, so later changes made to it show through this
     * model.
     */
    public void setCustomer_address(CustomerAddress customer_address) {
        this.customer_address = customer_address;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status_message;

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }

    private String retailer;

    public String getRetailer() {
        return retailer;
    }

    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    private String total_value;

    public String getTotal_value() {
        return total_value;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String address_id;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    private String assignee_id;

    public String getAssignee_id() {
        return assignee_id;
    }

    public void setAssignee_id(String assignee_id) {
        this.assignee_id = assignee_id;
    }

    public String getTax_value() {
        return tax_value;
    }

    public void setTax_value(String tax_value) {
        this.tax_value = tax_value;
    }

    public String[] getImages() {
        return images;
    }

    /**
     * The array is stored as passed, not copied, so the caller and this model share its elements.
     */
    public void setImages(String[] images) {
        this.images = images;
    }

    public String getDelivery_person_id() {
        return delivery_person_id;
    }

    public void setDelivery_person_id(String delivery_person_id) {
        this.delivery_person_id = delivery_person_id;
    }

    public String getOrder_value() {
        return order_value;
    }

    public void setOrder_value(String order_value) {
        this.order_value = order_value;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getRetailer_id() {
        return retailer_id;
    }

    public void setRetailer_id(String retailer_id) {
        this.retailer_id = retailer_id;
    }

    /**
     * These fields are declared after their accessors; field order in a Java class has no effect
     * on access, so moving them changes nothing.
     */
    private String tax_value;
    private String[] images;
    private String delivery_person_id;
    private String order_value;
    private String delivery;
    private String retailer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    private String customer_id;
    private String time_stamp;

    @Override
    public String toString() {
        // Arrays.toString prints the image entries themselves, where plain concatenation would
        // print the array's identity hash; a null array prints "null". The other fields are
        // concatenated as they are, so null values appear as "null" and customer_address shows its
        // own toString. The leading label is fixed text, not the class name.
        return "ClassPojo [discounted_value = " + discounted_value + ", detail = " + detail + ", customer_address = " + customer_address + ", status = " + status + ", status_message = " + status_message + ", retailer = " + retailer + ", total_value = " + total_value + ", id = " + id + ", address_id = " + address_id + ", assignee_id = " + assignee_id + ", tax_value = " + tax_value + ", images = " + Arrays.toString(images) + ", delivery_person_id = " + delivery_person_id + ", order_value = " + order_value + ", delivery = " + delivery + ", retailer_id = " + retailer_id + ", customer_id = " + customer_id + ", time_stamp = " + time_stamp + "]";
    }
}
