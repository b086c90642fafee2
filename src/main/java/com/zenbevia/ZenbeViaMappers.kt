/*
 * Converts between the SDK's types and React Native bridge values. Responses go out to JS as
 * WritableMaps, with their JSON body copied recursively into bridge maps and arrays. Truecaller
 * options and scopes come in from a ReadableMap and are matched to the SDK's enums by name. The
 * shared readers return null for a missing or wrongly typed key, so every option may be left out.
 */
package com.zenbevia

import android.graphics.Color
import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.prirador.longclaw.tc.OTButtonShape
import com.prirador.longclaw.tc.OTCtaText
import com.prirador.longclaw.tc.OTFooterType
import com.prirador.longclaw.tc.OTHeadingConsent
import com.prirador.longclaw.tc.OTLoginPrefixText
import com.prirador.longclaw.tc.OTScope
import com.prirador.longclaw.tc.OTVerifyOption
import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.main.PriradorSDK

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Logs under the tag ZenbeVia while the SDK's dev logging is on.
 */
internal fun debugLog(message: String) {
    // The flag is read on every call, so switching dev logging on or off takes effect at once.
    if (PriradorSDK.devLogging) {
        Log.d("ZenbeVia", message)
    }
}

/**
 * The response as JS reads it: responseType (the constant's name), statusCode and response.
 */
internal fun PriradorResponse.toWritableMap(): WritableMap {
    val map = Arguments.createMap()
    map.putString("responseType", responseType.name)
    // A missing status code is written as an explicit null, so JS always finds the key.
    statusCode?.let { map.putInt("statusCode", it) } ?: map.putNull("statusCode")
    response?.let { map.putMap("response", it.toWritableMap()) } ?: map.putNull("response")
    return map
}

private fun JSONObject.toWritableMap(): WritableMap {
    val map = Arguments.createMap()
    // Each value is copied according to its runtime type. Nested objects and arrays recurse, an
    // Int stays an integer, any other Number becomes a double, and anything else, such as a
    // String, goes through toString.
    keys().forEach { key ->
        when (val value = opt(key)) {
            // JSONObject.NULL is JSON's null marker; it becomes a bridge null rather than the text
            // "null".
            null, JSONObject.NULL -> map.putNull(key)
            is JSONObject -> map.putMap(key, value.toWritableMap())
            is JSONArray -> map.putArray(key, value.toWritableArray())
            is Boolean -> map.putBoolean(key, value)
            is Int -> map.putInt(key, value)
            is Number -> map.putDouble(key, value.toDouble())
            else -> map.putString(key, value.toString())
        }
    }
    return map
}

private fun JSONArray.toWritableArray(): WritableArray {
    val array = Arguments.createArray()
    // Walks the array by index and converts each entry by the same type rules as the object case,
    // so arrays nested in objects, and objects in arrays, convert alike.
    for (i in 0 until length()) {
        when (val value = opt(i)) {
            null, JSONObject.NULL -> array.pushNull()
            is JSONObject -> array.pushMap(value.toWritableMap())
            is JSONArray -> array.pushArray(value.toWritableArray())
            is Boolean -> array.pushBoolean(value)
            is Int -> array.pushInt(value)
            is Number -> array.pushDouble(value.toDouble())
            else -> array.pushString(value.toString())
        }
    }
    return array
}

/**
 * Reads the Truecaller options of JS: each option by its constant name, colors as "#RRGGBB" or a
 * number. An absent or unknown option stays null, so the Truecaller default applies.
 */
internal fun ReadableMap.parseTrueCallerRequest(): PriradorTruecallerRequest {
    // Each field is read on its own, so one unknown value leaves only that field null.
    return PriradorTruecallerRequest(
        footerType = enumValue<OTFooterType>("footerType"),
        shape = enumValue<OTButtonShape>("shape"),
        verifyOption = enumValue<OTVerifyOption>("verifyOption"),
        heading = enumValue<OTHeadingConsent>("heading"),
        loginPrefixText = enumValue<OTLoginPrefixText>("loginPrefixText"),
        ctaText = enumValue<OTCtaText>("ctaText"),
        locale = stringValue("locale")?.let { Locale.forLanguageTag(it) },
        buttonColor = colorValue("buttonColor"),
        buttonTextColor = colorValue("buttonTextColor"),
    )
}

/**
 * The scopes asked for under "scope", by wire name ("openid") or constant name ("OPEN_ID");
 * without any, openid, profile and phone.
 */
internal fun ReadableMap.parseTrueCallerScope(): List<OTScope> {
    val scopes = mutableListOf<OTScope>()
    // If the key is missing or holds a value other than an array, the list stays empty and falls
    // to the default below.
    if (hasKey("scope") && getType("scope") == ReadableType.Array) {
        val array = getArray("scope")
        for (i in 0 until (array?.size() ?: 0)) {
            // A null entry is skipped, and the loop goes on with the next one.
            val name = array?.getString(i) ?: continue
            // The wire name must match exactly, while the constant name ignores case: "openid"
            // matches through scope and "open_id" through name. An unmatched name is dropped
            // silently. A name given twice is added twice.
            OTScope.entries.find { it.scope == name || it.name.equals(name, ignoreCase = true) }
                ?.let { scopes.add(it) }
        }
    }
    // The default applies only to an empty result. If even one scope matched, the list is used as
    // it is, with nothing added.
    return scopes.ifEmpty { listOf(OTScope.OPEN_ID, OTScope.PROFILE, OTScope.PHONE) }
}

private fun ReadableMap.stringValue(key: String): String? =
    if (hasKey(key) && getType(key) == ReadableType.String) getString(key) else null

private inline fun <reified T : Enum<T>> ReadableMap.enumValue(key: String): T? {
    // Only string values count; a number or boolean under the key reads as absent.
    val name = stringValue(key) ?: return null
    // A name that differs from a constant only in case still matches; no match gives null.
    return enumValues<T>().find { it.name.equals(name, ignoreCase = true) }
}

private fun ReadableMap.colorValue(key: String): Int? {
    if (!hasKey(key)) return null
    return when (getType(key)) {
        // A JS number arrives as a double. Going through Long keeps an ARGB value above
        // Int.MAX_VALUE: for example 4294901760 (0xFFFF0000) keeps its low 32 bits and becomes the
        // Int -65536. A direct conversion to Int would clamp it to Int.MAX_VALUE.
        ReadableType.Number -> getDouble(key).toLong().toInt()
        // parseColor throws on a string it cannot read; runCatching turns that into null.
        ReadableType.String -> runCatching { Color.parseColor(getString(key)) }.getOrNull()
        else -> null
    }
}
