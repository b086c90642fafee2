/*
 * Gson maps the response's data object into Data, whose widgetAttributes holds the texts, colours,
 * images and link that draw the widget. Every getter returns the parsed value unchanged, so any
 * field may be null when its key is missing.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the home screen widget request: the reorder reminder and the widget's look.
 */
public class WidgetDetailsResponseModel extends BaseResponse<WidgetDetailsResponseModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data and WidgetAttributes are siblings in this class. In the JSON, however, the attributes
     * object sits inside data under widgetAttributes.
     */
    public static class Data {

        @SerializedName("customerId")
        @Expose
        private String customerId;
        /**
         * An Integer rather than an int, so a missing daysToReorder stays null instead of reading
         * as 0. Unboxing it without a null check throws.
         */
        @SerializedName("daysToReorder")
        @Expose
        private Integer daysToReorder;
        @SerializedName("widgetAttributes")
        @Expose
        private WidgetAttributes widgetAttributes;

        public String getCustomerId() {
            return customerId;
        }

        public Integer getDaysToReorder() {
            return daysToReorder;
        }

        public WidgetAttributes getWidgetAttributes() {
            return widgetAttributes;
        }
    }

    public static class WidgetAttributes {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("subtitle")
        @Expose
        private String subtitle;
        /**
         * Kept as the raw text from the server. Turning it into a colour is left to whoever reads
         * it.
         */
        @SerializedName("bgHexCode")
        @Expose
        private String bgHexCode;
        @SerializedName("bgImageLink")
        @Expose
        private String bgImageLink;
        @SerializedName("underlineImage")
        @Expose
        private String underlineImage;
        @SerializedName("redirectLink")
        @Expose
        private String redirectLink;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getBgHexCode() {
            return bgHexCode;
        }

        public String getBgImageLink() {
            return bgImageLink;
        }

        public String getUnderlineImage() {
            return underlineImage;
        }

        public String getRedirectLink() {
            return redirectLink;
        }
    }
}
