package com.quavinor.react

import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.ProfileHelper
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.utils.Commons

/**
 * The signed-in user as React pages read it (JSON through Gson); every field is null when nobody
 * is signed in.
 */
class UserData {
    val customerId: String?
    val name: String?
    val mobileNumber: String?
    val email: String?

    init {
        val profile = if (PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()) null
        else ProfileHelper.getInstance().userProfile
        customerId = profile?.id
        name = profile?.name
        mobileNumber = profile?.mobileNumber
        email = profile?.profileEmail
    }
}

/**
 * The selected city and pincode as React pages read them.
 */
class CityDetails {
    val cityId: String?
    val cityName: String?
    val isPathlab: Boolean
    val isMedicine: Boolean
    val pincode: String? = PreferenceHelper.getString("user_selected_pincode")

    /** Quick-delivery time of the pincode; empty when the app holds none for it. */
    val isQuickDeliveryAvailable: String = ""

    init {
        val city = SelectedCityHelper.getInstance().selectedCity
        cityId = city?.id
        cityName = city?.name
        isPathlab = city?.isPathlab ?: false
        isMedicine = city?.isMedicine ?: false
    }
}

/** Sent with "event_pincode_updated" after the city or pincode changed. */
class PincodeStateChangePayload {
    val pincode: String? = PreferenceHelper.getString("user_selected_pincode")
    val cityDetails = CityDetails()
}

/** Sent with "event_user_state_changed" after sign-in or sign-out. */
class UserStateChangePayload {
    val userLoggedIn: Boolean = !PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()
    val userData = UserData()
}

/**
 * Impression tracking settings React pages apply to their lists: the remote-config object
 * "impression_config" (empty when the config has none).
 */
fun getImpressionConfigData(): Map<String, Any?> {
    val config = Commons.getFirebaseObjectForKey("impression_config") ?: return emptyMap()
    val map = HashMap<String, Any?>()
    config.keys().forEach { key -> map[key] = config.opt(key) }
    return map
}

val impressionConfigData: Map<String, Any?>
    @JvmName("impressionConfigDataValue")
    get() = getImpressionConfigData()
