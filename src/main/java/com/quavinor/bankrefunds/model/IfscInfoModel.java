package com.quavinor.bankrefunds.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response wrapper of a bank lookup; the matching banks, cities or branches are found under data.
 */
public class IfscInfoModel extends BaseResponse<IfscInfoModel> {

    private ArrayList<IfscDetails> data;

    public ArrayList<IfscDetails> getData() {
        return data;
    }

    public void setData(ArrayList<IfscDetails> data) {
        this.data = data;
    }
}
