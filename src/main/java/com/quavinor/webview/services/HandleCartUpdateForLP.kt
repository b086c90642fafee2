/*
 * Mirrors a loyalty-program cart update from the web page into preferences. On add, both stored
 * loyalty entries are cleared, and the payload JSON is saved under the diagnostic key only when
 * combined checkout is 1 and the page is the DX PWA, otherwise under the combine key.
 * addLoyaltyProgramCombine then runs. On delete, removedLoyaltyProgramCombine runs, and the
 * loyalty model is cleared together with the entry under the same key choice.
 */
package com.quavinor.webview.services

import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.utils.Commons
import com.quavinor.webview.view.WebViewIntegrationActivity

import org.json.JSONObject

fun WebViewService.handleCartUpdateForLP(jsonObject: JSONObject) {
    if (jsonObject.has("is_add_to_cart") && jsonObject.getBoolean("is_add_to_cart")) {
        LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
        LoyaltyPreferenceHelper.clearLoyaltyProgramForDiagCart()
        // Any value other than 1, or any other page type, uses the combine key.
        if (Commons.getABPlusDxCombineCheckout() == 1) {
            if (pageType == WebViewIntegrationActivity.WebViewPage.DX_PWA.value) {
                PreferenceHelper.addString(
                    "loyalty_program_for_diag",
                    jsonObject.toString()
                )
            } else {
                PreferenceHelper.addString(
                    "loyalty_program_combine",
                    jsonObject.toString()
                )
            }
        } else {
            PreferenceHelper.addString(
                "loyalty_program_combine",
                jsonObject.toString()
            )
        }
        LoyaltyPreferenceHelper.addLoyaltyProgramCombine()
    } else if (jsonObject.has("is_deleted") && jsonObject.getBoolean("is_deleted")) {
        LoyaltyPreferenceHelper.removedLoyaltyProgramCombine()
        if (Commons.getABPlusDxCombineCheckout() == 1) {
            if (pageType == WebViewIntegrationActivity.WebViewPage.DX_PWA.value) {
                LoyaltyPreferenceHelper.clearLoyaltyProgramForDiagCart()
                LoyaltyPreferenceHelper.clearLoyaltyProgramModel()
            } else {
                LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
                LoyaltyPreferenceHelper.clearLoyaltyProgramModel()
            }
        } else {
            LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
            LoyaltyPreferenceHelper.clearLoyaltyProgramModel()
        }
    }
}
