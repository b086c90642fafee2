/*
 * Holds a location record that Gson fills using the SerializedName keys, which match the property
 * names here. Every field is nullable, so any key missing from the JSON leaves that field null.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName

internal data class IpLocation(
    @SerializedName("city") val city: City?,
    @SerializedName("continent") val continent: Continent?,
    @SerializedName("country") val country: Country?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("subdivisions") val subdivisions: Subdivisions?
)
