/*
 * Serves React Native reads and writes against the app's local stores. Each call converts its
 * ReadableMap argument into a HashMap and branches on the "widgetTag" entry. Reads go to the Room
 * DAOs, the cart managers or preferences, and resolve the promise with a JSON or list string, or
 * with null when there is nothing to show. Writes only cover browsing history. The single piece of
 * state created here is the "rewards_uuid" preference, which is written on the first uuid read and
 * reused after that.
 */
package com.quavinor.react.nativemodules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.google.gson.Gson
import com.quavinor.database.CartDbManager
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.database.room.AppDatabase
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem
import com.quavinor.enums.DiagnosticsItemType
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.convertMapToJson
import com.quavinor.helper.getJsonObject
import com.quavinor.models.PdpDetailsModel
import com.quavinor.models.UnauthorizedCartRequestModel
import com.quavinor.utils.BrowsingHistoryObject
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Registered under NAME, which is the same constant getName returns, so the annotation and the
 * runtime name stay in step.
 */
@ReactModule(name = Database.NAME)
class Database(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), TurboModule {


   override fun getName(): String {
       return NAME
   }

    @ReactMethod
    fun fetchProductsFromLocalDatabase(map: ReadableMap, promise: Promise) {
        val payload = hashMapFromReadableMap(map)
        if (payload != null) {
            try {
                // A missing or non-string widgetTag becomes "", which falls through to the
                // rejection branch.
                when (payload["widgetTag"] as? String ?: "") {
                    "recentlySearched" -> {
                        var recentlySearchedItemsList: ArrayList<JSONObject> = arrayListOf()
                        // A null DAO result is treated as an empty list, so the branch resolves
                        // null instead of failing.
                        val recentlySearchedItems = AppDatabase.getDatabase().recentlySearchedDao().getLatest5VisitedItems() ?: arrayListOf()
                        if (recentlySearchedItems.size > 0) {
                            for (itemData in recentlySearchedItems) {
                                // Each row is reshaped by generateRecentlySearchedItem and then
                                // converted to a JSONObject. When getJsonObject yields null, an
                                // empty object is added so the entry count still matches the rows.
                                recentlySearchedItemsList.add(
                                    getJsonObject(generateRecentlySearchedItem(itemData)) ?:  JSONObject()
                                )
                            }
                        }
                        // Resolves the JSON array text of the list, or null rather than "[]" when
                        // no rows exist.
                        promise.resolve(
                            if (recentlySearchedItemsList.size > 0) {
                                recentlySearchedItemsList.toString()
                            } else {
                                null
                            }
                        )

                    }
                    "backInStock" -> {
                        val productsCount = getLimitParamFromPayload(payload)
                        // The safe cast means a result that is not an ArrayList becomes null and
                        // ends up resolving null.
                        val backInStockItems = AppDatabase.getDatabase().browsedDao()
                            .latest20BackInStockItems(productsCount) as? ArrayList<*>

                        promise.resolve(
                            if ((backInStockItems?.size ?: 0) > 0) {
                                // Sends the list's own toString text, so the output format depends
                                // on the element type's toString.
                                backInStockItems.toString()
                            } else {
                                null
                            }
                        )


                    }
                    "previouslyBrowsed" -> {
                        val productsCount = getLimitParamFromPayload(payload)
                        val previouslyBrowsedItems =
                            AppDatabase.getDatabase().browsedDao()
                                .latest20VisitedItems(productsCount, 0) as? ArrayList<*>

                        promise.resolve(
                            if ((previouslyBrowsedItems?.size ?: 0) > 0) {
                                previouslyBrowsedItems.toString()
                            } else {
                                null
                            }
                        )
                    }
                    "itemsInCart" -> {
                        // Builds the request model from the cart rows currently stored in
                        // CartDbManager and resolves its JSON text.
                        val localItemsCartRequest: UnauthorizedCartRequestModel =
                            Commons.getLocalCartRequestObject(CartDbManager.getInstance().cartDataFromDb, false)


                        promise.resolve(getJsonObject(localItemsCartRequest).toString())
                    }
                    "diagnostic_cart_count" -> {
                        // The count comes from the singleton cart, while the names and total come
                        // from DiagnosticCartDbManager's stored rows.
                        val cartCount = DiagnosticsSingleTonCart.getDxCartCount()
                        var cartItems: String? = ""
                        if (cartCount > 0) {
                            val cartValue =
                                DiagnosticCartDbManager.getInstance().diagnosticTotalCartValue.toString()
                            val diagnosticCartList =
                                DiagnosticCartDbManager.getInstance().cartDataFromDb
                                    ?: ArrayList()
                            // Joins names with commas and no spaces. For example, rows named "A"
                            // and "B" give "A,B".
                            for (dxCartItem in diagnosticCartList) {
                                cartItems = if (cartItems.isNullOrEmpty()) {
                                    dxCartItem.itemName
                                } else {
                                    cartItems + "," + dxCartItem.itemName
                                }
                            }


                            // Resolves an object holding cartCount, cartAmount and cartItems,
                            // built from DiagnosticsCartItemsData.
                            promise.resolve(
                                getJsonObject(DiagnosticsCartItemsData(
                                    cartCount,
                                    cartValue,
                                    cartItems
                                ))
                                    .toString()
                            )

                        } else {
                            promise.resolve(
                                null
                            )
                        }

                    }
                    "uuidDetails" -> {
                        // The id is created and stored on first use, so later calls return the
                        // same value.
                        val uuidDetails = getUUIDDetails()
                        if (uuidDetails != null) {
                            promise.resolve(
                                uuidDetails.toString()
                            )
                        } else {
                            promise.resolve(
                                null
                            )
                        }
                    }
                    "diagnostic_cart_items_counts" -> {

                        var noOfTests = 0
                        var noOfPackages = 0
                        var noOfProfiles = 0
                        val cartDBItems = DiagnosticCartDbManager.getInstance().cartDataFromDb
                        cartDBItems?.let {
                            cartDBItems.forEach {
                                // Items are matched against the enum names as strings. Types
                                // matching none of the three are not counted, so for example TEST,
                                // TEST, PACKAGE gives 2, 1, 0.
                                when {
                                    it.itemType == DiagnosticsItemType.TEST.toString() -> {
                                        noOfTests += 1
                                    }
                                    it.itemType == DiagnosticsItemType.PACKAGE.toString() -> {
                                        noOfPackages += 1
                                    }
                                    it.itemType == DiagnosticsItemType.PROFILE.toString() -> {
                                        noOfProfiles += 1
                                    }
                                }
                            }
                        }
                        // This branch always resolves. An empty or null cart gives all three
                        // counts as 0.
                        val jsonObject = JSONObject()
                        jsonObject.put("noOfTests", noOfTests)
                        jsonObject.put("noOfPackages", noOfPackages)
                        jsonObject.put("noOfProfiles", noOfProfiles)
                        promise.resolve(
                            jsonObject.toString()
                        )

                    }
                    else -> {
                        promise.reject("Unknown Widget Tag", "Widget tag not recognized")
                    }
                }
            } catch (exception: Exception) {
                // Also covers a non-Int productsCount, whose cast in getLimitParamFromPayload
                // throws.
                promise.reject("Create Event error", "Error parsing data", exception)

            }
        }
    }

    @ReactMethod
    fun updateLocalDatabase(
        widgetProp: ReadableMap,
        productStaticData: ReadableMap,
        productDynamicData: ReadableMap,
        promise: Promise
    ) {
        val additionalDataMap = hashMapFromReadableMap(widgetProp)
        if (additionalDataMap != null) {
            try {
                when (additionalDataMap["widgetTag"] as? String ?: "") {
                    "previouslyBrowsed" -> {

                        // Both maps take the same path: ReadableMap, then JSON text, then a
                        // PdpDetailsModel built by Gson.
                        val productDetailsModel: PdpDetailsModel =
                            Gson().fromJson(
                                convertMapToJson(productStaticData).toString(),
                                PdpDetailsModel::class.java
                            )
                        val productDynamicDataModel: PdpDetailsModel =
                            Gson().fromJson(
                                convertMapToJson(productDynamicData).toString(),
                                PdpDetailsModel::class.java
                            )
                        // If the merge returns null, the !! below throws and the catch rejects the
                        // promise.
                        val currentProductModelWithSkus = productDetailsModel.mergeData(
                            productDetailsModel,
                            productDynamicDataModel
                        )
                        BrowsingHistoryObject.checkAndAddToBrowsingHistory(
                            currentProductModelWithSkus!!
                        )
                        promise.resolve(true)

                    }
                    else -> {
                        promise.reject("Unknown Widget Tag", "Widget tag not recognized")

                    }
                }
            } catch (exception: Exception) {
                promise.reject("Create Event error", "Error parsing data", exception)

            }
        }
    }

    /**
     * Reads "rewards_uuid" from preferences. When it is absent, generates a random id and stores
     * it before returning.
     */
    private fun getUUIDDetails(): String {

        var uuid = PreferenceHelper.getString("rewards_uuid")
        if (uuid == null) {
            uuid = Commons.getUniqueRandomId()
            PreferenceHelper.addString("rewards_uuid", uuid)
        }
        return uuid
    }

    private fun roundToIntDiscount(discountPercent: String?): Int? {
        // Parses as a float and rounds to the nearest int. For example, "12.6" gives 13 and "40"
        // gives 40, while a non-numeric string gives null.
        return discountPercent?.toFloatOrNull()?.roundToInt() ?: discountPercent?.toIntOrNull()
    }

    private fun getLimitParamFromPayload(payload: HashMap<String, Any?>): Int {
        // For example, {"productsCount": 10} gives 10 and no key gives 20. A value stored as a
        // Double by hashMapFromReadableMap makes this cast throw.
        return if (payload.containsKey("productsCount")) {
            payload["productsCount"] as Int
        } else {
            20
        }
    }


    /**
     * Copies a ReadableMap into a HashMap, recursing into nested maps. Null values are kept as
     * keys mapped to null. Array values and unknown types are logged and left out of the result.
     */
    private fun hashMapFromReadableMap(readableMap: ReadableMap?): HashMap<String, Any?>? {
        if (readableMap == null) {
            return null
        }

        val map = HashMap<String, Any?>()
        val iterator = readableMap.keySetIterator()
        while (iterator.hasNextKey()) {
            try {
                val key = iterator.nextKey()
                when (readableMap.getType(key)) {
                    ReadableType.Null -> map[key] = null
                    ReadableType.Boolean -> map[key] = readableMap.getBoolean(key)
                    // Integers first, falling back to doubles
                    ReadableType.Number -> try {
                        map[key] = readableMap.getInt(key)
                    } catch (e: Exception) {
                        try {
                            // Only reached when reading the number as an Int throws. A failure
                            // here too is logged and the key is omitted.
                            map[key] = readableMap.getDouble(key)
                        } catch (e: Exception) {
                            LogUtils.logError(e)
                        }
                    }
                    ReadableType.String -> map[key] = readableMap.getString(key)
                    // Nested maps are converted by the same rules, so the result can hold HashMaps
                    // at any depth.
                    ReadableType.Map -> map[key] =
                        hashMapFromReadableMap(readableMap.getMap(key))
                    ReadableType.Array -> LogUtils.e(
                        NAME,
                        "Cannot put arrays of objects into payload. Failed on: $key."
                    )
                    else -> LogUtils.e(NAME, "Could not convert object with key: $key.")
                }
            } catch (e: Exception) {
                // A failure on one key is logged and the loop goes on, so the remaining keys are
                // still copied.
                LogUtils.logError(e)
            }
        }
        return map
    }

    /**
     * Shape of the "diagnostic_cart_count" response, passed to getJsonObject.
     */
    class DiagnosticsCartItemsData(
        var cartCount: Int?,
        var cartAmount: String?,
        var cartItems: String?
    )

    /**
     * Shape of one "recentlySearched" entry. As built by generateRecentlySearchedItem,
     * available_at is always null.
     */
    class RecentlySearchedItemsData(
        var discount_percent: String?,
        var item_id: String?,
        var item_name: String?,
        var item_type: String?,
        var lab_availability: String?,
        var mrp: String?,
        var pe_selling_price: String?,
        var available_at: ArrayList<RecentlySearchedItemsData>?
    )


    /**
     * Maps a stored row to the response shape. The discount is rounded to a whole-number string,
     * and the selling price falls back to startingPrice when peSellingPrice is null or empty.
     */
    private fun generateRecentlySearchedItem(item: RecentlySearchedItem): RecentlySearchedItemsData {

        return RecentlySearchedItemsData(
            discount_percent = item.discountPercent?.let { roundToIntDiscount(it) }?.toString(),
            item_id = item.itemId.toString(),
            item_name = item.itemName,
            item_type = item.itemType,
            lab_availability = item.availableAt,
            mrp = item.mrp,
            pe_selling_price = if (!item.peSellingPrice.isNullOrEmpty()) item.peSellingPrice else item.startingPrice,
            available_at = null,
        )
    }

    companion object {
        const val NAME = "Database"
    }
}
