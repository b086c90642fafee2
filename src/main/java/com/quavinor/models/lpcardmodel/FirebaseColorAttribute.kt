package com.quavinor.models.lpcardmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavinor.app.QuaviNor
import com.quavinor.helper.web.LoyaltyPreferenceHelper

/**
 * Colours of the loyalty program's theme for one user status: a light and a dark colour string.
 */
class FirebaseColorAttribute(var theme: Theme?) {

    class Theme(var light: String?, var dark: String?)
}

/**
 * Remote config key of the loyalty theme colours, a JSON object keyed by user status, for example
 * {"2": {"theme": {"light": "#F3EEFB", "dark": "#6C3FC0"}}}.
 */
private const val LOYALTY_THEME_COLORS_KEY = "loyalty_theme_colors"

/**
 * Theme for the status of the user's stored loyalty program, or null with no program.
 */
val colorAttributeTheme: FirebaseColorAttribute?
    get() {
        val loyaltyProgram = LoyaltyPreferenceHelper.getLoyaltyProgram() ?: return null
        return getColorAttributeTheme(loyaltyProgram.userStatus)
    }

/**
 * Theme for the given user status, or null when the remote config has none for it or cannot be
 * read.
 */
fun getColorAttributeTheme(userStatus: Int): FirebaseColorAttribute? {
    return try {
        val json = QuaviNor.getInstance().firebaseRemoteConfig.getString(LOYALTY_THEME_COLORS_KEY)
        if (json.isEmpty()) return null
        val themes = Gson().fromJson(json, JsonObject::class.java) ?: return null
        val theme = themes.get(userStatus.toString()) ?: return null
        Gson().fromJson(theme, FirebaseColorAttribute::class.java)
    } catch (e: Exception) {
        null
    }
}
