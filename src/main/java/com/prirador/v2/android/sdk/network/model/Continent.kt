/*
 * Carries one nullable code that Gson maps to the JSON key "code".
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName

internal data class Continent(
	@SerializedName("code")
	val code: String?
)
