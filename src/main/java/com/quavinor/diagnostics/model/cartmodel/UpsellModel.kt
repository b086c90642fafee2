/*
 * Pairs a cart's Data snapshot with the recommendation selection time, read as a Long.
 */
package com.quavinor.diagnostics.model.cartmodel

import com.google.gson.annotations.SerializedName

data class UpsellModel(
    @SerializedName("cartData")
    var cartData: DiagnosticCartModel.Data? = null,

    @SerializedName("recommendation_selection_timestamp")
    var recommendationSelectionTimestamp: Long? = null
)
