/*
 * Maps a detail-page response with Gson: data is one item that extends the base item with page
 * texts, a test count, included tests and the lab fields. The same data object feeds the construct
 * methods of the generic list item and of the lab model, and each copies only the parts it uses. A
 * field added here therefore reaches list rows or lab screens only if those methods copy it too.
 */
package com.quavinor.diagnostics.model.pdp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.DiagnosticTestsIncludedModel;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

import java.util.List;

/**
 * The detail page of one test, profile, package or lab.
 */
public class DiagnosticItemPdpModel extends BaseResponse<DiagnosticItemPdpModel> {

    @SerializedName("data")
    @Expose
    private DiagnosticsItemPdpData data;

    public DiagnosticsItemPdpData getData() {
        return data;
    }

    /**
     * The item with its page texts. The lab fields are filled only when the item is a lab; the
     * tests included only for profiles and packages.
     */
    public static class DiagnosticsItemPdpData extends DiagnosticsBaseModel {

        @SerializedName("sub_text")
        @Expose
        private String subText;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("instructions")
        @Expose
        private String instructions;
        /**
         * 0 when the key is missing, since Gson leaves an int at its default; the generic item's
         * construct copies it along with the tests included.
         */
        @SerializedName("test_count")
        @Expose
        private int testCount;
        @SerializedName("tests_included")
        @Expose
        private DiagnosticTestsIncludedModel testsIncludedModel;
        /**
         * Read only from the page data: neither construct method copies it, and the same is true
         * of description and instructions.
         */
        @SerializedName("is_available_dx_collection")
        @Expose
        private boolean availableDxCollection;
        /**
         * The lab fields below are copied by DiagnosticsLabsModel.construct; the URL list is
         * handed over as the same list object, not as a copy.
         */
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

        public String getSubText() {
            return subText;
        }

        public String getDescription() {
            return description;
        }

        public String getInstructions() {
            return instructions;
        }

        public int getTestCount() {
            return testCount;
        }

        public DiagnosticTestsIncludedModel getTestsIncludedModel() {
            return testsIncludedModel;
        }

        public boolean isAvailableDxCollection() {
            return availableDxCollection;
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
    }
}
