/*
 * Builds the delivery-preferences request URL from the pincode and cart options, then sends it
 * asynchronously through the shared Retrofit service. The outcome reaches the caller through a
 * LiveData that starts empty. The callback fills a CombinedModel with response on success or
 * errorModel on failure, so an observer checks errorModel to tell the two apart. Each call makes a
 * new request and returns a new LiveData, and nothing is cached between calls.
 */
package com.quavinor.neworderflow.deliverypref.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.DeliveryPrefModel
import retrofit2.Call

/**
 * The delivery options (standard and priority, with their dates and charge) for the cart going to
 * a pincode.
 */
class DeliveryPrefViewModel(application: Application) : AndroidViewModel(application) {

    fun fetchDeliveryPrefs(
        isDoctorConsultationAvailable: Boolean,
        isPrescriptionUploaded: Boolean,
        pincode: String,
        programId: String?,
        variantId: String?,
        orderAmount: String?
    ): LiveData<CombinedModel<*>?> {
        // The two flags use different encodings: the consultation flag goes as "true"/"false" from
        // toString, and the prescription flag as "1"/"0". For example, pincode 110001 with both
        // flags true gives pincode=110001&optForDoctorConsultation=true&hasLocalRxAdded=1, with
        // the builder doing the URL encoding.
        val url = Uri.parse(WebHelper.RequestUrl.BASE_URL_AND_VERSION + DELIVERY_PREFERENCES_PATH).buildUpon()
            .appendQueryParameter("pincode", pincode)
            .appendQueryParameter("optForDoctorConsultation", isDoctorConsultationAvailable.toString())
            .appendQueryParameter("hasLocalRxAdded", if (isPrescriptionUploaded) "1" else "0")
            .apply {
                // A null optional value leaves its parameter out entirely, but an empty string is
                // still appended as an empty parameter.
                programId?.let { appendQueryParameter("programId", it) }
                variantId?.let { appendQueryParameter("variantId", it) }
                orderAmount?.let { appendQueryParameter("orderAmount", it) }
            }
            .build().toString()
        // This is returned before the request finishes, so observers see nothing until a callback
        // sets value. Value is set directly, which LiveData allows only on the main thread.
        val result = MutableLiveData<CombinedModel<*>?>()
        PeRetrofitService.getPeApiService().getDeliveryPreferences(url).enqueue(
            PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<DeliveryPrefModel> {
                override fun onResponse(call: Call<DeliveryPrefModel>?, response: DeliveryPrefModel?) {
                    result.value = CombinedModel<DeliveryPrefModel>().apply { this.response = response }
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {}

                override fun onFailure(call: Call<DeliveryPrefModel>?, errorModel: PeErrorModel?) {
                    result.value = CombinedModel<DeliveryPrefModel>().apply { this.errorModel = errorModel }
                }
            })
        )
        return result
    }

    companion object {
        private const val DELIVERY_PREFERENCES_PATH = "/v3/ecommerce/cart/delivery-preferences"
    }
}
