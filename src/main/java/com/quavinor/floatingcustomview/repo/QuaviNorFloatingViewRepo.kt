/*
 * Requests the floating video onboarding details and returns the outcome as LiveData. Each read
 * builds a MediatorLiveData over two private sources, one for the parsed body and one for the
 * error, and enqueues the call at once. The listener fills whichever source matches the outcome,
 * and the mediator wraps that value for observers.
 */
package com.quavinor.floatingcustomview.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.app.QuaviNor
import com.quavinor.floatingcustomview.api_model.VideoOnboardingApiModel
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import retrofit2.Call

/**
 * Fetches the floating video onboarding details. One shared instance; every read of
 * videoOnboardedData sends a new request and returns its own stream.
 */
class QuaviNorFloatingViewRepo private constructor() {

    /**
     * Emits one CombinedModel holding either the response or the error of the request.
     */
    val videoOnboardedData: LiveData<CombinedModel<VideoOnboardingApiModel>>
        get() {
            val combinedLiveData = MediatorLiveData<CombinedModel<VideoOnboardingApiModel>>()
            val response = MutableLiveData<VideoOnboardingApiModel>()
            val errorData = MutableLiveData<PeErrorModel>()

            // The mediator forwards source values only while it has an active observer; a result
            // that came earlier is delivered once one attaches.
            combinedLiveData.addSource(response) {
                // Each emission is a new CombinedModel with one field set, so observers tell
                // success from failure by which one is non-null; a 2xx with no body sets neither.
                combinedLiveData.value = CombinedModel<VideoOnboardingApiModel>().also { model ->
                    model.response = it
                }
            }
            combinedLiveData.addSource(errorData) {
                combinedLiveData.value = CombinedModel<VideoOnboardingApiModel>().also { model ->
                    model.errorModel = it
                }
            }

            // Enqueued before the LiveData is returned, so the request runs even if nobody
            // observes it.
            PeRetrofitService.getPeApiService().videoOnboardedData.enqueue(PeRetrofitCallback<VideoOnboardingApiModel>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<VideoOnboardingApiModel> {
                override fun onResponse(call: Call<VideoOnboardingApiModel>, videoOnboardingApiModel: VideoOnboardingApiModel?) {
                    response.value = videoOnboardingApiModel
                }

                override fun onFailure(call: Call<VideoOnboardingApiModel>, errorModel: PeErrorModel?) {
                    errorData.value = errorModel
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {

                }
            }))
            return combinedLiveData
        }

    companion object {
        @Volatile
        private var instance: QuaviNorFloatingViewRepo? = null

        @JvmStatic
        fun getInstance(): QuaviNorFloatingViewRepo? {
            // The second null check under the lock stops two threads that both saw null from each
            // creating a repo; @Volatile makes the stored instance visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: QuaviNorFloatingViewRepo().also { instance = it }
            }
        }
    }
}
