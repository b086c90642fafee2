/*
 * Starts three diagnostics network requests (cart review, lab serviceability and order creation)
 * and hands each back as a new LiveData of CombinedModel. Every request follows one pattern: a
 * PeRetrofitCallback writes either the parsed response or a PeErrorModel into one of two
 * MutableLiveData, and a MediatorLiveData turns whichever one fires into a CombinedModel with only
 * that side set. The request is enqueued before the LiveData is returned and nothing is cached, so
 * each call sends a fresh request. MediatorLiveData only listens to its sources while it has an
 * active observer, so results arrive only if the caller observes the returned object.
 */
package com.quavinor.diagnostics.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quavinor.diagnostics.adapters.DiagnosticsCommon
import com.quavinor.diagnostics.model.DiagnosticCreateOrderModel
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.diagnostics.model.PincodeServiceModel
import com.quavinor.diagnostics.model.ReviewDiagnosticModel
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.PincodeServiceablilityRequestModel
import retrofit2.Call

class DiagnosticPostCartViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This property getter does work: every read takes a snapshot of the cart, builds new LiveData
     * and enqueues a new review request, so reading it twice sends two requests.
     */
    val reviewData: LiveData<CombinedModel<ReviewDiagnosticModel>>
        get() {
            // Cart fields are read once here, so later edits to the singleton cart do not change a
            // request that has already been sent.
            val cart: DiagnosticsSingleTonCart = DiagnosticsSingleTonCart
            val address = cart.selectedAddress
            val patientModel = cart.patientModel
            val liveData: MediatorLiveData<CombinedModel<ReviewDiagnosticModel>> = MediatorLiveData<CombinedModel<ReviewDiagnosticModel>>()
            val responseData: MutableLiveData<ReviewDiagnosticModel> = MutableLiveData<ReviewDiagnosticModel>()
            val errorModelMutableLiveData: MutableLiveData<PeErrorModel> = MutableLiveData<PeErrorModel>()
            // The callbacks write with setValue, which must run on the main thread, so these
            // writes depend on the callback being delivered there.
            val peRetrofitCallback: PeRetrofitCallback<ReviewDiagnosticModel> = PeRetrofitCallback<ReviewDiagnosticModel>(getApplication(), object : PeRetrofitCallback.PeListener<ReviewDiagnosticModel?> {
                override fun onResponse(call: Call<ReviewDiagnosticModel?>, response: ReviewDiagnosticModel?) {
                    responseData.value = response
                }

                override fun onFailure(call: Call<ReviewDiagnosticModel?>, errorModel: PeErrorModel?) {
                    errorModelMutableLiveData.value = errorModel
                }

                // Response headers are not used by any of the three requests.
                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }
            })
            // Each emission is a new CombinedModel. An observer gets a response-only object on
            // success and an error-only object on failure, never both in one object.
            liveData.addSource(responseData, Observer<ReviewDiagnosticModel> { reviewDiagnosticModel: ReviewDiagnosticModel ->
                val combinedModel: CombinedModel<ReviewDiagnosticModel> = CombinedModel<ReviewDiagnosticModel>()
                combinedModel.setResponse(reviewDiagnosticModel)
                liveData.value = combinedModel
            })
            liveData.addSource(errorModelMutableLiveData, Observer<PeErrorModel> { errorModel: PeErrorModel? ->
                val combinedModel: CombinedModel<ReviewDiagnosticModel> = CombinedModel<ReviewDiagnosticModel>()
                combinedModel.setErrorModel(errorModel)
                liveData.value = combinedModel
            })
            // When the address or patient is missing, null is sent for the address id, city id,
            // pincode and patient id. The patient id is converted to a string. The lab id, the
            // promo code and the wallet flag come from global state at the moment of this call.
            PeRetrofitService.getPeApiService().getDiagnosticReviewData(WebHelper.RequestUrl.REQ_DIAGNOSTICS_REVIEW_CART, if (address != null) address.getId() else null, if (address != null) address.getCityId() else null, cart.slotsItem?.getId(), cart.isIncludePhysicalCopy, if (patientModel != null) patientModel.getId()?.toString() else null, if (address != null) address.getPincode() else null, cart.isUploadRxFlow,
                    SelectedLabHelper.getInstance().getSelectedLabId(),
                    cart.promoCode, cart.isWalletEnabled).enqueue(peRetrofitCallback)
            return liveData
        }

    /**
     * Runs a one-shot serviceability check for the currently selected lab, using the same
     * response-or-error pattern as reviewData.
     */
    fun getPincodeServiceableData(pin: String?, labIdList: List<String?>?): LiveData<CombinedModel<PincodeServiceModel>> {
        val liveData: MediatorLiveData<CombinedModel<PincodeServiceModel>> = MediatorLiveData<CombinedModel<PincodeServiceModel>>()
        val responseData: MutableLiveData<PincodeServiceModel> = MutableLiveData<PincodeServiceModel>()
        val errorModelMutableLiveData: MutableLiveData<PeErrorModel> = MutableLiveData<PeErrorModel>()
        val peRetrofitCallback: PeRetrofitCallback<PincodeServiceModel> = PeRetrofitCallback<PincodeServiceModel>(getApplication(), object : PeRetrofitCallback.PeListener<PincodeServiceModel?> {
            override fun onResponse(call: Call<PincodeServiceModel?>, response: PincodeServiceModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<PincodeServiceModel?>, errorModel: PeErrorModel?) {
                errorModelMutableLiveData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        liveData.addSource(responseData, Observer<PincodeServiceModel> { pincodeServiceModel: PincodeServiceModel ->
            val combinedModel: CombinedModel<PincodeServiceModel> = CombinedModel<PincodeServiceModel>()
            combinedModel.setResponse(pincodeServiceModel)
            liveData.value = combinedModel
        })
        liveData.addSource(errorModelMutableLiveData, Observer<PeErrorModel> { errorModel: PeErrorModel? ->
            val combinedModel: CombinedModel<PincodeServiceModel> = CombinedModel<PincodeServiceModel>()
            combinedModel.setErrorModel(errorModel)
            liveData.value = combinedModel
        })
        val pincodeServiceablilityRequestModel: PincodeServiceablilityRequestModel = PincodeServiceablilityRequestModel()
        // labIdList is the value placed into the request model through setPincodes.
        pincodeServiceablilityRequestModel.setPincodes(labIdList)
        PeRetrofitService.getPeApiService().getPincodeServiceableData(WebHelper.RequestUrl.REQ_DIAGNOSTICS_LAB_SERVICEABLE, SelectedLabHelper.getInstance().getSelectedLabId(), pincodeServiceablilityRequestModel).enqueue(peRetrofitCallback)
        return liveData
    }

    /**
     * Posts a new order every time it is called, so a repeated call sends a second order request.
     * The fee is passed to DiagnosticsCommon.getPlaceOrderRequestModel, which builds the request
     * body.
     */
    fun createDiagnosticOrder(convenienceFee: Int): LiveData<CombinedModel<DiagnosticCreateOrderModel>> {
        val liveData: MediatorLiveData<CombinedModel<DiagnosticCreateOrderModel>> = MediatorLiveData<CombinedModel<DiagnosticCreateOrderModel>>()
        val responseData: MutableLiveData<DiagnosticCreateOrderModel> = MutableLiveData<DiagnosticCreateOrderModel>()
        val errorModelMutableLiveData: MutableLiveData<PeErrorModel> = MutableLiveData<PeErrorModel>()
        val peRetrofitCallback: PeRetrofitCallback<DiagnosticCreateOrderModel> = PeRetrofitCallback<DiagnosticCreateOrderModel>(getApplication(), object : PeRetrofitCallback.PeListener<DiagnosticCreateOrderModel?> {
            override fun onResponse(call: Call<DiagnosticCreateOrderModel?>, response: DiagnosticCreateOrderModel?) {
                responseData.value = response
            }

            override fun onFailure(call: Call<DiagnosticCreateOrderModel?>, errorModel: PeErrorModel?) {
                errorModelMutableLiveData.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }
        })
        // The lambda parameter named convenienceFeeModel holds the created-order response.
        liveData.addSource(responseData, Observer<DiagnosticCreateOrderModel> { convenienceFeeModel: DiagnosticCreateOrderModel ->
            val combinedModel: CombinedModel<DiagnosticCreateOrderModel> = CombinedModel<DiagnosticCreateOrderModel>()
            combinedModel.setResponse(convenienceFeeModel)
            liveData.value = combinedModel
        })
        liveData.addSource(errorModelMutableLiveData, Observer<PeErrorModel> { errorModel: PeErrorModel? ->
            val combinedModel: CombinedModel<DiagnosticCreateOrderModel> = CombinedModel<DiagnosticCreateOrderModel>()
            combinedModel.setErrorModel(errorModel)
            liveData.value = combinedModel
        })
        PeRetrofitService.getPeApiService().postCreateDiagnosticOrder(WebHelper.RequestUrl.REQ_DIAGNOSTICS_CREATE_ORDER, DiagnosticsCommon.getPlaceOrderRequestModel(convenienceFee)).enqueue(peRetrofitCallback)
        return liveData
    }

}
