/*
 * Sends a page-load tracking event named pe_web_view_load_track on the IO dispatcher. The event
 * records whether an element was read, the service URL, the calling method, the signal level when
 * it can be read, and the OS API level. The map is filled first and then passed whole to
 * CleverTapManager.
 */
package com.quavinor.webview.services

import android.content.Context
import android.telephony.TelephonyManager
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewService.makeCleverTapWebLoadTrack(elementRead: Boolean?, methodName: String) =
    withContext(Dispatchers.IO) {
        HashMap<String, Any?>().apply {
            // A null elementRead is recorded as false, so the key always holds a Boolean.
            this["element_read"] = elementRead ?: false
            this["url"] = webViewUrl
            this["method_name"] = methodName
            try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // signalStrength is only queried from API 28 (P). Below that level, or when a
                // SecurityException is caught, network_strength is absent from the map.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    this["network_strength"] =
                        telephonyManager.signalStrength?.level
                }
            } catch (e: SecurityException) {
                LogUtils.logError(e)
            }
            this["os"] = android.os.Build.VERSION.SDK_INT
        }.let {
            CleverTapManager.getInstance().makeCleverTapEvent(it, "pe_web_view_load_track")
        }
    }
