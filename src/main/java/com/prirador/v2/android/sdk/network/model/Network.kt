/*
 * Holds the client IP, its location and timezone, each nullable, under JSON keys matching the
 * property names.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName

internal data class Network(
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("ipLocation")
    val ipLocation: IpLocation?,
    @SerializedName("timezone")
    val timezone: String?
)
