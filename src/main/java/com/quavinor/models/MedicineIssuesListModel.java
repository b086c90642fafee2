/*
 * Response model carrying a list of Issue entries under the JSON key data and an Integer time.
 * @Expose only affects a Gson built to exclude fields without it. The comparison hooks return null
 * and 0.
 */
package com.quavinor.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class MedicineIssuesListModel extends BaseResponse<MedicineIssuesListModel> {

    @Expose
    @SerializedName("data")
    private ArrayList<Issue> data = null;
    /**
     * Boxed Integer, so an absent time stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("time")
    private Integer time;

    public ArrayList<Issue> getData() {
        return data;
    }

    public Integer getTime() {
        return time;
    }

    public void setData(ArrayList<Issue> data) {
        this.data = data;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(@NonNull MedicineIssuesListModel o) {
        return 0;
    }
}
