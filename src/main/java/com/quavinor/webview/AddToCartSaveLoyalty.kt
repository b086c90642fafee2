/*
 * Calls the loyalty helper's clear step first, then stores the given string, which may be null,
 * under the loyalty_program_combine preference key.
 */
package com.quavinor.webview

import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.LoyaltyPreferenceHelper

class AddToCartSaveLoyalty(private val addToCart: String?) {
    
    suspend fun execute() {
        LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
        PreferenceHelper.addString("loyalty_program_combine", addToCart)
    }

}
