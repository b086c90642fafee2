/*
 * A country's code and name, both nullable, under annotation-pinned JSON keys.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName

internal data class Country(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
