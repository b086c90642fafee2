package com.quavinor.models.lpcardmodel

import android.content.Context
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.renvovia.rxpal.R

/**
 * The loyalty program the user belongs to, as stored on the device: its id and the user's status.
 */
data class LoyaltyProgram(
    val pId: String? = null,
    val userStatus: Int = 0
)

/**
 * The loyalty keys every analytics event carries: the program and the user's status in it, empty
 * for a user outside the program.
 */
fun Context.getLPCommonAnalyticsParams(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    val loyaltyProgram = LoyaltyPreferenceHelper.getLoyaltyProgram()
    map[getString(R.string.ct_lp_program_id)] = loyaltyProgram?.pId ?: ""
    map[getString(R.string.ct_lp_user_status)] = loyaltyProgram?.userStatus ?: 0
    return map
}

/**
 * Records that an order was placed with a loyalty plan in the cart; nothing when there is none.
 */
fun triggerLoyaltyPlaceOrderEvent(context: Context, screenName: String?) {
    val loyaltyProgramCombine = LoyaltyPreferenceHelper.getLoyaltyProgramCombine() ?: return
    val map = context.getLPCommonAnalyticsParams()
    map[context.getString(R.string.ct_source)] = screenName
    map[context.getString(R.string.ct_lp_program_id)] = loyaltyProgramCombine.pid
    map[context.getString(R.string.ct_lp_variant_id)] = loyaltyProgramCombine.variantId
    AnalyticsManager.getInstance().trackEvent(map, context.getString(R.string.c_lp_order_placed))
}
