package com.quavinor.models.lpcardmodel

import com.google.gson.Gson
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils

/**
 * The loyalty colours for one member status: a light colour for backgrounds and a dark one for
 * text, each a string Color.parseColor accepts.
 */
data class FirebaseColorAttribute(
    val theme: Theme? = null
) {
    data class Theme(
        val light: String? = null,
        val dark: String? = null
    )
}

/**
 * Remote config object holding one colour attribute per member status, keyed by the status value.
 */
private const val LP_COLOR_ATTRIBUTES_KEY = "lp_color_attributes"

/**
 * The colours for the stored member's status; an enrolled member's when nothing is stored.
 */
val colorAttributeTheme: FirebaseColorAttribute?
    get() = getColorAttributeTheme(
        LoyaltyPreferenceHelper.getLoyaltyProgram()?.userStatus ?: LoyaltyProgramUserType.LP_USER_ENROLLED.value
    )

/**
 * The colours for userStatus, or null when the remote config has none for it.
 */
fun getColorAttributeTheme(userStatus: Int): FirebaseColorAttribute? {
    return try {
        val attributes = Commons.getFirebaseObjectForKey(LP_COLOR_ATTRIBUTES_KEY) ?: return null
        val attribute = attributes.optJSONObject(userStatus.toString()) ?: return null
        Gson().fromJson(attribute.toString(), FirebaseColorAttribute::class.java)
    } catch (t: Throwable) {
        LogUtils.logError(t)
        null
    }
}
