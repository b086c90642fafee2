/*
 * Sends Singular analytics events for registration, add-to-cart and product-view actions from one
 * shared instance. Each event method fills a fresh JSONObject whose keys come from string
 * resources and passes it to makeSingularEvent. makeSingularEvent queues the Singular.eventJSON
 * call on a dedicated background HandlerThread, so events leave in the order they were posted and
 * never run on the caller's thread. The registration path also sets the Singular custom user id,
 * which unSetSingularCustomerId clears.
 */
package com.quavinor.analytics.managers

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.models.GenericItemModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.singular.sdk.Singular
import org.json.JSONObject
import java.util.Locale

class SingularSdkManager private constructor() {
    /**
     * Bound to the looper of the thread started in init; no code here quits that thread, so it
     * lasts as long as the singleton.
     */
    private val handler: Handler

    init {
        val thread = HandlerThread("singular")
        thread.start()
        handler = Handler(thread.looper)
    }

    companion object {
        private var instance: SingularSdkManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance, and with it only
         * one background thread.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): SingularSdkManager {
            if (instance == null) {
                instance = SingularSdkManager()
            }
            return instance as SingularSdkManager
        }
    }

    /**
     * The JSONObject is read later on the handler thread, so callers must not change it after this
     * call; every caller here builds a new one and then drops it.
     */
    fun makeSingularEvent(map: JSONObject, eventName: String) {
        handler.post(Runnable { Singular.eventJSON(eventName, map) })
    }

    /**
     * Puts the id under two keys plus the selected city in lower case, sets it as the Singular
     * custom user id, and fires login_check_event directly on the calling thread before the queued
     * named event goes out. Any throw, including one while reading the selected city, is logged
     * and skips the remaining steps, so the custom id may already be set when the event itself is
     * never posted.
     */
    fun setSingularCompleteRegistrationEvent(id: String, eventName: String, context: Context) {
        val eventProperty = JSONObject()
        try {
            eventProperty.put(context.getString(R.string.customer_user_id), id)
            eventProperty.put(context.getString(R.string.cid), id)
            eventProperty.put(context.getString(R.string.fb_city), SelectedCityHelper.getInstance().selectedCity.name.lowercase(Locale.getDefault()))
            Singular.setCustomUserId(id)
            Singular.event("login_check_event")
            makeSingularEvent(eventProperty, eventName)
        } catch (t: Throwable) {
            LogUtils.logError(t)
        }
    }

    /**
     * The product id is written as a string under four keys and the price under three, and the
     * currency is fixed to the af_inr resource. Any failure while building is logged and nothing
     * is posted.
     */
    fun setAddToCartSingularEvent(context: Context, itemModel: GenericItemModel, cityName: String, eventName: String) {
        try {
            val eventProperty = JSONObject()
            eventProperty.put(context.getString(R.string.fb_content_id), itemModel.productId.toString())
            eventProperty.put(context.getString(R.string.ct_item_id), itemModel.productId.toString())
            eventProperty.put(context.getString(R.string.id), itemModel.productId.toString())
            eventProperty.put(context.getString(R.string.content_id), itemModel.productId.toString())
            eventProperty.put(context.getString(R.string.fb_content_type), context.getString(R.string.product))
            eventProperty.put(context.getString(R.string.item_category), context.getString(R.string.product))
            eventProperty.put(context.getString(R.string.fb_currency), context.getString(R.string.af_inr))
            eventProperty.put(context.getString(R.string.currency), context.getString(R.string.af_inr))
            eventProperty.put(context.getString(R.string.currency_code), context.getString(R.string.af_inr))
            eventProperty.put(context.getString(R.string.quantity), itemModel.quantity)
            eventProperty.put(context.getString(R.string._valueToSum), itemModel.getProductPriceForSingular())
            eventProperty.put(context.getString(R.string.fb_price), itemModel.getProductPriceForSingular())
            eventProperty.put(context.getString(R.string.ct_price), itemModel.getProductPriceForSingular())
            // A non-empty name is lower-cased with the default locale; an empty name is stored
            // unchanged.
            eventProperty.put(context.getString(R.string.fb_city), if (!TextUtils.isEmpty(cityName)) cityName.lowercase(Locale.getDefault()) else cityName)
            eventProperty.put(context.getString(R.string.fb_content), getSingularContentObject(itemModel))
            makeSingularEvent(eventProperty, eventName)
        } catch (t: Throwable) {
            LogUtils.logError(t)
        }
    }

    /**
     * A null model sends nothing. This path has no try/catch, so a throw here reaches the caller.
     * The city comes from SelectedCityHelper without lower-casing and falls back to an empty
     * string.
     */
    fun setOtcContentViewEvent(context: Context, pdpDetailsModel: PdpDetailsModel?, eventName: String) {
        pdpDetailsModel?.let {
            val eventProperty = JSONObject()
            eventProperty.put(context.getString(R.string.fb_content_id), pdpDetailsModel.productId.toString())
            eventProperty.put(context.getString(R.string.ct_item_id), pdpDetailsModel.productId.toString())
            eventProperty.put(context.getString(R.string.id), pdpDetailsModel.productId.toString())
            eventProperty.put(context.getString(R.string.content_id), pdpDetailsModel.productId.toString())
            eventProperty.put(context.getString(R.string.fb_currency), context.getString(R.string.af_inr))
            eventProperty.put(context.getString(R.string.currency_code), context.getString(R.string.af_inr))
            eventProperty.put(context.getString(R.string.currency), context.getString(R.string.af_inr))
            eventProperty.put(context.getString(R.string._valueToSum), pdpDetailsModel.productPriceForSingular)
            eventProperty.put(context.getString(R.string.fb_price), pdpDetailsModel.productPriceForSingular)
            eventProperty.put(context.getString(R.string.ct_price), pdpDetailsModel.productPriceForSingular)
            eventProperty.put(context.getString(R.string.quantity), pdpDetailsModel.quantity)
            eventProperty.put(context.getString(R.string.fb_city), SelectedCityHelper.getInstance().selectedCity.name ?: "")
            eventProperty.put(context.getString(R.string.fb_content_type), context.getString(R.string.product))
            eventProperty.put(context.getString(R.string.item_category), context.getString(R.string.product))
            eventProperty.put(context.getString(R.string.fb_content), getSingularContentObject(pdpDetailsModel))
            makeSingularEvent(eventProperty, eventName)
        }
    }

    /**
     * Returns a plain string, not a nested JSON value, so it is stored as text; for example,
     * productId 42 with quantity 3 gives [{'id':'42','quantity':3}].
     */
    fun getSingularContentObject(itemModel: GenericItemModel): String {
        return "[{'id':'" + itemModel.productId + "','quantity':" + itemModel.quantity + "}]"
    }

    fun unSetSingularCustomerId() {
        Singular.unsetCustomUserId()
    }
}
