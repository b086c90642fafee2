/*
 * Describes a lab for lab lists, lab detail pages and order details by adding location,
 * certifications, the price of each item and a selection flag to the base item. It is filled
 * either by Gson from a response or by construct from a detail page's data. construct copies only
 * identity, status and the lab fields, so priceBreakup and selected keep their defaults until
 * their setters are called.
 */
package com.quavinor.diagnostics.model.homemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A lab: where it is, what it is certified for, and in priceBreakup the price of each cart item
 * at this lab.
 */
public class DiagnosticsLabsModel extends DiagnosticsBaseModel {

    @SerializedName("item_logo")
    @Expose
    private String itemLogo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("neighbourhood")
    @Expose
    private String neighbourhood;
    @SerializedName("certifications")
    @Expose
    private String certifications;
    @SerializedName("certifications_urls")
    @Expose
    private List<String> certificationsUrls;
    /**
     * Each entry is a base item carrying that item's price at this lab; construct never fills this
     * list, so a model built from a detail page holds null here until setPriceBreakup is called.
     */
    @SerializedName("price_breakup")
    @Expose
    private ArrayList<DiagnosticsBaseModel> priceBreakup;
    /**
     * Starts as the server's is_selected value, but setSelected lets the UI change it, so it can
     * differ from what was sent.
     */
    @SerializedName("is_selected")
    @Expose
    private boolean selected;

    /**
     * The lab shown on a lab's own detail page.
     */
    public static DiagnosticsLabsModel construct(DiagnosticItemPdpModel.DiagnosticsItemPdpData pdpData) {
        // On null input an empty model comes back instead of null, so callers need no null check
        // but get id 0 and null strings.
        DiagnosticsLabsModel model = new DiagnosticsLabsModel();
        if (pdpData == null) {
            return model;
        }
        model.setItemId(pdpData.getItemId());
        model.setItemName(pdpData.getItemName());
        model.setItemType(pdpData.getItemType());
        model.setMceId(pdpData.getMceId());
        // Prices are not copied here, unlike the generic item's construct, so mrp, selling price
        // and discount stay unset on a lab built from page data.
        model.setActive(pdpData.isActive());
        model.setAvailable(pdpData.isAvailable());
        model.itemLogo = pdpData.getItemLogo();
        model.city = pdpData.getCity();
        model.neighbourhood = pdpData.getNeighbourhood();
        model.certifications = pdpData.getCertifications();
        // The URL list is assigned, not copied, so this model and the page data share one list and
        // a change to either shows in both.
        model.certificationsUrls = pdpData.getCertificationsUrls();
        return model;
    }

    public String getItemLogo() {
        return itemLogo;
    }

    public String getCity() {
        return city;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getCertifications() {
        return certifications;
    }

    public List<String> getCertificationsUrls() {
        return certificationsUrls;
    }

    public ArrayList<DiagnosticsBaseModel> getPriceBreakup() {
        return priceBreakup;
    }

    public void setPriceBreakup(ArrayList<DiagnosticsBaseModel> priceBreakup) {
        this.priceBreakup = priceBreakup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
