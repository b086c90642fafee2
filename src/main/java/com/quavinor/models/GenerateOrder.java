/*
 * Carries the result of creating an order: an OrderData block with an endpoint, request body,
 * checksum, order id and numeric status, plus a time string. The time has a getter but no setter,
 * so it can only be written through its public field.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public class GenerateOrder extends BaseResponse<GenerateOrder> {
    public OrderData data;
    public String time;

    public class OrderData {
        public String apiEndPoint;
        public String body;
        public String checksum;
        public String pgOrderId;
        public int status;

        public OrderData() {
        }

        public String getApiEndPoint() {
            return this.apiEndPoint;
        }

        public String getBody() {
            return this.body;
        }

        public String getChecksum() {
            return this.checksum;
        }

        public String getPgOrderId() {
            return this.pgOrderId;
        }

        public int getStatus() {
            return this.status;
        }

        public void setApiEndPoint(String apiEndPoint) {
            this.apiEndPoint = apiEndPoint;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setPgOrderId(String pgOrderId) {
            this.pgOrderId = pgOrderId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Returns 0 for every pair, so all instances count as equal and a stable sort such as
     * Collections.sort keeps their incoming order.
     */
    @Override
    public int compareTo(GenerateOrder generateOrder) {
        return 0;
    }

    public OrderData getData() {
        return this.data;
    }

    public String getTime() {
        return this.time;
    }

    /**
     * Supplies no field to compare by, so callers of this override always get null.
     */
    @Override
    public String getCompareField() {
        return null;
    }

    public void setData(OrderData orderData) {
        this.data = orderData;
    }
}
