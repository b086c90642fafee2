/*
 * Builds the flat string maps and nested JSON that the SDK sends as analytics events. makeEventMap
 * takes identifiers from SharedInfoManager and PriradorSDK, uses up one value of the SDK event
 * counter, and serializes the caller's params into a single field. convertToEventParamsJson
 * condenses a PriradorResponse into a response summary and passes it, with any token and user id,
 * to a callback. Both catch JSONException and still hand back whatever they built.
 */
package com.prirador.v2.android.sdk.utils

import com.google.gson.Gson
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.main.SharedInfoManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

internal object Utility {
    /**
     * The pattern writes Z as a literal character, so the zone is set to UTC to make that suffix
     * true.
     */
    val dateFormatter: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Returns a Gson instance for JSON manipulation.
     */
    @get:Synchronized
    internal val gson: Gson = Gson()

    fun makeError(errorCode: String, errorMessage: String): JSONObject {
        val error = JSONObject()
        error.put("errorCode", errorCode)
        error.put("errorMessage", errorMessage)
        return error
    }

    /**
     * Each call takes one event_id from the SDK counter. eventParams is changed in place: the
     * merchant request and every appInfo key are added to it before it is serialized into
     * event_params, and an appInfo key replaces any existing key of the same name.
     */
    fun makeEventMap(
        eventName: String,
        eventParams: JSONObject
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            map["event_name"] = eventName
            map["platform"] = "android-headless"
            map["sdk_version"] = "0.6.6"
            map["inid"] = SharedInfoManager.inId
            map["tsid"] = SharedInfoManager.tsId
            map["mid"] = PriradorSDK.appId
            map["event_id"] = PriradorSDK.getEventCounterAndIncrement().toString()
            PriradorSDK.merchantRequest?.makeJson()?.let { merchantRequest ->
                eventParams.put("request", merchantRequest.toString())
            }
            map["event_timestamp"] = dateFormatter.format(System.currentTimeMillis())
            map["device_info"] = PriradorSDK.platformInfoProvider.deviceInfo.toString()
            // mtid is left out of the map entirely when asId is blank.
            if (PriradorSDK.asId.isNotBlank()) map["mtid"] = PriradorSDK.asId
            val appInfo = PriradorSDK.platformInfoProvider.appInfo
            appInfo.keys().forEach { key -> key?.let { eventParams.put(key, appInfo.optString(it, "")) } }
            map["event_params"] = eventParams.toString()
        } catch (e: JSONException) {
            Logger.log(e)
        }
        return map
    }

    fun convertToEventParamsJson(response: PriradorResponse?, callback: (JSONObject, String?, String?) -> Unit) {
        val eventParams = JSONObject()
        // Token and userId start as empty strings, so a failure before they are assigned reports
        // "" rather than null.
        var token: String? = ""
        var userId: String? = ""

        try {
            val results = JSONObject()
            // For a null response the bare results object is passed to the callback, not wrapped
            // under a response key, and token and user id are null.
            if (response == null) {
                results.put("statusCode", -1)
                results.put("responseType", "null")
                results.put("response", "{}")
                callback(results, null, null)
                return
            }

            results.put("statusCode", response.statusCode)
            results.put("responseType", response.responseType)
            when (response.statusCode) {
                200 -> {
                    val data = response.response?.optJSONObject("data")
                    // optString yields an empty string when data lacks token or userId. For
                    // example, status 200 with data {token: t, userId: u} reports t and u, and
                    // results gets no response key.
                    if (response.response != null && data != null) {
                        token = data.optString("token")
                        userId = data.optString("userId")
                    } else {
                        val reqId = if (response.response?.optString("requestId")
                                .isNullOrBlank()
                        ) ""
                        else response.response?.optString("requestId") ?: ""
                        // without a data block the request id is reported in place of the token
                        token = reqId
                        // For ONETAP responses the raw body is kept out of the results.
                        if (response.responseType != ResponseTypes.ONETAP) results.put(
                            "response",
                            response.response.toString()
                        )
                    }
                }

                else -> {
                    if (response.response != null)
                        results.put("response", response.response)
                    else
                        results.put("response", "{}")
                }
            }

            // results is stored as a string, so callers get JSON text nested inside the response
            // field rather than a JSON object.
            eventParams.put("response", results.toString())

        } catch (e: JSONException) {
            // the callback still receives whatever was collected so far
        }
        callback(eventParams, token, userId)
    }

    /**
     * Copies into a LinkedHashMap that keeps the source's iteration order; later changes to the
     * source do not show in the copy.
     */
    internal fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = LinkedHashMap(this)
}
