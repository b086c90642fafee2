/*
 * Fetches an order's active return and cancels return requests over the network, handing each
 * result to the UI as LiveData. Each method creates its own success and error MutableLiveData and
 * merges them into a MediatorLiveData. Whichever source fires is wrapped in a new CombinedModel.
 * The method then enqueues a Retrofit call whose PeRetrofitCallback listener writes to exactly one
 * of the two sources. Nothing is shared between calls: every invocation returns a fresh LiveData
 * and starts a new request, so callers should observe the returned instance rather than call the
 * method again.
 */
package com.quavinor.returns.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.ActiveReturnModel
import com.quavinor.models.CancelSuccessModel
import com.quavinor.models.CombinedModel
import com.quavinor.models.ReturnsDetailModel
import retrofit2.Call

class ActiveReturnsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Builds the URL by appending orderId directly to REQ_ACTIVE_RETURN, so an id of "123"
     * produces REQ_ACTIVE_RETURN followed by "123". A successful response is forwarded as is, even
     * when the body model is null.
     */
    fun getActiveReturn(orderId: String): LiveData<CombinedModel<Any?>> {
        val url = WebHelper.RequestUrl.REQ_ACTIVE_RETURN + orderId
        val combinedLiveData=MediatorLiveData<CombinedModel<Any?>>()
        val activeReturnsLiveData = MutableLiveData<ActiveReturnModel?>()
        val errorLiveData = MutableLiveData<PeErrorModel?>()
        val callback = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<ActiveReturnModel>{
            override fun onResponse(call: Call<ActiveReturnModel>?, model: ActiveReturnModel?) {
                activeReturnsLiveData.value = model
            }

            override fun onFailure(call: Call<ActiveReturnModel>?, model: PeErrorModel?) {
                errorLiveData.value = model
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {
            }
        })

        // Each emission builds a fresh CombinedModel with only response or only errorModel
        // assigned, and observers tell success from failure by which of the two is set. The
        // mediator forwards source values only while the returned LiveData has an active observer,
        // and it picks up the latest stored value once one attaches.
        combinedLiveData.addSource(activeReturnsLiveData) {
            val outputModel= CombinedModel<Any?>()
            outputModel.response=it
            combinedLiveData.value=outputModel
        }
        combinedLiveData.addSource(errorLiveData){
            val outputModel= CombinedModel<Any?>()
            outputModel.errorModel=it
            combinedLiveData.value=outputModel
        }
        // The call is asynchronous, so the LiveData is returned empty and only receives a value
        // when the callback writes to one of its sources.
        PeRetrofitService.getPeApiService().getActiveReturn(url).enqueue(callback)
        return  combinedLiveData
    }

    /**
     * Unlike getActiveReturn, this sends orderId, which may be null, straight to
     * getActivePastReturn. It emits the activeV3Model nested inside the ReturnsDetailModel instead
     * of the whole response.
     */
    fun getActiveReturnV5(orderId: String?): LiveData<CombinedModel<Any?>> {
        val combinedLiveData=MediatorLiveData<CombinedModel<Any?>>()
        val activeReturnsLiveData = MutableLiveData<ActiveReturnModel?>()
        val errorLiveData = MutableLiveData<PeErrorModel?>()

        val callback = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<ReturnsDetailModel> {
            override fun onResponse(call: Call<ReturnsDetailModel>?, returnsDetailModel: ReturnsDetailModel?) {
                val model = returnsDetailModel?.activeV3Model
                // A response without the active return details is reported as a generic error
                if (model == null) {
                    errorLiveData.value = PeErrorModel(PeErrorCodes.GENERIC)
                } else {
                    activeReturnsLiveData.value = model
                }
            }

            override fun onFailure(call: Call<ReturnsDetailModel>?, model: PeErrorModel?) {
                errorLiveData.value = model
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {}
        })

        combinedLiveData.addSource(activeReturnsLiveData){
            val outputModel= CombinedModel<Any?>()
            outputModel.response=it
            combinedLiveData.value=outputModel
        }
        combinedLiveData.addSource(errorLiveData){
            val outputModel= CombinedModel<Any?>()
            outputModel.errorModel=it
            combinedLiveData.value=outputModel
        }
        PeRetrofitService.getPeApiService().getActivePastReturn(orderId).enqueue(callback)
        return  combinedLiveData
    }

    /**
     * Emits the CancelSuccessModel on success or the PeErrorModel on failure, using the same
     * mediator pattern as the fetch methods.
     */
    fun cancelReturnRequest(returnId: String, useV5Endpoint: Boolean): LiveData<CombinedModel<Any?>> {
        val combinedLiveData=MediatorLiveData<CombinedModel<Any?>>()
        val cancelSuccessLiveData=MutableLiveData<CancelSuccessModel?>()
        val errorLiveData=MutableLiveData<PeErrorModel?>()
        val callback = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<CancelSuccessModel> {
            override fun onResponse(call: Call<CancelSuccessModel>?, model: CancelSuccessModel?) {
                cancelSuccessLiveData.value = model
            }

            override fun onFailure(call: Call<CancelSuccessModel>?, model: PeErrorModel?) {
                errorLiveData.value=model
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {}
        })

        combinedLiveData.addSource(cancelSuccessLiveData) {
            val outputmodel=CombinedModel<Any?>()
            outputmodel.response=it
            combinedLiveData.value=outputmodel
        }
        combinedLiveData.addSource(errorLiveData) {
            val outputmodel=CombinedModel<Any?>()
            outputmodel.errorModel=it
            combinedLiveData.value=outputmodel
        }

        // The returnId is appended to whichever base URL useV5Endpoint selects. For example, true
        // yields REQ_CANCEL_RETURN_V5 followed by the id, and false yields REQ_CANCEL_RETURN
        // followed by the id.
        val url: String = if (useV5Endpoint) WebHelper.RequestUrl.REQ_CANCEL_RETURN_V5 + returnId else WebHelper.RequestUrl.REQ_CANCEL_RETURN + returnId

        PeRetrofitService.getPeApiService().cancelReturn(url).enqueue(callback)
        return combinedLiveData
    }
}
