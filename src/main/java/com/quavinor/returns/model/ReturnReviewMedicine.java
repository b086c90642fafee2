/*
 * Maps one selected ReturnMedicine.Medicine into the flat item shape used in a return review
 * request. convertReturnMedicine fills this instance's fields and returns it so it can be used
 * inside one expression.
 */
package com.quavinor.returns.model;

public class ReturnReviewMedicine {

    private String itemId;

    private String customerInvoiceItemId;

    private int quantity;

    private String reasonId;

    private String reasonKey;

    public ReturnReviewMedicine convertReturnMedicine(ReturnMedicine.Medicine keyValue) {
        itemId = keyValue.getId();
        customerInvoiceItemId = keyValue.getId();
        quantity = keyValue.getSelectedReturnQty();
        // getReason must be non-null here, since its id is read without a check.
        reasonId = keyValue.getReason().getId();
        reasonKey = keyValue.getReason().getId();
        return this;
    }
}
