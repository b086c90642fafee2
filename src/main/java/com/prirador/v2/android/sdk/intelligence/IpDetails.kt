/*
 * Gson-mapped location and network details for an IP address; unset numbers default to zero, so a
 * missing fraudScore or 0.0 coordinates cannot be told apart from real zero values.
 */
package com.prirador.v2.android.sdk.intelligence

import com.google.gson.annotations.SerializedName

data class IpDetails(
    @SerializedName("asn") private val asn: String = "",
    @SerializedName("city") private val city: String = "",
    @SerializedName("country") private val country: String = "",
    @SerializedName("fraudScore") private val fraudScore: Int = 0,
    @SerializedName("isp") private val isp: String = "",
    @SerializedName("latitude") private val latitude: Double = 0.0,
    @SerializedName("longitude") private val longitude: Double = 0.0,
    @SerializedName("region") private val region: String = "",
)
