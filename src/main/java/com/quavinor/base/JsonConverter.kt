package com.quavinor.base

import com.google.gson.Gson
import org.json.JSONObject

/**
 * Turns a payload object into a JSONObject through its Gson form.
 */
object JsonConverter {

    /**
     * Null for a null value or one whose Gson form is not a JSON object.
     */
    fun toJsonObject(value: Any?): JSONObject? {
        if (value == null) return null
        return try {
            JSONObject(Gson().toJson(value))
        } catch (e: Exception) {
            null
        }
    }
}
