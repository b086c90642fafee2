package com.quavinor.models.lpcardmodel

import android.content.Context
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.renvovia.rxpal.R

/**
 * Loyalty properties sent with every event: the user's program id and status, when the user has
 * a program.
 */
fun Context.getLPCommonAnalyticsParams(): HashMap<String, Any?> {
    val params = HashMap<String, Any?>()
    val loyaltyProgram = LoyaltyPreferenceHelper.getLoyaltyProgram()
    if (loyaltyProgram != null) {
        params[getString(R.string.ct_lp_program_id)] = loyaltyProgram.pId
        params[getString(R.string.ct_lp_user_status)] = loyaltyProgram.userStatus
    }
    return params
}

/**
 * Sends the loyalty order event when the order just placed carries a loyalty plan (a program and
 * variant were added to the cart); otherwise sends nothing.
 */
fun triggerLoyaltyPlaceOrderEvent(context: Context, pageName: String?) {
    val combine = LoyaltyPreferenceHelper.getLoyaltyProgramCombine() ?: return
    if (combine.pid.isNullOrEmpty()) return
    val map = HashMap<String?, Any?>()
    map[context.getString(R.string.ct_source)] = pageName
    map[context.getString(R.string.ct_lp_program_id)] = combine.pid
    map[context.getString(R.string.ct_lp_variant_id)] = combine.variantId
    AnalyticsManager.getInstance().trackEvent(map, context.getString(R.string.i_lp_order_placed))
}
