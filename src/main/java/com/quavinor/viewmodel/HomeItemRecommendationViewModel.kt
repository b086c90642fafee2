/*
 * Requests recommended products for the given product ids, city and page size, and reports the
 * outcome through one LiveData. A MediatorLiveData wraps either the products model or the error
 * model in a fresh CombinedModel. A PeRetrofitCallback fills the matching holder when the request
 * enqueued at the end of each call completes.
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
import com.quavinor.models.GenericProductsModel
import retrofit2.Call

class HomeItemRecommendationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The nullable arguments are passed unchanged to getFBTItemsV2, so how a null id list, city or
     * page size is treated depends on that API.
     */
    fun getRecommendedItems(productIds: ArrayList<String>?, cityId: Int?, pageSize: Int?): LiveData<CombinedModel<Any>> {
        val combinedData = MediatorLiveData<CombinedModel<Any>>()
        val recommendationItems = MutableLiveData<GenericProductsModel>()
        val errorData = MutableLiveData<PeErrorModel>()

        // Here the sources are attached before the callback is built, unlike the diagnostics view
        // model, but both are still in place before enqueue.
        combinedData.addSource(recommendationItems) {
            val model = CombinedModel<Any>()
            model.response = it
            combinedData.value = model
        }
        combinedData.addSource(errorData) {
            val model = CombinedModel<Any>()
            model.errorModel = it
            combinedData.value = model
        }
        val callback = PeRetrofitCallback(getApplication<Application>(), object : PeListener<GenericProductsModel> {
            override fun onResponse(call: Call<GenericProductsModel>?, model: GenericProductsModel?) {
                recommendationItems.value = model
            }

            override fun onFailure(call: Call<GenericProductsModel>, model: PeErrorModel?) {
                errorData.value = model
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                // do nothing
            }
        })
        // Enqueued last, so both sources are attached before any result can be delivered.
        PeRetrofitService.getPeApiService()
                .getFBTItemsV2(productIds, cityId, pageSize).enqueue(callback)
        return combinedData
    }
}
