/*
 * Sends one of two order-creation POSTs under BASE_URL_AND_VERSION: cart orders go to the
 * ecommerce orders path and prescription-only orders to the plain orders path. Each call builds a
 * fresh MutableLiveData, enqueues the request with a listener bound to it, and returns the
 * LiveData at once. The value arrives later, as a new CombinedModel with either response or
 * errorModel set.
 */
package com.quavinor.placeorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import retrofit2.Call

/**
 * Places the order of the checkout: the cart with its parameters, or a prescription alone. Each
 * call sends one request and returns a new LiveData that emits one CombinedModel, with the
 * created order or the error.
 */
class OrderPlaceViewModel(application: Application) : AndroidViewModel(application) {

    fun placeOrderRequest(params: HashMap<String, Any>?): LiveData<CombinedModel<*>> {
        val result = MutableLiveData<CombinedModel<*>>()
        // A null params map is sent as an empty map; the request is still made.
        PeRetrofitService.getPeApiService()
            .postOtcOrderCreate(WebHelper.RequestUrl.BASE_URL_AND_VERSION + ORDERS_PATH, params ?: HashMap())
            .enqueue(PeRetrofitCallback(getApplication(), listener(result)))
        return result
    }

    fun postOrderWithPrescriptions(params: HashMap<String, Any>?): LiveData<CombinedModel<*>> {
        val result = MutableLiveData<CombinedModel<*>>()
        PeRetrofitService.getPeApiService()
            .postOrder(WebHelper.RequestUrl.BASE_URL_AND_VERSION + PRESCRIPTION_ORDERS_PATH, params ?: HashMap())
            .enqueue(PeRetrofitCallback(getApplication(), listener(result)))
        return result
    }

    /**
     * Each call gets its own listener, tied to that call's LiveData. Headers are ignored. A
     * success fills only response and a failure fills only errorModel.
     */
    private fun <T> listener(result: MutableLiveData<CombinedModel<*>>) = object : PeRetrofitCallback.PeListener<T> {
        override fun onResponse(call: Call<T>?, response: T) {
            result.value = CombinedModel<T>().apply { this.response = response }
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {}

        override fun onFailure(call: Call<T>?, errorModel: PeErrorModel?) {
            result.value = CombinedModel<T>().apply { this.errorModel = errorModel }
        }
    }

    companion object {
        private const val ORDERS_PATH = "/v3/ecommerce/orders"
        private const val PRESCRIPTION_ORDERS_PATH = "/v3/orders"
    }
}
