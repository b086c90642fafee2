/*
 * Fetches the promo code list and validates diagnostic and medicine promo codes through
 * PeRetrofitService, turning each Retrofit callback into LiveData. Each request builds its own
 * result and error MutableLiveData and fills them from a PeRetrofitCallback listener. It then
 * feeds both into a MediatorLiveData, which wraps whichever value arrives in a new CombinedModel,
 * with either response or errorModel set. Downloads publish through the one shared
 * promoCodeLiveData. Each validation returns a fresh mediator to its caller. Every source is
 * filled with setValue, which LiveData only accepts on the main thread.
 */
package com.quavinor.neworderflow.promocode.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitCallback.PeListener
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.PromotionModel
import com.quavinor.neworderflow.promocode.model.DiagnosticPromoValidationModel
import com.quavinor.neworderflow.promocode.model.PromoCodeModel
import java.util.HashMap
import retrofit2.Call

object PromoCodeRepository {

    /**
     * Held by the singleton object, so it keeps the last download result across calls and screens,
     * and Java callers reach it as a plain static field.
     */
    @JvmField
    val promoCodeLiveData = MediatorLiveData<CombinedModel<Any?>?>()

    fun downloadPromoCodes(vertical: String, context: Context) {
        // The vertical is appended raw as a query parameter, for example "diagnostic" gives
        // PROMO_CODES + "?vertical=diagnostic", with no URL encoding here.
        val url = WebHelper.RequestUrl.PROMO_CODES + "?vertical=" + vertical
        val promoCodeModelMutableLiveData = MutableLiveData<PromoCodeModel>()
        val peErrorModelError = MutableLiveData<PeErrorModel>()
        val peRetrofitCallback: PeRetrofitCallback<PromoCodeModel> = PeRetrofitCallback(
            context,
            object : PeListener<PromoCodeModel> {
                override fun onResponse(call: Call<PromoCodeModel>, response: PromoCodeModel?) {
                    // The offers label is set only for a non-empty list: one entry gives "View 1
                    // Offer" and three give "View 3 Offers", while null or empty data leaves the
                    // label untouched.
                    if (response != null && response.data != null && response.data.isNotEmpty()) {
                        if (response != null && response.data != null && response.data.size == 1) {
                            response.setOffersText("View " + "1" + " Offer")
                        } else {
                            if (response != null) {
                                response.setOffersText("View " + response.data.size + " Offers")
                            }
                        }
                    }

                    // Published even when the response or its data is null, so observers get a
                    // CombinedModel whose response may be null.
                    promoCodeModelMutableLiveData.value = response

                }

                override fun onFailure(call: Call<PromoCodeModel>, error: PeErrorModel?) {
                    peErrorModelError.value = error
                }

                // Response headers are not used for promo codes.
                override fun onResponseHeaders(responseHeaders: Map<String, List<String>>) {

                }
            })

        // Sources are added to the shared mediator on every download and removed once one emits
        promoCodeLiveData.addSource(
            promoCodeModelMutableLiveData) { promoCodeModel ->
            val combinedModel = CombinedModel<Any?>()
            combinedModel.response = promoCodeModel
            promoCodeLiveData.setValue(combinedModel)
            // Dropping the error source as well means a late value from this request's other path
            // can never reach the shared mediator after one result has gone out.
            promoCodeLiveData.removeSource(promoCodeModelMutableLiveData)
            promoCodeLiveData.removeSource(peErrorModelError)
        }
        promoCodeLiveData.addSource(
            peErrorModelError
        ) { peErrorModel ->
            val combinedModel = CombinedModel<Any?>()
            combinedModel.errorModel = peErrorModel
            promoCodeLiveData.setValue(combinedModel)
            promoCodeLiveData.removeSource(promoCodeModelMutableLiveData)
            promoCodeLiveData.removeSource(peErrorModelError)
        }

        // The full URL, query string included, is handed to getPromoCodes.
        PeRetrofitService.getPeApiService().getPromoCodes(url)
            .enqueue(peRetrofitCallback)
    }

    /**
     * Returns the shared mediator typed as LiveData, so callers can observe it but cannot set
     * values.
     */
    fun getPromoCodeLiveData(): LiveData<CombinedModel<Any?>?> {
        return promoCodeLiveData
    }

    fun validateDiagnosticPromoCode(promoCode: String, context: Context): LiveData<CombinedModel<Any?>?> {
        // The promo code is appended straight onto the request path with no separator or encoding
        // added here.
        val url = WebHelper.RequestUrl.REQ_DIAGNOSTIC_PROMO_VALIDATION + promoCode
        // A new mediator for each call, so separate validations never share results.
        val promoCodeFromMediatorLiveData = MediatorLiveData<CombinedModel<Any?>?>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val validationModelLiveData = MutableLiveData<DiagnosticPromoValidationModel>()
        val peRetrofitCallback: PeRetrofitCallback<DiagnosticPromoValidationModel> = PeRetrofitCallback(
            context,
            object : PeListener<DiagnosticPromoValidationModel> {
                override fun onResponse(call: Call<DiagnosticPromoValidationModel>, response: DiagnosticPromoValidationModel?) {
                    // A status of 0 is reported as a server error
                    if (response != null && response.status == 0) {
                        // The message shown to the user comes from the response's own error
                        // object.
                        val peErrorModel = PeErrorModel(PeErrorCodes.SERVER_ERROR, response.error.message)
                        errorModel.value = peErrorModel
                    } else {
                        // A null response and any status other than 0 are both treated as success
                        // and reach observers as a response.
                        validationModelLiveData.value = response
                    }
                }

                override fun onFailure(call: Call<DiagnosticPromoValidationModel>, error: PeErrorModel?) {
                    errorModel.value = error
                }

                override fun onResponseHeaders(responseHeaders: Map<String, List<String>>) {

                }

            })

        promoCodeFromMediatorLiveData.addSource(
            validationModelLiveData) { promoCodeResponseModel ->
            val combinedModel = CombinedModel<Any?>()
            combinedModel.response = promoCodeResponseModel
            promoCodeFromMediatorLiveData.setValue(combinedModel)
        }
        promoCodeFromMediatorLiveData.addSource(
            errorModel
        ) { peErrorModel ->
            val combinedModel = CombinedModel<Any?>()
            combinedModel.errorModel = peErrorModel
            promoCodeFromMediatorLiveData.setValue(combinedModel)
        }

        PeRetrofitService.getPeApiService().validateDiagnosticPromoCode(url)
            .enqueue(peRetrofitCallback)

        return promoCodeFromMediatorLiveData
    }

    fun validateMedicinePromoCode(promoCode: String, isFromMedicineReview: Boolean, context: Context): LiveData<CombinedModel<Any?>?> {
        val promoCodeFromMediatorLiveData = MediatorLiveData<CombinedModel<Any?>?>()
        val errorModel = MutableLiveData<PeErrorModel>()
        val validationModelLiveData = MutableLiveData<PromotionModel>()
        // The body posts the code with orderType fixed to the string "1".
        var request: HashMap<String, Any> = HashMap()
        request.put("code", promoCode)
        request.put("orderType", "1")
        val peRetrofitCallback: PeRetrofitCallback<PromotionModel> = PeRetrofitCallback(
            context,
            object : PeListener<PromotionModel> {
                override fun onResponse(call: Call<PromotionModel>, response: PromotionModel?) {
                    // From the medicine review the model is passed on even with a status of 0
                    if (!isFromMedicineReview && response != null && response.status == 0) {
                        // Outside the review flow, a status of 0 becomes a SERVER_ERROR carrying
                        // the response's error message, while a null response falls through to the
                        // success path.
                        val peErrorModel = PeErrorModel(PeErrorCodes.SERVER_ERROR, response.error.message)
                        errorModel.value = peErrorModel
                    } else {
                        validationModelLiveData.value = response
                    }
                }

                override fun onFailure(call: Call<PromotionModel>, error: PeErrorModel?) {
                    errorModel.value = error
                }

                override fun onResponseHeaders(responseHeaders: Map<String, List<String>>) {

                }

            })

        promoCodeFromMediatorLiveData.addSource(
            validationModelLiveData) { promoCodeResponseModel ->
            val combinedModel = CombinedModel<Any?>()
            combinedModel.response = promoCodeResponseModel
            promoCodeFromMediatorLiveData.setValue(combinedModel)
        }
        promoCodeFromMediatorLiveData.addSource(
            errorModel
        ) { peErrorModel ->
            val combinedModel = CombinedModel<Any?>()
            combinedModel.errorModel = peErrorModel
            promoCodeFromMediatorLiveData.setValue(combinedModel)
        }

        // The endpoint is built from BASE_URL_AND_VERSION plus "/v3/promotions", and the request
        // map is sent as the body.
        var postPromocodeRequest: Call<PromotionModel> = PeRetrofitService.getPeApiService().postPromoCode(
            WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v3/promotions", request)

        postPromocodeRequest.enqueue(peRetrofitCallback)

        return promoCodeFromMediatorLiveData
    }
}
