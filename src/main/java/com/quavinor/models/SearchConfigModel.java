/*
 * Carries the search screen's settings as Gson reads them. The four limits start at 3, 20, 3 and
 * 10, and the class keeps its implicit no-argument constructor, so any limit key the JSON omits
 * keeps its starting value.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Settings of the medicine search screen from the remote config. A missing config gives these
 * defaults.
 */
public class SearchConfigModel {

    /**
     * Has no initial value, so a config without this key leaves the list null rather than empty.
     */
    @SerializedName("frequentlySearchedItems")
    @Expose
    private ArrayList<TypeAheadSearchListModel.TypeAheadItem> frequentlySearchedItems;
    @SerializedName("frequentlySearchedItemsHeader")
    @Expose
    private String frequentlySearchedItemsHeader;
    /**
     * Shortest query kept as a recent search.
     */
    @SerializedName("minLengthRecentSearchText")
    @Expose
    private int minLengthRecentSearchText = 3;
    /**
     * Longest recent search shown before it is cut.
     */
    @SerializedName("maxLengthRecentSearchText")
    @Expose
    private int maxLengthRecentSearchText = 20;
    /**
     * Paired with maxRecentSearchDisplayCount; with neither key sent the pair reads 3 and 10, and
     * nothing here checks that the minimum stays below the maximum.
     */
    @SerializedName("minRecentSearchDisplayCount")
    @Expose
    private int minRecentSearchDisplayCount = 3;
    @SerializedName("maxRecentSearchDisplayCount")
    @Expose
    private int maxRecentSearchDisplayCount = 10;

    public ArrayList<TypeAheadSearchListModel.TypeAheadItem> getFrequentlySearchedItems() {
        return frequentlySearchedItems;
    }

    public String getFrequentlySearchedItemsHeader() {
        return frequentlySearchedItemsHeader;
    }

    public int getMinLengthRecentSearchText() {
        return minLengthRecentSearchText;
    }

    public int getMaxLengthRecentSearchText() {
        return maxLengthRecentSearchText;
    }

    public int getMinRecentSearchDisplayCount() {
        return minRecentSearchDisplayCount;
    }

    public int getMaxRecentSearchDisplayCount() {
        return maxRecentSearchDisplayCount;
    }
}
