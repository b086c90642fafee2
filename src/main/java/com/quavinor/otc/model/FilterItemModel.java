/*
 * Describes one filter group that can travel through an Android Parcel: a key, display settings,
 * its list of FilterTypeModel options, a selection flag, preselected option ids, an item count and
 * a rank. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * and the nested options are rebuilt through FilterTypeModel.CREATOR. Two groups are equal
 * whenever their keys match, whatever their options or selection state.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FilterItemModel implements Parcelable {

    /**
     * Final identity of the group, set by the String constructor or read from the parcel, and the
     * only field equals compares.
     */
    private final String key;
    private String title;
    private int type;
    private int enableSearch;
    private int enableRange;
    private ArrayList<FilterTypeModel> data;
    private boolean selected;
    private String attributeName;
    private String filterType;
    private ArrayList<String> preSelectedIdList;
    private int filterItemsCount;
    private int filterRank;


    public FilterItemModel(String key) {
        this.key = key;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or swapping a
     * field on one side alone shifts every later read.
     */
    public FilterItemModel(Parcel in) {
        title = in.readString();
        type = in.readInt();
        enableSearch = in.readInt();
        enableRange = in.readInt();
        // writeTypedList stores no class names, so each option is rebuilt through
        // FilterTypeModel.CREATOR; a null list comes back as null.
        data = in.createTypedArrayList(FilterTypeModel.CREATOR);
        // The boolean travels as one byte, 1 or 0, so any nonzero byte reads as true.
        selected = in.readByte() != 0;
        key = in.readString();
        attributeName = in.readString();
        filterType = in.readString();
        preSelectedIdList =  in.createStringArrayList();
        filterItemsCount = in.readInt();
        filterRank = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getEnableSearch() {
        return enableSearch;
    }

    public ArrayList<FilterTypeModel> getData() {
        return data;
    }

    public void setData(ArrayList<FilterTypeModel> data) {
        this.data = data;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getKey() {
        return key;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getFilterType() {
        return filterType;
    }

    public int getEnableRange() {
        return enableRange;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares keys only, so two groups keyed "brand" are equal even if one is selected and
        // the other holds different options.
        return obj instanceof FilterItemModel &&
                ((FilterItemModel) obj).getKey().equals(key);
    }

    public void setPreSelectedIdList(ArrayList<String> preSelectedIdList) {
        this.preSelectedIdList = preSelectedIdList;
    }

    public ArrayList<String> getPreSelectedIdList() {
        return preSelectedIdList;
    }

    public void setFilterItemsCount(int filterItemsCount) {
        this.filterItemsCount = filterItemsCount;
    }

    public int getFilterItemsCount() {
        return filterItemsCount;
    }

    /**
     * This write order defines the parcel layout; keep it in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(enableSearch);
        dest.writeInt(enableRange);
        dest.writeTypedList(data);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(key);
        dest.writeString(attributeName);
        dest.writeString(filterType);
        dest.writeStringList(preSelectedIdList);
        dest.writeInt(filterItemsCount);
        dest.writeInt(filterRank);
    }

    public static final Creator<FilterItemModel> CREATOR = new Creator<FilterItemModel>() {
        public FilterItemModel createFromParcel(Parcel in) {
            return new FilterItemModel(in);
        }

        public FilterItemModel[] newArray(int size) {
            return new FilterItemModel[size];
        }
    };

    public int getFilterRank() {
        return filterRank;
    }

    public void setFilterRank(int filterRank) {
        this.filterRank = filterRank;
    }

    public int describeContents() {
        return 0;
    }
}
