/*
 * Wraps the Serviceability list that Gson reads from a JSON "data" array.
 */
package com.quavinor.diagnostics.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PincodeDxServiceModel(
        @SerializedName("data")
        @Expose
        var data: List<Serviceability>
)
