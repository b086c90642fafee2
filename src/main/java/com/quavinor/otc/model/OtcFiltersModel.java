/*
 * Gson model for a filter-list response: the top-level "data" object holds a list of filters, and
 * each filter carries a key, a header, a numeric type and its own list of text/id options. Fields
 * with @Expose and @SerializedName map to the JSON keys of the same name. A Filter's inflated and
 * expanded flags have neither annotation, so they hold on-screen state next to the parsed values
 * and start false on every new Filter.
 */
package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OtcFiltersModel extends BaseResponse<OtcFiltersModel> {
    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * One filter group; its options are in data and its display state is in inflated and expanded.
     */
    public class Filter {

        @Expose
        @SerializedName("key")
        public String key;
        @Expose
        @SerializedName("header")
        public String header;
        @Expose
        @SerializedName("type")
        public Integer type;
        @Expose
        @SerializedName("data")
        public ArrayList<DataPair> data = null;
        /**
         * Not mapped to JSON; changed only through setInflated, so it stays false until screen
         * code sets it.
         */
        public boolean inflated = false;
        public boolean expanded;

        public ArrayList<DataPair> getData() {
            return data;
        }

        public String getHeader() {
            return header;
        }

        public String getKey() {
            return key;
        }

        public Integer getType() {
            return type;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public boolean isInflated() {
            return inflated;
        }

        public void setInflated(boolean inflated) {
            this.inflated = inflated;
        }

    }


    public class Data {

        @Expose
        @SerializedName("filters")
        public ArrayList<Filter> filters = null;

        public ArrayList<Filter> getFilters() {
            return filters;
        }

    }


    /**
     * One selectable option: the display text and the numeric id that goes with it.
     */
    public class DataPair {

        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("id")
        public Integer id;


        public Integer getId() {
            return id;
        }

        public String getText() {
            return text;
        }

    }

}
