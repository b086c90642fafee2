/*
 * Converts data to org.json types. Any object goes through a Gson round trip, while React Native
 * readable maps and arrays are walked entry by entry with recursion into nested maps and arrays.
 * Numbers always come out as doubles, since only getDouble is used.
 */
package com.quavinor.helper

import android.text.TextUtils

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serialises with Gson and reparses the text as a JSONObject. A null input yields null, and a
 * value whose JSON is not an object makes the JSONObject constructor throw.
 */
fun getJsonObject(data : Any?):JSONObject?{
    return if (data!=null)
        JSONObject(Gson().toJson(data))
    else
        null
}

fun convertMapToJson(readableMap: ReadableMap?): JSONObject {
    val mapAsJson = JSONObject()
    val iterator = readableMap?.keySetIterator()
    // A null map yields an empty JSONObject, and the null check in the loop condition lets the
    // body use readableMap directly.
    while (readableMap != null && iterator?.hasNextKey() == true) {
        val key = iterator.nextKey()
        when (readableMap.getType(key)) {
            ReadableType.Null -> {
                mapAsJson.put(key,JSONObject.NULL)
            }
            ReadableType.Boolean -> {
                mapAsJson.put(key,readableMap.getBoolean(key))
            }
            ReadableType.Number -> {
                mapAsJson.put(key, readableMap.getDouble(key))
            }
            ReadableType.String -> {
                // Null and empty strings are dropped, so the key is absent rather than holding an
                // empty value.
                if (!TextUtils.isEmpty(readableMap.getString(key)))
                    mapAsJson.put(key, readableMap.getString(key))
            }
            ReadableType.Map -> {
                mapAsJson.put(key,convertMapToJson(readableMap.getMap(key)))
            }
            ReadableType.Array -> {
                mapAsJson.put(key,convertArrayToJson(readableMap.getArray(key)))
            }
        }
    }
    return mapAsJson
}

@Throws(JSONException::class)
fun convertArrayToJson(readableArray: ReadableArray?): JSONArray{
    val array = JSONArray()
    if (readableArray!=null) {
        for (i in 0 until readableArray.size()) {
            when (readableArray.getType(i)) {
                // Null elements are skipped rather than stored as JSONObject.NULL, so [1, null, 2]
                // becomes [1.0, 2.0] and later indices shift down.
                ReadableType.Null -> {
                }
                ReadableType.Boolean -> {
                    array.put(readableArray.getBoolean(i))
                }
                ReadableType.Number -> {
                    array.put(readableArray.getDouble(i))
                }
                ReadableType.String -> {
                    array.put(readableArray.getString(i))
                }
                ReadableType.Map -> {
                    array.put(convertMapToJson(readableArray.getMap(i)))
                }
                ReadableType.Array -> {
                    array.put(convertArrayToJson(readableArray.getArray(i)))
                }
            }
        }
    }
    return array
}
