/*
 * Holds one product row (a medicine, an OTC item or a custom entry with no positive id), filled by
 * Gson or by the static factories from detail and list models, and passed between Android
 * components as a Parcelable. Many getters resolve a value instead of returning a field. An
 * attached cart item supplies the item id and quantity, and the local cart database supplies the
 * quantity when no auth token is stored. Null limits become 0 or 1. equals, hashCode and toString
 * share one key, and the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.database.CartDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.otc.model.CartData;
import com.quavinor.otc.model.DamImages;
import com.quavinor.otc.model.Warning;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The type Generic item model.
 */
public class GenericItemModel extends BaseResponse<GenericItemModel> implements Parcelable {

    /**
     * The constant VIEW_DISCOUNT_STRIP.
     */
    public static final int VIEW_DISCOUNT_STRIP = 1;

    /**
     * The constant NATIVE_DISPLAY_BANNERS.
     */
    public static final int NATIVE_DISPLAY_BANNERS = 2;

    /**
     * The constant CREATOR.
     */
    public static final Creator<GenericItemModel> CREATOR = new Creator<GenericItemModel>() {
        @Override
        public GenericItemModel createFromParcel(Parcel in) {
            // Rebuilds the object through the Parcel constructor. This works only because that
            // constructor reads every field in the same order and with the same encoding that
            // writeToParcel used.
            return new GenericItemModel(in);
        }

        @Override
        public GenericItemModel[] newArray(int size) {
            // Array factory required by the Parcelable contract; every slot starts out null.
            return new GenericItemModel[size];
        }
    };

    /**
     * Plain flags that the medicine-detail factory copies across and that the parcel carries as
     * one byte each, 1 for true and 0 for false.
     */
    private boolean isSponsored,
            showSponsoredTag,
            isVaccinationAvailable;


    /**
     * Ad identifier, copied from the detail model by getGenericMedicineItemFromMedicineUnitDetail
     * and otherwise set only through setAdId.
     */
    private String adId;
    private String adVendorId;

    /**
     * Row type, set by the int constructor, getCustomItemObject or setViewType. It stays 0 for
     * objects built with the no-arg constructor when nothing sets it.
     */
    private int viewType;

    /**
     * Kept nullable so that "no minimum given" can be told apart from a real value. getMinQuantity
     * reports null as 1, and the parcel keeps the null by writing a presence byte.
     */
    private Integer minQuantity;

    /**
     * Gets savings display text.
     *
     * @return the string
     */
    public String getSavingsDisplayText() {
        return savingsDisplayText;
    }

    /**
     * Sets savings display text.
     *
     * @param savingsDisplayText the savings display text
     */
    public void setSavingsDisplayText(String savingsDisplayText) {
        this.savingsDisplayText = savingsDisplayText;
    }


    /**
     * Gets product substitution attributes.
     *
     * @return the product substitution attributes
     */
    public ProductSubstitutionAttributes getProductSubstitutionAttributes() {
        return productSubstitutionAttributes;
    }

    /**
     * Sets product substitution attributes.
     *
     * @param productSubstitutionAttributes the product substitution attributes
     */
    public void setProductSubstitutionAttributes(ProductSubstitutionAttributes productSubstitutionAttributes) {
        this.productSubstitutionAttributes = productSubstitutionAttributes;
    }

    /**
     * Gets dam images.
     *
     * @return the dam images
     */
    public List<DamImages> getDamImages() {
        // The list counts as an image source in isImagePresent and is serialized into the
        // logged-out cart row by getUnauthorizedCartItem.
        return damImages;
    }

    /**
     * Sets dam images.
     *
     * @param damImages the dam images
     */
    public void setDamImages(List<DamImages> damImages) {
        this.damImages = damImages;
    }

    /**
     * Gets price per unit.
     *
     * @return the price per unit
     */
    public String getPricePerUnit() {
        return pricePerUnit;
    }

    /**
     * Sets price per unit.
     *
     * @param pricePerUnit the price per unit
     */
    public void setPricePerUnit(String pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    /**
     * Gets new price per unit.
     *
     * @return the new price per unit
     */
    public String getPricePerUnitNew() {
        return pricePerUnitNew;
    }

    /**
     * Is sponsored boolean.
     *
     * @return the boolean
     */
    public boolean isSponsored() {
        return isSponsored;
    }

    /**
     * Sets is sponsored.
     *
     * @param sponsored the sponsored
     */
    public void setSponsored(boolean sponsored) {
        isSponsored = sponsored;
    }

    /**
     * Show sponsored tag boolean.
     *
     * @return the boolean
     */
    public boolean showSponsoredTag() {
        return showSponsoredTag;
    }

    /**
     * Sets show sponsored tag.
     *
     * @param sponsored_tag_to_show the sponsored tag to show
     */
    public void setShowSponsoredTag(boolean sponsored_tag_to_show) {
        showSponsoredTag = sponsored_tag_to_show;
    }

    /**
     * Is vaccination available boolean.
     *
     * @return the boolean
     */
    public boolean isVaccinationAvailable() {
        return isVaccinationAvailable;
    }

    /**
     * Sets is vaccination available.
     *
     * @param vaccination_available_val the vaccination available val
     */
    public void setIsVaccinationAvailable(boolean vaccination_available_val) {
        isVaccinationAvailable = vaccination_available_val;
    }

    /**
     * Is graded discount applicable boolean.
     *
     * @return the boolean
     */
    public boolean isGradedDiscountApplicable() {
        return isGradedDiscountApplicable;
    }

    /**
     * Sets graded discount applicable.
     *
     * @param gradedDiscountApplicable the graded discount applicable
     */
    public void setGradedDiscountApplicable(boolean gradedDiscountApplicable) {
        isGradedDiscountApplicable = gradedDiscountApplicable;
    }


    /**
     * Instantiates a new Generic item model.
     *
     * @param in the in
     */
    public GenericItemModel(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
        // names, so adding, removing or reordering a field on only one side shifts every later
        // read and fills the wrong fields.
        productId = in.readInt();
        productType = in.readInt();
        name = in.readString();
        measurementUnit = in.readString();
        image = in.readString();
        quantity = in.readInt();
        userSelectedQuantity = in.readInt();
        itemId = in.readInt();
        type = in.readString();
        // Presence byte written by writeToParcel. A 0 means the Integer was null and no int
        // follows; any other value means an int comes next.
        if (in.readByte() == 0) {
            maxQuantity = null;
        } else {
            maxQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            isVaccinationAdded = null;
        } else {
            isVaccinationAdded = in.readInt();
        }
        // isRxRequired is an Object that may hold a Boolean or a number, so it travels as JSON
        // text. Gson turns a JSON number back into a Double by default, so an Integer 1 comes back
        // as 1.0, which isRxRequired() still reads as true.
        Gson gson = new Gson();
        String json = in.readString();
        isRxRequired = gson.fromJson(json, Object.class);
        // The stored flag is restored here, but isRxAvailable() builds its answer from preferences
        // and the user profile on each call.
        isRxAvailable = in.readByte() != 0;
        manufacturer = in.readString();
        brandDeepLink = in.readString();
        slug = in.readString();
        mrpDecimal = in.readString();
        assuredDiscountPrice = in.readString();
        assuredDiscountPercent = in.readString();
        salePriceDecimal = in.readString();
        // Same presence-byte scheme as the Integer fields, applied here to a nullable Float.
        if (in.readByte() == 0) {
            discountPercent = null;
        } else {
            discountPercent = in.readFloat();
        }
        amountDecimal = in.readString();
        variantCount = in.readInt();
        entityType = in.readInt();
        ucode = in.readString();
        variantsCount = in.readInt();
        discountDecimal = in.readString();
        // createTypedArrayList gives back null when writeTypedList was handed null, so a missing
        // list stays missing and does not turn into an empty one.
        warning = in.createTypedArrayList(Warning.CREATOR);
        softWarning = in.createTypedArrayList(Warning.CREATOR);
        // Each nested Parcelable is read with its class's loader, so the reader can rebuild the
        // concrete class whose name writeParcelable stored with the data.
        productTierAttributes = in.readParcelable(ProductTierAttributes.class.getClassLoader());
        productSubstitutionAttributes = in.readParcelable(ProductSubstitutionAttributes.class.getClassLoader());
        // similarProductsAttributes has the same type as productSubstitutionAttributes, which is
        // why it uses the same class loader.
        similarProductsAttributes = in.readParcelable(ProductSubstitutionAttributes.class.getClassLoader());
        productAvailabilityFlags = in.readParcelable(ProductAvailabilityFlags.class.getClassLoader());
        entityText = in.readString();
        isRefrigerated = in.readByte() != 0;
        totalMrpDecimal = in.readString();
        deeplink = in.readString();
        listPriceDecimal = in.readString();
        savingsDisplayText = in.readString();
        pricePerUnit = in.readString();
        pricePerUnitNew = in.readString();
        warningMessage = in.readString();
        damImages = in.createTypedArrayList(DamImages.CREATOR);
        subtitleText = in.readString();
        matchText = in.readString();
        matchCases = in.createStringArrayList();
        itemReType = in.readString();
        vertical = in.readInt();
        ratingDetails = in.readParcelable(RatingDetails.class.getClassLoader());

        // This block mirrors the group in writeToParcel that follows ratingDetails. Both sides
        // must keep these booleans, ints and strings in step.
        isSponsored = in.readByte() != 0;
        showSponsoredTag = in.readByte() != 0;
        isVaccinationAvailable = in.readByte() != 0;
        viewType = in.readInt();
        // variantItemQuantity travels apart from quantity because getQuantity prefers it whenever
        // it is positive and no cart item is attached.
        variantItemQuantity = in.readInt();
        isActive = in.readByte() != 0;
        refillId = in.readString();
        totalAmountDecimal = in.readString();
        images = in.createStringArrayList();
        socialProofAttributes = in.createTypedArrayList(SocialProofAttributeItem.CREATOR);
        costPrice = in.readString();
        salePrice = in.readString();
        isPriceLoading = in.readByte() != 0;
        cartItem = in.readParcelable(CartItem.class.getClassLoader());
        consumerBrandName = in.readString();
        couponSavings = in.readParcelable(CouponSavings.class.getClassLoader());
        eddDetails = in.readParcelable(EstimatedDeliveryDate.class.getClassLoader());
        couponWarnings = in.createTypedArrayList(CouponWarning.CREATOR);
        eventData = in.readParcelable(EventData.class.getClassLoader());
        consumerBrandId = in.readString();
        therapy = in.readString();
        labelDetails = in.readParcelable(LabelDetails.class.getClassLoader());
        nativeDisplayRowBannerData = in.createTypedArrayList(TopBanners.CREATOR);
        isChronic = in.readByte() != 0;
        savingOverOriginalProduct = in.readString();
        inCart = in.readByte() != 0;
        listingId = in.readString();
        isGradedDiscountApplicable = in.readByte() != 0;
        // minQuantity uses the presence byte so that a null minimum survives the parcel and still
        // reads as 1 afterwards.
        if (in.readByte() == 0) {
            minQuantity = null;
        } else {
            minQuantity = in.readInt();
        }
        // These three nested objects are the last entries. A new field must go at the same
        // position in this constructor and in writeToParcel.
        richCard = in.readParcelable(RichCard.class.getClassLoader());
        pastPurchasedDetails = in.readParcelable(PastPurchasedDetails.class.getClassLoader());
        dosageInfo = in.readParcelable(DosageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each parcelled field in the fixed order the Parcel constructor reads them. The
        // flags argument is passed unchanged to every nested writeParcelable.
        dest.writeInt(productId);
        dest.writeInt(productType);
        dest.writeString(name);
        dest.writeString(measurementUnit);
        dest.writeString(image);
        dest.writeInt(quantity);
        dest.writeInt(userSelectedQuantity);
        dest.writeInt(itemId);
        dest.writeString(type);
        // A null Integer cannot go through writeInt, so a marker byte goes first: 0 means absent,
        // and 1 means present with the int following.
        if (maxQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxQuantity);
        }
        if (isVaccinationAdded == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isVaccinationAdded);
        }
        // Gson serializes whatever isRxRequired holds. A Boolean becomes true or false, a number
        // becomes a numeric literal, and null becomes the text null, which reads back as null.
        Gson gson = new Gson();
        String js = gson.toJson(isRxRequired);
        dest.writeString(js);
        // Each boolean is written as one byte, 1 or 0. The reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isRxAvailable ? 1 : 0));
        dest.writeString(manufacturer);
        dest.writeString(brandDeepLink);
        dest.writeString(slug);
        dest.writeString(mrpDecimal);
        dest.writeString(assuredDiscountPrice);
        dest.writeString(assuredDiscountPercent);
        dest.writeString(salePriceDecimal);
        // Same presence-byte pattern as maxQuantity, so a null discount stays null instead of
        // becoming 0.
        if (discountPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(discountPercent);
        }
        dest.writeString(amountDecimal);
        dest.writeInt(variantCount);
        dest.writeInt(entityType);
        dest.writeString(ucode);
        dest.writeInt(variantsCount);
        dest.writeString(discountDecimal);
        // writeTypedList also accepts a null list and writes a marker that the reader turns back
        // into null.
        dest.writeTypedList(warning);
        dest.writeTypedList(softWarning);
        dest.writeParcelable(productTierAttributes, flags);
        dest.writeParcelable(productSubstitutionAttributes, flags);
        dest.writeParcelable(similarProductsAttributes, flags);
        dest.writeParcelable(productAvailabilityFlags, flags);
        dest.writeString(entityText);
        dest.writeByte((byte) (isRefrigerated ? 1 : 0));
        dest.writeString(totalMrpDecimal);
        dest.writeString(deeplink);
        dest.writeString(listPriceDecimal);
        dest.writeString(savingsDisplayText);
        dest.writeString(pricePerUnit);
        dest.writeString(pricePerUnitNew);
        dest.writeString(warningMessage);
        dest.writeTypedList(damImages);
        dest.writeString(subtitleText);
        dest.writeString(matchText);
        dest.writeStringList(matchCases);
        dest.writeString(itemReType);
        dest.writeInt(vertical);
        dest.writeParcelable(ratingDetails, flags);

        // Start of the second group. The Parcel constructor reads the same fields in the same
        // order right after ratingDetails.
        dest.writeByte((byte) (isSponsored ? 1 : 0));
        dest.writeByte((byte) (showSponsoredTag ? 1 : 0));
        dest.writeByte((byte) (isVaccinationAvailable ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeInt(variantItemQuantity);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(refillId);
        dest.writeString(totalAmountDecimal);
        dest.writeStringList(images);
        dest.writeTypedList(socialProofAttributes);
        dest.writeString(costPrice);
        dest.writeString(salePrice);
        dest.writeByte((byte) (isPriceLoading ? 1 : 0));
        dest.writeParcelable(cartItem, flags);
        dest.writeString(consumerBrandName);
        dest.writeParcelable(couponSavings, flags);
        dest.writeParcelable(eddDetails, flags);
        dest.writeTypedList(couponWarnings);
        dest.writeParcelable(eventData, flags);
        dest.writeString(consumerBrandId);
        dest.writeString(therapy);
        dest.writeParcelable(labelDetails, flags);
        dest.writeTypedList(nativeDisplayRowBannerData);
        dest.writeByte((byte) (isChronic ? 1 : 0));
        dest.writeString(savingOverOriginalProduct);
        dest.writeByte((byte) (inCart ? 1 : 0));
        dest.writeString(listingId);
        dest.writeByte((byte) (isGradedDiscountApplicable ? 1 : 0));
        // Presence byte followed by the int, matching the last nullable read in the constructor.
        if (minQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minQuantity);
        }
        dest.writeParcelable(richCard, flags);
        dest.writeParcelable(pastPurchasedDetails, flags);
        dest.writeParcelable(dosageInfo, flags);
    }

    @Override
    public int describeContents() {
        // Reports no special contents for this object.
        return 0;
    }

    /**
     * Raw quantity. getQuantity returns it only as the last fallback, after the local cart
     * database (when logged out), the cart item and a positive variantItemQuantity.
     */
    private int quantity;
    /**
     * Quantity picked before adding to the cart. Values of 0 or below make getUserSelectedQuantity
     * fall back to the minimum quantity.
     */
    private int userSelectedQuantity;
    /**
     * Gets product type.
     *
     * @return the product type
     */
    public int getProductType() {
        return productType;
    }

    /**
     * Gets appsflyer product type.
     *
     * @return the appsflyer product type
     */
    public String getAppsFlyerProductType() {
        // Product type 2 is classified by getManufacturer, which for type 2 returns the consumer
        // brand name. Either of two fixed names, matched ignoring case, gives PL; anything else,
        // including an empty name, gives OTC. Every other product type gives Medicine.
        if (getProductType() == 2) {
            if (!TextUtils.isEmpty(getManufacturer()) && (getManufacturer()
                    .equalsIgnoreCase("liveasy") || getManufacturer()
                    .equalsIgnoreCase("everherb"))) {
                return "PL";
            } else {
                return "OTC";
            }
        } else {
            return "Medicine";
        }

    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets measurement unit.
     *
     * @return the measurement unit
     */
    public String getMeasurementUnit() {
        return measurementUnit;
    }

    /**
     * Gets image.
     *
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * Is image present boolean.
     *
     * @return the boolean
     */
    public boolean isImagePresent() {
        // True when there is a non-empty image string or at least one damImages entry. An empty
        // string and an empty list both count as no image.
        return !TextUtils.isEmpty(getImage()) || (getDamImages() != null && !getDamImages().isEmpty());
    }

    /**
     * Gets item id.
     *
     * @return the item id
     */
    public int getItemId() {
        // The attached cart item, when there is one, decides the item id; the local itemId is used
        // only without it. setItemId writes both places so they agree.
        CartItem cartItem = getCartItem();
        return (cartItem != null) ? cartItem.getItemId() : itemId;
    }

    /**
     * should return max quantity, or 0 is there isn't one.
     *
     * @return the max quantity
     */
    public Integer getMaxQuantity() {
        // Null comes back as 0, so callers cannot tell an explicit 0 from an unset limit.
        return maxQuantity != null ? maxQuantity : 0;
    }

    /**
     * Gets is vaccination added.
     *
     * @return the is vaccination added
     */
    public Integer getIsVaccinationAdded() {
        // Null comes back as 0.
        return isVaccinationAdded != null ? isVaccinationAdded : 0;
    }

    /**
     * Gets manufacturer.
     *
     * @return the manufacturer
     */
    public String getManufacturer() {
        // For product type 2 the consumer brand name takes the place of the manufacturer, so
        // setManufacturer does not change this getter's result for such items. For any other type
        // the manufacturer field is returned.
        return isOtcProduct() ? consumerBrandName : manufacturer;
    }

    /**
     * Gets mrp decimal.
     *
     * @return the mrp decimal
     */
    public String getMrpDecimal() {
        return mrpDecimal;
    }

    /**
     * Gets assured discount price.
     *
     * @return the assured discount price
     */
    public String getAssuredDiscountPrice() {
        return assuredDiscountPrice;
    }

    /**
     * Gets assured discount percent.
     *
     * @return the assured discount percent
     */
    public String getAssuredDiscountPercent() {
        return assuredDiscountPercent;
    }

    /**
     * Gets sale price decimal.
     *
     * @return the sale price decimal
     */
    public String getSalePriceDecimal() {
        return salePriceDecimal;
    }

    /**
     * Gets discount percent.
     *
     * @return the discount percent
     */
    public Float getDiscountPercent() {
        // A null discount comes back as 0.0. The ternary unboxes to float and boxes the result
        // again.
        return discountPercent != null ? discountPercent : 0;
    }

    /**
     * Gets variant count.
     *
     * @return the variant count
     */
    public int getVariantCount() {
        return variantCount;
    }

    /**
     * Gets entity type.
     *
     * @return the entity type
     */
    public int getEntityType() {
        return entityType;
    }

    /**
     * Gets ucode.
     *
     * @return the ucode
     */
    public String getUcode() {
        return ucode;
    }

    /**
     * Gets discount decimal.
     *
     * @return the discount decimal
     */
    public String getDiscountDecimal() {
        return discountDecimal;
    }

    /**
     * Gets warning.
     *
     * @return the warning
     */
    public ArrayList<Warning> getWarning() {
        return warning;
    }

    /**
     * Gets soft warning.
     *
     * @return the soft warning
     */
    public ArrayList<Warning> getSoftWarning() {
        return softWarning;
    }

    /**
     * Gets product tier attributes.
     *
     * @return the product tier attributes
     */
    public ProductTierAttributes getProductTierAttributes() {
        return productTierAttributes;
    }

    /**
     * Gets product availability flags.
     *
     * @return the product availability flags
     */
    public ProductAvailabilityFlags getProductAvailabilityFlags() {
        return productAvailabilityFlags;
    }

    /**
     * Is refrigerated boolean.
     *
     * @return the boolean
     */
    public boolean isRefrigerated() {
        return isRefrigerated;
    }

    /**
     * Sets refrigerated.
     *
     * @param refrigerated the refrigerated
     */
    public void setRefrigerated(boolean refrigerated) {
        isRefrigerated = refrigerated;
    }

    /**
     * Is active boolean.
     *
     * @return the boolean
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * Gets refill id.
     *
     * @return the refill id
     */
    public String getRefillId() {
        return refillId;
    }

    /**
     * Sets product id.
     *
     * @param productId the product id
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Sets product type.
     *
     * @param productType the product type
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets measurement unit.
     *
     * @param measurementUnit the measurement unit
     */
    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    /**
     * Sets image.
     *
     * @param image the image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Sets item id.
     *
     * @param itemId the item id
     */
    public void setItemId(int itemId) {
        // Writes the id into the attached cart item as well as the local field, because getItemId
        // reads the cart item first. A cart item attached later brings its own id, which then
        // wins.
        if (getCartItem() != null) {
            getCartItem().setItemId(itemId);
        }
        this.itemId = itemId;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets max quantity.
     *
     * @param maxQuantity the max quantity
     */
    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    /**
     * Sets is vaccination added.
     *
     * @param isVaccinationAdded the is vaccination added
     */
    public void setIsVaccinationAdded(Integer isVaccinationAdded) {
        this.isVaccinationAdded = isVaccinationAdded;
    }

    /**
     * Sets manufacturer.
     *
     * @param manufacturer the manufacturer
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Gets brand deep link.
     *
     * @return the brand deep link
     */
    public String getBrandDeepLink() {
        return brandDeepLink;
    }

    /**
     * Sets mrp decimal.
     *
     * @param mrpDecimal the mrp decimal
     */
    public void setMrpDecimal(String mrpDecimal) {
        this.mrpDecimal = mrpDecimal;
    }

    /**
     * Sets assured discount price.
     *
     * @param assuredDiscountPrice the assured discount price
     */
    public void setAssuredDiscountPrice(String assuredDiscountPrice) {
        this.assuredDiscountPrice = assuredDiscountPrice;
    }

    /**
     * Sets assured discount percent.
     *
     * @param assuredDiscountPercent the assured discount percent
     */
    public void setAssuredDiscountPercent(String assuredDiscountPercent) {
        this.assuredDiscountPercent = assuredDiscountPercent;
    }

    /**
     * Sets sale price decimal.
     *
     * @param salePriceDecimal the sale price decimal
     */
    public void setSalePriceDecimal(String salePriceDecimal) {
        this.salePriceDecimal = salePriceDecimal;
    }

    /**
     * Sets discount percent.
     *
     * @param discountPercent the discount percent
     */
    public void setDiscountPercent(Float discountPercent) {
        this.discountPercent = discountPercent;
    }

    /**
     * Gets rating details.
     *
     * @return the rating details
     */
    public RatingDetails getRatingDetails() {
        return ratingDetails;
    }

    /**
     * Sets entity type.
     *
     * @param entityType the entity type
     */
    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Sets discount decimal.
     *
     * @param discountDecimal the discount decimal
     */
    public void setDiscountDecimal(String discountDecimal) {
        this.discountDecimal = discountDecimal;
    }

    /**
     * Sets warning.
     *
     * @param warning the warning
     */
    public void setWarning(ArrayList<Warning> warning) {
        this.warning = warning;
    }

    /**
     * Sets product tier attributes.
     *
     * @param productTierAttributes the product tier attributes
     */
    public void setProductTierAttributes(ProductTierAttributes productTierAttributes) {
        this.productTierAttributes = productTierAttributes;
    }

    /**
     * Sets product availability flags.
     *
     * @param productAvailabilityFlags the product availability flags
     */
    public void setProductAvailabilityFlags(ProductAvailabilityFlags productAvailabilityFlags) {
        this.productAvailabilityFlags = productAvailabilityFlags;
    }

    /**
     * Sets is active.
     *
     * @param active the active
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * should return the product id, or -1 if it is below or equal to zero.
     *
     * @return the product id
     */
    public int getProductId() {
        // Ids of 0 or below collapse to -1. isCustomMedicine treats -1 as a custom entry, and
        // toString then uses the name instead. Example: productId 0 gives -1, and productId 57
        // gives 57.
        if (productId > 0) {
            return productId;
        }
        return -1;
    }

    /**
     * Is rx required boolean.
     *
     * @return the boolean
     */
    public boolean isRxRequired() {
        // Boolean values are used as they are. Integer and Double count as true only when they
        // equal 1, and null or any other type counts as false. Example: a JSON 1 read by Gson
        // arrives as Double 1.0 and gives true, while 2 gives false.
        if (isRxRequired instanceof Boolean) {
            return (boolean) isRxRequired;
        } else if (isRxRequired instanceof Integer) {
            return (int) isRxRequired == 1;
        } else if (isRxRequired instanceof Double) {
            return (double) isRxRequired == 1D;
        }
        return false;
    }

    /**
     * Sets is rx required.
     *
     * @param isRxRequired the is rx required
     */
    public void setIsRxRequired(boolean isRxRequired) {
        // Keeps the type already stored. If the field holds a Boolean, the new value stays a
        // Boolean; otherwise, including null, it is stored as Integer 1 or 0, which isRxRequired()
        // reads back the same way.
        if (this.isRxRequired instanceof Boolean) {
            this.isRxRequired = isRxRequired;
        } else {
            this.isRxRequired = isRxRequired ? 1 : 0;
        }
    }

    /**
     * Is rx available boolean.
     *
     * @return the boolean
     */
    public boolean isRxAvailable() {
        // Computed on every call. It is true only when preferences hold a non-empty auth token, a
        // user profile is loaded, and the profile's rx-available id list contains the raw
        // productId rather than the -1-adjusted value from getProductId.
        UserProfile userProfile = ProfileHelper.getInstance().getUserProfile();
        return !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")) && userProfile != null
                && userProfile.getProductIdsWithRxAvailable().contains(productId);
    }

    /**
     * Sets quantity.
     *
     * @param quantity the quantity
     */
    public void setQuantity(int quantity) {
        // Writes the quantity to the cart item, the raw field and variantItemQuantity together, so
        // each logged-in branch of getQuantity reports the same number.
        CartItem cartItem = getCartItem();
        if (cartItem != null) {
            cartItem.setQuantity(quantity);
        }
        this.quantity = quantity;
        this.variantItemQuantity = quantity;
    }

    /**
     * Sets user selected quantity.
     *
     * @param quantity the user selected quantity
     */
    public void setUserSelectedQuantity(int quantity) {
        this.userSelectedQuantity = quantity;
    }

    /**
     * Gets quantity.
     *
     * @return the quantity
     */
    public int getQuantity() {
        // With no auth token stored, the local cart database decides: a matching row gives its
        // quantity, and no row gives 0, whatever the fields hold. Logged in, the order is the cart
        // item, then a positive variantItemQuantity, then the raw quantity. Example: no cart item,
        // variantItemQuantity 3 and quantity 1 give 3.
        if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            CartData cartData = CartDbManager.getInstance().getProductFromDb(this);
            if (cartData != null) {
                return cartData.getQuantity();
            }
        } else if (getCartItem() != null) {
            return getCartItem().getQuantity();
        } else if (variantItemQuantity > 0) {
            return variantItemQuantity;
        } else {
            return quantity;
        }
        // Reached only on the logged-out path when the database has no row for this product; every
        // other branch returns earlier.
        return 0;
    }

    public int getUserSelectedQuantity() {
        // Example: userSelectedQuantity 0 with minQuantity null gives 1, and with minQuantity 5
        // gives 5. A userSelectedQuantity of 2 gives 2 whatever the minimum is.
        if (userSelectedQuantity > 0) {
            return userSelectedQuantity;
        } else {
            return getMinQuantity();
        }
    }


    /**
     * Gets amount decimal.
     *
     * @return the amount decimal
     */
    public String getAmountDecimal() {
        // A non-empty totalAmountDecimal overrides amountDecimal; an empty string counts as
        // missing.
        return (!TextUtils.isEmpty(totalAmountDecimal)) ? totalAmountDecimal : amountDecimal;
    }

    /**
     * Is medicine product boolean.
     *
     * @return the boolean
     */
    public boolean isMedicineProduct() {
        // Type 1 is the medicine case and type 2 the OTC case. getManufacturer and the
        // product-type classification branch on these values.
        return getProductType() == 1;
    }

    /**
     * Is otc product boolean.
     *
     * @return the boolean
     */
    public boolean isOtcProduct() {
        return getProductType() == 2;
    }

    /**
     * Is custom medicine boolean.
     *
     * @return the boolean
     */
    public boolean isCustomMedicine() {
        // Custom entries are those with a productId of 0 or less, since getProductId maps all of
        // them to -1.
        return getProductId() == -1;
    }

    /**
     * Gets total mrp decimal.
     *
     * @return the total mrp decimal
     */
    public String getTotalMrpDecimal() {
        return totalMrpDecimal;
    }

    /**
     * Gets deeplink.
     *
     * @return the deeplink
     */
    public String getDeeplink() {
        return deeplink;
    }

    /**
     * Gets view type.
     *
     * @return the view type
     */
    public int getViewType() {
        // Reads the value set by the int constructor, setViewType or the parcel.
        return viewType;
    }

    /**
     * Gets genericmedicineitem From medicine unit detail.
     *
     * @param model the model
     * @return the genericmedicineitem from medicine unit detail
     */
    public static GenericItemModel getGenericMedicineItemFromMedicineUnitDetail(PdpDetailsModel model) {
        // Copies the detail model field by field into a new item; a null model gives null.
        // setQuantity and setItemId run before setCartItem, so they fill only the local fields.
        // Once the cart item is attached, getItemId and the logged-in getQuantity read the cart
        // item instead.
        if (model != null) {
            GenericItemModel itemModel = new GenericItemModel();
            itemModel.setName(model.getName());
            itemModel.setQuantity(model.getQuantity());
            itemModel.setMeasurementUnit(model.getMeasurementUnit());
            itemModel.setManufacturer(model.getManufacturer());
            itemModel.setProductType(model.getProductType());
            itemModel.setProductId(Commons.safeInt(model.getProductId()));
            itemModel.setItemId(Commons.safeInt(model.getItemId()));
            itemModel.setType(model.getType());
            itemModel.setMaxQuantity(model.getMaxQuantity());
            itemModel.setIsVaccinationAdded(model.getIsVaccinationAdded());
            itemModel.setSalePriceDecimal(model.getSalePriceDecimal());
            itemModel.setDiscountDecimal(model.getDiscountDecimal());
            itemModel.setMrpDecimal(model.getMrpDecimal());
            itemModel.setDiscountPercent(model.getDiscountPercent());
            // Both factories fix the entity type at 2, whatever the source object held.
            itemModel.setEntityType(2);
            itemModel.setIsRxRequired(model.isRxRequired());
            itemModel.setRefrigerated(model.isRefrigerated());
            itemModel.setProductAvailabilityFlags(model.getProductAvailabilityFlags());
            itemModel.setProductTierAttributes(model.getProductTierAttributes());
            itemModel.setProductSubstitutionAttributes(model.getProductSubstitutionAttributes());
            itemModel.setSimilarProductsAttributes(model.getSimilarProductsAttributes());
            itemModel.setPricePerUnit(model.getPricePerUnit());
            itemModel.setDamImages(model.getDamImages());
            itemModel.setCostPrice(model.getCostPrice());
            itemModel.setSalePrice(model.getSalePrice());
            // Attached after quantity and item id have been set, so from here on the cart item's
            // own values are the ones getters return.
            itemModel.setCartItem(model.getCartItem());
            itemModel.setConsumerBrandName(model.getConsumerBrandName());
            itemModel.setConsumerBrandId(model.getConsumerBrandId());
            itemModel.setTherapy(model.getTherapy());
            itemModel.setLabelDetails(model.getLabelDetails());
            itemModel.setChronic(model.isChronic());
            itemModel.setEddDetails(model.getEddDetails());
            itemModel.setSponsored(model.isSponsored());
            itemModel.setShowSponsoredTag(model.showSponsoredTag());
            itemModel.setIsVaccinationAvailable(model.isVaccinationAvailable());
            itemModel.setInCart(model.getInCart());
            itemModel.setListingId(model.getListingId());
            itemModel.setGradedDiscountApplicable(model.isGradedDiscountApplicable());
            itemModel.setAdId(model.getAdId());
            itemModel.setAdVendorId(model.getAdVendorId());
            itemModel.setMinQuantity(model.getMinQuantity());
            // Goes through the source's getter, so a source without an explicit choice already
            // passes its minimum quantity along.
            itemModel.setUserSelectedQuantity(model.getUserSelectedQuantity());
            return itemModel;
        }
        return null;
    }

    /**
     * Gets genericotcitem from product list.
     *
     * @param item the item
     * @return the genericotcitem from product list
     */
    public static GenericItemModel getGenericItemFromOtcProductList(OtcProductListModel.Product item) {
        // Builds a lighter item from a product-list entry, copying only identity, prices, image,
        // quantity, availability, tier and label data and the listing id. A null entry gives null.
        if (item != null) {
            GenericItemModel model = new GenericItemModel();
            model.setProductId(Commons.safeInt(item.getProductId()));
            model.setProductType(item.getProductType());
            model.setName(item.getName());
            model.setManufacturer(item.getManufacturer());
            model.setMeasurementUnit(item.getMeasurementUnit());
            model.setDiscountPercent(item.getDiscountPercent());
            model.setImage(item.getImageUrl());
            model.setQuantity(item.getQuantity());
            model.setItemId(Commons.safeInt(item.getItemId()));
            model.setSalePriceDecimal(item.getSalePriceDecimal());
            model.setMrpDecimal(item.getMrpDecimal());
            model.setProductTierAttributes(item.getProductTierAttributes());
            model.setProductAvailabilityFlags(item.getProductAvailabilityFlags());
            // Changes the flags object that was just assigned, so anyone else holding that same
            // object also sees the variant bottom sheet switched off.
            model.getProductAvailabilityFlags().setShowVariantsInBottomSheet(false);
            model.setLabelDetails(item.getLabelDetails());
            model.setListingId(item.getListingId());
            model.setEntityType(2);
            return model;
        }
        return null;
    }

    /**
     * Gets custom item object.
     *
     * @param viewType the view type
     * @return the custom item object
     */
    public static GenericItemModel getCustomItemObject(int viewType) {
        // Only viewType is set. Every other field keeps its default, so getProductId returns -1
        // and toString returns the null name.
        return new GenericItemModel(viewType);
    }


    /**
     * Update item params on action in other screens.
     *
     * @param newItem the new item
     */
    public void updateItemParamsOnActionInOtherScreens(GenericItemModel newItem) {
        // Brings this item in line with one changed on another screen. Item id and quantity come
        // through newItem's getters, so its cart item or the local database decides the values.
        setItemId(newItem.getItemId());
        setQuantity(newItem.getQuantity());
        // Availability is copied only when the flag differs, and the variant bottom-sheet flag and
        // tier attributes come with it. Notify-me is copied whenever both items have flags. If
        // either side lacks a flags object, nothing about availability changes.
        if (getProductAvailabilityFlags() != null && newItem.getProductAvailabilityFlags() != null) {
            if (getProductAvailabilityFlags().isAvailable() != (newItem.getProductAvailabilityFlags().isAvailable())) {
                getProductAvailabilityFlags().setAvailable(newItem.getProductAvailabilityFlags().isAvailable());
                getProductAvailabilityFlags().setShowVariantsInBottomSheet(newItem.getProductAvailabilityFlags().isShowVariantsInBottomSheet());
                setProductTierAttributes(newItem.getProductTierAttributes());
            }
            getProductAvailabilityFlags().setNotifyMe(newItem.getProductAvailabilityFlags().isNotifyMe());
        }
    }


    /**
     * Two items are equal when their string forms (name or product id) match.
     *
     * @param o the other object
     * @return the boolean
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // Any object whose toString matches counts as equal, not just another GenericItemModel. A
        // custom item with no name has a null key and never compares equal.
        return o != null && !TextUtils.isEmpty(toString()) && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the same key that equals compares, so equal items share a hash. A null key hashes
        // to 0.
        String key = toString();
        return key != null ? key.hashCode() : 0;
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Key shared with equals and hashCode. Example: productId 42 gives 42 as text, and
        // productId 0 with name Aspirin gives Aspirin.
        if (isCustomMedicine()) {
            return getName();
        } else {
            return String.valueOf(getProductId());
        }
    }

    /**
     * 1 marks a medicine and 2 an OTC product, as read by isMedicineProduct and isOtcProduct.
     */
    private int productType;

    /**
     * The Product id.
     */
    private int productId;
    private String name;
    private String measurementUnit;
    private String image;

    private int itemId;
    private String type;
    private Integer maxQuantity;
    private Integer isVaccinationAdded;
    private String manufacturer;
    private String brandDeepLink;
    /**
     * Gson fills this field from the JSON key id.
     */
    @SerializedName("id")
    private String refillId;
    private String slug;
    private String mrpDecimal;
    private String assuredDiscountPrice;
    private String assuredDiscountPercent;
    private String salePriceDecimal;
    /**
     * Nullable so that the parcel and getDiscountPercent can tell a missing discount apart; the
     * getter reports it as 0.
     */
    private Float discountPercent;
    private RatingDetails ratingDetails;
    private String amountDecimal;
    private int variantCount;
    private int entityType;
    private String ucode;
    /**
     * Separate from variantCount; hasVariants reads only this count.
     */
    private int variantsCount;
    private String discountDecimal;

    private ArrayList<Warning> warning;
    private ArrayList<Warning> softWarning;

    private ProductTierAttributes productTierAttributes;
    private ProductSubstitutionAttributes productSubstitutionAttributes;
    /**
     * Uses the same type as the substitution attributes and is copied by the medicine-detail
     * factory.
     */
    private ProductSubstitutionAttributes similarProductsAttributes;
    private ProductAvailabilityFlags productAvailabilityFlags;

    // Rx
    private Object isRxRequired;
    private boolean isRxAvailable;
    private String entityText;
    private boolean isRefrigerated;
    private String totalMrpDecimal;
    private String deeplink;
    private String listPriceDecimal;
    private String savingsDisplayText;
    private String pricePerUnit;
    private String pricePerUnitNew;
    private boolean isActive;
    private String warningMessage;
    private List<DamImages> damImages;
    private String subtitleText;
    private String matchText;
    private List<String> matchCases;
    private String itemReType;
    private int vertical;

    /**
     * Written together with quantity by setQuantity. getQuantity prefers it over the raw quantity
     * whenever it is positive and no cart item is attached.
     */
    private int variantItemQuantity;
    /**
     * When non-empty, it overrides amountDecimal in getAmountDecimal and is the last price choice
     * in getDisplayPrice.
     */
    private String totalAmountDecimal;
    private List<String> images;
    private List<SocialProofAttributeItem> socialProofAttributes;
    private String costPrice;
    private String salePrice;
    private boolean isPriceLoading;
    /**
     * When present, it decides the item id and the logged-in quantity. setItemId and setQuantity
     * write into it so it stays current.
     */
    private CartItem cartItem;
    /**
     * Returned by getManufacturer in place of the manufacturer for product type 2.
     */
    private String consumerBrandName;
    private CouponSavings couponSavings;
    private EstimatedDeliveryDate eddDetails;
    private List<CouponWarning> couponWarnings;
    private EventData eventData;
    private String consumerBrandId;
    private String therapy;
    private LabelDetails labelDetails;
    private String listingId;
    private ArrayList<TopBanners> nativeDisplayRowBannerData;
    private boolean inCart;
    private PastPurchasedDetails pastPurchasedDetails;
    /**
     * The Is chronic.
     */
    private boolean isChronic;
    private String savingOverOriginalProduct;

    private boolean isGradedDiscountApplicable;
    private RichCard richCard;

    /**
     * Gson fills this field from the JSON key dosage_info.
     */
    @SerializedName("dosage_info")
    private DosageInfo dosageInfo;

    /**
     * Generic item model.
     */
    public GenericItemModel() {
    }

    /**
     * Instantiates a new Generic item model with a view type.
     *
     * @param viewType the view type
     */
    public GenericItemModel(int viewType) {
        // Leaves every field except viewType at its default, matching what getCustomItemObject
        // returns.
        this.viewType = viewType;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getListPriceDecimal() {
        return listPriceDecimal;
    }

    public void setListPriceDecimal(String listPriceDecimal) {
        this.listPriceDecimal = listPriceDecimal;
    }

    /**
     * Builds the cart entry stored locally for a user who is not logged in.
     *
     * @param quantity the quantity
     * @return the cart data
     */
    public CartData getUnauthorizedCartItem(int quantity) {
        // Builds the row for the local cart used when no auth token is stored. Custom items are
        // keyed by name; others use the product id as text plus damImages serialized to JSON,
        // where a null list becomes the text null.
        CartData cartData = new CartData();
        if (isCustomMedicine()) {
            cartData.setProductName(getName());
        } else {
            cartData.setProductId(String.valueOf(getProductId()));
            cartData.setDamImages(new Gson().toJson(damImages));
        }
        // The quantity passed in is stored as given, whatever this item's own quantity holds.
        cartData.setQuantity(quantity);
        return cartData;
    }

    public void setVariantCount(int variantCount) {
        this.variantCount = variantCount;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public String getEntityText() {
        return entityText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public String getMatchText() {
        return matchText;
    }

    public void setMatchText(String matchText) {
        this.matchText = matchText;
    }

    public void setBrandDeepLink(String brandDeepLink) {
        this.brandDeepLink = brandDeepLink;
    }

    public List<String> getMatchCases() {
        return matchCases;
    }

    public void setMatchCases(List<String> matchCases) {
        this.matchCases = matchCases;
    }

    public String getItemReType() {
        return itemReType;
    }

    public void setItemReType(String itemReType) {
        this.itemReType = itemReType;
    }

    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    public List<SocialProofAttributeItem> getSocialProofAttributes() {
        return socialProofAttributes;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public boolean getPriceLoading() {
        return isPriceLoading;
    }

    public void setPriceLoading(boolean priceLoading) {
        isPriceLoading = priceLoading;
    }

    public CartItem getCartItem() {
        return cartItem;
    }

    public void setCartItem(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    public String getConsumerBrandName() {
        return consumerBrandName;
    }

    public void setConsumerBrandName(String consumerBrandName) {
        this.consumerBrandName = consumerBrandName;
    }

    public ProductSubstitutionAttributes getSimilarProductsAttributes() {
        return similarProductsAttributes;
    }

    public void setSimilarProductsAttributes(ProductSubstitutionAttributes similarProductsAttributes) {
        this.similarProductsAttributes = similarProductsAttributes;
    }

    public CouponSavings getCouponSavings() {
        return couponSavings;
    }

    public void setCouponSavings(CouponSavings couponSavings) {
        this.couponSavings = couponSavings;
    }

    public String getConsumerBrandId() {
        return consumerBrandId;
    }

    public void setConsumerBrandId(String consumerBrandId) {
        this.consumerBrandId = consumerBrandId;
    }

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    public List<CouponWarning> getCouponWarnings() {
        return couponWarnings;
    }

    public EventData getEventData() {
        return eventData;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public ArrayList<TopBanners> getNativeDisplayRowBannerData() {
        return nativeDisplayRowBannerData;
    }

    public void setNativeDisplayRowBannerData(ArrayList<TopBanners> nativeDisplayRowBannerData) {
        this.nativeDisplayRowBannerData = nativeDisplayRowBannerData;
    }

    public LabelDetails getLabelDetails() {
        return labelDetails;
    }

    public void setLabelDetails(LabelDetails labelDetails) {
        this.labelDetails = labelDetails;
    }

    public boolean isChronic() {
        return isChronic;
    }

    public void setChronic(boolean chronic) {
        isChronic = chronic;
    }

    public String getSavingOverOriginalProduct() {
        return savingOverOriginalProduct;
    }

    public EstimatedDeliveryDate getEddDetails() {
        return eddDetails;
    }

    public void setEddDetails(EstimatedDeliveryDate eddDetails) {
        this.eddDetails = eddDetails;
    }

    public void setIsRxRequired(Object isRxRequired) {
        this.isRxRequired = isRxRequired;
    }

    public void setRxAvailable(boolean rxAvailable) {
        isRxAvailable = rxAvailable;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setAmountDecimal(String amountDecimal) {
        this.amountDecimal = amountDecimal;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public void setVariantsCount(int variantsCount) {
        this.variantsCount = variantsCount;
    }

    public void setSoftWarning(ArrayList<Warning> softWarning) {
        this.softWarning = softWarning;
    }

    public void setEntityText(String entityText) {
        this.entityText = entityText;
    }

    public void setTotalMrpDecimal(String totalMrpDecimal) {
        this.totalMrpDecimal = totalMrpDecimal;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setRatingDetails(RatingDetails ratingDetails) {
        this.ratingDetails = ratingDetails;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setVariantItemQuantity(int variantItemQuantity) {
        this.variantItemQuantity = variantItemQuantity;
    }

    public void setRefillId(String refillId) {
        this.refillId = refillId;
    }

    public void setTotalAmountDecimal(String totalAmountDecimal) {
        this.totalAmountDecimal = totalAmountDecimal;
    }

    public void setSocialProofAttributes(List<SocialProofAttributeItem> socialProofAttributes) {
        this.socialProofAttributes = socialProofAttributes;
    }

    public void setCouponWarnings(List<CouponWarning> couponWarnings) {
        this.couponWarnings = couponWarnings;
    }

    public void setSavingOverOriginalProduct(String savingOverOriginalProduct) {
        this.savingOverOriginalProduct = savingOverOriginalProduct;
    }

    public int getItemHasFlipSubstitutes() {
        if (productSubstitutionAttributes != null) {
            // Tri-state result: -1 when there are no substitution attributes, 1 when their count
            // is positive, and 0 otherwise.
            return (productSubstitutionAttributes.getCount() > 0) ? 1 : 0;
        }
        return -1;
    }

    public int hasVariants() {
        // Gives 1 when variantsCount is positive and 0 otherwise.
        return (variantsCount > 0) ? 1 : 0;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    /**
     * Gets label details from socialProofDetails and labelDetails for event.
     *
     * @return the label details
     */
    public Pair<Integer,String> getLabelDetailsForEvent() {
        // Starts from the label details: a numeric code becomes the label type, and the label name
        // is taken as it is.
        Integer labelType = null;
        String labelName = null;
        try {

            LabelDetails labelDetails = getLabelDetails();
            if (labelDetails != null && labelDetails.getCode() != null) {
                labelType = Integer.parseInt(labelDetails.getCode());
            }
            if(labelDetails != null){
                labelName = labelDetails.getName();
            }
            // When no type came out or it was 0, the first social proof attribute of type 2
            // supplies both the type and the name, replacing any label name found above. With no
            // such attribute the earlier values stay.
            if (labelType ==null || labelType == 0) {
                for (SocialProofAttributeItem item : getSocialProofAttributes()) {
                    if (2 == item.getType()) {
                        labelType = item.getType();
                        labelName = item.getLabel();
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception, such as a non-numeric code or a null social proof list at the scan,
            // drops any partial results and returns a pair of nulls.
            return new Pair<>(null, null);
        }
        return new Pair<>(labelType,labelName);
    }

    /**
     * Gets in cart product.
     *
     * @return the in cart
     */
    public boolean getInCart() {
        return inCart;
    }

    /**
     * Sets in cart product.
     *
     * @param inCart the in cart to set
     */
    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    /**
     * Returns the sale price decimal / the sale price / total amount decimal for the product
     *
     * @return the display price
     */
    public String getDisplayPrice() {
        // Prefer salePrice, then salePriceDecimal, then totalAmountDecimal.
        return (salePrice != null && !salePrice.isEmpty()) ? salePrice :
                (salePriceDecimal != null && !salePriceDecimal.isEmpty()) ? salePriceDecimal :
                        (totalAmountDecimal != null && !totalAmountDecimal.isEmpty()) ? totalAmountDecimal :
                                "";
    }

    /**
     * Gets ad id
     *
     * @return the adId(ad string id)
     */
    public String getAdId() {
        return adId;
    }

    /**
     * Sets ad id
     *
     * @param adId the adId(ad string id)
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Gets adVendorId
     *
     * @return the adVendorId(vendorId)
     */
    public String getAdVendorId() {
        return adVendorId;
    }

    /**
     * Sets adVendorId
     *
     * @param adVendorId the adVendorId(vendorId)
     */
    public void setAdVendorId(String adVendorId) {
        this.adVendorId = adVendorId;
    }

    public Integer getMinQuantity() {
        // Null means no minimum was supplied and comes back as 1.
        return minQuantity != null ? minQuantity : 1;
    }

    public void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void updateOtcProductInCaseOfCartAction(GenericItemModel newItem) {
        // Syncs only the item id and quantity, read through newItem's getters; availability data
        // is left as it is.
        this.setItemId(newItem.getItemId());
        this.setQuantity(newItem.getQuantity());
    }

    public double getProductPriceForSingular() {
        // Uses salePrice, else salePriceDecimal, else mrpDecimal. It parses the value, rounds it
        // to two decimals by formatting and parsing back, and uses DecimalFormat's default
        // half-even rounding. Example: salePrice 45.678 becomes 45.68.
        double productPrice = 0.00;
        // US symbols force a dot as the decimal separator, so Double.parseDouble can read the
        // formatted text back even on devices whose locale uses a comma.
        DecimalFormat precision = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            if (!TextUtils.isEmpty(salePrice)) {
                productPrice = Double.parseDouble(precision.format(Double.parseDouble(salePrice)));
            } else if (!TextUtils.isEmpty(salePriceDecimal)) {
                productPrice = Double.parseDouble(precision.format(Double.parseDouble(salePriceDecimal)));
            } else {
                productPrice = Double.parseDouble(precision.format(Double.parseDouble(mrpDecimal)));
            }
        } catch (Exception exception) {
            // Any parse failure, including a null mrpDecimal when both sale prices are empty, is
            // logged and leaves the price at 0.0.
            LogUtils.logError(exception);
        }
        return productPrice;
    }

    public RichCard getRichCard() {
        return richCard;
    }

    public boolean isPastPurchased() {
        // Delegates to the past-purchase details object.
        return pastPurchasedDetails.isPastPurchased();
    }

    public DosageInfo getDosageInfo() {
        return dosageInfo;
    }

    public void setDosageInfo(DosageInfo dosageInfo) {
        this.dosageInfo = dosageInfo;
    }
}
