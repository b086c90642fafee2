/*
 * Holds one row of the checkout's payment gateway list, filled by Gson from the keys named in each
 * @SerializedName. The two setters let a header row be built on the device, with its title and the
 * header flag set, so it can group the gateways after it.
 */
package com.quavinor.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment gateway offered at checkout, or a header row grouping the gateways below it.
 */
public class PaymentOptionDetail extends BaseObservable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * True marks a header row; a primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("header")
    @Expose
    private boolean header;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
