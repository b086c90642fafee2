/*
 * Request body listing the medicines to review; the constructor stores the same list under both
 * items and medicines.
 */
package com.quavinor.returns.model;

import java.util.List;

public class ReturnReviewRequest {

    private final List<ReturnReviewMedicine> items;

    private final List<ReturnReviewMedicine> medicines;

    public ReturnReviewRequest(List<ReturnReviewMedicine> medicines) {
        this.medicines = medicines ;
        this.items = medicines ;
    }
}
