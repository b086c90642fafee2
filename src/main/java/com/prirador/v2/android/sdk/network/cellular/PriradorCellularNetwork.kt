/*
 * Declares a suspend operation that takes a Uri, returns a nullable result of any type, and may
 * throw JSONException.
 */
package com.prirador.v2.android.sdk.network.cellular

import android.net.Uri
import org.json.JSONException

internal interface PriradorCellularNetwork {
    @Throws(JSONException::class)
    suspend fun openWithDataCellular(uri: Uri): Any?
}
