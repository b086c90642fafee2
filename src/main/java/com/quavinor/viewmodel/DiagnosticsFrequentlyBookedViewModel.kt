/*
 * Fetches frequently booked tests for a URL and reports the outcome through one LiveData. Each
 * call builds fresh LiveData holders and a PeRetrofitCallback whose listener puts a success model
 * into one holder and an error model into another. A MediatorLiveData merges both into a
 * CombinedModel, and the request is enqueued last. Observers receive a CombinedModel with either
 * response or errorModel set.
 */
package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitCallback.PeListener
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.models.DiagnosticFrequentlyBookedModel
import retrofit2.Call

class DiagnosticsFrequentlyBookedViewModel(application: Application) : AndroidViewModel(application) {

    fun getDiagnosticFrequentlyBooked(url: String): LiveData<CombinedModel<Any>> {
        // Created anew on every call, so each call issues its own request and earlier returned
        // LiveData never see later results.
        val combinedData = MediatorLiveData<CombinedModel<Any>>()
        val frequentlyBookedData = MutableLiveData<DiagnosticFrequentlyBookedModel>()
        val errorData = MutableLiveData<PeErrorModel>()
        val callback = PeRetrofitCallback(getApplication<Application>(), object : PeListener<DiagnosticFrequentlyBookedModel> {
            override fun onResponse(call: Call<DiagnosticFrequentlyBookedModel>?, model: DiagnosticFrequentlyBookedModel?) {
                frequentlyBookedData.value = model
            }

            override fun onFailure(call: Call<DiagnosticFrequentlyBookedModel>, model: PeErrorModel?) {
                errorData.value = model
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                // do nothing
            }
        })

        // The mediator forwards a source's value only while it has an active observer, so a result
        // that arrives earlier is held until observation starts.
        combinedData.addSource(frequentlyBookedData) {
            val model = CombinedModel<Any>()
            model.response = it
            combinedData.value = model
        }

        combinedData.addSource(errorData) {
            val model = CombinedModel<Any>()
            model.errorModel = it
            combinedData.value = model
        }
        // Enqueued only after both sources are attached, so no result can be emitted before the
        // mediator is listening.
        PeRetrofitService.getPeApiService()
                .getFrequentlyBookedTests(url)
                .enqueue(callback)
        return combinedData
    }
}
