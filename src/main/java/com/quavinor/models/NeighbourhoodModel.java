/*
 * Holds one neighbourhood read from JSON: id, name, url, coordinates, radius, parent id and a
 * verification value, all stored as strings. Each field's JSON key comes from its @SerializedName.
 * The accessors add no parsing or checks, so callers must parse lat, lon and radius before doing
 * any arithmetic.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

public class NeighbourhoodModel extends BaseResponse<NeighbourhoodModel> {
    @SerializedName("id")
    private String neighbourhoodId;
    @SerializedName("lat")
    private String neighbourhoodLat;
    @SerializedName("lon")
    private String neighbourhoodLong;
    @SerializedName("name")
    private String neighbourhoodName;
    @SerializedName("url")
    private String neighbourhoodUrl;
    @SerializedName("radius")
    private String neighbourhoodRadius;
    /**
     * The key is matched exactly as written, "parent_nrighbourhood_id", so changing its spelling
     * here stops the field from being filled.
     */
    @SerializedName("parent_nrighbourhood_id")
    private String neighbourhoodParentID;
    /**
     * The key is matched exactly as "isVerfied", and the value is kept as a String, not a boolean.
     */
    @SerializedName("isVerfied")
    private String neighbourhoodIsVerified;

    public String getNeighbourhoodId() {
        return neighbourhoodId;
    }

    public void setNeighbourhoodId(String neighbourhoodId) {
        this.neighbourhoodId = neighbourhoodId;
    }

    public String getNeighbourhoodName() {
        return neighbourhoodName;
    }

    public void setNeighbourhoodName(String neighbourhoodName) {
        this.neighbourhoodName = neighbourhoodName;
    }

    public String getNeighbourhoodUrl() {
        return neighbourhoodUrl;
    }

    public void setNeighbourhoodUrl(String neighbourhoodUrl) {
        this.neighbourhoodUrl = neighbourhoodUrl;
    }

    public String getNeighbourhoodLat() {
        return neighbourhoodLat;
    }

    public void setNeighbourhoodLat(String neighbourhoodLat) {
        this.neighbourhoodLat = neighbourhoodLat;
    }

    public String getNeighbourhoodLong() {
        return neighbourhoodLong;
    }

    public void setNeighbourhoodLong(String neighbourhoodLong) {
        this.neighbourhoodLong = neighbourhoodLong;
    }

    public String getNeighbourhoodRadius() {
        return neighbourhoodRadius;
    }

    public void setNeighbourhoodRadius(String neighbourhoodRadius) {
        this.neighbourhoodRadius = neighbourhoodRadius;
    }

    public String getNeighbourhoodParentID() {
        return neighbourhoodParentID;
    }

    public void setNeighbourhoodParentID(String neighbourhoodParentID) {
        this.neighbourhoodParentID = neighbourhoodParentID;
    }

    public String getNeighbourhoodIsVerified() {
        return neighbourhoodIsVerified;
    }

    public void setNeighbourhoodIsVerified(String neighbourhoodIsVerified) {
        this.neighbourhoodIsVerified = neighbourhoodIsVerified;
    }

    @Override
    public String toString() {
        // Returns "ClassPojo [Name = " followed by the name. For example, a neighbourhood named
        // Park gives "ClassPojo [Name = Park", and one with no name gives "ClassPojo [Name =
        // null".
        return "ClassPojo [Name = " + neighbourhoodName;
    }

    /**
     * Every pair compares as equal, so ordering by this keeps no neighbourhood ahead of another.
     */
    @Override
    public int compareTo(NeighbourhoodModel neighbourhoodModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

}
