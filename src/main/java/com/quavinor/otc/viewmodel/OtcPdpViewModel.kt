/*
 * Loads the variant images for one product and publishes the result as a single stream of
 * CombinedModel values. fetchImages creates a success source and an error source and joins them
 * into one MediatorLiveData. The request callback writes into whichever source matches the
 * outcome. Call getOtcVariantImages only after the first fetchImages, because the lateinit fields
 * are unset until then.
 */
package com.quavinor.otc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.otc.model.OtcVariantImagesModel
import retrofit2.Call

class OtcPdpViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var otcVariantImagesLiveData: MutableLiveData<OtcVariantImagesModel>
    private lateinit var peErrorModelMutableLiveData: MutableLiveData<PeErrorModel>
    /**
     * Each emission carries either response or errorModel, never both, because each source lambda
     * builds a fresh CombinedModel and sets only its own field.
     */
    private lateinit var variantImagesMediatorLiveData: MediatorLiveData<CombinedModel<Any?>>

    fun fetchImages(productId: String?) {
        // Sources are wired once; later calls only trigger a new request
        if (!::otcVariantImagesLiveData.isInitialized) {
            otcVariantImagesLiveData = MutableLiveData()
            peErrorModelMutableLiveData = MutableLiveData()
            variantImagesMediatorLiveData = MediatorLiveData()
            // The mediator observes its sources only while it has an active observer. A result
            // that arrives while nothing is observing is held by the source and passed on once an
            // observer attaches.
            variantImagesMediatorLiveData.addSource(otcVariantImagesLiveData) {response: OtcVariantImagesModel? ->
                val combinedModel = CombinedModel<Any?>()
                combinedModel.response = response
                variantImagesMediatorLiveData.value = combinedModel
            }
            variantImagesMediatorLiveData.addSource(peErrorModelMutableLiveData) { peErrorModel: PeErrorModel? ->
                val combinedModel = CombinedModel<Any?>()
                combinedModel.errorModel = peErrorModel
                variantImagesMediatorLiveData.value = combinedModel
            }
        }
        val callback: PeRetrofitCallback<OtcVariantImagesModel> = PeRetrofitCallback<OtcVariantImagesModel>(
            getApplication<Application>(),
            object : PeRetrofitCallback.PeListener<OtcVariantImagesModel>{
                override fun onResponse(call: Call<OtcVariantImagesModel>?, response: OtcVariantImagesModel?) {
                    // A null body is forwarded as is, so observers receive a CombinedModel whose
                    // response is null.
                    otcVariantImagesLiveData.setValue(response)
                }

                override fun onFailure(call: Call<OtcVariantImagesModel>, errorModel: PeErrorModel?) {
                    peErrorModelMutableLiveData.value = errorModel
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }

            }
        )
        PeRetrofitService.getPeApiService()
            .getOtcVariantsImages(productId)
            .enqueue(callback)
    }

    /**
     * Every call returns the same mediator, so an observer registered once also receives the
     * results of later fetchImages requests.
     */
    fun getOtcVariantImages(): MediatorLiveData<CombinedModel<Any?>> {
        return variantImagesMediatorLiveData
    }
}
