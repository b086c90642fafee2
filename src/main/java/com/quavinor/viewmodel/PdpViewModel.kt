/*
 * Fetches product-page data over the network and hands each result to the screen as LiveData.
 * Three fetch methods share one pattern: a PeRetrofitCallback writes a success into one
 * MutableLiveData and a failure into another, and a fresh MediatorLiveData wraps either one in a
 * new CombinedModel, so a single stream carries both outcomes. The sources are added before the
 * request is enqueued. parseOtcData reshapes variant data off the main thread. combinedModel is
 * the only state kept across calls.
 */
package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.models.EddModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PDPLPSavingsModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.models.PromotionsBestOfferModel
import com.quavinor.utils.Commons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

class PdpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared with observers for the life of the ViewModel; in this class only setCategoriesData
     * writes to it.
     */
    val combinedModel = MutableLiveData<CombinedModel<Any?>>()

    /**
     * Each call builds its own callback and LiveData objects, so results from an earlier call
     * never reach a later observer. isStaticDataRequired only picks the endpoint; both endpoints
     * share one callback and one result type.
     */
    fun getPdpData(productId: String, isStaticDataRequired:Boolean): LiveData<CombinedModel<Any?>> {
        val combinedResponse = MediatorLiveData<CombinedModel<Any?>>()
        val pdpResponseModel = MutableLiveData<PdpDetailsModel>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val pdpCallBacks = PeRetrofitCallback(getApplication(), object :
            PeRetrofitCallback.PeListener<PdpDetailsModel> {
            override fun onResponse(call: Call<PdpDetailsModel>?, result: PdpDetailsModel?) {
                pdpResponseModel.value = result
            }
            override fun onFailure(call: Call<PdpDetailsModel>, error: PeErrorModel?) {
                errorModel.value = error
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        // Each emission builds a new CombinedModel that sets response only and leaves errorModel
        // unset, so observers tell success from failure by which field is set.
        combinedResponse.addSource(pdpResponseModel) { result: PdpDetailsModel? ->
            val oldModel = CombinedModel<Any?>()
            oldModel.response = result
            combinedResponse.setValue(oldModel)
        }
        combinedResponse.addSource(errorModel) { result: PeErrorModel? ->
            val oldModel = CombinedModel<Any?>()
            oldModel.errorModel = result
            combinedResponse.setValue(oldModel)
        }
        if(isStaticDataRequired) {
            val call = PeRetrofitService.getPeApiService().getPdpStaticData(productId)
            call.enqueue(pdpCallBacks)
        }else {
            val call = PeRetrofitService.getPeApiService().getPdpDynamicData(productId)
            call.enqueue(pdpCallBacks)
        }
        return combinedResponse
    }

    /**
     * Follows the same response-or-error wrapping as getPdpData, for the savings endpoint.
     */
    fun getPDPLPSavingsData(productId: String): LiveData<CombinedModel<Any?>> {
        val combinedResponse = MediatorLiveData<CombinedModel<Any?>>()
        val pdpSavingsResponseModel = MutableLiveData<PDPLPSavingsModel>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val pdpSavingsCallBacks = PeRetrofitCallback(getApplication(), object :
            PeRetrofitCallback.PeListener<PDPLPSavingsModel> {
            override fun onResponse(call: Call<PDPLPSavingsModel>?, result: PDPLPSavingsModel?) {
                pdpSavingsResponseModel.value = result
            }
            override fun onFailure(call: Call<PDPLPSavingsModel>, error: PeErrorModel?) {
                errorModel.value = error
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        combinedResponse.addSource(pdpSavingsResponseModel) { result: PDPLPSavingsModel? ->
            val oldModel = CombinedModel<Any?>()
            oldModel.response = result
            combinedResponse.setValue(oldModel)
        }
        combinedResponse.addSource(errorModel) { result: PeErrorModel? ->
            val oldModel = CombinedModel<Any?>()
            oldModel.errorModel = result
            combinedResponse.setValue(oldModel)
        }
        val call = PeRetrofitService.getPeApiService().getPdpLPSavingsData(productId)
        call.enqueue(pdpSavingsCallBacks)
        return combinedResponse
    }

    /**
     * Mutates the given model in place and posts that same instance back, even when it is null or
     * has no variants.
     */
    fun parseOtcData(pdpResponse: PdpDetailsModel?): LiveData<PdpDetailsModel?> {
        val parsedData = MutableLiveData<PdpDetailsModel?>()
        // Runs on Dispatchers.Default, so the parsed result must be published with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.Default) {
            pdpResponse?.variants?.let { variants ->
                if (variants.isNotEmpty()) {
                    val size = pdpResponse.variants!!.size
                    for (i in 0 until size) {
                        val variant = pdpResponse.variants!![i]
                        // header text -> value of the matching variant type, in arrangement order
                        val variantMap = LinkedHashMap<String?, String?>()
                        // With no arrangements the map stays empty, so variantCount becomes 0.
                        if (pdpResponse.variantArrangements != null) {
                            for (variantArrangement in pdpResponse!!.variantArrangements!!) {
                                val variantType = variant.variantTypes
                                    ?.firstOrNull { it.type == variantArrangement.variantType }
                                // If two arrangements share a header text, the later one
                                // overwrites the earlier, and variantCount drops by one.
                                variantMap[variantArrangement.headerText] = variantType?.value.toString()
                            }
                        }
                        variant.variantsMap = variantMap
                        variant.variantCount= variantMap.size
                    }
                }
            }
            // postValue hands the value to the main thread. setValue would fail here because this
            // code runs on a background dispatcher.
            parsedData.postValue(pdpResponse)
        }

        return parsedData

    }

    /**
     * Uses the same response-or-error wrapping as getPdpData. The endpoint depends on a flag read
     * from Commons at call time.
     */
    fun getEddForFastDelivery(productId: String?): LiveData<CombinedModel<Any?>> {
        val combinedResponse = MediatorLiveData<CombinedModel<Any?>>()
        val eddResponseModel = MutableLiveData<EddModel>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val eddCallBacks = PeRetrofitCallback(getApplication(), object :
            PeRetrofitCallback.PeListener<EddModel> {
            override fun onResponse(call: Call<EddModel>?, result: EddModel?) {
                eddResponseModel.value = result
            }
            override fun onFailure(call: Call<EddModel>, error: PeErrorModel?) {
                errorModel.value = error
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        combinedResponse.addSource(eddResponseModel) { result: EddModel? ->
            val oldModel = CombinedModel<Any?>()
            oldModel.response = result
            combinedResponse.setValue(oldModel)
        }
        combinedResponse.addSource(errorModel) { result: PeErrorModel? ->
            val oldModel = CombinedModel<Any?>()
            oldModel.errorModel = result
            combinedResponse.setValue(oldModel)
        }
        // True once at least one image has been uploaded in the checkout flow. This value is sent
        // only on the non-V5 request.
        val isPrescriptionUploaded = MedicineOtcCheckoutFlowModel.getUploadedImages().size > 0
        // The V5 request sends only the product id. The doctor-program and prescription flags are
        // used only in the other branch.
        if (Commons.isOMSV5Enabled()) {
        val call = PeRetrofitService.getPeApiService().getEddForFastDeliveryV5(productId)
        call.enqueue(eddCallBacks)
        } else {
            val call = PeRetrofitService.getPeApiService().getEddForFastDelivery(
                    productId,
                    MedicineOtcCheckoutFlowModel.isDoctorProgramSelected(),
                    isPrescriptionUploaded
            )
            call.enqueue(eddCallBacks)
        }
        return combinedResponse
    }

    /**
     * Unlike the other fetch methods, this returns the model itself rather than a CombinedModel.
     */
    fun getPromotionOffersData(): LiveData<PromotionsBestOfferModel> {
        val promotionOffersResponse = MediatorLiveData<PromotionsBestOfferModel>()
        val promotionsBestOfferModel = MutableLiveData<PromotionsBestOfferModel>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val promotionOffersCallBacks = PeRetrofitCallback(getApplication(), object :
            PeRetrofitCallback.PeListener<PromotionsBestOfferModel> {
            override fun onResponse(call: Call<PromotionsBestOfferModel>?, result: PromotionsBestOfferModel?) {
                promotionsBestOfferModel.value = result
            }
            override fun onFailure(call: Call<PromotionsBestOfferModel>, error: PeErrorModel?) {
                errorModel.value = error
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        // Only the success LiveData is added as a source, so each successful result is passed
        // through unchanged.
        promotionOffersResponse.addSource(promotionsBestOfferModel) {
            result: PromotionsBestOfferModel -> promotionOffersResponse.setValue(result)
        }
        val call = PeRetrofitService.getPeApiService().getPromotionsBestOfferPdp()
        call.enqueue(promotionOffersCallBacks)
        return promotionOffersResponse
    }

    /**
     * Because of generic erasure, the unchecked cast always succeeds at runtime for any
     * CombinedModel or null. Assigning value means this must be called on the main thread.
     */
    fun setCategoriesData(combinedModel: CombinedModel<*>?) {
        @Suppress("UNCHECKED_CAST")
        this.combinedModel.value = combinedModel as CombinedModel<Any?>?
    }
}
