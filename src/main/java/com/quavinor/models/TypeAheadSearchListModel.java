/*
 * Carries type-ahead search results between Android components in a Parcel. The outer model wraps
 * one TypeAheadList, which holds a total count, a typed list of TypeAheadItem rows, three
 * EmptySearchModel entries and a redirect string. Each class writes its fields in a fixed order in
 * writeToParcel and reads them back in the same order in its Parcel constructor. Each CREATOR
 * sends unparcelling to that constructor, so a field that is added or moved must change in both
 * places together.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TypeAheadSearchListModel extends BaseResponse<TypeAheadSearchListModel> implements Parcelable {

    /**
     * The only state the outer model carries through a Parcel. It may be null, because
     * writeParcelable and readParcelable pass a null value through unchanged.
     */
    private TypeAheadList data;

    public void setData(TypeAheadList data) {
        this.data = data;
    }

    public TypeAheadList getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written. Whatever the BaseResponse parent holds is not part of the parcel,
        // so a round trip restores only data.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Private, and the only constructor declared here, so in this code new instances come from
     * CREATOR reading a Parcel. The TypeAheadList class loader is passed so that readParcelable
     * can resolve the nested class.
     */
    private TypeAheadSearchListModel(Parcel in) {
        this.data = (TypeAheadList) in.readParcelable(TypeAheadList.class.getClassLoader());
    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild instances. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<TypeAheadSearchListModel> CREATOR = new Parcelable.Creator<TypeAheadSearchListModel>() {
        @Override
        public TypeAheadSearchListModel createFromParcel(Parcel source) {
            return new TypeAheadSearchListModel(source);
        }

        @Override
        public TypeAheadSearchListModel[] newArray(int size) {
            return new TypeAheadSearchListModel[size];
        }
    };

    /**
     * Instances of this nested class hold no reference to an enclosing
     * TypeAheadSearchListModel. All fields are final, and in the code here only the Parcel
     * constructor assigns them.
     */
    public static class TypeAheadList implements Parcelable {
        private final int totalCount;
        private final ArrayList<TypeAheadItem> products;
        private final EmptySearchModel customMedicineRequest;
        private final EmptySearchModel uploadRxRequest;
        private final EmptySearchModel orderOnCallRequest;
        private final String redirectTo;

        public ArrayList<TypeAheadItem> getProducts() {
            return products;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public EmptySearchModel getCustomMedicineRequest() {
            return customMedicineRequest;
        }

        public EmptySearchModel getUploadRxRequest() {
            return uploadRxRequest;
        }

        public EmptySearchModel getOrderOnCallRequest() {
            return orderOnCallRequest;
        }

        public String getRedirectTo() {
            return redirectTo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is count, products, the three requests, then redirectTo. It must
            // match the read order in the Parcel constructor field for field, or every later read
            // shifts.
            dest.writeInt(this.totalCount);
            // writeTypedList writes the list size and then each item's own fields, with no class
            // name. That is why the reader has to name TypeAheadItem.CREATOR. A null list is
            // written as a marker and comes back null.
            dest.writeTypedList(this.products);
            dest.writeParcelable(this.customMedicineRequest, flags);
            dest.writeParcelable(this.uploadRxRequest, flags);
            dest.writeParcelable(this.orderOnCallRequest, flags);
            dest.writeString(this.redirectTo);
        }

        public TypeAheadList(Parcel in) {
            this.totalCount = in.readInt();
            // Rebuilds each row through TypeAheadItem.CREATOR, which calls the TypeAheadItem
            // Parcel constructor once per element written.
            this.products = in.createTypedArrayList(TypeAheadItem.CREATOR);
            this.customMedicineRequest = in.readParcelable(EmptySearchModel.class.getClassLoader());
            this.uploadRxRequest = in.readParcelable(EmptySearchModel.class.getClassLoader());
            this.orderOnCallRequest = in.readParcelable(EmptySearchModel.class.getClassLoader());
            this.redirectTo = in.readString();
        }

        public static final Parcelable.Creator<TypeAheadList> CREATOR = new Parcelable.Creator<TypeAheadList>() {
            @Override
            public TypeAheadList createFromParcel(Parcel source) {
                return new TypeAheadList(source);
            }

            @Override
            public TypeAheadList[] newArray(int size) {
                return new TypeAheadList[size];
            }
        };
    }

    /**
     * One suggestion row. Unlike TypeAheadList, its fields are mutable, with a public no-argument
     * constructor and setters for most fields. entityText, subtitleText and deeplink have no
     * setters, so in this code only the Parcel constructor fills them.
     */
    public static class TypeAheadItem implements Parcelable {
        private int productId;
        private int entityType;
        private String entityText;
        private String name;
        private int variantCount;
        private String productType;
        /**
         * Kept as an int and passed through the parcel unchanged, with no conversion to a boolean.
         */
        private int isRxRequired;
        private String subtitleText;
        private String deeplink;
        private String matchText;
        private String listingId;
        /**
         * Travels as a string list. A null list round-trips as null through writeStringList and
         * createStringArrayList.
         */
        private List<String> matchCases;

        public String getListingId() {
            return listingId;
        }

        public void setListingId(String listingId) {
            this.listingId = listingId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getEntityType() {
            return entityType;
        }

        public void setEntityType(int entityType) {
            this.entityType = entityType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVariantCount() {
            return variantCount;
        }

        public void setVariantCount(int variantCount) {
            this.variantCount = variantCount;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public int getIsRxRequired() {
            return isRxRequired;
        }

        public void setIsRxRequired(int isRxRequired) {
            this.isRxRequired = isRxRequired;
        }

        public String getEntityText() {
            return entityText;
        }

        public String getSubtitleText() {
            return subtitleText;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getMatchText() {
            return matchText;
        }

        public void setMatchText(String matchText) {
            this.matchText = matchText;
        }

        public List<String> getMatchCases() {
            return matchCases;
        }

        public void setMatchCases(List<String> matchCases) {
            this.matchCases = matchCases;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.productId);
            dest.writeInt(this.entityType);
            dest.writeString(this.entityText);
            dest.writeString(this.name);
            dest.writeInt(this.variantCount);
            dest.writeString(this.productType);
            dest.writeInt(this.isRxRequired);
            dest.writeString(this.subtitleText);
            dest.writeString(this.deeplink);
            dest.writeString(this.matchText);
            // matchCases is written before listingId, even though listingId is declared earlier.
            // The constructor reads them in this same order, and swapping only one side would
            // misalign the two fields.
            dest.writeStringList(this.matchCases);
            dest.writeString(this.listingId);
        }

        /**
         * Builds an item through the setters. Fields left unset keep Java defaults: 0 for the ints
         * and null for the strings and the list.
         */
        public TypeAheadItem() {
        }

        public TypeAheadItem(Parcel in) {
            this.productId = in.readInt();
            this.entityType = in.readInt();
            this.entityText = in.readString();
            this.name = in.readString();
            this.variantCount = in.readInt();
            this.productType = in.readString();
            this.isRxRequired = in.readInt();
            this.subtitleText = in.readString();
            this.deeplink = in.readString();
            this.matchText = in.readString();
            this.matchCases = in.createStringArrayList();
            this.listingId = in.readString();
        }

        public static final Parcelable.Creator<TypeAheadItem> CREATOR = new Parcelable.Creator<TypeAheadItem>() {
            @Override
            public TypeAheadItem createFromParcel(Parcel source) {
                return new TypeAheadItem(source);
            }

            @Override
            public TypeAheadItem[] newArray(int size) {
                return new TypeAheadItem[size];
            }
        };
    }
}
