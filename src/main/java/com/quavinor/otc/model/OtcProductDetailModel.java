/*
 * Holds a product-detail response and moves it between Android components as a Parcel. The outer
 * model parcels only its OtcData, which extends GenericItemModel with attribute sections,
 * variants, a variant arrangement, status flags, swapped products and several texts. Each nested
 * type writes its fields in a fixed order and reads them back in the same order in its Parcel
 * constructor, so a field added on one side must be added on the other at the same position.
 * Variants are equal and hashed by productId, and each carries an ordered map of variant type to
 * value that supplies its first and second values.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.MedicineStatusFlags;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.utils.Commons;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a single OtcData payload, and passes its own type as the BaseResponse type parameter.
 */
public class OtcProductDetailModel extends BaseResponse<OtcProductDetailModel> implements Parcelable {

    /**
     * Parcel uses this public static CREATOR to rebuild instances; createFromParcel delegates to
     * the Parcel constructor, which must read exactly what writeToParcel wrote.
     */
    public static final Creator<OtcProductDetailModel> CREATOR = new Creator<OtcProductDetailModel>() {
        @Override
        public OtcProductDetailModel createFromParcel(Parcel in) {
            return new OtcProductDetailModel(in);
        }

        @Override
        public OtcProductDetailModel[] newArray(int size) {
            return new OtcProductDetailModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, and the Parcel constructor reads that single value back with
        // OtcData's class loader; a null data comes back as null.
        dest.writeParcelable(data, flags);
    }

    public void setData(OtcData data) {
        this.data = data;
    }

    public OtcData getData() {
        return data;
    }

    private OtcData data;

    public OtcProductDetailModel() {
    }

    public OtcProductDetailModel(Parcel in) {
        data = in.readParcelable(OtcData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds detail-page fields to GenericItemModel; its parcel layout is the superclass block
     * followed by this class's eight fields, in the order writeToParcel writes them.
     */
    public static class OtcData extends GenericItemModel implements Parcelable {
        public static final Creator<OtcData> CREATOR = new Creator<OtcData>() {
            @Override
            public OtcData createFromParcel(Parcel in) {
                return new OtcData(in);
            }

            @Override
            public OtcData[] newArray(int size) {
                return new OtcData[size];
            }
        };
        /**
         * Detail sections, one OtcAttributes each; written as a typed list, so a null list is read
         * back as null rather than empty.
         */
        private List<OtcAttributes> attributes;
        private String returnText;
        private List<Variants> variants;
        /**
         * Describes how variants are grouped, one item per variant type with its possible values
         * and a header.
         */
        private ArrayList<VariantArrangementItem> variantArrangement;
        private MedicineStatusFlags medicineStatusFlags;
        private List<OtcProductListModel.Product> swappedProductDetails;
        private String errorMessageNoCombination;
        private String shippingText;

        public void setShippingText(String shippingText) {

            this.shippingText = shippingText;
        }

        public OtcData(Parcel in) {
            // The superclass must read its own fields first, because writeToParcel calls
            // super.writeToParcel before writing the fields of this class.
            super(in);
            // Reads follow the write order exactly: attributes, returnText, variantArrangement,
            // variants, medicineStatusFlags, swappedProductDetails, errorMessageNoCombination,
            // shippingText.
            attributes = in.createTypedArrayList(OtcAttributes.CREATOR);
            returnText = in.readString();
            variantArrangement = in.createTypedArrayList(VariantArrangementItem.CREATOR);
            variants = in.createTypedArrayList(Variants.CREATOR);
            medicineStatusFlags = in.readParcelable(MedicineStatusFlags.class.getClassLoader());
            swappedProductDetails = in.createTypedArrayList(OtcProductListModel.Product.CREATOR);
            errorMessageNoCombination = in.readString();
            shippingText = in.readString();
        }


        /**
         * Builds detail data from a list item plus its variants by copying the listed
         * GenericItemModel properties one by one; attributes, returnText, medicineStatusFlags,
         * swappedProductDetails and shippingText are not set here and stay null.
         */
        public OtcData(GenericItemModel genericItemModel, List<Variants> variantList, ArrayList<VariantArrangementItem> variantArrangementItems, String errorMessageNoCombination) {
            super();
            // With a null genericItemModel nothing is set, not even the variant arguments, so
            // every field keeps its default.
            if (genericItemModel != null) {
                setName(genericItemModel.getName());
                setProductType(genericItemModel.getProductType());
                setQuantity(genericItemModel.getQuantity());
                setProductId(Commons.safeInt(genericItemModel.getProductId()));
                setItemId(Commons.safeInt(genericItemModel.getItemId()));
                setSalePriceDecimal(genericItemModel.getSalePriceDecimal());
                setDiscountDecimal(genericItemModel.getDiscountDecimal());
                setMrpDecimal(genericItemModel.getMrpDecimal());
                setDiscountPercent(genericItemModel.getDiscountPercent());
                // The entity type is fixed at 2 here, whatever the source item holds.
                setEntityType(2);
                setIsRxRequired(genericItemModel.isRxRequired());
                setMaxQuantity(genericItemModel.getMaxQuantity());
                setProductTierAttributes(genericItemModel.getProductTierAttributes());
                setProductAvailabilityFlags(genericItemModel.getProductAvailabilityFlags());
                setManufacturer(genericItemModel.getManufacturer());
                setBrandDeepLink(genericItemModel.getBrandDeepLink());
                setImages(genericItemModel.getImages());
                setListPriceDecimal(genericItemModel.getListPriceDecimal());
                setVariants(variantList);
                setVariantArrangement(variantArrangementItems);
                // The variant count is taken from the list size, so variantList must be non-null
                // whenever genericItemModel is; three variants give a count of 3.
                setVariantCount(variantList.size());
                setWarningMessage(genericItemModel.getWarningMessage());
                setErrorMessageNoCombination(errorMessageNoCombination);
                setDamImages(genericItemModel.getDamImages());
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(attributes);
            dest.writeString(returnText);
            // variantArrangement is written before variants; swapping these two lines without
            // swapping the matching reads would read each typed list with the other's CREATOR.
            dest.writeTypedList(variantArrangement);
            dest.writeTypedList(variants);
            // writeParcelable records the class name ahead of the object, so the reader needs a
            // class loader that can find MedicineStatusFlags.
            dest.writeParcelable(medicineStatusFlags, flags);
            dest.writeTypedList(swappedProductDetails);
            dest.writeString(errorMessageNoCombination);
            dest.writeString(shippingText);
        }

        public OtcData() {
        }

        public List<OtcAttributes> getAttributes() {
            return attributes;
        }

        public String getReturnText() {
            return returnText;
        }

        public void setReturnText(String returnText) {
            this.returnText = returnText;
        }

        public List<Variants> getVariants() {
            return variants;
        }

        public void setVariants(List<Variants> variants) {
            this.variants = variants;
        }

        public ArrayList<VariantArrangementItem> getVariantArrangement() {
            return variantArrangement;
        }

        public void setVariantArrangement(ArrayList<VariantArrangementItem> variantArrangement) {
            this.variantArrangement = variantArrangement;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setErrorMessageNoCombination(String errorMessageNoCombination) {
            this.errorMessageNoCombination = errorMessageNoCombination;
        }

        public String getErrorMessageNoCombination() {
            return errorMessageNoCombination;
        }
    }

    /**
     * One variant type with the values it can take and the header text shown for it, parcelled as
     * type, values, header.
     */
    public static class VariantArrangementItem implements Parcelable {
        public static final Creator<VariantArrangementItem> CREATOR = new Creator<VariantArrangementItem>() {
            @Override
            public VariantArrangementItem createFromParcel(Parcel in) {
                return new VariantArrangementItem(in);
            }

            @Override
            public VariantArrangementItem[] newArray(int size) {
                return new VariantArrangementItem[size];
            }
        };

        @Override

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(variantType);
            // writeStringList writes a count and then each string; createStringArrayList returns
            // null for a list written as null, so values may be null after reading.
            dest.writeStringList(values);
            dest.writeString(headerText);
        }

        public VariantArrangementItem(Parcel in) {
            variantType = in.readString();
            values = in.createStringArrayList();
            headerText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getVariantType() {
            return variantType;
        }

        public ArrayList<String> getValues() {
            return values;
        }

        public String getHeaderText() {
            return headerText;
        }

        public void setVariantType(String variantType) {
            this.variantType = variantType;
        }

        public void setValues(ArrayList<String> values) {
            this.values = values;
        }

        public void setHeaderText(String headerText) {
            this.headerText = headerText;
        }

        private String variantType;
        private ArrayList<String> values;
        private String headerText;

    }

    /**
     * One selectable variant, identified by productId, whose variantsMap maps each variant type to
     * this variant's value.
     */
    public static class Variants implements Parcelable, Cloneable {
        public static final Creator<Variants> CREATOR = new Creator<Variants>() {
            @Override
            public Variants createFromParcel(Parcel in) {
                return new Variants(in);
            }

            @Override
            public Variants[] newArray(int size) {
                return new Variants[size];
            }
        };
        private String productId;
        private boolean isActive;

        private GenericItemModel genericItemModel;

        /**
         * Insertion order matters: getValue1 and getValue2 index into the values in this order,
         * and the parcel keeps that order because entries are written in iteration order and put
         * back in read order.
         */
        private LinkedHashMap<String, String> variantsMap;

        private boolean isSelected;


        /**
         * The number of map entries is stored in the Parcel just before the entries, so it does
         * not depend on genericItemModel. For example, a count of 2 reads two key/value pairs.
         */
        public Variants(Parcel in) {
            productId = in.readString();
            isActive = in.readByte() != 0;
            genericItemModel = in.readParcelable(GenericItemModel.class.getClassLoader());
            // A fresh map is created even when the count is 0, so variantsMap is never null after
            // reading, unlike a Variants built with the no-argument constructor.
            variantsMap = new LinkedHashMap<>();
            int entryCount = in.readInt();
            for (int i=0; i<entryCount;i++) {
                String key = in.readString();
                String value = in.readString();
                variantsMap.put(key, value);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeByte((byte) (isActive ? 1 : 0));
            dest.writeParcelable(genericItemModel, flags);
            // The entry count is written first. variantsMap must be non-null.
            dest.writeInt(variantsMap.size());
            for (Map.Entry<String,String> entry : variantsMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Leaves variantsMap null, so getValue1 and getValue2 return null until setVariantsMap is
         * called.
         */
        public Variants() {
        }

        public String getProductId() {
            return productId;
        }

        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        public GenericItemModel getGenericItemModel() {
            return genericItemModel;
        }

        public void setGenericItemModel(GenericItemModel genericItemModel) {
            this.genericItemModel = genericItemModel;
        }

        public LinkedHashMap<String, String> getVariantsMap() {
            return variantsMap;
        }

        public void setVariantsMap(LinkedHashMap<String, String> variantsMap) {
            this.variantsMap = variantsMap;
        }

        /** The variant's value of its first variant type (map order); null when it has none. */
        public String getValue1() {
            return getValueAt(0);
        }

        /** The variant's value of its second variant type; null when it has none. */
        public String getValue2() {
            return getValueAt(1);
        }

        /**
         * Copies the values into a new list on each call and takes the entry at the given index;
         * for {Size=100 ml, Flavour=Mint}, index 1 gives Mint, and index 2 gives null because the
         * check 2 <= 2 holds.
         */
        private String getValueAt(int index) {
            if (variantsMap == null || variantsMap.size() <= index) return null;
            return new ArrayList<>(variantsMap.values()).get(index);
        }

        /** Whether a picker shows this variant as chosen; kept in memory only, not parcelled. */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Two variants are equal when their productIds are equal; isActive, isSelected,
         * genericItemModel and the map are ignored. The other object's productId must be non-null,
         * because equals is called on it.
         */
        @Override
        public boolean equals(Object object) {
            boolean sameSame = false;

            if (object instanceof Variants) {
                sameSame = ((Variants) object).productId.equals(productId);
            }

            return sameSame;
        }
        @Override
        public int hashCode() {
            // Uses only productId, matching equals: the result is 17 * 7 + productId.hashCode(),
            // or 119 for a null productId.
            int hashCode = 7;

            hashCode = 17 * hashCode + (this.productId != null ? this.productId.hashCode() : 0);

            return hashCode;
        }
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * A type/value pair, parcelled as type then value.
     */
    public static class VariantTypes implements Parcelable {
        public static final Creator<VariantTypes> CREATOR = new Creator<VariantTypes>() {
            @Override
            public VariantTypes createFromParcel(Parcel in) {
                return new VariantTypes(in);
            }

            @Override
            public VariantTypes[] newArray(int size) {
                return new VariantTypes[size];
            }
        };
        private String type;
        private String value;

        public VariantTypes(Parcel in) {
            type = in.readString();
            value = in.readString();
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public VariantTypes() {
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(value);
        }
    }


    /**
     * One row of an attribute table with a key, a value and raw HTML, parcelled in that order.
     */
    public static class OtcAttrTable implements Parcelable {
        public static final Creator<OtcAttrTable> CREATOR = new Creator<OtcAttrTable>() {
            @Override
            public OtcAttrTable createFromParcel(Parcel in) {
                return new OtcAttrTable(in);
            }

            @Override
            public OtcAttrTable[] newArray(int size) {
                return new OtcAttrTable[size];
            }
        };
        private String key;
        private String value;
        private String rawHtml;

        public OtcAttrTable(Parcel in) {
            key = in.readString();
            value = in.readString();
            rawHtml = in.readString();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(value);
            dest.writeString(rawHtml);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public OtcAttrTable() {

        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRawHtml() {
            return rawHtml;
        }

        public void setRawHtml(String rawHtml) {
            this.rawHtml = rawHtml;
        }
    }


    /**
     * One detail section made of a header, a value, an integer format code, an image URL, optional
     * table rows, an HTML value and an identifier.
     */
    public static class OtcAttributes implements Parcelable {
        private String headerText;
        private String value;
        private int format;
        private String imageUrl;
        private List<OtcAttrTable> tableData;
        private String valueHtml;

        private String identifier;

        public static final Creator<OtcAttributes> CREATOR = new Creator<OtcAttributes>() {
            @Override
            public OtcAttributes createFromParcel(Parcel in) {
                return new OtcAttributes(in);
            }

            @Override
            public OtcAttributes[] newArray(int size) {
                return new OtcAttributes[size];
            }
        };

        public String getHeaderText() {
            return headerText;
        }

        public String getValue() {
            return value;
        }

        public int getFormat() {
            return format;
        }

        public List<OtcAttrTable> getTableData() {
            return tableData;
        }

        public void setHeaderText(String headerText) {
            this.headerText = headerText;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setFormat(int format) {
            this.format = format;
        }

        public void setTableData(List<OtcAttrTable> tableData) {
            this.tableData = tableData;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getValueHtml() {
            return valueHtml;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(headerText);
            parcel.writeString(value);
            parcel.writeInt(format);
            parcel.writeString(imageUrl);
            // writeList records each row together with its type, unlike writeTypedList, so the
            // reader must pass OtcAttrTable's class loader to rebuild the rows.
            parcel.writeList(tableData);
            parcel.writeString(valueHtml);
            parcel.writeString(identifier);
        }

        public OtcAttributes() {

        }

        public OtcAttributes(Parcel in) {
            this.headerText = in.readString();
            this.value = in.readString();
            this.format = in.readInt();
            this.imageUrl = in.readString();
            // The list is created before readList fills it, so tableData is non-null after
            // reading; if a null list was written, it comes back holding zero rows.
            this.tableData = new ArrayList<>();
            in.readList(tableData, OtcAttrTable.class.getClassLoader());
            this.valueHtml = in.readString();
            this.identifier = in.readString();
        }
    }
}
