/*
 * Holds one product's detail as a response object whose payload is a MedicineData, together with
 * the nested value types it refers to: variant headers, attribute entries with optional key/value
 * tables, and a category. Each type implements Parcelable by hand, so its Parcel constructor must
 * read fields in the same order, using the read methods that match its writeToParcel calls, or
 * every later field is misread. The outer object parcels data, which parcels its nested objects
 * and lists through their own CREATORs. getVariantsData does more than return its field: it
 * reshapes the stored map through a JSON round trip.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quavinor.base.BaseResponse;
import com.quavinor.otc.model.DamImages;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.MapDeserializerDoubleAsIntFix;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose Parcel form carries only the data field; nothing else is written by
 * writeToParcel below.
 */
public class MedicineUnitDetailModel extends BaseResponse<MedicineUnitDetailModel> implements Parcelable
{
    /**
     * May be null, in which case writeParcelable stores a null marker and the Parcel constructor
     * reads null back.
     */
    private MedicineData data;
    public MedicineUnitDetailModel() {
    }

    public void setData(MedicineData data) {
        this.data = data;
    }

    public MedicineData getData() {
        return data;
    }

    /**
     * Passes the flags on, so the nested MedicineData is written with the same flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(data, i);
    }

    /**
     * Must mirror writeToParcel: a single parcelable read, using MedicineData's class loader so
     * its class can be resolved while unparcelling.
     */
    public MedicineUnitDetailModel(Parcel in) {
        this.data = in.readParcelable(MedicineData.class.getClassLoader());
    }

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public static final and be called CREATOR.
     */
    public static final Creator<MedicineUnitDetailModel> CREATOR = new Creator<MedicineUnitDetailModel>() {
        @Override
        public MedicineUnitDetailModel createFromParcel(Parcel parcel) {
            return new MedicineUnitDetailModel(parcel);
        }

        @Override
        public MedicineUnitDetailModel[] newArray(int i) {
            return new MedicineUnitDetailModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One product's full detail. Prices and quantities are kept as strings, discountPercent as a
     * double, and isRxRequired and isRefrigerated as int and boolean. getProductId and getItemId
     * box their int fields to match the overridden signatures.
     */
    public static class MedicineData implements IOtcProduct , Parcelable
    {

        /**
         * Used by the outer class's readParcelable call and by any code that unparcels a
         * MedicineData directly.
         */
        public static final Creator<MedicineData> CREATOR = new Creator<MedicineData>() {
            @Override
            public MedicineData createFromParcel(Parcel parcel) {
                return new MedicineData(parcel);
            }

            @Override
            public MedicineData[] newArray(int i) {
                return new MedicineData[i];
            }
        };

        private int productId;
        private int productType;
        private int maxQuantity;
        private String name;
        private String manufacturer;
        private String measurementUnit;
        private String mrpDecimal;
        private String salePriceDecimal;
        private String discountDecimal;
        private String listPriceDecimal;
        /**
         * The only price-related value held as a number; it is parcelled with writeDouble and
         * readDouble.
         */
        private double discountPercent;
        private String sellerId;
        private String availableQuantity;
        private String quantity;
        private OtcCategory category;
        private List<String> images;
        private List<OtcAttributes> attributes;
        private int itemId;
        private List<VariantValues> variantValues;
        private ArrayList<GenericItemModel> variants;
        private ArrayList<GenericItemModel> products;
        private List<OtcProductListModel.Product> swappedProductDetails;
        private String returnText;
        private String packform;
        private List<CompositionAndTherapy> composition;
        private List<CompositionAndTherapy> therapy;
        private List<DamImages> damImages;
        private ProductSubstitutionAttributes similarProductsAttributes;
        private boolean isRefrigerated;
        private String reqId;
        private ProductTierAttributes productTierAttributes;
        private ProductAvailabilityFlags productAvailabilityFlags;
        /**
         * Not written to or read from the Parcel, so an instance rebuilt by the Parcel constructor
         * has this field null.
         */
        private Map<String, Object> variantsData;
        private String shippingText;

        /**
         * Reads in the exact order writeToParcel writes. Adding a field means inserting the
         * matching read and write at the same position in both, or every later value shifts. A
         * list written as null by writeTypedList comes back null from createTypedArrayList, and an
         * empty list comes back empty.
         */
        public MedicineData(Parcel in) {
            this.productId = in.readInt();
            this.productType = in.readInt();
            this.name = in.readString();
            this.manufacturer = in.readString();
            this.packform = in.readString();
            this.measurementUnit = in.readString();
            this.mrpDecimal = in.readString();
            this.discountPercent = in.readDouble();
            this.listPriceDecimal = in.readString();
            this.salePriceDecimal = in.readString();
            this.discountDecimal = in.readString();
            this.sellerId = in.readString();
            this.returnText = in.readString();
            this.availableQuantity = in.readString();
            this.quantity = in.readString();
            this.maxQuantity= in.readInt();;
            // Each nested Parcelable read needs a class loader that can see its class, so the
            // field's own class loader is passed.
            this.category = in.readParcelable(OtcCategory.class.getClassLoader());
            // Images use the plain string-list pair writeStringList and createStringArrayList, so
            // no CREATOR is involved.
            this.images = in.createStringArrayList();
            this.attributes = in.createTypedArrayList(OtcAttributes.CREATOR);
            this.itemId = in.readInt();
            this.variantValues = in.createTypedArrayList(VariantValues.CREATOR);
            this.variants= in.createTypedArrayList(GenericItemModel.CREATOR);
            this.products= in.createTypedArrayList(GenericItemModel.CREATOR);
            // This is an int, so it travels as a full int, while isRefrigerated on the next line
            // is packed into one byte.
            this.isRxRequired = in.readInt();
            // Any non-zero byte reads as true; the writer only ever emits 1 or 0.
            this.isRefrigerated = in.readByte() != 0;
            this.swappedProductDetails = in.createTypedArrayList(OtcProductListModel.Product.CREATOR);
            this.productTierAttributes = in.readParcelable(ProductTierAttributes.class.getClassLoader());
            this.productAvailabilityFlags = in.readParcelable(ProductAvailabilityFlags.class.getClassLoader());
            this.shippingText = in.readString();
            this.composition = in.createTypedArrayList(CompositionAndTherapy.CREATOR);
            this.therapy = in.createTypedArrayList(CompositionAndTherapy.CREATOR);
            this.savingsDisplayText = in.readString();
            this.pricePerUnit = in.readString();
            // Both substitution fields share a type, so only their order here and in writeToParcel
            // keeps them from being swapped.
            this.productSubstitutionAttributes = in.readParcelable(ProductSubstitutionAttributes.class.getClassLoader());
            this.similarProductsAttributes = in.readParcelable(ProductSubstitutionAttributes.class.getClassLoader());
            this.damImages = in.createTypedArrayList(DamImages.CREATOR);
            this.reqId = in.readString();
        }

        /**
         * The order of writes here is the layout the Parcel constructor reads back; variantsData
         * is the one field left out.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(productId);
            parcel.writeInt(productType);
            parcel.writeString(name);
            parcel.writeString(manufacturer);
            parcel.writeString(packform);
            parcel.writeString(measurementUnit);
            parcel.writeString(mrpDecimal);
            parcel.writeDouble(discountPercent);
            parcel.writeString(listPriceDecimal);
            parcel.writeString(salePriceDecimal);
            parcel.writeString(discountDecimal);
            parcel.writeString(sellerId);
            parcel.writeString(returnText);
            parcel.writeString(availableQuantity);
            parcel.writeString(quantity);
            parcel.writeInt(maxQuantity);
            parcel.writeParcelable(category, i);
            parcel.writeStringList(images);
            parcel.writeTypedList(attributes);
            parcel.writeInt(itemId);
            parcel.writeTypedList(variantValues);
            parcel.writeTypedList(variants);
            parcel.writeTypedList(products);
            parcel.writeInt(isRxRequired);
            parcel.writeByte((byte) (isRefrigerated ? 1 : 0));
            parcel.writeTypedList(swappedProductDetails);
            parcel.writeParcelable(productTierAttributes, i);
            parcel.writeParcelable(productAvailabilityFlags, i);
            parcel.writeString(shippingText);
            parcel.writeTypedList(composition);
            parcel.writeTypedList(therapy);
            parcel.writeString(savingsDisplayText);
            parcel.writeString(pricePerUnit);
            parcel.writeParcelable(productSubstitutionAttributes, i);
            parcel.writeParcelable(similarProductsAttributes, i);
            parcel.writeTypedList(damImages);
            parcel.writeString(reqId);
        }

        /**
         * These three fields are declared after the parcel methods but are still part of the
         * layout, written in this order right after therapy.
         */
        private String savingsDisplayText;

        private String pricePerUnit;

        private ProductSubstitutionAttributes productSubstitutionAttributes;

        public String getPricePerUnit() {
            return pricePerUnit;
        }

        public void setPricePerUnit(String pricePerUnit) {
            this.pricePerUnit = pricePerUnit;
        }

        public ProductTierAttributes getProductTierAttributes() {
            return productTierAttributes;
        }

        public ProductAvailabilityFlags getProductAvailabilityFlags() {
            return productAvailabilityFlags;
        }

        public String getSavingsDisplayText() {
            return savingsDisplayText;
        }

        public void setSavingsDisplayText(String savingsDisplayText) {
            this.savingsDisplayText = savingsDisplayText;
        }

        public ProductSubstitutionAttributes getProductSubstitutionAttributes() {
            return productSubstitutionAttributes;
        }

        public void setProductSubstitutionAttributes(ProductSubstitutionAttributes productSubstitutionAttributes) {
            this.productSubstitutionAttributes = productSubstitutionAttributes;
        }

        /**
         * Held as an int rather than a boolean, so callers compare against a number.
         */
        private int isRxRequired;

        /**
         * Despite the boolean-style name, returns the stored int unchanged.
         */
        public int isRxRequired() {
            return isRxRequired;
        }

        public void setIsRxRequired(int prescription) {
            this.isRxRequired = prescription;
        }

        public String getShippingText() {
            return shippingText;
        }

        public void setShippingText(String shippingText) {
            this.shippingText = shippingText;
        }

        public MedicineData() {
        }

        /**
         * Boxes the primitive field, so the result is never null; an unset id reads as 0.
         */
        @Override
        public Integer getProductId() {
            return productId;
        }

        public int getProductType() {
            return productType;
        }

        public int getMaxQuantity() {
            return maxQuantity;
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

        public double getDiscountPercent() {
            return discountPercent;
        }

        public String getListPriceDecimal() {
            return listPriceDecimal;
        }

        public String getSalePriceDecimal() {
            return salePriceDecimal;
        }

        public String getDiscountDecimal() {
            return discountDecimal;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getAvailableQuantity() {
            return availableQuantity;
        }

        public OtcCategory getCategory() {
            return category;
        }

        public List<String> getImages() {
            return images;
        }

        public List<OtcAttributes> getAttributes() {
            return attributes;
        }

        public List<OtcProductListModel.Product> getSwappedProductDetails() {return swappedProductDetails;}

        /**
         * Same boxing as getProductId: an unset item id reads as 0, never null.
         */
        @Override
        public Integer getItemId() {
            return itemId;
        }

        /**
         * Unboxes on assignment, so passing null throws NullPointerException here.
         */
        @Override
        public void setItemId(Integer id) {
            itemId = id;
        }

        public List<VariantValues> getVariantValues() {
            return variantValues;
        }

        public String getQuantity() {
            return quantity;
        }

        public ArrayList<GenericItemModel> getVariants() {
            return variants;
        }

        public void setVariants(ArrayList<GenericItemModel> variants) {
            this.variants = variants;
        }

        public ArrayList<GenericItemModel> getProducts() {
            return products;
        }

        public void setProducts(ArrayList<GenericItemModel> products) {
            this.products = products;
        }

        /**
         * Unboxes into the int field; passing null throws NullPointerException.
         */
        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setMaxQuantity(int maxQuantity) {
            this.maxQuantity = maxQuantity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        public void setSalePriceDecimal(String salePriceDecimal) {
            this.salePriceDecimal = salePriceDecimal;
        }

        public void setDiscountDecimal(String discountDecimal) {
            this.discountDecimal = discountDecimal;
        }

        public void setListPriceDecimal(String listPriceDecimal) {
            this.listPriceDecimal = listPriceDecimal;
        }

        public void setDiscountPercent(double discountPercent) {
            this.discountPercent = discountPercent;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setAvailableQuantity(String availableQuantity) {
            this.availableQuantity = availableQuantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setCategory(OtcCategory category) {
            this.category = category;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setAttributes(List<OtcAttributes> attributes) {
            this.attributes = attributes;
        }

        public void setVariantValues(List<VariantValues> variantValues) {
            this.variantValues = variantValues;
        }

        public String getMrpDecimal() {
            return mrpDecimal;
        }

        public void setMrpDecimal(String mrpDecimal) {
            this.mrpDecimal = mrpDecimal;
        }

        public String getReturnText() {
            return returnText;
        }

        public boolean isRefrigerated() {
            return isRefrigerated;
        }

        public String getPackform() {
            return packform;
        }

        public void setPackform(String packform) {
            this.packform = packform;
        }

        public List<CompositionAndTherapy> getComposition() {
            return composition;
        }

        public void setComposition(List<CompositionAndTherapy> composition) {
            this.composition = composition;
        }

        public List<CompositionAndTherapy> getTherapy() {
            return therapy;
        }

        public void setTherapy(List<CompositionAndTherapy> therapy) {
            this.therapy = therapy;
        }

        public List<DamImages> getDamImages() {
            return damImages;
        }

        public void setDamImages(List<DamImages> damImages) {
            this.damImages = damImages;
        }

        public ProductSubstitutionAttributes getSimilarProductsAttributes() {
            return similarProductsAttributes;
        }

        public void setSimilarProductsAttributes(ProductSubstitutionAttributes similarProductsAttributes) {
            this.similarProductsAttributes = similarProductsAttributes;
        }

        public String getReqId() {
            return reqId;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }

        /**
         * Builds a fresh map on every call by turning the stored map into JSON text and parsing it
         * back with a Gson that uses MapDeserializerDoubleAsIntFix for Map<String, Object>. Plain
         * Gson parses every JSON number into a Double when the target is Object, so 2 would come
         * back as 2.0; the registered adapter handles that parse for this type instead. Callers
         * who change the returned map do not touch the stored field, except on the fallback path.
         */
        @SuppressWarnings("unchecked")
        public Map<String, Object> getVariantsData() {
            try {
                // The anonymous TypeToken subclass keeps the generic Map<String, Object> type,
                // which a plain class literal would lose to erasure.
                Type token = new TypeToken<Map<String, Object>>() {
                }.getType();
                // The adapter is registered for exactly the token type, so it applies to the
                // top-level map being parsed.
                Gson gson = new GsonBuilder().registerTypeAdapter(token, new MapDeserializerDoubleAsIntFix()).create();

                // Serialises the stored map to JSON text so it can be reparsed with the adapter
                // above.
                return gson.fromJson(new JSONObject(variantsData).toString(), token);
            } catch (Exception e) {
                LogUtils.logError(e);
                return variantsData;
            }
        }

        /**
         * Stores the caller's map reference without copying; getVariantsData converts it again on
         * every call.
         */
        public void setVariantsData(Map<String, Object> variantsData) {
            this.variantsData = variantsData;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Variant descriptor holding a key and a header, parcelled as key then header.
     */
    public static class VariantValues implements Parcelable {
        public VariantValues(Parcel in) {
            this.key = in.readString();
            this.header = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(key);
            parcel.writeString(header);
        }

        public static final Creator<VariantValues> CREATOR = new Creator<VariantValues>() {
            @Override
            public VariantValues createFromParcel(Parcel parcel) {
                return new VariantValues(parcel);
            }

            @Override
            public VariantValues[] newArray(int i) {
                return new VariantValues[i];
            }
        };

        private String key;
        private String header;

        public void setKey(String key) {
            this.key = key;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public VariantValues()
        {}
        public String getKey() {
            return key;
        }

        public String getHeader() {
            return header;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One key/value row of an attribute's table, parcelled as key then value.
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

        public OtcAttrTable() {

        }

        /**
         * Mirrors writeToParcel: key first, then value.
         */
        public OtcAttrTable(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }
    }

    /**
     * Product attribute with text, an int format, an optional image URL and an optional table of
     * OtcAttrTable rows.
     */
    public static class OtcAttributes implements Parcelable {
        private String key;
        private String value;
        private int format;
        private String imageUrl;
        private List<OtcAttrTable> tableData;

        public OtcAttributes() {
        }

        public static final Creator<OtcAttributes> CREATOR = new Creator<OtcAttributes>() {
            @Override
            public OtcAttributes createFromParcel(Parcel parcel) {
                return new OtcAttributes(parcel);
            }

            @Override
            public OtcAttributes[] newArray(int i) {
                return new OtcAttributes[i];
            }
        };

        public String getKey() {
            return key;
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

        public void setKey(String key) {
            this.key = key;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unlike the typed lists in MedicineData, tableData goes through writeList, which stores
         * each element's class name. The reader must therefore use readList with a class loader
         * that can see OtcAttrTable.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(key);
            parcel.writeString(value);
            parcel.writeInt(format);
            parcel.writeString(imageUrl);
            parcel.writeList(tableData);
        }

        /**
         * Reads key, value, format and imageUrl in write order before the table.
         */
        public OtcAttributes(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
            this.format = in.readInt();
            this.imageUrl = in.readString();
            // readList fills an existing list instead of returning one, so the list is created
            // first; a table written as null therefore comes back empty, not null.
            this.tableData = new ArrayList<>();
            in.readList(this.tableData, OtcAttrTable.class.getClassLoader());
        }

    }

    /**
     * Category with a string id and name, parcelled in that order.
     */
    public static class OtcCategory implements Parcelable {
        public OtcCategory() {
        }

        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
        }

        public OtcCategory(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<OtcCategory> CREATOR = new Parcelable.Creator<OtcCategory>() {
            @Override
            public OtcCategory createFromParcel(Parcel in) {
                return new OtcCategory(in);
            }

            @Override
            public OtcCategory[] newArray(int size) {
                return new OtcCategory[size];
            }
        };
    }

}
