/*
 * Fetches patient vault data from a URL the caller supplies and reports the result through one
 * LiveData. getPrescriptionData creates a MediatorLiveData with two MutableLiveData sources, one
 * for the response and one for the error, and fills them from a Retrofit callback. Whichever value
 * arrives is wrapped in a new CombinedModel. The view model keeps no state between calls, so two
 * calls run two independent requests.
 */
package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.models.PatientVaultResponseModel
import retrofit2.Call

/**
 * Loads a patient's stored prescriptions. Each call starts a new request and returns its own
 * LiveData, which carries either the response or the error.
 */
class PrescriptionViewModel(application: Application) : AndroidViewModel(application) {

    fun getPrescriptionData(url: String): LiveData<CombinedModel<Any?>> {
        val combinedResponse = MediatorLiveData<CombinedModel<Any?>>()
        val responseModel = MutableLiveData<PatientVaultResponseModel>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val callback = PeRetrofitCallback(getApplication(), object :
            PeRetrofitCallback.PeListener<PatientVaultResponseModel> {
            override fun onResponse(call: Call<PatientVaultResponseModel>?, result: PatientVaultResponseModel?) {
                responseModel.value = result
            }

            override fun onFailure(call: Call<PatientVaultResponseModel>, error: PeErrorModel?) {
                errorModel.value = error
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        // Each emission builds a new CombinedModel with only one field set, so an observer can
        // tell success from failure by which of response and errorModel is non-null.
        combinedResponse.addSource(responseModel) { result: PatientVaultResponseModel? ->
            val model = CombinedModel<Any?>()
            model.response = result
            combinedResponse.setValue(model)
        }
        combinedResponse.addSource(errorModel) { result: PeErrorModel? ->
            val model = CombinedModel<Any?>()
            model.errorModel = result
            combinedResponse.setValue(model)
        }
        // The request is enqueued only after both sources are attached, and the LiveData is
        // returned at once. The mediator observes its sources only while it has an active
        // observer, but an observer that attaches later still receives the latest value.
        PeRetrofitService.getPeApiService().getVaultPatientDetails(url).enqueue(callback)
        return combinedResponse
    }
}
