/*
 * Describes the device's connectivity and default SIM as JSON. getDefaultSimCardDetails combines
 * the transport from getNetworkType with carrier data from the TelephonyManager bound to the
 * default data subscription. The companion's isDataEnabled supplies the mobile-data flag and falls
 * back to checking for a cellular active network when the telephony call throws. Failures inside
 * the companion helpers are reported through PriradorSDK.pushEvent rather than thrown.
 */
package com.prirador.v2.android.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.prirador.v2.android.sdk.main.PriradorSDK
import org.json.JSONArray
import org.json.JSONObject

internal class SimDetailProvider(
    private val context: Context
) {
    /**
     * Checks run in order and the first match wins, so a network with both WiFi and cellular is
     * reported as "WiFi"; no active network or no capabilities gives "No internet connection".
     */
    fun getNetworkType(): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectionStatus = connectivityManager.activeNetwork ?: return "No internet connection"
        val connectionCapabilities = connectivityManager.getNetworkCapabilities(
            connectionStatus
        ) ?: return "No internet connection"
        return when {
            connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"

            connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"

            connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"

            connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "LoWPAN"

            else -> "Unknown"
        }
    }

    @SuppressLint("MissingPermission")
    internal fun getDefaultSimCardDetails(): JSONObject {
        val simDetailJSON = JSONObject()
        simDetailJSON.put("currentTransportType", getNetworkType())
        // Bound to the default data subscription where possible, so on dual-SIM devices the
        // details describe the SIM used for data.
        val manager = getDataOrDefaultTelephonyManager(context)
        val state = manager.simState
        if (state == TelephonyManager.SIM_STATE_READY) {
            val carrierName = manager.networkOperatorName ?: ""
            val isoCountryCode = manager.simCountryIso ?: ""
            // networkOperator is preferred; simOperator is used when it is null, empty or its read
            // throws.
            val simOperator = try {
                (manager.networkOperator ?: "").ifEmpty {
                    manager.simOperator
                }
            } catch (e: Exception) {
                manager.simOperator
            }
            val isDataEnabled = isDataEnabled(manager, context)
            // The key is only added on API 26 and above; older devices omit it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                simDetailJSON.put("isMobileNetworkEnabled", isDataEnabled.toString())
            simDetailJSON.put("isSimInserted", "true")
            val carriers = JSONArray()
            try {
                val carrier = JSONObject()
                carrier.put("carrierName", carrierName)
                carrier.put("isoCountryCode", isoCountryCode)
                // The operator string is MCC then MNC, so "310260" gives mobileCountryCode "310"
                // and mobileNetworkCode "260". A null value or one shorter than three characters
                // throws here, is logged, and leaves carriers empty.
                carrier.put("mobileNetworkCode", simOperator.substring(3))
                carrier.put("mobileCountryCode", simOperator.substring(0, 3))
                carriers.put(carrier)
            } catch (e: Exception) {
                Logger.log(e)
            }
            simDetailJSON.put("carriers", carriers)
        } else {
            // Any state other than SIM_STATE_READY, absent or locked included, is reported as not
            // inserted.
            simDetailJSON.put("isSimInserted", "false")
        }
        return simDetailJSON
    }

    internal fun getActiveSimDetail(): JSONObject {
        return getDefaultSimCardDetails()
    }

    companion object {
        /**
         * If createForSubscriptionId throws or returns null, the unbound manager is used.
         */
        internal fun getDataOrDefaultTelephonyManager(context: Context): TelephonyManager {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return kotlin.runCatching {
                tm.createForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId())
            }.getOrNull() ?: tm
        }

        /**
         * checks the status of mobile data has been enabled/disabled from the default dual Sim setting
         */
        @SuppressLint("MissingPermission")
        internal fun isDataEnabled(tm: TelephonyManager, fallbackContext: Context): Boolean {
            return try {
                // Below API 26 there is no enabled flag, so DATA_CONNECTED, meaning a live data
                // connection, is used in its place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tm.isDataEnabled
                } else tm.dataState == TelephonyManager.DATA_CONNECTED
            } catch (e: Exception) {
                // A throw, such as a SecurityException without phone permission, is reported and
                // answered by checking whether the active network is cellular.
                PriradorSDK.pushEvent(
                    "native_exception",
                    JSONObject().apply {
                        put("error_message", e.message ?: "something went wrong")
                        put("exception", e.toString())
                    }
                )
                isCellularConnected(fallbackContext)
            }
        }

        internal fun isMobileDataEnabled(context: Context): Boolean {
            return isDataEnabled(getDataOrDefaultTelephonyManager(context), context)
        }

        /**
         * True only when an active network exists and has cellular transport; a missing network or
         * missing capabilities gives false.
         */
        private fun isCellularConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                val connectionStatus =
                    connectivityManager.activeNetwork ?: return false
                connectivityManager.getNetworkCapabilities(connectionStatus)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: return false
            } catch (e: Exception) {
                PriradorSDK.pushEvent(
                    "native_exception",
                    JSONObject().apply {
                        put("error_message", e.message ?: "something went wrong")
                        put("exception", e.toString())
                    }
                )
                false
            }
        }
    }
}
