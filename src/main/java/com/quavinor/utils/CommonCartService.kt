/*
 * Groups common-cart helpers: a remote-config switch for the web-view cart, the web-view URL, and
 * two analytics calls sent through SourceEventManager.
 */
package com.quavinor.utils

import android.content.Context
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.enums.Property
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.renvovia.rxpal.R

/**
 * The context is optional. When it is null, triggerInteractionEvent sends null page and event
 * names.
 */
class CommonCartService(private val context: Context? = null) {

    fun isCartWebViewEnabled(): Boolean {

        val cartWebViewFirebaseObject = Commons.getFirebaseObjectForKey("ab_cart_webview")
        // Stays true when the flag object is missing or has no "value" key.
        var isCartWebViewEnabled = true // default value

        if (cartWebViewFirebaseObject != null && cartWebViewFirebaseObject.has("value")) {
            val value =
                Commons.getValueForKeyInsideFirebaseJsonObject(cartWebViewFirebaseObject, "value", 0) as Int
            isCartWebViewEnabled = value == 1
        }
        return isCartWebViewEnabled
    }

    fun triggerInteractionEvent(pageLoadId: String) {
        val pageEventName = context?.getString(R.string.p_your_cart)
        val eventName = context?.getString(R.string.p_save_for_later)

        SourceEventManager
            .addClickParamsAndSendInteractionEvent(
                context,
                null,
                pageLoadId,
                pageEventName,
                Section.BODY.type,
                null,
                PropertyCta.SAVE_FOR_LATER_ICON.type,
                null,
                eventName
            )
    }

    fun getUrl(): String {
        // The result is the integration URL for "dx_cart" followed by fixed query flags, e.g.
        // base?webview=true&hideHeader=true&flow=common-cart.
        return "${Commons.getWebViewIntegrationUrl("dx_cart")}?webview=true&hideHeader=true&flow=common-cart"
    }

    /**
     * Uses the passed context, not the field, and sends an empty parameter map with -1 in the
     * position after the CTA type.
     */
    fun interactionEvents(context: Context, type: String, pageLoadId: String, pageEventName: String) {

        val data = HashMap<String, Any?>()

        SourceEventManager.addClickParamsAndSendInteractionEvent(
            context,
            data,
            pageLoadId,
            pageEventName,
            Section.BODY.type,
            Property.COMMON_CART_TOGGLE.type,
            type,
            -1,
            null,
            null,
            null
        )
    }
}
