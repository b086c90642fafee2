/*
 * For type-1 requests, reads up to a configured number of browsed item ids from the database, 20
 * if no value is configured; other types get an empty list.
 */
package com.quavinor.webview.services

import com.quavinor.database.room.AppDatabase
import com.quavinor.utils.Commons

import org.json.JSONObject

fun WebViewService.fetchPreviouslyBrowsedIds(data: JSONObject): ArrayList<*>?{
    return if (data.has("type") && data.getInt("type") == 1) {
        val maximumLimit = Commons.getValueForKeyInsideFirebaseJsonObject(
            Commons.getContinueBrowsedConfigObject(),
            "maximum_product_ids_to_render",
            20
        ) as Int
        val previousBrowsedIds =
            AppDatabase.getDatabase().browsedDao().latest20VisitedItems(maximumLimit, 0)
        // Gives null if the DAO result is not an ArrayList.
        previousBrowsedIds as? ArrayList<*>
    } else ArrayList<Any>()

}
