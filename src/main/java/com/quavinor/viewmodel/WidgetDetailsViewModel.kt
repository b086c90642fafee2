/*
 * Fetches widget details over Retrofit and exposes the outcome as a single LiveData stream. Each
 * call builds its own success and error LiveData, fills them from the Retrofit callback, merges
 * both into a mediator that wraps each value in a CombinedModel, then starts the request.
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
import com.quavinor.models.WidgetDetailsResponseModel
import retrofit2.Call

class WidgetDetailsViewModel(application: Application) : AndroidViewModel(application) {
    fun getWidgetDetailsData(): LiveData<CombinedModel<Any?>> {

        val liveData = MediatorLiveData<CombinedModel<Any?>>()
        val successLiveData = MutableLiveData<WidgetDetailsResponseModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()

        val callback = PeRetrofitCallback<WidgetDetailsResponseModel>(getApplication<Application>(), object : PeRetrofitCallback.PeListener<WidgetDetailsResponseModel> {
            override fun onFailure(call: Call<WidgetDetailsResponseModel>, model: PeErrorModel?) {
                // A null model is still emitted, producing a CombinedModel whose errorModel is
                // null.
                errorLiveData.value = model
            }

            override fun onResponse(call: Call<WidgetDetailsResponseModel>?, model: WidgetDetailsResponseModel?) {
                successLiveData.value = model
            }

            // Response headers are not used for this request
            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })

        // The mediator reads its sources only while observed; a result that arrives earlier stays
        // in the source and is delivered once an observer attaches.
        liveData.addSource(successLiveData){
            liveData.value = CombinedModel<Any?>().apply {
                response = it
            }
        }

        liveData.addSource(errorLiveData){
            liveData.value = CombinedModel<Any?>().apply {
                errorModel = it
            }
        }

        // Enqueued after both sources are added so no result can be set before the mediator is
        // wired to receive it.
        PeRetrofitService.getPeApiService().widgetDetailsData.enqueue(callback)

        return liveData
    }

}
