/*
 * Response model for a product listing. Its "data" object holds a list of Product entries, an
 * optional diagnostics block, and heading, brand and title text. Product and Category are
 * Parcelable, written into and rebuilt from Android Parcels through their CREATOR objects. Product
 * identity rests on the product id alone: toString returns the id as text, and equals and hashCode
 * both work on that text. A Product can also be built from a GenericItemModel by copying only its
 * product id.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.otc.model.DamImages;
import com.quavinor.utils.Commons;

import java.util.ArrayList;
import java.util.List;

public class OtcProductListModel extends BaseResponse<OtcProductListModel> {

    /**
     * Maps the "data" key; getData returns null when the response lacks it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * time is a boxed Integer, so it stays null when the response omits it.
     */
    @SerializedName("time")
    @Expose
    private Integer time;


    public Data getData() {
        return data;
    }


    /**
     * Returns null for a null input. Otherwise the new Product holds only the product id, with
     * itemId at 0 and every other field at its default. The id from GenericItemModel passes
     * through Integer.valueOf and then Commons.safeInt before it reaches the int constructor.
     */
    public static OtcProductListModel.Product getOtcProductListModelProductFromGenericModel(GenericItemModel product) {
        if (product != null) {
            return new OtcProductListModel.Product(Commons.safeInt(Integer.valueOf(product.getProductId())));
        } else {
            return null;
        }
    }

    /**
     * Data is an inner, non-static class, so each Data instance belongs to an enclosing
     * OtcProductListModel.
     */
    public class Data {

        /**
         * Declared final with a null initializer and never assigned in this code, so any list here
         * can only come from reflective JSON mapping on the "products" key. The getter returns
         * null when nothing was mapped.
         */
        @SerializedName("products")
        @Expose
        private final ArrayList<OtcProductListModel.Product> products = null;
        @SerializedName("diagnostics")
        @Expose
        private final DiagnosticsItemsOtcProductListModel diagnostics = null;


        /**
         * heading, brandId, brandName and title carry no SerializedName, so any JSON mapping uses
         * the field names themselves as keys.
         */
        private String heading;
        private int brandId;
        private String brandName;
        private String title;


        public DiagnosticsItemsOtcProductListModel getDiagnostics() {
            return diagnostics;
        }

        public ArrayList<OtcProductListModel.Product> getProducts() {
            return products;
        }

        public String getHeading() {
            return heading;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String otcBrandName) {
            this.brandName = otcBrandName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A single listed product, with prices kept as strings, images in three forms (one URL, a URL
     * list and DamImages) and nested flag objects. Its Parcel form covers every field, in one
     * fixed order shared by the Parcel constructor and writeToParcel.
     */
    public static class Product implements IOtcProduct, Parcelable {
        /**
         * The JSON key "image" fills the single imageUrl string, while the plural key "images"
         * fills the list named image. getImage and getImages both return that list.
         */
        @SerializedName("image")
        @Expose
        private String imageUrl;

        @SerializedName("images")
        @Expose
        private ArrayList<String> image;


        @SerializedName("name")
        @Expose
        private String name;


        public ArrayList<String> getImage() {
            return image;
        }

        @SerializedName("manufacturer")
        @Expose
        private String manufacturer;


        @SerializedName("measurementUnit")
        @Expose
        private String measurementUnit;
        /**
         * A primitive float, so a missing key leaves 0 rather than null.
         */
        @SerializedName("discountPercent")
        @Expose
        private float discountPercent;

        @SerializedName("availableQuantity")
        @Expose
        private Integer availableQuantity;

        @SerializedName("quantity")
        @Expose
        private int quantity;

        @SerializedName("productType")
        @Expose
        private int productType;

        /**
         * Filled from the JSON key isRxAvailable, while the getter and setter use the field name.
         */
        @SerializedName("isRxAvailable")
        @Expose
        private int isRxRequired;

        /**
         * Boxed, so JSON without a productId leaves it null. toString, equals and hashCode all
         * derive from this value.
         */
        @SerializedName("productId")
        @Expose
        private Integer productId;

        /**
         * A boxed Boolean, so a missing key stays null rather than false. writeToParcel uses
         * writeSerializable to keep that null.
         */
        @SerializedName("showSponsoredTag")
        @Expose
        private Boolean showSponsoredTag;

        /**
         * Starts at 0. writeToParcel writes 0 when itemId has been set to null, so after a round
         * trip it is 0 rather than null.
         */
        private Integer itemId = 0;
        private Category category;
        private String listPriceDecimal;
        private String salePriceDecimal;
        private String mrpDecimal;
        private String assuredDiscountPrice;
        private String assuredDiscountPercent;
        private String itemReType;
        private int vertical;

        private MedicineStatusFlags medicineStatusFlags;
        private ProductTierAttributes productTierAttributes;
        private ProductAvailabilityFlags productAvailabilityFlags;

        private List<DamImages> damImages;
        private RatingDetails ratingDetails;
        private LabelDetails labelDetails;
        private String listingId;

        public MedicineStatusFlags getMedicineStatusFlags() {
            return medicineStatusFlags;
        }


        /**
         * Read order must mirror writeToParcel exactly. Inserting, removing or swapping one field
         * shifts every later read. Integer fields read with readInt come back boxed, so they are never
         * null after unparceling.
         */
        public Product(Parcel in) {
            name = in.readString();
            manufacturer = in.readString();
            measurementUnit = in.readString();
            discountPercent = in.readFloat();
            // createStringArrayList pairs with writeStringList, and a null list written there
            // reads back as null.
            image = in.createStringArrayList();
            imageUrl = in.readString();

            // The class loader lets the Parcel find Category's CREATOR, and a null category reads
            // back as null.
            category = in.readParcelable(Category.class.getClassLoader());
            quantity = in.readInt();
            productType = in.readInt();
            productId = in.readInt();
            isRxRequired = in.readInt();
            itemId = in.readInt();

            listPriceDecimal = in.readString();
            salePriceDecimal = in.readString();
            mrpDecimal = in.readString();
            assuredDiscountPrice = in.readString();
            assuredDiscountPercent = in.readString();
            itemReType = in.readString();
            vertical = in.readInt();

            medicineStatusFlags = in.readParcelable(MedicineStatusFlags.class.getClassLoader());
            productTierAttributes = in.readParcelable(ProductTierAttributes.class.getClassLoader());
            productAvailabilityFlags = in.readParcelable(ProductAvailabilityFlags.class.getClassLoader());
            ratingDetails = in.readParcelable(RatingDetails.class.getClassLoader());
            // createTypedArrayList pairs with writeTypedList and rebuilds each element through
            // DamImages.CREATOR.
            damImages = in.createTypedArrayList(DamImages.CREATOR);
            labelDetails = in.readParcelable(LabelDetails.class.getClassLoader());
            listingId = in.readString();
            // readSerializable pairs with writeSerializable, so a null showSponsoredTag or
            // availableQuantity survives the round trip. The Integer fields read with readInt
            // cannot come back null.
            showSponsoredTag = (Boolean) in.readSerializable();
            availableQuantity = (Integer) in.readSerializable();
        }

        /**
         * Leaves every other field at its default: itemId stays 0, the primitives stay 0, and the
         * Boolean, Integer, String, list and object fields stay null.
         */
        public Product(int productId) {
            this.productId = productId;
        }

        public void setIsRxRequired(int isRxRequired) {
            this.isRxRequired = isRxRequired;
        }

        public int getIsRxRequired() {
            return isRxRequired;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        @Override
        public Integer getProductId() {
            return productId;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public RatingDetails getRatingDetails() {
            return ratingDetails;
        }

        public int getProductType() {
            return productType;
        }

        public String getName() {
            return name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public String getListPriceDecimal() {
            return listPriceDecimal;
        }

        public String getSalePriceDecimal() {
            return salePriceDecimal;
        }

        public String getAssuredDiscountPrice() {
            return assuredDiscountPrice;
        }

        public String getAssuredDiscountPercent() {
            return assuredDiscountPercent;
        }


        public String getMrpDecimal() {
            return mrpDecimal;
        }

        public String getItemReType() {
            return itemReType;
        }

        public int getVertical() {
            return vertical;
        }

        public void setVertical(int vertical) {
            this.vertical = vertical;
        }

        public float getDiscountPercent() {
            return discountPercent;
        }

        public Integer getAvailableQuantity() {
            return availableQuantity;
        }

        @Override
        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        @Override
        public Integer getItemId() {
            return itemId;
        }

        public ArrayList<String> getImages() {
            return image;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setCategory(Category category) {
            this.category = category;
        }

        public Category getCategory() {
            return category;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public Boolean getShowSponsoredTag() {
            return showSponsoredTag;
        }

        public void setShowSponsoredTag(Boolean sponsoredTag) {
            this.showSponsoredTag = sponsoredTag;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<DamImages> getDamImages() {
            return damImages;
        }

        public void setDamImages(List<DamImages> damImages) {
            this.damImages = damImages;
        }

        public String getListingId() {
            return listingId;
        }

        public void setListingId(String listingId) {
            this.listingId = listingId;
        }

        /**
         * Writes in the exact order the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(manufacturer);
            dest.writeString(measurementUnit);
            dest.writeFloat(discountPercent);
            dest.writeStringList(image);
            dest.writeString(imageUrl);
            dest.writeParcelable(category, flags);
            dest.writeInt(quantity);
            dest.writeInt(productType);
            // productId is unboxed for writeInt, so a Product must carry a productId before it is
            // written.
            dest.writeInt(productId);
            dest.writeInt(isRxRequired);
            // The null check writes 0 in place of a null itemId, and the reader gets 0 back.
            dest.writeInt(itemId != null ? itemId : 0);
            dest.writeString(listPriceDecimal);
            dest.writeString(salePriceDecimal);
            dest.writeString(mrpDecimal);
            dest.writeString(assuredDiscountPrice);
            dest.writeString(assuredDiscountPercent);
            dest.writeString(itemReType);
            dest.writeInt(vertical);
            // writeParcelable records the class name ahead of the object's own data, which is why
            // the constructor reads these with a class loader. A null reference reads back as
            // null.
            dest.writeParcelable(medicineStatusFlags, flags);
            dest.writeParcelable(productTierAttributes, flags);
            dest.writeParcelable(productAvailabilityFlags, flags);
            dest.writeParcelable(ratingDetails, flags);
            dest.writeTypedList(damImages);
            dest.writeParcelable(labelDetails, flags);
            dest.writeString(listingId);
            dest.writeSerializable(showSponsoredTag);
            dest.writeSerializable(availableQuantity);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public ProductTierAttributes getProductTierAttributes() {
            return productTierAttributes;
        }

        public ProductAvailabilityFlags getProductAvailabilityFlags() {
            return productAvailabilityFlags;
        }

        public LabelDetails getLabelDetails() {
            return labelDetails;
        }

        /**
         * Two products are equal when their toString texts match, and that text is the product id.
         * For example, two Products with id 42 but different names are equal. A null id gives the
         * text "null", so two Products with null ids are also equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            return obj != null
                    && !TextUtils.isEmpty(this.toString())
                    && this.toString().equals(obj.toString());

        }

        /**
         * Hashes the same text that equals compares, so products equal by id give the same hash
         * code, keeping HashSet and HashMap lookups consistent with equals.
         */
        @Override
        public int hashCode() {
            return toString().hashCode();
        }

        /**
         * String.valueOf turns a null productId into the text "null" rather than throwing.
         */
        @Override
        public String toString() {
            return String.valueOf(getProductId());
        }

        public static final Creator<Product> CREATOR = new Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };
    }

    /**
     * Product category with a name and an id. The id is filled from the JSON key productId, and
     * both fields are parceled as name then id.
     */
    public static class Category implements Parcelable {

        @SerializedName("productId")
        @Expose
        private Integer id;

        @SerializedName("name")
        @Expose
        private String name;

        public Category(Parcel in) {
            name = in.readString();
            // readSerializable pairs with writeSerializable in writeToParcel, so a null id
            // survives the round trip.
            id = (Integer) in.readSerializable();
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeSerializable(id);
        }

        /**
         * Leaves name and id null until the setters run.
         */
        public Category() {
        }

        public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };

    }


}
