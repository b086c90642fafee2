/*
 * Holds one intelligence result: risk flags, identifiers, a factory-reset timestamp and the nested
 * DeviceMeta, IpDetails and SimInfo records, each mapped by Gson to a JSON key of the same name.
 * Only sdkTsid is public and mutable, so it can be set after the rest has been built or parsed.
 */
package com.prirador.v2.android.sdk.intelligence

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves false, zero, an empty string or a null
 * nested record, and a flag absent from the JSON reads the same as one reported false.
 */
internal data class IntelligenceInfoData(
    @SerializedName("appTampering") private val appTampering: Boolean = false,
    @SerializedName("cloned") private val cloned: Boolean = false,
    @SerializedName("deviceId") private val deviceId: String = "",
    @SerializedName("deviceMeta") private val deviceMeta: DeviceMeta? = null,
    @SerializedName("emulator") private val emulator: Boolean = false,
    @SerializedName("factoryReset") private val factoryReset: Boolean = false,
    @SerializedName("factoryResetTime") private val factoryResetTime: Long = 0L,
    @SerializedName("geoSpoofed") private val geoSpoofed: Boolean = false,
    @SerializedName("hooking") private val hooking: Boolean = false,
    @SerializedName("ip") private val ip: String = "",
    @SerializedName("ipDetails") private val ipDetails: IpDetails? = null,
    @SerializedName("mirroredScreen") private val mirroredScreen: Boolean = false,
    @SerializedName("newDevice") private val newDevice: Boolean = false,
    @SerializedName("proxy") private val proxy: Boolean = false,
    @SerializedName("remoteAppProviders") private val remoteAppProviders: Boolean = false,
    @SerializedName("remoteAppProvidersCount") private val remoteAppProvidersCount: Int = 0,
    @SerializedName("requestId") private val requestId: String = "",
    @SerializedName("rooted") private val rooted: Boolean = false,
    @SerializedName("simInfo") private val simInfo: SimInfo? = null,
    @SerializedName("vpn") private val vpn: Boolean = false,
    @SerializedName("sdkTsid") var sdkTsid: String = ""
)
