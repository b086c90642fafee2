/*
 * Delivers the V5 return-submission result as a ReturnOrderPlaceModelV5. Unlike the review and
 * fetch V5 listeners, it passes the whole body through without unwrapping, and errors go to the
 * error holder.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.returns.model.ReturnOrderPlaceModelV5

import retrofit2.Call

class PostReturnMedicinesV5Callback(private val returnMedicineData: MutableLiveData<ReturnOrderPlaceModelV5>,
                                    private val peErrorData: MutableLiveData<PeErrorModel>) : PeRetrofitCallback.PeListener<ReturnOrderPlaceModelV5>{
    override fun onResponseHeaders(headers: Map<String, List<String>>) {

    }

    override fun onResponse(call: Call<ReturnOrderPlaceModelV5>?, returnMedicine: ReturnOrderPlaceModelV5?) {
        // The body is forwarded unchanged, including null, and must be set on the main thread.
        returnMedicineData.value = returnMedicine
    }

    override fun onFailure(call: Call<ReturnOrderPlaceModelV5>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }

}
