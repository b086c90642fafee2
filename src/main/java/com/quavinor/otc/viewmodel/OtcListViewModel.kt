/*
 * Fetches OTC product lists, brand lists, merchandise lists, recommendation widgets, subcategory
 * banners and filter data through the shared API service and hands each result to the UI as
 * LiveData. Each fetch method creates its own success and error MutableLiveData, fills them from a
 * PeRetrofitCallback listener, and merges both into a new MediatorLiveData of CombinedModel. The
 * caller observes one stream where each emission carries either a response or an errorModel.
 * Pagination links parsed from response headers go into fields shared across calls, so the latest
 * header callback decides their value. Filter data takes a separate path: selected filter ids are
 * resolved into display names on a background dispatcher and posted to selectedNameMapLiveData.
 */
package com.quavinor.otc.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quavinor.app.QuaviNor
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.DiagnosticBannerModel
import com.quavinor.models.GenericProductsModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.otc.model.FiltersModel
import com.quavinor.utils.Commons

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call

class OtcListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written by the header callbacks of getOrders, getBrandList and getCustomProductList, so
     * whichever of those responses delivers its headers last sets the link observers see.
     */
    val nextPageUrl = MutableLiveData<String?>()
    /**
     * Receives the whole nextPageUrlByWidget map, the same instance each time, whenever a
     * recommendation response's headers arrive.
     */
    val nextPageUrlForRecommendationWidgets = MutableLiveData<Any>()
    /**
     * Set to null when the filter request fails, otherwise to the id-to-name map built by
     * setNamesMapLiveData.
     */
    val selectedNameMapLiveData = MutableLiveData<Map<String, List<String?>?>?>()
    // Next page link per recommendation widget, keyed by the widget's layout id
    val nextPageUrlByWidget: MutableMap<Int, String?> = HashMap()

    /**
     * Starts the product-list request immediately and returns a fresh mediator per call; an
     * observer that attaches after the response still receives it, because the source LiveData
     * keeps its last value.
     */
    fun getOrders(query: String?): LiveData<CombinedModel<OtcProductListModel>> {
        val combinedModel = MediatorLiveData<CombinedModel<OtcProductListModel>>()

        val responseData = MutableLiveData<OtcProductListModel>()
        val errorData = MutableLiveData<PeErrorModel>()

        // The listener writes with setValue, so these callbacks must run on the main thread or
        // LiveData throws.
        val listener = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<OtcProductListModel> {
            override fun onResponse(call: Call<OtcProductListModel>?, response: OtcProductListModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<OtcProductListModel>?, errorModel: PeErrorModel?) {
                errorData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                // Headers can repeat, so each value list is flattened with List.toString, e.g.
                // ["<u>; rel=next"] becomes "[<u>; rel=next]" before link parsing.
                val headerMap = HashMap<String, String>()
                for (e in headers.entries) {
                    headerMap[e.key] = e.value.toString()
                }
                nextPageUrl.value = Commons.parseHeaderForLink(headerMap)
            }
        })

        // Each emission is a new CombinedModel with only response assigned, so observers must
        // check which field is set rather than expect both.
        combinedModel.addSource(
                responseData
        ) { value: OtcProductListModel? ->
            val model = CombinedModel<OtcProductListModel>()
            model.response = value
            combinedModel.value = model
        }

        // Error emissions likewise carry only errorModel, leaving response unset.
        combinedModel.addSource(
                errorData
        ) { value: PeErrorModel? ->
            val model = CombinedModel<OtcProductListModel>()
            model.errorModel = value
            combinedModel.value = model
        }

        // The request is enqueued only after both sources are attached to the mediator.
        val responseRes = PeRetrofitService.getPeApiService().getOtcProductList(query)
        responseRes.enqueue(listener)

        return combinedModel
    }


    /**
     * Same flow as getOrders against the brand-list endpoint; it also overwrites the shared
     * nextPageUrl.
     */
    fun getBrandList(query: String?): LiveData<CombinedModel<OtcProductListModel>> {
        val combinedModel = MediatorLiveData<CombinedModel<OtcProductListModel>>()

        val responseData = MutableLiveData<OtcProductListModel>()
        val errorData = MutableLiveData<PeErrorModel>()

        val listener = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<OtcProductListModel> {
            override fun onResponse(call: Call<OtcProductListModel>, response: OtcProductListModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<OtcProductListModel>, errorModel: PeErrorModel?) {
                errorData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                val headerMap = HashMap<String, String>()
                for (e in headers.entries) {
                    headerMap[e.key] = e.value.toString()
                }
                nextPageUrl.value = Commons.parseHeaderForLink(headerMap)
            }
        })

        combinedModel.addSource(
                responseData
        ) { value: OtcProductListModel? ->
            val model = CombinedModel<OtcProductListModel>()
            model.response = value
            combinedModel.value = model
        }

        combinedModel.addSource(
                errorData
        ) { value: PeErrorModel? ->
            val model = CombinedModel<OtcProductListModel>()
            model.errorModel = value
            combinedModel.value = model
        }

        // A doubled "??" in the query is reduced to one, e.g. "brands??page=2" becomes
        // "brands?page=2"; a null query passes through as null.
        val responseRes = PeRetrofitService.getPeApiService().getOtcBrandList(query?.replace("??", "?"))
        responseRes.enqueue(listener)

        return combinedModel
    }


    /**
     * Same flow as getOrders against the merchandise product endpoint, also writing nextPageUrl.
     */
    fun getCustomProductList(query: String?): LiveData<CombinedModel<OtcProductListModel>> {
        val combinedModel = MediatorLiveData<CombinedModel<OtcProductListModel>>()

        val responseData = MutableLiveData<OtcProductListModel>()
        val errorData = MutableLiveData<PeErrorModel>()

        val listener = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<OtcProductListModel> {

            override fun onResponse(call: Call<OtcProductListModel>, response: OtcProductListModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<OtcProductListModel>, errorModel: PeErrorModel?) {
                errorData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                val headerMap = HashMap<String, String>()
                for (e in headers.entries) {
                    headerMap[e.key] = e.value.toString()
                }
                nextPageUrl.value = Commons.parseHeaderForLink(headerMap)
            }
        })

        combinedModel.addSource(
                responseData
        ) { value: OtcProductListModel? ->
            val model = CombinedModel<OtcProductListModel>()
            model.response = value
            combinedModel.value = model
        }

        combinedModel.addSource(
                errorData
        ) { value: PeErrorModel? ->
            val model = CombinedModel<OtcProductListModel>()
            model.errorModel = value
            combinedModel.value = model
        }

        val responseRes = PeRetrofitService.getPeApiService().getMerchandiseOtcProductList(query)
        responseRes.enqueue(listener)

        return combinedModel
    }


    /**
     * Loads one recommendation widget; linearLayoutItemPosition keys that widget's next-page link,
     * so several widgets can page independently.
     */
    fun getCustomRecommendedProductList(query: String?, skuList: ArrayList<String>?, checkoutCartId: Int?, count: Int?, linearLayoutItemPosition: Int): LiveData<CombinedModel<GenericProductsModel>> {
        val combinedModel = MediatorLiveData<CombinedModel<GenericProductsModel>>()

        val responseData = MutableLiveData<GenericProductsModel>()
        val errorData = MutableLiveData<PeErrorModel>()

        val listener = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<GenericProductsModel> {
            override fun onResponse(call: Call<GenericProductsModel>, response: GenericProductsModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<GenericProductsModel>, errorModel: PeErrorModel?) {
                errorData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                val headerMap = HashMap<String, String>()
                for (e in headers.entries) {
                    headerMap[e.key] = e.value.toString()
                }
                // If link parsing throws, the widget still gets an entry, set to null, so
                // observers read it as having no further page.
                try {
                    nextPageUrlByWidget[linearLayoutItemPosition] = Commons.parseHeaderForLink(headerMap)
                } catch (err: Exception) {
                    nextPageUrlByWidget[linearLayoutItemPosition] = null
                }

                // The full map is published, so an observer sees the links of every widget loaded
                // so far, not only this one.
                nextPageUrlForRecommendationWidgets.value = nextPageUrlByWidget
            }
        })

        combinedModel.addSource(
                responseData
        ) { value: GenericProductsModel? ->
            val model = CombinedModel<GenericProductsModel>()
            model.response = value
            combinedModel.value = model
        }

        combinedModel.addSource(
                errorData
        ) { value: PeErrorModel? ->
            val model = CombinedModel<GenericProductsModel>()
            model.errorModel = value
            combinedModel.value = model
        }

        // A query containing "page" is treated as a follow-up page link and sent alone; a null
        // query or a first load goes to the call that also sends skuList, checkoutCartId and
        // count.
        if (query != null && query.contains("page")) {
            val responseRes = PeRetrofitService.getPeApiService().getRecoProductList(query)
            responseRes.enqueue(listener)
        } else {
            PeRetrofitService.getPeApiService().getRecoProductList(query, skuList, checkoutCartId, count).enqueue(listener)

        }

        return combinedModel
    }


    /**
     * Fetches banners for a subcategory; there is no pagination, so response headers are ignored.
     */
    fun getBannerData(subcategoryUrl: String?): LiveData<CombinedModel<DiagnosticBannerModel>> {
        val combinedModel = MediatorLiveData<CombinedModel<DiagnosticBannerModel>>()

        val responseData = MutableLiveData<DiagnosticBannerModel>()
        val errorData = MutableLiveData<PeErrorModel>()

        val listener = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<DiagnosticBannerModel> {

            override fun onResponse(call: Call<DiagnosticBannerModel>, response: DiagnosticBannerModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<DiagnosticBannerModel>, errorModel: PeErrorModel?) {
                errorData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {}
        })

        combinedModel.addSource(
                responseData
        ) { value: DiagnosticBannerModel? ->
            val model = CombinedModel<DiagnosticBannerModel>()
            model.response = value
            combinedModel.value = model
        }

        combinedModel.addSource(
                errorData
        ) { value: PeErrorModel? ->
            val model = CombinedModel<DiagnosticBannerModel>()
            model.errorModel = value
            combinedModel.value = model
        }

        val responseRes = PeRetrofitService.getPeApiService().getSubcategoryBanners(subcategoryUrl)
        responseRes.enqueue(listener)

        return combinedModel
    }


    /**
     * Returns nothing; the outcome arrives only through selectedNameMapLiveData, and the callback
     * uses QuaviNor.getInstance() as its context instead of getApplication().
     */
    fun downloadFiltersData(query: String, preSelectedFiltersMap: HashMap<String, ArrayList<String?>>) {
        // The query is appended to the filter base path as-is, so it must already hold any
        // separator the path needs.
        val finalUrl = WebHelper.RequestUrl.REQ_OTC_FILTER + query

        val listener = PeRetrofitCallback(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<FiltersModel> {
            override fun onResponse(call: Call<FiltersModel>, response: FiltersModel?) {
                // A null response or null data posts nothing, leaving selectedNameMapLiveData at
                // its previous value.
                if (response != null) {
                    response.data?.let {
                        setNamesMapLiveData(preSelectedFiltersMap, it)

                    }
                }
            }

            override fun onFailure(call: Call<FiltersModel>, errorModel: PeErrorModel?) {
                // Failure clears the map to null, so observers can tell failure apart from "not
                // yet loaded" only by having seen an earlier value.
                selectedNameMapLiveData.value = null
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {}
        })

        val responseRes = PeRetrofitService.getPeApiService().getOtcFiltersNew(finalUrl)
        responseRes.enqueue(listener)

    }


    /**
     * Runs on Dispatchers.Default inside viewModelScope, so the work is cancelled when the view
     * model is cleared, and postValue is required off the main thread. A selected key matches a
     * filter whose key equals it or equals it minus a trailing "--", so "brand--" matches filter
     * "brand". Output keys containing "--" have it removed ("brand--" becomes "brand"); all others
     * get "[]" appended ("brand" becomes "brand[]").
     */
    fun setNamesMapLiveData(preSelectedFilterIdsMap: HashMap<String, ArrayList<String?>>, data: FiltersModel.Data) = viewModelScope.launch(Dispatchers.Default) {
        // Maps the selected filter ids to their display names; a key with no matching filter maps to null
        selectedNameMapLiveData.postValue(preSelectedFilterIdsMap.mapValues { (preSelectedFilterTypeKey, preSelectedFilterTypeIdsList) ->
            ArrayList<String>().let { names ->
                data.filters.find { it.key == preSelectedFilterTypeKey || it.key + "--" == preSelectedFilterTypeKey }?.data?.filter {
                    // Only options whose id is among the preselected ids are kept; preselected ids
                    // missing from the filter data simply produce no name.
                    preSelectedFilterTypeIdsList.contains(it.id)
                }?.map {
                    // An option without display text falls back to its id, e.g. id "42" with null
                    // text yields "42".
                    it.text ?: it.id
                }?.let {
                    // The matching names are copied into a new list that becomes the value for
                    // this key.
                    names.addAll(it)
                    names
                }
            }
        }.mapKeys { (key, _) ->
            if (key.contains("--")) key.replace("--", "") else "$key[]"
        })
    }
}
