/*
 * Holds one banner parsed by Gson and passed between components as a Parcelable; writeToParcel and
 * the Parcel constructor copy all eleven fields in the same order. Type, image and deeplink have
 * setters, so code can rewrite a banner after parsing. The image list travels as a Parcel list,
 * the brand ids as a string list and the native display parameters through Java serialization.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.otc.model.DamImages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A banner: its image, where a tap leads, and for a type 1 banner the title and message of the
 * dialog it opens.
 */
public class TopBanners implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Primitive, so a missing key gives 0.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("damImages")
    @Expose
    private List<DamImages> damImages;
    /**
     * Has a setter, so the link a tap leads to can differ from the parsed one.
     */
    @SerializedName("deeplink")
    @Expose
    private String deeplink;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("vertical")
    @Expose
    private String vertical;
    /**
     * Boxed, so it can be null; writeValue and readValue keep that null through a Parcel.
     */
    @SerializedName("is_monetized")
    @Expose
    private Boolean isMonetized;
    @SerializedName("brand_ids")
    @Expose
    private List<String> brandIds;
    /** Event properties of a native display banner, sent with its events and to the page it opens. */
    @SerializedName("nativeDisplayComponentParams")
    @Expose
    private HashMap<String, Object> nativeDisplayComponentParams;

    public TopBanners() {
    }

    protected TopBanners(Parcel in) {
        id = in.readString();
        type = in.readInt();
        image = in.readString();
        // readList appends into the list it is given, so a new ArrayList is made first; a null
        // damImages written by writeList comes back as this empty list, not as null.
        damImages = new ArrayList<>();
        in.readList(damImages, DamImages.class.getClassLoader());
        deeplink = in.readString();
        title = in.readString();
        message = in.readString();
        vertical = in.readString();
        isMonetized = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createStringArrayList returns null for a list written as null, so brandIds keeps a null
        // value across the Parcel.
        brandIds = in.createStringArrayList();
        // The unchecked cast relies on writeToParcel having stored a HashMap here;
        // readSerializable returns null when null was written.
        nativeDisplayComponentParams = (HashMap<String, Object>) in.readSerializable();
    }

    public static final Creator<TopBanners> CREATOR = new Creator<TopBanners>() {
        @Override
        public TopBanners createFromParcel(Parcel in) {
            return new TopBanners(in);
        }

        @Override
        public TopBanners[] newArray(int size) {
            return new TopBanners[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<DamImages> getDamImages() {
        return damImages;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getVertical() {
        return vertical;
    }

    public Boolean getIsMonetized() {
        return isMonetized;
    }

    public List<String> getBrandIds() {
        return brandIds;
    }

    public HashMap<String, Object> getNativeDisplayComponentParams() {
        return nativeDisplayComponentParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(image);
        dest.writeList(damImages);
        dest.writeString(deeplink);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(vertical);
        dest.writeValue(isMonetized);
        dest.writeStringList(brandIds);
        // Uses Java serialization, so each value in the map must itself be Serializable, or this
        // call throws.
        dest.writeSerializable(nativeDisplayComponentParams);
    }
}
