package com.quavinor.otc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.models.MedicineOrdersModel
import com.quavinor.utils.Commons
import retrofit2.Call

/**
 * Pages of the user's delivered medicine orders.
 */
class OrdersViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The next page of the latest response, from its Link header; null when there is none.
     */
    val nextPageUrl = MutableLiveData<String?>()

    /**
     * Each call sends one request and returns a new LiveData, which emits a CombinedModel with
     * either the response or the error.
     */
    fun getMLOrders(url: String?): LiveData<CombinedModel<MedicineOrdersModel>> {
        val result = MediatorLiveData<CombinedModel<MedicineOrdersModel>>()
        val callback = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<MedicineOrdersModel> {
            override fun onResponse(call: Call<MedicineOrdersModel>?, response: MedicineOrdersModel?) {
                val model = CombinedModel<MedicineOrdersModel>()
                model.response = response
                result.value = model
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                val headerMap = HashMap<String, String>()
                for (e in headers.entries) {
                    headerMap[e.key] = e.value.toString()
                }
                nextPageUrl.value = Commons.parseHeaderForLink(headerMap)
            }

            override fun onFailure(call: Call<MedicineOrdersModel>?, errorModel: PeErrorModel?) {
                val model = CombinedModel<MedicineOrdersModel>()
                model.errorModel = errorModel
                result.value = model
            }
        })
        PeRetrofitService.getPeApiService().getMLOrders(url).enqueue(callback)
        return result
    }
}
