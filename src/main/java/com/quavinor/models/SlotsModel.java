/*
 * Holds a parsed slot listing: a response time plus a Data block with the listing's date, its next
 * and previous values, and a list of Slots. Gson @SerializedName annotations map the JSON keys
 * onto the fields, so renaming a field changes nothing but editing an annotation changes what is
 * read. Callers fill Slots.mergedDate through its setter after parsing.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SlotsModel extends BaseResponse<SlotsModel> {

    @SerializedName("time")
    private String time;

    public String getTime() {
        return time;
    }

    @Override
    public int compareTo(SlotsModel slotsModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("date")
        private String date;

        public String getDate() {
            return date;
        }

        @SerializedName("next")
        private String next;


        public String getNext() {
            return next;
        }

        @SerializedName("previous")
        private String previous;


        public String getPrevious() {
            return previous;
        }


        @SerializedName("slots")
        List<Slots> slots = new ArrayList<>();

        public List<Slots> getSlots() {
            return slots;
        }


    }

    public class Slots {


        /**
         * The JSON key is camelCase while the field and its getter use snake_case.
         */
        @SerializedName("cityId")
        private String city_id;


        public String getCity_id() {
            return city_id;
        }

        @SerializedName("count")
        private String count;


        public String getCount() {
            return count;
        }

        /**
         * Unlike count, this is a primitive int, so a missing "counter" key leaves it at 0.
         */
        @SerializedName("counter")
        private int counter;


        public int getCounter() {
            return counter;
        }

        @SerializedName("date")
        private String date;


        public String getDate() {
            return date;
        }


        @SerializedName("endTime")
        private String end_time;

        public String getEnd_time() {
            return end_time;
        }


        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }


        @SerializedName("startTime")
        private String start_time;


        public String getStart_time() {
            return start_time;
        }

        /**
         * This field has no annotation, so it stays null until setMergedDate runs unless the JSON
         * carries a key with this exact name.
         */
        private String mergedDate;

        public String getMergedDate() {
            return mergedDate;
        }

        public void setMergedDate(String mergedDate) {
            this.mergedDate = mergedDate;
        }


    }

}
