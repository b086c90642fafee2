/*
 * Models a JSON response whose "data" array Gson maps into a list of CategoryDetail; the ordering
 * hooks that BaseResponse requires return null and 0, so any two Category objects compare equal.
 */
package com.quavinor.articles.model;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.models.CategoryDetail;

import java.util.List;

public class Category extends BaseResponse<Category> {

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(Category another) {
        return 0;
    }

    @SerializedName("data")
    private List<CategoryDetail> data;

    public List<CategoryDetail> getData() {
        return data;
    }

    public void setData(List<CategoryDetail> data) {
        this.data = data;
    }

}
