/*
 * Converts a Gson JSON tree into plain Kotlin collections by walking it recursively: arrays become
 * lists, objects become insertion-ordered maps, and numbers come back as Long when whole and as
 * Double otherwise, so integers do not arrive as values like 3.0.
 */
package com.quavinor.utils

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<*, *>> {
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): Map<*, *> {
        // The cast succeeds only when the top-level element is a JSON object; the type and context
        // arguments are not used.
        return read(json) as Map<*, *>
    }

    fun read(`in`: JsonElement): Any? {
        // Recurses into each child, so nested arrays and objects are converted at every depth.
        if (`in`.isJsonArray) {
            val list: MutableList<Any?> = ArrayList()
            val arr: JsonArray = `in`.getAsJsonArray()
            for (anArr in arr) {
                list.add(read(anArr))
            }
            return list
        } else if (`in`.isJsonObject) {
            val map: MutableMap<String?, Any?> = LinkedTreeMap()
            val obj: JsonObject = `in`.getAsJsonObject()
            val entitySet = obj.entrySet()
            for ((key, value) in entitySet) {
                map[key] = read(value)
            }
            return map
        } else {
            if (`in`.isJsonPrimitive) {
                val prim: JsonPrimitive = `in`.getAsJsonPrimitive()
                if (prim.isBoolean) {
                    return prim.getAsBoolean()
                } else if (prim.isString) {
                    return prim.getAsString()
                } else if (prim.isNumber) {
                    val num: Number = prim.getAsNumber()
                    // Whole numbers are returned as Long, everything else as Double
                    if (num.toDouble() == num.toLong().toDouble()) return num.toLong() else {
                        return num.toDouble()
                    }
                }
            }
        }
        // Other elements (e.g. JsonNull) are returned unchanged
        return `in`
    }
}
