/*
 * Keeps the stored doc-consult patient count in step with cart changes: it is set on add and
 * removed on delete.
 */
package com.quavinor.webview.services

import com.quavinor.helper.PreferenceHelper

import org.json.JSONObject

fun WebViewService.handleCartUpdateForDocConsult(jsonObject: JSONObject) {
    if (jsonObject.has("is_add_to_cart") && jsonObject.getBoolean("is_add_to_cart")) {
        // Removing the key first clears any old value; a missing patient_count stores 0.
        PreferenceHelper.removeKey("doc_consult_selected_patient_count")
        PreferenceHelper.addInteger(
            "doc_consult_selected_patient_count",
            jsonObject.optInt("patient_count",0)
        )
    } else if (jsonObject.has("is_deleted") && jsonObject.getBoolean("is_deleted")) {
        PreferenceHelper.removeKey("doc_consult_selected_patient_count")
    }
}
