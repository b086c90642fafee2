/*
 * Each method creates its LiveData, enqueues the Retrofit call with a callback from the shared
 * factory, and returns the LiveData at once; the value is set later, holding the response on
 * success or the errorModel on failure. Only view-all calls read response headers. They overwrite
 * nextPageUrl, which all view-all calls on this repository share, so it holds the link of
 * whichever paginated response was handled last.
 */
package com.quavinor.discoverywidget.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.discoverywidget.model.TouchPointModel
import com.quavinor.discoverywidget.model.WidgetDetailModel
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.utils.Commons
import retrofit2.Call

/**
 * Discovery widget requests. Each call starts a request and returns a new LiveData that emits one
 * CombinedModel, with the response or the error.
 */
class DiscoveryWidgetRepository {
    /**
     * The next page of the last view-all response, from its Link header; null when it has none.
     */
    var nextPageUrl: String? = null

    fun callTouchPointApi(context: Context, touchPointId: String): LiveData<CombinedModel<TouchPointModel>> {
        val result = MediatorLiveData<CombinedModel<TouchPointModel>>()
        PeRetrofitService.getPeApiService().getAllDiscoveryWidget(touchPointId, null)
            .enqueue(callback(context, result, false))
        return result
    }

    fun callWidgetDetailsApi(context: Context, widgetId: Int, templateId: Int): LiveData<CombinedModel<WidgetDetailModel>> {
        val result = MediatorLiveData<CombinedModel<WidgetDetailModel>>()
        PeRetrofitService.getPeApiService().getWidgetDetails(widgetId, templateId)
            .enqueue(callback(context, result, false))
        return result
    }

    fun callViewAllWidgetDetailsApi(context: Context, url: String): LiveData<CombinedModel<WidgetDetailModel>> {
        val result = MediatorLiveData<CombinedModel<WidgetDetailModel>>()
        // url is either the first view-all path with its widgetId query or a next-page link taken
        // from a previous response.
        PeRetrofitService.getPeApiService().getViewAllWidgetDetails(url)
            .enqueue(callback(context, result, true))
        return result
    }

    /**
     * paginated is true only for view-all calls. The results are set through setValue, which
     * Android allows only on the main thread.
     */
    private fun <T> callback(context: Context, result: MutableLiveData<CombinedModel<T>>, paginated: Boolean): PeRetrofitCallback<T> =
        PeRetrofitCallback(context, object : PeRetrofitCallback.PeListener<T> {
            override fun onResponse(call: Call<T>?, response: T) {
                val combinedModel = CombinedModel<T>()
                combinedModel.response = response
                result.value = combinedModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                // Touch point and detail responses leave nextPageUrl untouched, so they don't
                // clear a pending next page.
                if (!paginated) return
                val headerMap = HashMap<String, String>()
                for (header in headers.entries) {
                    // Each header's value list is joined by List.toString, e.g. ["<a>; rel=next"]
                    // becomes "[<a>; rel=next]"; parseHeaderForLink receives that bracketed form.
                    headerMap[header.key] = header.value.toString()
                }
                // Link header carries the next page url for pagination
                nextPageUrl = Commons.parseHeaderForLink(headerMap)
            }

            override fun onFailure(call: Call<T>?, errorModel: PeErrorModel?) {
                val combinedModel = CombinedModel<T>()
                combinedModel.errorModel = errorModel
                result.value = combinedModel
            }
        })
}
