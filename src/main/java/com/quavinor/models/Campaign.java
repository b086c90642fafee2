/*
 * Holds one campaign record read from JSON with Gson. Each field carries a @SerializedName whose
 * key equals the field name, and every member is a plain getter or setter with no checks or
 * derived values. Discount amounts and the activity flags are ints, and the two timestamps are
 * kept as raw text, so their meaning and format are left to callers.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;

public class Campaign {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The three discount values sit side by side, one per kind of item. A field that is never set
     * or filled keeps Java's int default of 0, not null.
     */
    @SerializedName("discount_test")
    private int discount_test;
    @SerializedName("discount_packages")
    private int discount_packages;
    @SerializedName("discount_med")
    private int discount_med;
    /**
     * Each *_active field, like is_active, is an int rather than a boolean, so callers compare it
     * as a number. Nothing here limits it to any range.
     */
    @SerializedName("med_active")
    private int med_active;
    @SerializedName("is_active")
    private int is_active;
    @SerializedName("packages_active")
    private int packages_active;
    @SerializedName("test_active")
    private int test_active;
    @SerializedName("description_internal")
    private String description_internal;
    @SerializedName("description_user")
    private String description_user;
    /**
     * Both timestamps are copied as they arrive; nothing in this class parses or validates them.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription_internal() {
        return description_internal;
    }

    public void setDescription_internal(String description_internal) {
        this.description_internal = description_internal;
    }

    public int getDiscount_med() {
        return discount_med;
    }

    public void setDiscount_med(int discount_med) {
        this.discount_med = discount_med;
    }

    public int getDiscount_packages() {
        return discount_packages;
    }

    public void setDiscount_packages(int discount_packages) {
        this.discount_packages = discount_packages;
    }

    public int getDiscount_test() {
        return discount_test;
    }

    public void setDiscount_test(int discount_test) {
        this.discount_test = discount_test;
    }

    public int getMed_active() {
        return med_active;
    }

    public void setMed_active(int med_active) {
        this.med_active = med_active;
    }

    public int getPackages_active() {
        return packages_active;
    }

    public void setPackages_active(int packages_active) {
        this.packages_active = packages_active;
    }

    public int getTest_active() {
        return test_active;
    }

    public void setTest_active(int test_active) {
        this.test_active = test_active;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDescription_user() {
        return description_user;
    }

    public void setDescription_user(String description_user) {
        this.description_user = description_user;
    }
}
