/*
 * Models help content as a list of sections, each with a header and ordered steps that carry a
 * description, a header and an icon URL. Gson maps each field from the JSON key named in its
 * annotation, and only getters are offered.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

public class HelpStepsModel extends BaseResponse<HelpStepsModel> {
    /**
     * Stays null, not empty, when the response lacks this key, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    public List<Data> data = null;
    /**
     * Boxed, so it is null when the key is absent, and unboxing it then throws.
     */
    @Expose
    @SerializedName("time")
    public Integer time;

    public class Data {
        @Expose
        @SerializedName("header")
        public String header;
        @Expose
        @SerializedName("steps")
        public List<Step> steps = null;

        public Data() {
        }

        public String getHeader() {
            return this.header;
        }

        public List<Step> getSteps() {
            return this.steps;
        }
    }

    public class Step {
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("header")
        public String header;
        @Expose
        @SerializedName("iconUrl")
        public String iconUrl;

        public Step() {
        }

        public String getDescription() {
            return this.description;
        }

        public String getHeader() {
            return this.header;
        }

        public String getIconUrl() {
            return this.iconUrl;
        }
    }

    public List<Data> getData() {
        return this.data;
    }
}
