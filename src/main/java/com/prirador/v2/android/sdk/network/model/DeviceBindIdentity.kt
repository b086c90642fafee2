/*
 * Pairs a required type and value with a carrier and dbiId that Kotlin callers may omit to take
 * defaults.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName

internal data class DeviceBindIdentity(
	@SerializedName("type")
	val type: String,
	@SerializedName("value")
	val value: String,

	@SerializedName("carrier")
	val carrier: String? = null,
	@SerializedName("dbiId")
	val dbiId: String = ""
)
