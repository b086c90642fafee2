package com.prirador.authfusion

import org.json.JSONObject

/**
 * Native Facebook sign-in, supplied by an optional fusion module.
 */
interface FacebookSignInSdk {
    /**
     * Opens the sign-in page with the request params; callback gets the sign-in result as JSON.
     */
    fun openSignInPage(params: JSONObject, callback: (JSONObject) -> Unit)
}
