/*
 * For type-1 requests, deletes browsed-item records either all at once or by the listed ids. It
 * returns true on every path that completes.
 */
package com.quavinor.webview.services

import com.quavinor.database.room.AppDatabase

import org.json.JSONArray
import org.json.JSONObject

fun WebViewService.deletePreviousBrowsedIds(data: JSONObject) : Boolean{
    if (data.has("type") && data.getInt("type") == 1) {
        val jsonObject = if (data.has("data")) data.getJSONObject("data") else JSONObject()

        // A missing data object or deleteAll flag counts as false, so only the listed ids are
        // removed.
        val deleteAll = if (jsonObject.has("deleteAll")) {
            jsonObject.getBoolean("deleteAll")
        } else {
            false
        }
        if (deleteAll) {
            AppDatabase.getDatabase().browsedDao().deleteAllItems()
        } else {
            // Without an item_ids key the array is empty and nothing is deleted.
            val declineIds = if (jsonObject.has("item_ids")) {
                jsonObject.getJSONArray("item_ids")
            } else JSONArray()

            for (i in 0 until declineIds.length()) {
                AppDatabase.getDatabase().browsedDao().deleteFromBrowsed(declineIds.getInt(i))
            }
        }
    }
    return true
}
