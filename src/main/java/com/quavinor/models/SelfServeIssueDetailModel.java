/*
 * Parses an issue-detail reply into a Data object that holds the title and description strings.
 * getData() returns null if the reply lacks "data", and either string is null if its key is
 * absent, so check each before showing it.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of a self-serve issue's details.
 */
public class SelfServeIssueDetailModel extends BaseResponse<SelfServeIssueDetailModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("title")
        @Expose
        private String title;

        /** The answer, as HTML. */
        @SerializedName("description")
        @Expose
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
