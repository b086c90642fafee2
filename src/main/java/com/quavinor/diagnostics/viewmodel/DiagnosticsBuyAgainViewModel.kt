/*
 * Loads the diagnostics buy-again data and returns one LiveData that carries either the response
 * or the error, each wrapped in a new CombinedModel. fetchBuyAgainData builds the URL from the
 * selected lab and routes the callback into one of two MutableLiveData. It merges both into a
 * MediatorLiveData and only then enqueues the call. Each call starts a fresh request and returns a
 * fresh LiveData, so observers of an earlier result never see a later one.
 */
package com.quavinor.diagnostics.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.DiagnosticBuyAgainModel
import retrofit2.Call

class DiagnosticsBuyAgainViewModel(application: Application) : AndroidViewModel(application) {
    fun fetchBuyAgainData(): LiveData<*> {
        val selectedLabId = SelectedLabHelper.getInstance().selectedLabId
        var url = WebHelper.RequestUrl.REQUEST_DIAGNOSTICS_BUY_AGAIN
        // -1 means no lab is chosen, so lab_id is left out. With lab 12 the query is
        // ?lab_id=12&tests_included=true; otherwise it is just ?tests_included=true.
        if (selectedLabId != -1) url =
            url + "?lab_id=" + selectedLabId + "&" + "tests_included=true" else url =
            "${url}?tests_included=true"
        // Its element type is Any?, which is why the method returns LiveData<*> rather than a
        // typed result.
        val combinedLiveData: MediatorLiveData<Any?> = MediatorLiveData<Any?>()
        val getDiageBuyAgainData = MutableLiveData<DiagnosticBuyAgainModel>()
        val error = MutableLiveData<PeErrorModel>()
        val webCallback = PeRetrofitCallback(
            getApplication(),
            object : PeRetrofitCallback.PeListener<DiagnosticBuyAgainModel> {
                override fun onResponseHeaders(headers: Map<String, List<String>>) {}
                override fun onResponse(call: Call<DiagnosticBuyAgainModel>, model: DiagnosticBuyAgainModel?) {
                    getDiageBuyAgainData.value = model
                }

                override fun onFailure(call: Call<DiagnosticBuyAgainModel>, model: PeErrorModel?) {
                    error.value = model
                }
            })
        // Each emission builds a new CombinedModel with only the matching field assigned, so a
        // consumer tells success from failure by which field is filled.
        combinedLiveData.addSource(getDiageBuyAgainData) {
            val model = CombinedModel<DiagnosticBuyAgainModel>()
            model.response = it
            combinedLiveData.value = model
        }
        combinedLiveData.addSource(error) {
            val model = CombinedModel<DiagnosticBuyAgainModel>()
            model.errorModel = it
            combinedLiveData.value = model
        }
        // Both sources are attached before the request goes out. A MutableLiveData keeps its last
        // value, so a result that arrives before anyone observes is still forwarded once the
        // mediator becomes active.
        PeRetrofitService.getPeApiService().getBuyAgainData(url).enqueue(webCallback)
        return combinedLiveData
    }
}
