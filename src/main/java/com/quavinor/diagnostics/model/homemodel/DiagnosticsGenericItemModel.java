package com.quavinor.diagnostics.model.homemodel;

import android.text.SpannableString;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.diagnostics.model.DiagnosticTestsIncludedModel;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;
import com.quavinor.diagnostics.model.pdp.PdpCommonDataModel;

/**
 * A test, profile or package as a list row shows it: the base item plus its short texts and what
 * it includes.
 */
public class DiagnosticsGenericItemModel extends DiagnosticsBaseModel {

    @SerializedName("sub_text")
    @Expose
    private String subText;
    @SerializedName("also_known_as")
    @Expose
    private String alsoKnownAs;
    @SerializedName("test_count")
    @Expose
    private int testCount;
    @SerializedName("tests_included")
    @Expose
    private DiagnosticTestsIncludedModel diagnosticTestsIncludedModel;
    @SerializedName("booked_no_of_times")
    @Expose
    private PdpCommonDataModel bookedNoOfTimesModel;
    @SerializedName("next_slot")
    @Expose
    private PdpCommonDataModel nextSlotModel;
    @SerializedName("display_aliases")
    @Expose
    private PdpCommonDataModel displayAliasesModel;

    /**
     * A list item made from a detail page's data, for screens that were handed the page data.
     */
    public static DiagnosticsGenericItemModel construct(DiagnosticItemPdpModel.DiagnosticsItemPdpData pdpData) {
        DiagnosticsGenericItemModel model = new DiagnosticsGenericItemModel();
        if (pdpData == null) {
            return model;
        }
        model.setItemId(pdpData.getItemId());
        model.setItemName(pdpData.getItemName());
        model.setItemType(pdpData.getItemType());
        model.setMceId(pdpData.getMceId());
        model.setMrp(pdpData.getMrp());
        model.setPeSellingPrice(pdpData.getPeSellingPrice());
        model.setStartingPrice(pdpData.getStartingPrice());
        model.setDiscountPercent(pdpData.getDiscountPercent());
        model.setPatientCount(pdpData.getPatientCount());
        model.setActive(pdpData.isActive());
        model.setAvailable(pdpData.isAvailable());
        model.setServiceableAtSelectedPincode(pdpData.isServiceableAtSelectedPincode());
        model.setAvailabilityList(pdpData.getAvailabilityList());
        model.subText = pdpData.getSubText();
        model.testCount = pdpData.getTestCount();
        model.diagnosticTestsIncludedModel = pdpData.getTestsIncludedModel();
        return model;
    }

    /**
     * Another screen added this item to the cart or removed it; the row takes the new patient
     * count. An action on another item changes nothing.
     */
    public void updateItemParamsOnActionInOtherScreens(DiagnosticsBaseModel other, boolean added) {
        if (other == null || other.getItemId() != getItemId()
                || !TextUtils.equals(other.getItemType(), getItemType())) {
            return;
        }
        setPatientCount(added ? Math.max(other.getPatientCount(), 1) : 0);
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Null when the item has no other names.
     */
    public SpannableString getAlsoKnownAs() {
        return TextUtils.isEmpty(alsoKnownAs) ? null : new SpannableString(alsoKnownAs);
    }

    public int getTestCount() {
        return testCount;
    }

    public DiagnosticTestsIncludedModel getDiagnosticTestsIncludedModel() {
        return diagnosticTestsIncludedModel;
    }

    public PdpCommonDataModel getBookedNoOfTimesModel() {
        return bookedNoOfTimesModel;
    }

    public PdpCommonDataModel getNextSlotModel() {
        return nextSlotModel;
    }

    public PdpCommonDataModel getDisplayAliasesModel() {
        return displayAliasesModel;
    }
}
