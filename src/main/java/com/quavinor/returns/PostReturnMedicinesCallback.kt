/*
 * Hands the result of submitting a return to LiveData. The ReturnResponse body goes to the data
 * holder unchanged, and the error model goes to the error holder.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.returns.model.ReturnResponse

import retrofit2.Call

class PostReturnMedicinesCallback(
        private val returnMedicineData: MutableLiveData<ReturnResponse>,
        private val peErrorData: MutableLiveData<PeErrorModel>
) : PeRetrofitCallback.PeListener<ReturnResponse> {

    override fun onResponse(call: Call<ReturnResponse>?, returnMedicine: ReturnResponse?) {
        // Setting value directly requires a main-thread call; a null body is forwarded as null.
        returnMedicineData.value = returnMedicine
    }

    override fun onResponseHeaders(headers: Map<String, List<String>>) {}

    override fun onFailure(call: Call<ReturnResponse>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }
}
