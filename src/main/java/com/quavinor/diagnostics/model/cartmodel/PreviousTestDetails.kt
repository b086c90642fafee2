/*
 * Holds one earlier test item as Gson maps it from snake_case keys, with prices as whole numbers
 * and discount as text; every field defaults to null when its key is absent.
 */
package com.quavinor.diagnostics.model.cartmodel

import com.google.gson.annotations.SerializedName

data class PreviousTestDetails(
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("dos_id")
        var dosId: Int? = null,
        @SerializedName("item_type")
        var itemType: String? = null,
        @SerializedName("item_name")
        var itemName: String? = null,
        @SerializedName("mrp")
        var mrp: Int? = null,
        @SerializedName("pe_selling_price")
        var peSellingPrice: Int? = null,
        @SerializedName("discount")
        var discount: String? = null
)
