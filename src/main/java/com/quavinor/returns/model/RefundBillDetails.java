/*
 * Bill summary for a refund: a header, a sub text, amount lines and a map of extra properties.
 * Getters prefer headerText, subText and amountBifurcation, and fall back to header, text and
 * bifurcation. Only the preferred fields and the map are parceled, in the order the Parcel
 * constructor reads them.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.models.AmountBifurcation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundBillDetails implements Parcelable  {

    private String header;
    private String text;
    private String headerText;
    private String subText;
    private List<AmountBifurcation> amountBifurcation = null;
    private final List<AmountBifurcation> bifurcation = null;
    /**
     * Starts as an empty map, so setAdditionalProperty can put into a newly built object without a
     * null check.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public RefundBillDetails(){}

    public RefundBillDetails(Parcel p) {
        headerText = (String) p.readValue(String.class.getClassLoader());
        subText = (String) p.readValue(String.class.getClassLoader());
        // readList appends into the given list, so it must exist first
        amountBifurcation = new ArrayList<>();
        p.readList(amountBifurcation, AmountBifurcation.class.getClassLoader());
        // Replaces the starting map with the one read back, which is null if a null map was
        // written.
        additionalProperties = (Map<String, Object>) p.readValue(Map.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
       // Raw fields are written, so a value held only in header or text is lost, and the getters
       // return null after restoring.
       dest.writeValue(headerText);
       dest.writeValue(subText);
       // The raw list is written, not the getter result, so lines held only in bifurcation are not
       // carried; a null list comes back as an empty one.
       dest.writeList(amountBifurcation);
       dest.writeValue(additionalProperties);
    }

    public String getHeaderText() {
        return headerText != null ? headerText : header;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getSubText() {
        return subText != null ? subText : text;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public List<AmountBifurcation> getAmountBifurcation() {
        return amountBifurcation != null ? amountBifurcation : bifurcation;
    }

    public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
        this.amountBifurcation = amountBifurcation;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @SuppressWarnings("unused")

    public static final Parcelable.Creator<RefundBillDetails> CREATOR = new Parcelable.Creator<RefundBillDetails>() {

        @SuppressWarnings({
                "unchecked"
        })

        public RefundBillDetails createFromParcel(Parcel in) {

            return new RefundBillDetails(in);

        }

        public RefundBillDetails[] newArray(int size) {

            return (new RefundBillDetails[size]);
        }
    };
}
