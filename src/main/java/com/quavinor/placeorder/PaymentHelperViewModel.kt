package com.quavinor.placeorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import retrofit2.Call

/**
 * The two server calls of a gateway payment: how to collect it (the gateway's order and the
 * amount due) and, after the gateway answered, whether the order was paid. Each call returns a
 * new LiveData that emits one CombinedModel.
 */
class PaymentHelperViewModel(application: Application) : AndroidViewModel(application) {

    fun fetchPaymentInvokeDetails(request: FetchPaymentInvokeDetailsRequestModel): LiveData<CombinedModel<*>> {
        val result = MutableLiveData<CombinedModel<*>>()
        PeRetrofitService.getPeApiService().fetchPaymentInvokeDetails(request)
            .enqueue(PeRetrofitCallback(getApplication(), listener(result)))
        return result
    }

    fun verifyPaymentStatus(orderId: String?, paymentFailed: Boolean): LiveData<CombinedModel<*>> {
        val result = MutableLiveData<CombinedModel<*>>()
        PeRetrofitService.getPeApiService().verifyPaymentStatus(orderId, paymentFailed)
            .enqueue(PeRetrofitCallback(getApplication(), listener(result)))
        return result
    }

    private fun <T> listener(result: MutableLiveData<CombinedModel<*>>) = object : PeRetrofitCallback.PeListener<T> {
        override fun onResponse(call: Call<T>?, response: T) {
            result.value = CombinedModel<T>().apply { this.response = response }
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {}

        override fun onFailure(call: Call<T>?, errorModel: PeErrorModel?) {
            result.value = CombinedModel<T>().apply { this.errorModel = errorModel }
        }
    }
}
