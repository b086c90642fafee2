package com.quavinor.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.diagnostics.model.homemodel.AvailabilityModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.models.DiagnosticCatalogConfigModel;

import java.util.ArrayList;

/**
 * What every diagnostics item has, whether a test, profile, package or lab: its id and type, name,
 * prices at the selected lab and how many patients it is booked for. The three action flags and
 * the lab and catalogue config come only with cart updates from the web pages.
 */
public class DiagnosticsBaseModel implements Parcelable {

    @SerializedName("item_id")
    @Expose
    private int itemId;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("mce_id")
    @Expose
    private int mceId;
    @SerializedName("mrp")
    @Expose
    private String mrp;
    @SerializedName("pe_selling_price")
    @Expose
    private String peSellingPrice;
    @SerializedName("starting_price")
    @Expose
    private String startingPrice;
    @SerializedName("discount_percent")
    @Expose
    private float discountPercent;
    @SerializedName("patient_count")
    @Expose
    private int patientCount;
    @SerializedName("is_active")
    @Expose
    private boolean active = true;
    @SerializedName("is_available")
    @Expose
    private boolean available = true;
    @SerializedName("is_serviceable_at_selected_pincode")
    @Expose
    private boolean serviceableAtSelectedPincode = true;
    @SerializedName("availability")
    @Expose
    private ArrayList<AvailabilityModel> availabilityList;
    @SerializedName("is_deleted")
    @Expose
    private boolean deleted;
    @SerializedName("is_update_patient_qty")
    @Expose
    private boolean updatePatientQty;
    @SerializedName("is_add_to_cart")
    @Expose
    private boolean addToCart;
    @SerializedName("selected_lab")
    @Expose
    private DiagnosticsBaseModel selectedLab;
    @SerializedName("cat_log_config")
    @Expose
    private DiagnosticCatalogConfigModel.Data catLogConfig;

    public DiagnosticsBaseModel() {
    }

    protected DiagnosticsBaseModel(Parcel in) {
        itemId = in.readInt();
        itemName = in.readString();
        itemType = in.readString();
        mceId = in.readInt();
        mrp = in.readString();
        peSellingPrice = in.readString();
        startingPrice = in.readString();
        discountPercent = in.readFloat();
        patientCount = in.readInt();
        active = in.readByte() != 0;
        available = in.readByte() != 0;
        serviceableAtSelectedPincode = in.readByte() != 0;
    }

    public static final Creator<DiagnosticsBaseModel> CREATOR = new Creator<DiagnosticsBaseModel>() {
        @Override
        public DiagnosticsBaseModel createFromParcel(Parcel in) {
            return new DiagnosticsBaseModel(in);
        }

        @Override
        public DiagnosticsBaseModel[] newArray(int size) {
            return new DiagnosticsBaseModel[size];
        }
    };

    /**
     * Only the item's own fields travel; the availability list, the flags, the lab and the config
     * are left behind. The order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(itemName);
        dest.writeString(itemType);
        dest.writeInt(mceId);
        dest.writeString(mrp);
        dest.writeString(peSellingPrice);
        dest.writeString(startingPrice);
        dest.writeFloat(discountPercent);
        dest.writeInt(patientCount);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (serviceableAtSelectedPincode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two items are equal when their id and type are, so a list finds the row of an item that
     * another screen (or a reload of the list) holds as another instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof DiagnosticsBaseModel && itemId == ((DiagnosticsBaseModel) obj).itemId
                && TextUtils.equals(itemType, ((DiagnosticsBaseModel) obj).itemType);
    }

    @Override
    public int hashCode() {
        return 31 * itemId + (itemType == null ? 0 : itemType.hashCode());
    }

    /**
     * The row the local cart keeps for this item. The amount is the selling price, or the MRP
     * when there is none; the patient count is at least 1.
     */
    public DiagnosticCartData getDiagnosticCartItem() {
        DiagnosticCartData data = new DiagnosticCartData();
        data.setItemId(itemId);
        data.setItemType(itemType);
        data.setItemName(itemName);
        data.setItemAmount(peSellingPrice != null && !peSellingPrice.isEmpty() ? peSellingPrice : mrp);
        data.setItemPatientCount(patientCount > 0 ? patientCount : 1);
        return data;
    }

    /**
     * Takes this item's prices from the lab's price breakup, where the lab lists the item under the
     * same id and type. Nothing changes when the lab does not list it.
     */
    public void updatePricingFromSelectedLab(DiagnosticsLabsModel lab) {
        if (lab == null || lab.getPriceBreakup() == null) {
            return;
        }
        for (DiagnosticsBaseModel price : lab.getPriceBreakup()) {
            if (price.getItemId() == itemId && (itemType == null || itemType.equals(price.getItemType()))) {
                mrp = price.getMrp();
                peSellingPrice = price.getPeSellingPrice();
                discountPercent = price.getDiscountPercent();
                available = true;
                return;
            }
        }
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getMceId() {
        return mceId;
    }

    public void setMceId(int mceId) {
        this.mceId = mceId;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPeSellingPrice() {
        return peSellingPrice;
    }

    public void setPeSellingPrice(String peSellingPrice) {
        this.peSellingPrice = peSellingPrice;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public float getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(float discountPercent) {
        this.discountPercent = discountPercent;
    }

    public int getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isServiceableAtSelectedPincode() {
        return serviceableAtSelectedPincode;
    }

    public void setServiceableAtSelectedPincode(boolean serviceableAtSelectedPincode) {
        this.serviceableAtSelectedPincode = serviceableAtSelectedPincode;
    }

    public ArrayList<AvailabilityModel> getAvailabilityList() {
        return availabilityList;
    }

    public void setAvailabilityList(ArrayList<AvailabilityModel> availabilityList) {
        this.availabilityList = availabilityList;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isUpdatePatientQty() {
        return updatePatientQty;
    }

    public boolean isAddToCart() {
        return addToCart;
    }

    public DiagnosticsBaseModel getSelectedLab() {
        return selectedLab;
    }

    public DiagnosticCatalogConfigModel.Data getCatLogConfig() {
        return catLogConfig;
    }
}
