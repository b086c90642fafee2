/*
 * Wraps each save-for-later REST call (list the saved ids, fetch a page of saved items, add an
 * item, remove an item, load item details) as LiveData that emits a CombinedModel holding either a
 * response or an error. Every method follows the same pattern. It creates a fresh MediatorLiveData
 * that merges two MutableLiveData sources, fills those sources from a PeListener wrapped in
 * PeRetrofitCallback, and enqueues the call. The enqueue happens only after both sources are
 * attached. The only state shared across calls is nextPageUrl, which the paged fetch updates from
 * response headers.
 */
package com.quavinor.saveforlater

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quavinor.app.QuaviNor
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitCallback.PeListener
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.BrowsingItemModel
import com.quavinor.models.CombinedModel
import com.quavinor.models.SaveForLaterRemoteModel
import com.quavinor.utils.Commons
import retrofit2.Call
import java.util.HashMap

class SaveForLaterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written only by the header handler in getItemsFromSaveForLater. It holds the link parsed
     * from the most recent paged response, so a later page request overwrites the value left by an
     * earlier one.
     */
    val nextPageUrl = MutableLiveData<String>()

    /**
     * Each call returns a new LiveData, and nothing is emitted until the request finishes. Callers
     * must observe the returned object rather than reuse one from an earlier call.
     */
    fun getSaveForLaterProductIds(): LiveData<CombinedModel<SaveForLaterRemoteModel>> {

        val liveDataMerger = MediatorLiveData<CombinedModel<SaveForLaterRemoteModel>>()
        val dataLiveData = MutableLiveData<SaveForLaterRemoteModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        // Success goes to dataLiveData and failure goes to errorLiveData. Because both use
        // setValue, these callbacks must be delivered on the main thread, or LiveData throws.
        val listener: PeListener<SaveForLaterRemoteModel> = object : PeListener<SaveForLaterRemoteModel> {
            override fun onResponse(call: Call<SaveForLaterRemoteModel>?, model: SaveForLaterRemoteModel?) {
                dataLiveData.value = model
            }

            override fun onFailure(call: Call<SaveForLaterRemoteModel>?, errorModel: PeErrorModel?) {
                errorLiveData.value = errorModel
            }

            // This request has no paging, so its headers are ignored.
            override fun onResponseHeaders(headerElements: Map<String, List<String>>?) {

            }

        }
        val callback = PeRetrofitCallback(QuaviNor.getInstance(), listener)

        // MediatorLiveData forwards a source only while it has active observers. A response that
        // arrives before the caller starts observing is kept in dataLiveData and forwarded once
        // observation begins.
        liveDataMerger.addSource(dataLiveData) { productIds: SaveForLaterRemoteModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.response = productIds
            // A fresh CombinedModel is built for each emission, so a success never carries an
            // errorModel from an earlier failure, and the reverse. Exactly one of the two fields
            // is set.
            liveDataMerger.setValue(combinedModel)
        }
        liveDataMerger.addSource(errorLiveData) { errorModel: PeErrorModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.errorModel = errorModel
            liveDataMerger.setValue(combinedModel)
        }

        val peApiService = PeRetrofitService.getPeApiService()
        // The call is enqueued only after both sources are attached, so the result always has
        // somewhere to flow.
        peApiService.saveForLaterProductIds.enqueue(callback)

        return liveDataMerger
    }

    /**
     * page, latitude and longitude are passed to the service unchanged, including null
     * coordinates. Only this method updates nextPageUrl.
     */
    fun getItemsFromSaveForLater(page: Int, latitude: String?, longitude: String?): LiveData<CombinedModel<SaveForLaterRemoteModel>> {

        val liveDataMerger = MediatorLiveData<CombinedModel<SaveForLaterRemoteModel>>()
        val dataLiveData = MutableLiveData<SaveForLaterRemoteModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val listener: PeListener<SaveForLaterRemoteModel> = object : PeListener<SaveForLaterRemoteModel> {
            override fun onResponse(call: Call<SaveForLaterRemoteModel>?, model: SaveForLaterRemoteModel?) {
                dataLiveData.value = model
            }

            override fun onFailure(call: Call<SaveForLaterRemoteModel>?, errorModel: PeErrorModel?) {
                errorLiveData.value = errorModel
            }

            // Converts the multi-valued header map into the single-string map that
            // Commons.parseHeaderForLink takes.
            override fun onResponseHeaders(headerElements: Map<String, List<String>>?) {
                val headers = HashMap<String, String>()
                // When headerElements is null, the map stays empty and the parser is still called
                // with it.
                headerElements?.entries?.forEach {
                    // List.toString joins the values with brackets, so a header with values ["a",
                    // "b"] is stored as "[a, b]". The parser therefore receives the bracketed
                    // form, not the raw value.
                    headers[it.key as String] = (it.value as List<*>).toString()
                }
                // Set on every paged response and replaces whatever the previous page stored.
                nextPageUrl.value = Commons.parseHeaderForLink(headers)
            }

        }
        val callback = PeRetrofitCallback(QuaviNor.getInstance(), listener)

        liveDataMerger.addSource(dataLiveData) { productIds: SaveForLaterRemoteModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.response = productIds
            liveDataMerger.setValue(combinedModel)
        }
        liveDataMerger.addSource(errorLiveData) { errorModel: PeErrorModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.errorModel = errorModel
            liveDataMerger.setValue(combinedModel)
        }

        val peApiService = PeRetrofitService.getPeApiService()
        peApiService.getItemsFromSaveForLater(page, latitude, longitude).enqueue(callback)

        return liveDataMerger
    }

    /**
     * Posts a JSON body to remove one product. The outcome arrives as the same
     * SaveForLaterRemoteModel type that the list calls use.
     */
    fun removeItemFromSaveForLater(productId: String): LiveData<CombinedModel<SaveForLaterRemoteModel>> {

        val liveDataMerger = MediatorLiveData<CombinedModel<SaveForLaterRemoteModel>>()
        val dataLiveData = MutableLiveData<SaveForLaterRemoteModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val listener: PeListener<SaveForLaterRemoteModel> = object : PeListener<SaveForLaterRemoteModel> {
            override fun onResponse(call: Call<SaveForLaterRemoteModel>?, model: SaveForLaterRemoteModel?) {
                dataLiveData.value = model
            }

            override fun onFailure(call: Call<SaveForLaterRemoteModel>?, errorModel: PeErrorModel?) {
                errorLiveData.value = errorModel
            }

            override fun onResponseHeaders(headerElements: Map<String, List<String>>?) {

            }

        }
        val callback = PeRetrofitCallback(QuaviNor.getInstance(), listener)

        // Forwarding works the same way as in the other methods: each success becomes a new
        // CombinedModel with only response set.
        liveDataMerger.addSource(dataLiveData) { saveForLaterRemoteModel: SaveForLaterRemoteModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.response = saveForLaterRemoteModel
            liveDataMerger.setValue(combinedModel)
        }
        liveDataMerger.addSource(errorLiveData) { errorModel: PeErrorModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.errorModel = errorModel
            liveDataMerger.setValue(combinedModel)
        }

        val jsonObject = JsonObject()
        // The body has a single property, so productId "42" is sent as {"productId":"42"}.
        jsonObject.addProperty("productId", productId)
        val peApiService = PeRetrofitService.getPeApiService()
        peApiService.removeItemFromSaveForLater(jsonObject).enqueue(callback)

        return liveDataMerger
    }

    /**
     * Mirrors removeItemFromSaveForLater: it sends the same one-property body and handles results
     * the same way, but calls the add endpoint.
     */
    fun addItemToSaveForLater(productId: String): LiveData<CombinedModel<SaveForLaterRemoteModel>> {

        val liveDataMerger = MediatorLiveData<CombinedModel<SaveForLaterRemoteModel>>()
        val dataLiveData = MutableLiveData<SaveForLaterRemoteModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val listener: PeListener<SaveForLaterRemoteModel> = object : PeListener<SaveForLaterRemoteModel> {
            override fun onResponse(call: Call<SaveForLaterRemoteModel>?, model: SaveForLaterRemoteModel?) {
                dataLiveData.value = model
            }

            override fun onFailure(call: Call<SaveForLaterRemoteModel>?, errorModel: PeErrorModel?) {
                errorLiveData.value = errorModel
            }

            override fun onResponseHeaders(headerElements: Map<String, List<String>>?) {

            }

        }
        val callback = PeRetrofitCallback(QuaviNor.getInstance(), listener)

        // Successes here likewise produce a new CombinedModel with only response set, so no stale
        // error is carried over.
        liveDataMerger.addSource(dataLiveData) { saveForLaterRemoteModel: SaveForLaterRemoteModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.response = saveForLaterRemoteModel
            liveDataMerger.setValue(combinedModel)
        }
        liveDataMerger.addSource(errorLiveData) { errorModel: PeErrorModel? ->
            val combinedModel = CombinedModel<SaveForLaterRemoteModel>()
            combinedModel.errorModel = errorModel
            liveDataMerger.setValue(combinedModel)
        }

        val jsonObject = JsonObject()
        // The id is sent as a JSON string property even if it looks numeric.
        jsonObject.addProperty("productId", productId)
        val peApiService = PeRetrofitService.getPeApiService()
        peApiService.addItemToSaveForLater(jsonObject).enqueue(callback)

        return liveDataMerger
    }

    /**
     * Loads details for the given numeric product ids, for example ids from
     * getSaveForLaterProductIds, under the given tag. The result is typed as BrowsingItemModel
     * rather than SaveForLaterRemoteModel.
     */
    fun getSavedItemsDetails(tag: String, productIds: List<Int>): LiveData<CombinedModel<BrowsingItemModel>> {

        val liveDataMerger = MediatorLiveData<CombinedModel<BrowsingItemModel>>()
        val dataLiveData = MutableLiveData<BrowsingItemModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val listener: PeListener<BrowsingItemModel> = object : PeListener<BrowsingItemModel> {
            override fun onResponse(call: Call<BrowsingItemModel>?, model: BrowsingItemModel?) {
                dataLiveData.value = model
            }

            // Unlike the other listeners, this one declares call and headers as non-null
            // parameters.
            override fun onFailure(call: Call<BrowsingItemModel>, errorModel: PeErrorModel?) {
                errorLiveData.value = errorModel
            }

            // The headers are ignored, so this request does not affect nextPageUrl.
            override fun onResponseHeaders(headers: Map<String, List<String>>) {

            }

        }
        val callback = PeRetrofitCallback(QuaviNor.getInstance(), listener)

        liveDataMerger.addSource(dataLiveData) { browsingItemModel: BrowsingItemModel? ->
            val combinedModel = CombinedModel<BrowsingItemModel>()
            combinedModel.response = browsingItemModel
            liveDataMerger.setValue(combinedModel)
        }
        // A failure emits a CombinedModel with only errorModel set, and its response stays unset.
        liveDataMerger.addSource(errorLiveData) { errorModel: PeErrorModel? ->
            val combinedModel = CombinedModel<BrowsingItemModel>()
            combinedModel.errorModel = errorModel
            liveDataMerger.setValue(combinedModel)
        }

        val peApiService = PeRetrofitService.getPeApiService()
        // tag and the id list are passed through as given, and an empty list is sent without any
        // check.
        peApiService.getBrowsedItems(tag, productIds).enqueue(callback)

        return liveDataMerger
    }

}
