/*
 * Reports a headless deeplink event to the service, then opens the link in a Custom Tab from the
 * service's activity.
 */
package com.prirador.v2.android.sdk.main

import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import org.json.JSONObject

internal class HandleIntentResponseDeeplink(
    private val deeplinkUrl: Uri, private val service: PriradorServiceImpl
) {
    suspend operator fun invoke() {
        // Only the scheme and host go into the event, so the path, query and fragment are left
        // out.
        val channel = "${deeplinkUrl.scheme}://${deeplinkUrl.host}"
        service.pushEvent("native_deeplink_headless_sdk", JSONObject().apply {
            put("channel", channel)
        })

        CustomTabsIntent
            .Builder()
            .build()
            .launchUrl(
                service.activity,
                deeplinkUrl,
            )
    }
}
