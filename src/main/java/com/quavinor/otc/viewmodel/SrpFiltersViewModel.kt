/*
 * Requests the search filter options for a query and publishes both successes and failures through
 * one LiveData of CombinedModel. downloadPharmaFiltersData turns the chosen filters into a JSON
 * body and wires the two sources into the mediator. It then hands off to downloadFilterDataForSRP,
 * which builds the URL and enqueues the request. selectedFilters sits outside this request flow.
 */
package com.quavinor.otc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.quavinor.app.QuaviNor
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.otc.model.FilterItemModel
import com.quavinor.otc.model.FiltersModel
import com.quavinor.utils.Commons
import java.net.URLEncoder
import retrofit2.Call

class SrpFiltersViewModel(application: Application) : AndroidViewModel(application) {
    private var data: MutableLiveData<FiltersModel>? = null
    private var peErrorModelMutableLiveData: MutableLiveData<PeErrorModel>? = null
    /**
     * This is created eagerly, unlike the sources, so getPharmaFiltersLiveData can be observed
     * before any download starts.
     */
    private val mediatorLiveData = MediatorLiveData<CombinedModel<Any?>>()
    val selectedFilters = ArrayList<FilterItemModel>()

    fun downloadPharmaFiltersData(searchText: String?, filters: ArrayList<FilterItemModel>?) {
        val body: JsonArray = Commons.generateFilterRequestBody(filters)
        // MediatorLiveData throws if the same source is added again with a different lambda, so
        // the sources are wired only on the first call.
        if (data == null) {
            data = MutableLiveData()
            peErrorModelMutableLiveData = MutableLiveData()

            mediatorLiveData.addSource(data!!) { filtersModel: FiltersModel? ->
                val combinedModel = CombinedModel<Any?>()
                combinedModel.response = filtersModel
                mediatorLiveData.value = combinedModel
            }

            mediatorLiveData.addSource(peErrorModelMutableLiveData!!) { peErrorModel: PeErrorModel? ->
                val combinedModel = CombinedModel<Any?>()
                combinedModel.errorModel = peErrorModel
                mediatorLiveData.value = combinedModel
            }
        }
        downloadFilterDataForSRP(searchText, body)
    }

    /**
     * If this runs before downloadPharmaFiltersData, the sources are still null, and the safe
     * calls in the callback drop the result.
     */
    fun downloadFilterDataForSRP(searchText: String?, body: JsonArray?) {
        val url = WebHelper.RequestUrl.OMNI_SEARCH_ALL_V5 + getQueryString(searchText)
        val callback: PeRetrofitCallback<FiltersModel> = PeRetrofitCallback<FiltersModel>(
            QuaviNor.getInstance(),
            object : PeRetrofitCallback.PeListener<FiltersModel> {
                override fun onResponse(call: Call<FiltersModel>, response: FiltersModel?) {
                    // A response without data is dropped, so observers get no emission for it at
                    // all.
                    if (response != null && response.data != null) {
                        data?.value = response
                    }
                }

                override fun onFailure(call: Call<FiltersModel>, errorModel: PeErrorModel?) {
                    peErrorModelMutableLiveData?.value = errorModel
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }

            }
        )
        PeRetrofitService.getPeApiService()
            .getSRPFilters(url, body)
            .enqueue(callback)
    }

    fun getQueryString(name: String?): String {
        // For "cold & flu" the encoder gives "cold+%26+flu", so the result is
        // "?q=cold+%26+flu&page=1&viewType=list&page_type=bottom_sheet". A null name returns an
        // empty string, and the request goes to the base URL without a query.
        return if (name != null) "?q=" + URLEncoder.encode(name, "UTF-8") + "&page=1&viewType=list&page_type=bottom_sheet" else ""
    }

    fun getPharmaFiltersLiveData(): LiveData<CombinedModel<Any?>> {
        return mediatorLiveData
    }

    fun maintainSelectedFiltersPostApply(filters: ArrayList<FilterItemModel>?) {
        // Clearing first makes the list an exact copy of the given items, and a null argument
        // leaves it empty.
        selectedFilters.clear()
        if (filters != null) selectedFilters.addAll(filters)
    }
}
