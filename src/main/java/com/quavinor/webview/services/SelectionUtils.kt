package com.quavinor.webview.services

import android.content.Context
import com.quavinor.database.CartDbManager
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.model.DiagnosticsBaseModel
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.models.GenericItemModel
import com.quavinor.webview.services.deletePreviousBrowsedIds as deleteBrowsedIds
import com.quavinor.webview.services.fetchPreviouslyBrowsedIds as previouslyBrowsedIds
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * The cart and browsing-history work that [WebViewService] runs for the page's calls; each piece
 * lives in its own file of this package.
 */
object SelectionUtils {

    /** Turns each test's selling price into its per-patient price. */
    fun updatePriceSelling(context: Context, items: List<DiagnosticsGenericItemModel>) {
        com.quavinor.webview.services.updatePriceSelling(items)
    }

    /** Puts the page's medicines into the local medicine cart, one row each (at least one unit). */
    fun addCartItems(context: Context, items: ArrayList<GenericItemModel?>) {
        items.filterNotNull().forEach { item ->
            CartDbManager.getInstance().insertCartIntoDb(item.getUnauthorizedCartItem(maxOf(item.quantity, 1)), item)
        }
    }

    /** Empties the local diagnostics cart, telling the screens of each item removed. */
    suspend fun removeCartItems(context: Context) = coroutineScope {
        removeCartItemsLoop()
        DiagnosticCartDbManager.getInstance().dropCartFromDB(false)
    }

    suspend fun handleDiagBulkCartChanges(
        items: ArrayList<DiagnosticsBaseModel?>,
        webViewService: WebViewService,
        itemIds: ArrayList<Long>
    ) {
        webViewService.handleDiagBulkCartUpdate(ArrayList(items.filterNotNull()), itemIds)
    }

    fun handleLpCartChanges(jsonObject: JSONObject, webViewService: WebViewService) {
        webViewService.handleCartUpdateForLP(jsonObject)
    }

    fun handleDocConsultCartChanges(jsonObject: JSONObject, webViewService: WebViewService) {
        webViewService.handleCartUpdateForDocConsult(jsonObject)
    }

    /** Adds the recently browsed product ids to the request, under "data". */
    fun fetchBrandMedsRelatedData(webViewService: WebViewService, data: JSONObject) {
        data.put("data", JSONArray(webViewService.previouslyBrowsedIds(data) ?: ArrayList<Any>()))
    }

    /** Adds the recently browsed ids to the request, under "data". */
    fun fetchDiagsRelatedData(webViewService: WebViewService, data: JSONObject) {
        data.put("data", JSONArray(webViewService.previouslyBrowsedIds(data) ?: ArrayList<Any>()))
    }

    fun deletePreviousBrowsedIds(webViewService: WebViewService, data: JSONObject) {
        webViewService.deleteBrowsedIds(data)
    }

    /** Adds the signed-out cart (for a request of type 1) to the request, under "data". */
    fun fetchUnAuthCartData(data: JSONObject, localCart: JSONObject) {
        if (data.optInt("type") == 1) data.put("data", localCart)
    }
}

/** Deletes the listed tests from the local diagnostics cart. */
fun WebViewService.removeDiagBulkCartItems(itemIds: ArrayList<*>) {
    handleDiagBulkCartUpdateEvent(ArrayList(itemIds.map { it.toString() }))
}
