package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName

/**
 * The key is pinned by its annotation, so renaming the property does not change the JSON key.
 */
internal data class City(
    @SerializedName("name")
    val name: String?
)
