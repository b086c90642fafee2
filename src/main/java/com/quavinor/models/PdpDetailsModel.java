package com.quavinor.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.otc.model.OtcProductDetailModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A health product as its page shows it: the product itself plus, for a product sold in variants,
 * every variant and the order in which the variant kinds are offered. The page's data comes in two
 * parts, the static details and the live price and stock, which mergeData puts together.
 */
public class PdpDetailsModel extends GenericItemModel {

    @SerializedName("variants")
    @Expose
    private List<PdpDetailsModel> variants;
    @SerializedName("variantArrangements")
    @Expose
    private ArrayList<OtcProductDetailModel.VariantArrangementItem> variantArrangements;
    /**
     * This variant's value of each variant kind.
     */
    @SerializedName("variantTypes")
    @Expose
    private List<OtcProductDetailModel.VariantTypes> variantTypes;
    /**
     * Header text of each variant kind to this variant's value, in arrangement order; filled on the
     * device.
     */
    private transient LinkedHashMap<String, String> variantsMap;

    public List<PdpDetailsModel> getVariants() {
        return variants;
    }

    public ArrayList<OtcProductDetailModel.VariantArrangementItem> getVariantArrangements() {
        return variantArrangements;
    }

    public List<OtcProductDetailModel.VariantTypes> getVariantTypes() {
        return variantTypes;
    }

    public LinkedHashMap<String, String> getVariantsMap() {
        return variantsMap;
    }

    public void setVariantsMap(LinkedHashMap<String, String> variantsMap) {
        this.variantsMap = variantsMap;
    }

    /**
     * One model with the static details and, over them, every value the dynamic part carries. A
     * null part leaves the other one as it is; both null give null.
     */
    public PdpDetailsModel mergeData(PdpDetailsModel staticData, PdpDetailsModel dynamicData) {
        if (staticData == null || dynamicData == null) {
            return staticData != null ? staticData : dynamicData;
        }
        Gson gson = new Gson();
        JsonObject merged = gson.toJsonTree(staticData).getAsJsonObject();
        JsonObject dynamic = gson.toJsonTree(dynamicData).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : dynamic.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isJsonNull()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        return gson.fromJson(merged, PdpDetailsModel.class);
    }
}
