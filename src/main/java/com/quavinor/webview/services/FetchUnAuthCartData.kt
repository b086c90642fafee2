/*
 * Returns the local cart request JSON for type-1 requests, otherwise an empty object.
 */
package com.quavinor.webview.services

import org.json.JSONObject

fun WebViewService.fetchUnAuthCartData(data: JSONObject) : JSONObject{
    return if (data.has("type") && data.getInt("type") == 1) {
        getLocalCartRequestJsonObject()
    } else JSONObject()
}
