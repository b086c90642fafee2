/*
 * One selectable option inside a filter group, carried through an Android Parcel with the same
 * field order on both sides. Its identity is the id, which getId fills in lazily from the min-max
 * range or the text when absent. equals compares these derived ids.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class FilterTypeModel implements Parcelable {

    private String id;
    private final String text;
    private String slug;
    private boolean selected;
    private int filteredCount;
    private int min;
    private int max;
    private int isPreSelected;
    /**
     * Starts at -1 when built through the id-and-text constructor; the Parcel constructor replaces
     * it with the stored value.
     */
    private int selectedIndex = -1;

    public FilterTypeModel(Parcel in) {
        id = in.readString();
        text = in.readString();
        slug = in.readString();
        selected = in.readByte() != 0;
        filteredCount = in.readInt();
        min = in.readInt();
        max = in.readInt();
        isPreSelected = in.readInt();
        selectedIndex = in.readInt();
    }

    /**
     * min and max stay 0 here, so if id is null, getId falls back to the text.
     */
    public FilterTypeModel(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(slug);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(filteredCount);
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeInt(isPreSelected);
        dest.writeInt(selectedIndex);
    }

    public static final Creator<FilterTypeModel> CREATOR = new Creator<FilterTypeModel>() {
        public FilterTypeModel createFromParcel(Parcel in) {
            return new FilterTypeModel(in);
        }

        public FilterTypeModel[] newArray(int size) {
            return new FilterTypeModel[size];
        }
    };

    /**
     * Example: id null, min 100, max 500 gives "100-500"; id null, max 0, text "Red" gives "Red".
     * The result is stored in id, so later calls and writeToParcel see it. id stays null when both
     * sources are missing.
     */
    public String getId() {
        // Without an explicit id, fall back to the "min-max" range or the text
        if (id == null) {
            if (max > 0) {
                id = min + "-" + max;
            } else if (text != null) {
                id = text;
            }
        }
        return id;
    }

    public String getText() {
        return text;
    }

    public String getSlug() {
        return slug;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public int getFilteredCount() {
        return filteredCount;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getIsPreSelected() {
        return isPreSelected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Calls getId on both sides, so derived ids compare too; an object whose id cannot be
        // derived equals nothing, not even itself.
        return obj instanceof FilterTypeModel &&
                (getId() != null && getId().equals(((FilterTypeModel) obj).getId()));
    }

    public int describeContents() {
        return 0;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
