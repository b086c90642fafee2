/*
 * Maps the order amount breakdown reply. The data key holds one Data, which carries the list of
 * amount rows and a savings block that reuses CashbackModel. The setters let code build or replace
 * these values after Gson has filled them.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.models.lpcardmodel.CashbackModel;

import java.util.List;

/**
 * The breakdown of an order's amount and the savings in it.
 */
public class PiAmountBifurcation extends BaseResponse<PiAmountBifurcation> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The amount rows and the savings strip.
     */
    public static class Data {

        /**
         * One entry per breakdown row, in the order the JSON lists them; null if the key is
         * absent.
         */
        @SerializedName("amountBifurcation")
        @Expose
        private List<AmountBifurcation> amountBifurcation;
        @SerializedName("savingsBifurcation")
        @Expose
        private CashbackModel savingsBifurcation;

        public List<AmountBifurcation> getAmountBifurcation() {
            return amountBifurcation;
        }

        public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
            this.amountBifurcation = amountBifurcation;
        }

        public CashbackModel getSavingsBifurcation() {
            return savingsBifurcation;
        }

        public void setSavingsBifurcation(CashbackModel savingsBifurcation) {
            this.savingsBifurcation = savingsBifurcation;
        }
    }
}
