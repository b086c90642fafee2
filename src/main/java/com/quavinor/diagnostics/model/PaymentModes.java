package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A way to pay for a lab-test booking, with a note shown once it is chosen.
 */
public class PaymentModes {

    @SerializedName("display_text")
    @Expose
    private String displayText;
    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    private boolean selected;

    public String getDisplayText() {
        return displayText;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
