/*
 * Holds the parsed response for one active return, where the outer object carries a single
 * DataActiveReturn payload. That payload groups the refund ETA text and note, refund instrument
 * breakup, bill and refund details, current status and status timeline, returned medicines, amount
 * split, return address, tracking info and two flags. Every member is a plain getter and setter
 * pair with no logic, so callers read exactly what deserialization or a setter stored. The nested
 * parts reuse model types from this package and the returns model package.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.returns.model.RefundBillDetails;
import com.quavinor.returns.model.RefundDetails;
import com.quavinor.returns.model.RefundInstumnetBreakup;
import com.quavinor.returns.model.ReturnMedicine;

import java.util.List;

public class ActiveReturnModel extends BaseResponse {

    /**
     * Stays null until a payload is set or parsed, and every return field is reached through it,
     * so a response without it gives null from getData().
     */
    private DataActiveReturn data;

    public DataActiveReturn getData() {
        return data;
    }

    public void setData(DataActiveReturn data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * ActiveReturnModel, and code outside must create it through an outer instance (outer.new
     * DataActiveReturn()).
     */
    public class DataActiveReturn {
        /**
         * Only this field names its JSON key explicitly. Under Gson's default naming, the other
         * fields match keys equal to their Java names, so renaming one changes the key it reads.
         */
        @SerializedName("refundEtaText")
        private String refundEtaText;

        public String getRefundEtaText() {
            return refundEtaText;
        }

        public void setRefundEtaText(String refundEtaText) {
            this.refundEtaText = refundEtaText;
        }

        private RefundInstumnetBreakup refundInstumnetBreakup;

        public RefundInstumnetBreakup getRefundInstumnetBreakup() {
            return refundInstumnetBreakup;
        }

        public void setRefundInstumnetBreakup(RefundInstumnetBreakup refundInstumnetBreakup) {
            this.refundInstumnetBreakup = refundInstumnetBreakup;
        }

        private RefundBillDetails billDetails;

        public RefundBillDetails getBillDetails() {
            return billDetails;
        }

        public void setBillDetails(RefundBillDetails billDetails) {
            this.billDetails = billDetails;
        }

        private RefundDetails refundDetails;

        public RefundDetails getRefundDetails() {
            return refundDetails;
        }

        public void setRefundDetails(RefundDetails refundDetails) {
            this.refundDetails = refundDetails;
        }

        private String requestedDate;

        public String getRequestedDate() {
            return requestedDate;
        }

        public void setRequestedDate(String requestedDate) {
            this.requestedDate = requestedDate;
        }

        private String returnId;

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }

        /**
         * Reuses the status type nested in OrderDataModel, so a return's current status has the
         * same shape as an order's.
         */
        private OrderDataModel.CurrentOrderStatus currentStatus;

        public OrderDataModel.CurrentOrderStatus getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(OrderDataModel.CurrentOrderStatus currentStatus) {
            this.currentStatus = currentStatus;
        }

        /**
         * The three lists start as null, not empty, and stay null when the payload omits them, so
         * iterate over them only after a null check.
         */
        private List<OrderStatusMap> returnStatusMap = null;

        public List<OrderStatusMap> getReturnStatusMap() {
            return returnStatusMap;
        }

        public void setReturnStatusMap(List<OrderStatusMap> returnStatusMap) {
            this.returnStatusMap = returnStatusMap;
        }

        private List<ReturnMedicine.Medicine> medicines = null;

        public List<ReturnMedicine.Medicine> getMedicines() {
            return medicines;
        }

        public void setMedicines(List<ReturnMedicine.Medicine> medicines) {
            this.medicines = medicines;
        }

        private List<AmountBifurcation> amountBifurcation = null;

        public List<AmountBifurcation> getAmountBifurcation() {
            return amountBifurcation;
        }

        public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
            this.amountBifurcation = amountBifurcation;
        }

        private String refundAmountNote;

        public String getRefundAmountNote() {
            return refundAmountNote;
        }

        public void setRefundAmountNote(String refundAmountNote) {
            this.refundAmountNote = refundAmountNote;
        }

        private AddressDetailsModel returnAddress;

        public AddressDetailsModel getReturnAddress() {
            return returnAddress;
        }

        public void setReturnAddress(AddressDetailsModel returnAddress) {
            this.returnAddress = returnAddress;
        }

        /**
         * Primitive flags read as false when the payload leaves them out, so a missing key looks
         * the same as an explicit false.
         */
        private boolean canCancel;

        public boolean isCanCancel() {
            return canCancel;
        }

        public void setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
        }

        private boolean hasPastReturns;

        public boolean isHasPastReturns() {
            return hasPastReturns;
        }

        public void setHasPastReturns(boolean hasPastReturns) {
            this.hasPastReturns = hasPastReturns;
        }

        private ReturnTrackingInfo trackingInfo;

        public ReturnTrackingInfo getTrackingInfo() {
            return trackingInfo;
        }

        public void setTrackingInfo(ReturnTrackingInfo trackingInfo) {
            this.trackingInfo = trackingInfo;
        }
    }
}
