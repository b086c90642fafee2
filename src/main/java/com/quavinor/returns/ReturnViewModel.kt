/*
 * Starts the return-flow network requests and exposes each result as LiveData of CombinedModel.
 * Every method follows the same path: it creates a fresh data holder and error holder, wraps a
 * PeListener that fills them in a PeRetrofitCallback, and merges both into a MediatorLiveData. It
 * then enqueues the request and returns the mediator at once. Nothing is cached in the view model,
 * so each call sends its own request and returns an independent LiveData. The post methods also
 * build the request body from the selected medicines.
 */
package com.quavinor.returns

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.returns.model.ReturnMedicine
import com.quavinor.returns.model.ReturnOrderPlaceModelV5
import com.quavinor.returns.model.ReturnResponse
import com.quavinor.returns.model.ReturnReviewMedicine
import com.quavinor.returns.model.ReturnReviewRequest
import com.quavinor.returns.model.ReturnReviewResponse

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReturnViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Fetches the returnable medicines for an order; the returned LiveData emits once the request
     * succeeds or fails.
     */
    fun getReturnMedicines(orderId: String?): LiveData<CombinedModel<ReturnMedicine>> {
        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnMedicine>>()
        val returnMedicineData = MutableLiveData<ReturnMedicine>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        // The application is passed to the callback, not an Activity, so the callback does not
        // hold a screen.
        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                GetReturnMedicinesCallback(returnMedicineData, peErrorData)
        )

        // Each success emits a new CombinedModel in which this code sets only response. Observers
        // can therefore tell success from failure by which field was filled.
        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnMedicine>()
            model.response = it
            mediatorLiveData.value = model
        }

        // A failure emits a separate CombinedModel carrying only errorModel.
        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnMedicine>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        // The sources are wired before the request is enqueued. The call runs asynchronously, so
        // this method returns before any result arrives.
        PeRetrofitService.getPeApiService().getReturnMedicines(orderId).enqueue(callBack)

        // MediatorLiveData forwards source values only while it has an active observer. The source
        // holders keep their last value, so an observer that attaches late still receives the
        // result.
        return mediatorLiveData
    }

    /**
     * Same pipeline as getReturnMedicines, against the V5 endpoint. Its listener unwraps v3Model,
     * so observers get the same ReturnMedicine type.
     */
    fun getReturnMedicinesV5(orderId: String?): LiveData<CombinedModel<ReturnMedicine>> {
        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnMedicine>>()
        val returnMedicineData = MutableLiveData<ReturnMedicine>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                GetReturnMedicinesV5Callback(returnMedicineData, peErrorData)
        )

        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnMedicine>()
            model.response = it
            mediatorLiveData.value = model
        }

        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnMedicine>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        PeRetrofitService.getPeApiService().getReturnMedicinesV5(orderId).enqueue(callBack)

        return mediatorLiveData
    }

    /**
     * Calls getActivePastReturn; the listener keeps only pastV3Model from the ReturnsDetailModel
     * body.
     */
    fun getPastReturnMedicinesV5(orderId: String?): LiveData<CombinedModel<ReturnMedicine>> {
        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnMedicine>>()
        val returnMedicineData = MutableLiveData<ReturnMedicine>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                GetPastReturnMedicinesV5Callback(returnMedicineData, peErrorData)
        )

        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnMedicine>()
            model.response = it
            mediatorLiveData.value = model
        }

        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnMedicine>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        PeRetrofitService.getPeApiService().getActivePastReturn(orderId).enqueue(callBack)

        return mediatorLiveData
    }

    /**
     * Requests a review of the chosen return items. The items are first converted into the review
     * request body.
     */
    fun getReturnReview(
        orderId: String?,
        returnItems: MutableList<ReturnMedicine.Medicine>
    ): LiveData<CombinedModel<ReturnReviewResponse>> {
        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnReviewResponse>>()
        val returnMedicineData = MutableLiveData<ReturnReviewResponse>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                GetReturnReviewCallback(returnMedicineData, peErrorData)
        )

        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnReviewResponse>()
            model.response = it
            mediatorLiveData.value = model
        }

        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnReviewResponse>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        // Each item is converted with a fresh ReturnReviewMedicine, keeping list order. An empty
        // returnItems list still sends a request with no medicines.
        val medicines = mutableListOf<ReturnReviewMedicine>()
        for (item in returnItems) {
            medicines.add(ReturnReviewMedicine().convertReturnMedicine(item))
        }

        val request = ReturnReviewRequest(medicines)

        PeRetrofitService.getPeApiService().getReturnReviewMedicine(orderId, request)
                .enqueue(callBack)

        return mediatorLiveData
    }

    /**
     * Same as getReturnReview but calls the V5 review endpoint. Its listener unwraps v3Model into
     * a ReturnReviewResponse.
     */
    fun getReturnReviewV5(
        orderId: String?,
        returnItems: MutableList<ReturnMedicine.Medicine>
    ): LiveData<CombinedModel<ReturnReviewResponse>> {
        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnReviewResponse>>()
        val returnMedicineData = MutableLiveData<ReturnReviewResponse>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                GetReturnReviewV5Callback(returnMedicineData, peErrorData)
        )

        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnReviewResponse>()
            model.response = it
            mediatorLiveData.value = model
        }

        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnReviewResponse>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        val medicines = mutableListOf<ReturnReviewMedicine>()
        for (item in returnItems) {
            medicines.add(ReturnReviewMedicine().convertReturnMedicine(item))
        }

        val request = ReturnReviewRequest(medicines)

        PeRetrofitService.getPeApiService().getReturnReviewMedicineV5(orderId, request)
                .enqueue(callBack)

        return mediatorLiveData
    }

    /**
     * Submits a return to the fixed REVIEW_ORDER_RETURNS path. The body is a map of order id,
     * estimated refund amount and the items serialized as a JSON string.
     */
    fun postReturnMedicines(
        orderId: String,
        refundAmount: String,
        returnItems: MutableList<ReturnMedicine.Medicine>
    ): LiveData<CombinedModel<ReturnResponse>> {
        var path = WebHelper.RequestUrl.REVIEW_ORDER_RETURNS
        var dataArray = JSONArray()
        for (item in returnItems) {
            val dataObj = JSONObject()
            // put and dataArray.put share one try block. An item whose fields throw JSONException
            // is left out of the array, while the remaining items are still sent.
            try {
                dataObj.put("invoiceItemId", item.id)
                dataObj.put("requestedQty", item.selectedReturnQty)
                dataObj.put("reasonId", item.reason.id)
                dataArray.put(dataObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnResponse>>()
        val returnMedicineData = MutableLiveData<ReturnResponse>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        // returnItems is stored as the array's string form, not as a nested array. For example,
        // one item gives "[{\"invoiceItemId\":…,\"requestedQty\":…,\"reasonId\":…}]".
        val body = HashMap<String, Any>()
        body["orderId"] = orderId
        body["estimatedRefundAmount"] = refundAmount
        body["returnItems"] = dataArray.toString()

        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                PostReturnMedicinesCallback(returnMedicineData, peErrorData)
        )

        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnResponse>()
            model.response = it
            mediatorLiveData.value = model
        }

        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnResponse>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        PeRetrofitService.getPeApiService().postReturnMedicines(path, body).enqueue(callBack)

        return mediatorLiveData
    }

    /**
     * Submits a return through the V5 endpoint. The body is a Gson JsonObject built from the
     * selected items.
     */
    fun postReturnMedicinesV5(
        orderId: String,
        refundValue: String?,
        returnItems: MutableList<ReturnMedicine.Medicine>
    ): LiveData<CombinedModel<ReturnOrderPlaceModelV5>> {
        // The order id is placed into the path. For example, orderId "123" gives
        // ORDER_RETURNS_POST + "123/returns".
        var path = WebHelper.RequestUrl.ORDER_RETURNS_POST + orderId + "/returns"
        val reqJson = JsonObject()
        val jArray = JsonArray()
        for (item in returnItems) {
            val reqObj = JsonObject()
            // The item id is written under both invoiceItemId and customerInvoiceItemId. Likewise,
            // the reason id is written under both reasonId and reasonKey.
            reqObj.addProperty("invoiceItemId", item.id)
            reqObj.addProperty("customerInvoiceItemId", item.id)
            reqObj.addProperty("quantity", item.selectedReturnQty)
            reqObj.addProperty("reasonId", item.reason.id)
            reqObj.addProperty("reasonKey", item.reason.id)

            jArray.add(reqObj)
        }
        // Resulting body shape: {"items":[{…},…]}. An empty list yields {"items":[]}.
        reqJson.add("items", jArray)

        val mediatorLiveData = MediatorLiveData<CombinedModel<ReturnOrderPlaceModelV5>>()
        val returnMedicineData = MutableLiveData<ReturnOrderPlaceModelV5>()
        val peErrorData = MutableLiveData<PeErrorModel>()

        val callBack = PeRetrofitCallback(
                getApplication<Application>(),
                PostReturnMedicinesV5Callback(returnMedicineData, peErrorData)
        )

        mediatorLiveData.addSource(returnMedicineData) {
            val model = CombinedModel<ReturnOrderPlaceModelV5>()
            model.response = it
            mediatorLiveData.value = model
        }

        mediatorLiveData.addSource(peErrorData) {
            val model = CombinedModel<ReturnOrderPlaceModelV5>()
            model.errorModel = it
            mediatorLiveData.value = model
        }

        // The built path and JSON body are sent together. The result arrives through
        // PostReturnMedicinesV5Callback into the mediator returned below.
        PeRetrofitService.getPeApiService().postReturnMedicinesV5(path, reqJson).enqueue(callBack)

        return mediatorLiveData
    }
}
