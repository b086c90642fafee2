package com.quavinor.diagnostics.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether lab tests are offered at a pincode at all (isPathlabEnabled) and whether the selected
 * lab serves it (isServiceable). Two entries are equal when their pincodes are, so a list can be
 * searched with an entry that holds only a pincode.
 */
public class Serviceability {

    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("is_serviceable")
    @Expose
    private boolean isServiceable;
    @SerializedName("is_pathlab_enabled")
    @Expose
    private boolean isPathlabEnabled;

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public boolean getIsServiceable() {
        return isServiceable;
    }

    public boolean getIsPathlabEnabled() {
        return isPathlabEnabled;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof Serviceability && TextUtils.equals(pincode, ((Serviceability) obj).pincode);
    }

    @Override
    public int hashCode() {
        return pincode == null ? 0 : pincode.hashCode();
    }
}
