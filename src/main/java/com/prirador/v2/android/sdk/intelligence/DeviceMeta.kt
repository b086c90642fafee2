/*
 * Gson-mapped record of device attributes whose JSON keys match the property names; every value,
 * storage and RAM figures included, is a string.
 */
package com.prirador.v2.android.sdk.intelligence

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so only Gson reflection and the generated data-class members reach them.
 */
data class DeviceMeta(
    @SerializedName("androidVersion") private val androidVersion: String = "",
    @SerializedName("brand") private val brand: String = "",
    @SerializedName("cpuType") private val cpuType: String = "",
    @SerializedName("model") private val model: String = "",
    @SerializedName("product") private val product: String = "",
    @SerializedName("screenResolution") private val screenResolution: String = "",
    @SerializedName("storageAvailable") private val storageAvailable: String = "",
    @SerializedName("storageTotal") private val storageTotal: String = "",
    @SerializedName("totalRAM") private val totalRAM: String = "",
)
