/*
 * Gson-mapped SIM summary holding a list of SIM identifiers and a separate used-SIM count,
 * defaulting to empty and zero.
 */
package com.prirador.v2.android.sdk.intelligence

import com.google.gson.annotations.SerializedName

data class SimInfo(
    @SerializedName("simIds") private val simIds: List<String> = emptyList(),
    @SerializedName("totalSimUsed") private val totalSimUsed: Int = 0,
)
