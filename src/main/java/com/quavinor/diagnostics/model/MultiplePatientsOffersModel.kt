/*
 * Holds an offer's discount and name, mapped by Gson from "discount" and "offer_name" keys.
 */
package com.quavinor.diagnostics.model

import com.google.gson.annotations.SerializedName

data class MultiplePatientsOffersModel(
    @SerializedName("discount")
    val discount: String? = "",
    @SerializedName("offer_name")
    val offerName: String? = ""
)
