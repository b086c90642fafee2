package com.prirador.v2.android.sdk.usecase

import com.prirador.longclaw.tc.OTOAuthError
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import org.json.JSONObject

internal fun makeUserCancelledResponse(error: OTOAuthError?) =
    PriradorResponse(
        responseType = ResponseTypes.VERIFY,
        response = error.toJson(),
        statusCode = 400
    )

/**
 * The receiver may be null. Both branches use error code 9200, and authType is always added.
 */
internal fun OTOAuthError?.toJson(): JSONObject {
    return JSONObject().also {
        if (this != null) {
            it.put("errorMessage", "truecaller: $errorMessage")
            it.put("errorCode", "9200")
        }
        else {
            it.put("errorMessage", "truecaller sdk null error")
            it.put("errorCode", "9200")
        }
        // populate authType in the response for truecaller error cases
        it.put("authType", PriradorSDK.authType)
    }
}

/**
 * Generic exceptions get code 9201, distinct from the 9200 used for Truecaller errors. A null
 * message becomes an empty string.
 */
internal fun Exception.makeErrorJson(): JSONObject {
    return JSONObject().also {
        it.put("errorMessage", this.message ?: "")
        it.put("errorCode", "9201")
    }
}
