package com.quavinor.utils

import android.content.Context
import com.google.gson.JsonObject
import com.renvovia.rxpal.R

/**
 * How the user found the item they act on, for analytics: the first and the last touch of the
 * session, each as an aggregate (Search, Reco_PDP, ...) and a granular value, plus the item that was
 * found. The values live for the whole process and every screen may overwrite them.
 */
class KotlinCleverTapSourceMapping {

    companion object {
        @JvmStatic
        var FIRST_TOUCH_FINDING_METHOD_AGGREGATE: String? = null

        @JvmStatic
        var FIRST_TOUCH_FINDING_METHOD_GRANULAR: String? = null

        @JvmStatic
        var LAST_TOUCH_FINDING_METHOD_AGGREGATE: String? = null

        @JvmStatic
        var LAST_TOUCH_FINDING_METHOD_GRANULAR: String? = null

        /**
         * The item the last finding method led to, or null.
         */
        @JvmStatic
        var FINDING_METHOD_ITEM_INFO: JsonObject? = null

        /**
         * One finding-method object per cart product, as the cart page sends them.
         */
        @JvmStatic
        var FINDING_METHOD_PRODUCT_MAP: List<JsonObject>? = null

        /**
         * The same as FINDING_METHOD_PRODUCT_MAP, as the checkout events read it.
         */
        val productMapping: List<JsonObject>?
            get() = FINDING_METHOD_PRODUCT_MAP
    }

    /**
     * Clears the first and last touch and the found item, at the start of a new search.
     */
    fun resetFindingMethodValues() {
        FIRST_TOUCH_FINDING_METHOD_AGGREGATE = null
        FIRST_TOUCH_FINDING_METHOD_GRANULAR = null
        LAST_TOUCH_FINDING_METHOD_AGGREGATE = null
        LAST_TOUCH_FINDING_METHOD_GRANULAR = null
        FINDING_METHOD_ITEM_INFO = null
    }

    /**
     * Records the item the user opened, keyed by the analytics names of its fields.
     */
    fun addFindingMethodItemInfo(
        context: Context,
        itemId: String?,
        itemType: String?,
        itemName: String?,
        itemImageUrl: String?,
        itemRank: String?
    ) {
        val itemInfo = JsonObject()
        itemInfo.addProperty(context.getString(R.string.ct_item_id), itemId)
        itemInfo.addProperty(context.getString(R.string.ct_item_type), itemType)
        itemInfo.addProperty(context.getString(R.string.ct_item_name), itemName)
        itemInfo.addProperty(context.getString(R.string.ct_item_image_url), itemImageUrl)
        itemInfo.addProperty(context.getString(R.string.ct_item_rank), itemRank)
        FINDING_METHOD_ITEM_INFO = itemInfo
    }
}
