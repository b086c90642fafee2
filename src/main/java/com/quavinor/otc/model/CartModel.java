/*
 * Describes a cart response as plain fields for JSON mapping and, for two item types, Android
 * parcelling. CartModel carries one Data payload, and Data groups the cart's medicine and
 * healthcare item lists, promotion and wallet details, totals kept as display strings, warnings,
 * blocking reasons and an events map. Most nested classes are inner (non-static) holders of
 * accessors with no logic, except that PromotionResponse falls back between paired fields and
 * Data.getEventsData rebuilds its map through JSON on each call. Item and Item_ are static and
 * Parcelable, and each writes its fields in one fixed order that its Parcel constructor must read
 * back in the same order.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quavinor.base.BaseResponse;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.DiscountInfoStripModel;
import com.quavinor.models.EstimatedDeliveryDate;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.WalletInfo;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.OrderTexts;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.MapDeserializerDoubleAsIntFix;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Wraps the cart payload for the shared response base type; the only state added here is the
 * single data field.
 */
public class CartModel extends BaseResponse<CartModel> {

    /**
     * Stays null until it is set or filled by deserialization, so callers must check it before
     * reaching into any cart detail.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * An inner class, so creating one in Java code needs an enclosing CartModel instance, written
     * as cartModel.new Data().
     */
    public class Data {

        /**
         * Kept apart from isRxUploadRequired below; neither flag is derived from the other, and
         * each has its own getter and setter.
         */
        private boolean isPrescriptionUploadRequired;
        private PromotionResponse promotionResponse;
        /**
         * Uses the same PromotionResponse type as promotionResponse, so the promo code and message
         * fallbacks in that class apply to both fields.
         */
        private PromotionResponse autoApplyPromotion;
        private WalletDetailsResponse walletDetails;
        private String savingsText;
        /**
         * Holds the same strip item type used by the discount info strip model, so the list can be
         * handed to that model's views without conversion.
         */
        private List<DiscountInfoStripModel.DiscountStripItem> cartNotes;
        private Medicine medicine;

        private boolean isPaymentRequired;

        private String cashbackValue;

        /**
         * Starts as null rather than an empty list, so an absent key leaves the getter returning
         * null.
         */
        private List<AmountBifurcation> medicineAmountBifurcation = null;

        private Healthcare healthcare;
        private ArrayList<ImageModel> images = null;
        /**
         * Subtotal and total are strings, and nothing in this class parses them or checks that the
         * total matches the items.
         */
        private String subTotalDecimal;
        private String totalDecimal;
        /**
         * A primitive, so a response without this key reads as 0 and cannot be told apart from an
         * empty cart.
         */
        private int itemsCount;
        private boolean isNextScreenAllowed;
        private boolean isRxUploadRequired;
        private String shippingText;
        private StoreDetails storeDetails;
        /**
         * The annotation binds this field to the JSON key summaryOrderTexts, so the Java name can
         * change freely but the annotation value must match the payload.
         */
        @SerializedName("summaryOrderTexts")
        private OrderTexts orderTexts;
        private List<Warning> cartWarnings;

        private LPCardData loyaltyDetailsPitch;

        private CashbackModel savingsBifurcation;

        /**
         * Defaults to false when the key is missing, like every primitive boolean flag in this
         * class.
         */
        private boolean multipleShipments;

        /**
         * Null by default, so an absent key yields null rather than an empty bucket list.
         */
        private ArrayList<PldDiscountBucket> pldDiscountBuckets = null;

        private boolean ufpEligible;

        private boolean ufpActive;

        private EstimatedDeliveryDate eddDetails;

        public LPCardData getLoyaltyDetailsPitch() {
            return loyaltyDetailsPitch;
        }

        public void setLoyaltyDetailsPitch(LPCardData loyaltyDetailsPitch) {
            this.loyaltyDetailsPitch = loyaltyDetailsPitch;
        }

        public CashbackModel getSavingsBifurcation() {
            return savingsBifurcation;
        }

        public void setSavingsBifurcation(CashbackModel savingsBifurcation) {
            this.savingsBifurcation = savingsBifurcation;
        }

        public List<DiscountInfoStripModel.DiscountStripItem> getCartNotes() {
            return cartNotes;
        }

        public void setCartNotes(List<DiscountInfoStripModel.DiscountStripItem> cartNotes) {
            this.cartNotes = cartNotes;
        }

        public String getSavingsText() {
            return savingsText;
        }

        public void setSavingsText(String savingsText) {
            this.savingsText = savingsText;
        }

        /**
         * A separate field from walletDetails with a different type, and nothing here keeps the
         * two in step.
         */
        private WalletInfo walletInfo;

        public WalletInfo getWalletInfo() {
            return walletInfo;
        }

        public void setWalletInfo(WalletInfo walletInfo) {
            this.walletInfo = walletInfo;
        }

        public List<Warning> getCartWarnings() {
            return cartWarnings;
        }

        public void setCartWarnings(List<Warning> cartWarnings) {
            this.cartWarnings = cartWarnings;
        }

        public OrderTexts getOrderTexts() {
            return orderTexts;
        }

        public void setOrderTexts(OrderTexts orderTexts) {
            this.orderTexts = orderTexts;
        }

        public boolean isRxUploadRequired() {
            return isRxUploadRequired;
        }

        public void setRxUploadRequired(boolean rxUploadRequired) {
            isRxUploadRequired = rxUploadRequired;
        }

        public StoreDetails getStoreDetails() {
            return storeDetails;
        }

        /**
         * Kept as a raw string, and this class neither parses nor formats it.
         */
        private String doctorProgramTime;

        private String cartTotalSubText;

        public String getCartTotalSubText() {
            return cartTotalSubText;
        }

        public void setCartTotalSubText(String cartTotalSubText) {
            this.cartTotalSubText = cartTotalSubText;
        }

        private String medicineCartNote;
        /**
         * A single warning, distinct from the cartWarnings list; the two are stored and returned
         * independently.
         */
        private Warning warning;

        private LoyaltyPlusModel loyaltyItem;

        /**
         * Bound to the JSON key recommendationDetails, not to the field's own name.
         */
        @SerializedName("recommendationDetails")
        private RecommendationPriceRange recommendationPriceRange;

        /**
         * Null by default, so a cart with no blocking reasons can come back as null rather than as
         * an empty list.
         */
        private ArrayList<BlockingReasons> blockingReasons = null;

        private boolean showDeliveryPreferenceScreen;

        /**
         * Kept exactly as set; the getter below never writes back to this field and returns a
         * converted copy on success.
         */
        private Map<String, Object> eventsData;

        /**
         * A primitive count that reads as 0 when absent, kept independently of itemsCount.
         */
        private int gcdApplicableItemsCount;

        public ArrayList<ImageModel> getImages() {
            return images;
        }

        public void setImages(ArrayList<ImageModel> images) {
            this.images = images;
        }

        public String getDoctorProgramTime() {
            return doctorProgramTime;
        }

        public void setDoctorProgramTime(String doctorProgramTime) {
            this.doctorProgramTime = doctorProgramTime;
        }

        public List<AmountBifurcation> getMedicineAmountBifurcation() {
            return medicineAmountBifurcation;
        }

        public void setMedicineAmountBifurcation(List<AmountBifurcation> medicineAmountBifurcation) {
            this.medicineAmountBifurcation = medicineAmountBifurcation;
        }

        /**
         * Returns the raw string without parsing, so a missing value is null rather than zero.
         */
        public String getCashbackValue() {
            return cashbackValue;
        }

        public boolean isPaymentRequired() {
            return isPaymentRequired;
        }

        public void setPaymentRequired(boolean paymentRequired) {
            isPaymentRequired = paymentRequired;
        }

        public boolean isPrescriptionUploadRequired() {
            return isPrescriptionUploadRequired;
        }

        public void setPrescriptionUploadRequired(boolean prescriptionUploadRequired) {
            isPrescriptionUploadRequired = prescriptionUploadRequired;
        }

        public PromotionResponse getPromotionResponse() {
            return promotionResponse;
        }

        public void setPromotionResponse(PromotionResponse promotionResponse) {
            this.promotionResponse = promotionResponse;
        }

        public PromotionResponse getAutoApplyPromotion() {
            return autoApplyPromotion;
        }

        public void setAutoApplyPromotion(PromotionResponse autoApplyPromotion) {
            this.autoApplyPromotion = autoApplyPromotion;
        }

        public WalletDetailsResponse getWalletDetails() {
            return walletDetails;
        }

        public void setWalletDetails(WalletDetailsResponse walletDetails) {
            this.walletDetails = walletDetails;
        }

        public Medicine getMedicine() {
            return medicine;
        }

        public void setMedicine(Medicine medicine) {
            this.medicine = medicine;
        }

        public Healthcare getHealthcare() {
            return healthcare;
        }

        public void setHealthcare(Healthcare healthcare) {
            this.healthcare = healthcare;
        }

        public String getSubTotalDecimal() {
            return subTotalDecimal;
        }

        public void setSubTotalDecimal(String subTotalDecimal) {
            this.subTotalDecimal = subTotalDecimal;
        }

        public String getTotalDecimal() {
            return totalDecimal;
        }

        public void setTotalDecimal(String totalDecimal) {
            this.totalDecimal = totalDecimal;
        }

        public int getItemsCount() {
            return itemsCount;
        }

        /**
         * Reads the stored flag only and is not computed from blockingReasons or any other field.
         */
        public boolean isNextScreenAllowed() {
            return isNextScreenAllowed;
        }

        public String getShippingText() {
            return shippingText;
        }

        public String getMedicineCartNote() {
            return medicineCartNote;
        }

        public void setMedicineCartNote(String medicineCartNote) {
            this.medicineCartNote = medicineCartNote;
        }

        public Warning getWarning() {
            return warning;
        }

        public LoyaltyPlusModel getLoyaltyItem() {
            return loyaltyItem;
        }

        public RecommendationPriceRange getRecommendationPriceRange() {
            return recommendationPriceRange;
        }

        public void setRecommendationPriceRange(
                RecommendationPriceRange recommendationPriceRange) {
            this.recommendationPriceRange = recommendationPriceRange;
        }

        public void setBlockingReasons(ArrayList<BlockingReasons> blockingReasons) {
            this.blockingReasons = blockingReasons;
        }

        public ArrayList<BlockingReasons> getBlockingReasons() {
            return blockingReasons;
        }

        public boolean isShowDeliveryPreferenceScreen() {
            return showDeliveryPreferenceScreen;
        }

        public void setShowDeliveryPreferenceScreen(boolean showDeliveryPreferenceScreen) {
            this.showDeliveryPreferenceScreen = showDeliveryPreferenceScreen;
        }

        public boolean isMultipleShipments() {
            return multipleShipments;
        }

        public void setMultipleShipments(boolean multipleShipments) {
            this.multipleShipments = multipleShipments;
        }

        public ArrayList<PldDiscountBucket> getPldDiscountBuckets() {
            return pldDiscountBuckets;
        }

        public void setPldDiscountBuckets(ArrayList<PldDiscountBucket> pldDiscountBuckets) {
            this.pldDiscountBuckets = pldDiscountBuckets;
        }

        public boolean isUfpEligible() {
            return ufpEligible;
        }

        public void setUfpEligible(boolean ufpEligible) {
            this.ufpEligible = ufpEligible;
        }

        public boolean isUfpActive() {
            return ufpActive;
        }

        public void setUfpActive(boolean ufpActive) {
            this.ufpActive = ufpActive;
        }

        public EstimatedDeliveryDate getEddDetails() {
            return eddDetails;
        }

        public void setEddDetails(EstimatedDeliveryDate eddDetails) {
            this.eddDetails = eddDetails;
        }

        public void setItemsCount(int itemsCount) {
            this.itemsCount = itemsCount;
        }

        public void setWarning(Warning warning) {
            this.warning = warning;
        }

        public void setCashbackValue(String cashbackValue) {
            this.cashbackValue = cashbackValue;
        }

        public void setNextScreenAllowed(boolean nextScreenAllowed) {
            this.isNextScreenAllowed = nextScreenAllowed;
        }

        public void setShippingText(String shippingText) {
            this.shippingText = shippingText;
        }

        public void setStoreDetails(StoreDetails storeDetails) {
            this.storeDetails = storeDetails;
        }

        public void setLoyaltyItem(LoyaltyPlusModel loyaltyItem) {
            this.loyaltyItem = loyaltyItem;
        }

        // Round-trips the map through JSON so whole-number doubles come back as integers
        public Map<String, Object> getEventsData() {
            // Gson parses JSON numbers inside a Map of String to Object as Double by default,
            // which is why a custom deserializer is registered for exactly this map type.
            try {
                // The anonymous TypeToken subclass keeps the generic Map of String to Object type
                // at runtime, so the adapter registration and fromJson below both match the same
                // type.
                Type type = new TypeToken<Map<String, Object>>() {
                }.getType();
                // Builds a fresh Gson on every call and parses a newly serialized JSON string, so
                // each call returns a new map, and edits to it do not reach the stored eventsData.
                return new GsonBuilder()
                        .registerTypeAdapter(type, new MapDeserializerDoubleAsIntFix())
                        .create()
                        .fromJson(new JSONObject(eventsData).toString(), type);
            } catch (Exception e) {
                // Any failure during serialization or parsing is logged, not rethrown, so callers
                // always get a map back or whatever eventsData holds.
                LogUtils.logError(e);
                // On this path the stored map itself is returned, not a copy, so changes made by
                // the caller here do reach the field, unlike on the success path.
                return eventsData;
            }
        }

        public void setEventsData(Map<String, Object> eventsData) {
            this.eventsData = eventsData;
        }

        public int getGcdApplicableItemsCount() {
            return gcdApplicableItemsCount;
        }

        public void setGcdApplicableItemsCount(int gcdApplicableItemsCount) {
            this.gcdApplicableItemsCount = gcdApplicableItemsCount;
        }
    }

    /**
     * An inner class holding range bounds and a threshold as strings; comparisons or arithmetic on
     * them have to parse the strings first.
     */
    public class RecommendationPriceRange {

        private String maxValue;
        private String minValue;
        private String amountForFreeDC;

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getAmountForFreeDC() {
            return amountForFreeDC;
        }

        public void setAmountForFreeDC(String amountForFreeDC) {
            this.amountForFreeDC = amountForFreeDC;
        }

    }

    /**
     * Medicine and Healthcare have the same shape, one list of generic items each, and are kept as
     * separate fields on Data.
     */
    public class Medicine {

        /**
         * Null until set or deserialized, so an absent item list is null, not empty.
         */
        private ArrayList<GenericItemModel> items = null;

        public ArrayList<GenericItemModel> getItems() {
            return items;
        }

        /**
         * The parameter name data does not refer to the outer data field; the list is stored as
         * passed, without copying.
         */
        public void setItems(ArrayList<GenericItemModel> data) {
            this.items = data;
        }

    }

    public class Healthcare {

        private ArrayList<GenericItemModel> items = null;

        public ArrayList<GenericItemModel> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericItemModel> data) {
            this.items = data;
        }

    }

    /**
     * Uses boxed Integer fields, so id and isExpired may be null and need a null check before
     * unboxing.
     */
    public class Image {

        private Integer id;
        private String url;
        private Integer isExpired;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Integer getIsExpired() {
            return isExpired;
        }

        public void setIsExpired(Integer isExpired) {
            this.isExpired = isExpired;
        }
    }


    /**
     * The boolean flags are boxed Boolean and may be null, so testing them directly in a condition
     * throws on null; comparing with Boolean.TRUE avoids that.
     */
    public class PromotionResponse {

        private Boolean isValid;
        private String message;

        private String promoCode;

        private String description;
        private String code;

        private String couponStripMessage;

        private String disclaimer;

        private Boolean autoDisplay;
        private Boolean autoApplied;
        private Boolean eligibleToApply;
        private String note;
        private String confettiMessage;

        public String getPromoCode() {
            // Prefers promoCode and falls back to code only when promoCode is null; for example,
            // with promoCode null and code "A", it returns "A", and with both null it returns
            // null. An empty but non-null promoCode still wins.
            if (promoCode != null) return promoCode;
            return code;
        }

        public void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * getIsValid and getValid read the same field, and setIsValid and setValid write it, so
         * both accessor pairs always agree.
         */
        public Boolean getIsValid() {
            return isValid;
        }

        public void setIsValid(Boolean isValid) {
            this.isValid = isValid;
        }

        public String getMessage() {
            // Falls back to description when message is null, so a response with only a
            // description still yields a message.
            if (message != null) return message;
            return description;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public Boolean getValid() {
            return isValid;
        }

        public void setValid(Boolean valid) {
            isValid = valid;
        }

        public String getCode() {
            // Returns code as stored, without the promoCode preference that getPromoCode applies.
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getConfettiMessage() {
            return confettiMessage;
        }

        public void setConfettiMessage(String confettiMessage) {
            this.confettiMessage = confettiMessage;
        }

        public Boolean getAutoApplied() {
            return autoApplied;
        }

        public void setAutoApplied(Boolean autoApplied) {
            this.autoApplied = autoApplied;
        }

        public Boolean getAutoDisplay() {
            return autoDisplay;
        }

        public void setAutoDisplay(Boolean autoDisplay) {
            this.autoDisplay = autoDisplay;
        }

        public Boolean getEligibleToApply() {
            return eligibleToApply;
        }

        public void setEligibleToApply(Boolean eligibleToApply) {
            this.eligibleToApply = eligibleToApply;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCouponStripMessage() {
            return couponStripMessage;
        }

        public void setCouponStripMessage(String couponStripMessage) {
            this.couponStripMessage = couponStripMessage;
        }

    }

    /**
     * Keeps the applicable wallet amount as a string next to a list of info cards, and nothing
     * here relates the amount to the cards' amounts.
     */
    public class WalletDetailsResponse {

        private String applicableAmount;

        /**
         * Null when the response omits the key, so callers must check before iterating.
         */
        private List<InfoCardWallet> infoCard;


        public String getApplicableAmount() {
            return applicableAmount;
        }

        public void setApplicableAmount(String applicableAmount) {
            this.applicableAmount = applicableAmount;
        }

        public List<InfoCardWallet> getInfoCard() {
            return infoCard;
        }

        public void setInfoCard(List<InfoCardWallet> infoCard) {
            this.infoCard = infoCard;
        }
    }

    /**
     * Each card holds a header, body text and an amount as plain strings, and none of them is
     * parsed here.
     */
    public class InfoCardWallet {

        private String header;
        private String text;
        private String amount;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

    }

    /**
     * The type is a free-form string, and this class defines no fixed set of values for it.
     */
    public class ButtonInfo {

        private String text;

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Each raw string is stored next to its own placeholder list; nothing in this class combines a
     * raw string with its placeholders.
     */
    public class BlockingReasons {

        private String blockType;

        private String rawText;

        private String rawSubText;

        /**
         * May be null or empty independently of rawText, so callers must check both.
         */
        private List<String> rawTextPlaceHolders;

        private List<String> rawSubTextPlaceHolders;

        private ButtonInfo buttonInfo;

        public String getRawText() {
            return rawText;
        }

        public void setRawText(String rawText) {
            this.rawText = rawText;
        }

        public String getRawSubText() {
            return rawSubText;
        }

        public void setRawSubText(String rawSubText) {
            this.rawSubText = rawSubText;
        }

        public List<String> getRawTextPlaceHolders() {
            return rawTextPlaceHolders;
        }

        public void setRawTextPlaceHolders(List<String> rawTextPlaceHolders) {
            this.rawTextPlaceHolders = rawTextPlaceHolders;
        }

        public List<String> getRawSubTextPlaceHolders() {
            return rawSubTextPlaceHolders;
        }

        public void setRawSubTextPlaceHolders(List<String> rawSubTextPlaceHolders) {
            this.rawSubTextPlaceHolders = rawSubTextPlaceHolders;
        }

        public String getBlockType() {
            return blockType;
        }

        public void setBlockType(String blockType) {
            this.blockType = blockType;
        }

        public ButtonInfo getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(ButtonInfo buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

    }


    /**
     * Static, so it can be created and unparcelled without an enclosing CartModel.
     */
    public static class Item implements Parcelable {
        private int productId;
        private int itemId;
        private String id;
        private String salePriceDecimal;
        private String amountDecimal;
        private String category;
        private String name;
        private String manufacturer;
        private String measurementUnit;
        private String ucode;
        private int quantity;
        /**
         * Stored as an int rather than a boolean, and nothing here limits it to 0 or 1.
         */
        private int isCustom;
        private List<Warning> warning;
        private boolean isPrescriptionRequired;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getSalePriceDecimal() {
            return salePriceDecimal;
        }

        public void setSalePriceDecimal(String salePriceDecimal) {
            this.salePriceDecimal = salePriceDecimal;
        }

        public String getAmountDecimal() {
            return amountDecimal;
        }

        public void setAmountDecimal(String amountDecimal) {
            this.amountDecimal = amountDecimal;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getUcode() {
            return ucode;
        }

        public void setUcode(String ucode) {
            this.ucode = ucode;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public List<Warning> getWarning() {
            return warning;
        }

        public void setWarning(List<Warning> warning) {
            this.warning = warning;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        /**
         * Boxes the primitive field, so the returned value is never null; a missing quantity reads
         * as 0.
         */
        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public boolean isIsPrescriptionRequired() {
            return isPrescriptionRequired;
        }

        public void setIsPrescriptionRequired(boolean isPrescriptionRequired) {
            this.isPrescriptionRequired = isPrescriptionRequired;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the wire format; the Parcel constructor must read the same
            // types in the same order, or every later field shifts and gets the wrong value.
            dest.writeInt(productId);
            dest.writeInt(itemId);
            dest.writeString(id);
            dest.writeString(salePriceDecimal);
            dest.writeString(amountDecimal);
            dest.writeString(category);
            dest.writeString(name);
            dest.writeString(manufacturer);
            dest.writeString(measurementUnit);
            dest.writeString(ucode);
            dest.writeInt(quantity);
            dest.writeInt(isCustom);
            // A null list is written as length -1, and the constructor reads it into a fresh empty
            // list, so a null warning list comes back as empty after a round trip.
            dest.writeList(warning);
            // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero
            // byte.
            dest.writeByte((byte) (isPrescriptionRequired ? 1 : 0));

        }

        /**
         * Lets code create an empty item and fill it through the setters, apart from the parcel
         * path.
         */
        public Item() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: two ints, eight strings,
         * two ints, the warning list, then the flag byte.
         */
        public Item(Parcel in) {
            productId = in.readInt();
            itemId = in.readInt();
            id = in.readString();
            salePriceDecimal = in.readString();
            amountDecimal = in.readString();
            category = in.readString();
            name = in.readString();
            manufacturer = in.readString();
            measurementUnit = in.readString();
            ucode = in.readString();
            quantity = in.readInt();
            isCustom = in.readInt();
            // A new list is created first because readList appends into an existing list rather
            // than returning one.
            warning = new ArrayList<>();
            // Warning's class loader is passed so the list entries can be rebuilt as Warning
            // objects when they are unparcelled.
            in.readList(warning, Warning.class.getClassLoader());
            isPrescriptionRequired = in.readByte() != 0;
        }

        /**
         * The static CREATOR field is required by Android's Parcelable contract to rebuild items
         * from a parcel and to size typed arrays.
         */
        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };


    }


    /**
     * Static nested class, so it can be created and unparcelled without an enclosing CartModel.
     * Its field set and parcel order differ from Item's.
     */
    public static class Item_ implements Parcelable {
        /**
         * Has no id, category, ucode or isCustom fields like Item has, but adds image and
         * estimatedDeliveryDate.
         */
        private int productId;
        private int itemId;
        private String name;
        private String image;
        private String manufacturer;
        private String measurementUnit;
        private int quantity;
        private List<Warning> warning;
        private boolean isPrescriptionRequired;
        private String estimatedDeliveryDate;
        private String salePriceDecimal;
        private String amountDecimal;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<Warning> getWarning() {
            return warning;
        }

        public void setWarning(List<Warning> warning) {
            this.warning = warning;
        }

        public boolean isIsPrescriptionRequired() {
            return isPrescriptionRequired;
        }

        public void setIsPrescriptionRequired(boolean isPrescriptionRequired) {
            this.isPrescriptionRequired = isPrescriptionRequired;
        }

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }

        public String getSalePriceDecimal() {
            return salePriceDecimal;
        }

        public void setSalePriceDecimal(String salePriceDecimal) {
            this.salePriceDecimal = salePriceDecimal;
        }

        public String getAmountDecimal() {
            return amountDecimal;
        }

        public void setAmountDecimal(String amountDecimal) {
            this.amountDecimal = amountDecimal;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence is two ints, four strings, an int, the warning list, the flag byte,
            // then three strings; the constructor below must follow it exactly.
            dest.writeInt(productId);
            dest.writeInt(itemId);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(manufacturer);
            dest.writeString(measurementUnit);
            dest.writeInt(quantity);
            // As in Item, a null warning list is written as length -1 and becomes an empty list
            // after unparcelling.
            dest.writeList(warning);
            dest.writeByte((byte) (isPrescriptionRequired ? 1 : 0));
            dest.writeString(estimatedDeliveryDate);
            dest.writeString(salePriceDecimal);
            dest.writeString(amountDecimal);
        }

        public Item_() {
        }

        /**
         * Mirrors writeToParcel field by field, so adding a field means inserting it at the same
         * position in both methods.
         */
        public Item_(Parcel in) {
            productId = in.readInt();
            itemId = in.readInt();
            name = in.readString();
            image = in.readString();
            manufacturer = in.readString();
            measurementUnit = in.readString();
            quantity = in.readInt();
            // A fresh list receives the entries because readList fills an existing list instead of
            // returning one.
            warning = new ArrayList<>();
            in.readList(warning, Warning.class.getClassLoader());
            isPrescriptionRequired = in.readByte() != 0;
            estimatedDeliveryDate = in.readString();
            salePriceDecimal = in.readString();
            amountDecimal = in.readString();
        }

        /**
         * The static CREATOR lets Android rebuild Item_ instances and allocate Item_ arrays from a
         * parcel.
         */
        public static final Parcelable.Creator<Item_> CREATOR = new Parcelable.Creator<Item_>() {
            @Override
            public Item_ createFromParcel(Parcel in) {
                return new Item_(in);
            }

            @Override
            public Item_[] newArray(int size) {
                return new Item_[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because this parcel holds no file descriptors.
            return 0;
        }

    }
}
