/*
 * Maps the order-detail API response, whose data object holds an order summary, and flattens that
 * summary into the smaller DiagnosticsOrderDetailsModel. Gson fills the data field from the "data"
 * key and the summary from "order_summary". The conversion method reads only what was parsed into
 * those fields.
 */
package com.quavinor.diagnostics.model.orderdetailmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;

public class DiagnosticsOrderDetailModel extends BaseResponse<DiagnosticsOrderDetailModel> implements Parcelable {

    @Expose
    @SerializedName("data")
    private Data data;

    public DiagnosticsOrderDetailModel(Parcel in) {
    }


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }



    /**
     * getData() and its order summary must be non-null, because neither is checked. Each optional
     * section that is missing yields an empty string instead. Banner and cashback data are copied
     * as given and may be null.
     */
    public DiagnosticsOrderDetailsModel convertOrderDetailToMinimumOrderDetailsModel() {
        OrderSummary orderDict = getData().getOrderSummary();
        DiagnosticsOrderDetailsModel minimumDetailsModel = new DiagnosticsOrderDetailsModel();
        minimumDetailsModel.setOrderId(orderDict.getOrderId());
        minimumDetailsModel.setLabName(orderDict.getLabDetails() != null ? orderDict.getLabDetails().getItemName() : "");
        minimumDetailsModel.setPatientName(orderDict.getPatientDetails() !=null ? orderDict.getPatientDetails().getPatientName() : "");
        minimumDetailsModel.setTotalAmount(orderDict.getFareDetails() != null ? orderDict.getFareDetails().getTotalPayableAmount() : "");
        minimumDetailsModel.setAmountToBeCollected(orderDict.getFareDetails() != null ? orderDict.getFareDetails().getAmountToBeCollected() :"");
        minimumDetailsModel.setOrderStatus(orderDict.getCurrentStatus() != null ? orderDict.getCurrentStatus().getName() :"");
        minimumDetailsModel.setDiagnosticsLPBannerData(orderDict.getDiagnosticsLPBannerData());
        minimumDetailsModel.setCashbackDetails(orderDict.getCashbackDetails());

        // With no test details, testName and totalTestCount stay null rather than empty.
        if(orderDict.getTestDetails()!=null && !orderDict.getTestDetails().isEmpty()){
            minimumDetailsModel.setTestName(orderDict.getTestDetails().get(0).getItemName());
            // The first test is named and the rest are summarised: one test gives an empty count,
            // and four tests give "+3 more".
            if(orderDict.getTestDetails().size()<=1){
                minimumDetailsModel.setTotalTestCount("");
            }
            else {
                minimumDetailsModel.setTotalTestCount("+" + (orderDict.getTestDetails().size() - 1) + " more");
            }
        }

        // Pickup date and slot time both come from the slot section, and both fall back to an
        // empty string when it is missing.
        minimumDetailsModel.setDate(orderDict.getSlotDetails() != null ? orderDict.getSlotDetails().getPickupDate() :"");
        minimumDetailsModel.setSlot(orderDict.getSlotDetails() != null ? orderDict.getSlotDetails().getSlotTime() :"");

        return minimumDetailsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DiagnosticsOrderDetailModel> CREATOR = new Creator<DiagnosticsOrderDetailModel>() {
        @Override
        public DiagnosticsOrderDetailModel createFromParcel(Parcel in) {
            return new DiagnosticsOrderDetailModel(in);
        }

        @Override
        public DiagnosticsOrderDetailModel[] newArray(int size) {
            return new DiagnosticsOrderDetailModel[size];
        }
    };

    public class Data {
        @Expose
        @SerializedName("order_summary")
        private OrderSummary orderSummary;

        public OrderSummary getOrderSummary() {
            return orderSummary;
        }

        public void setOrderSummary(OrderSummary orderSummary) {
            this.orderSummary = orderSummary;
        }
    }
}
