/*
 * Forwards the outcome of the return-medicines request into two LiveData holders. The parsed
 * ReturnMedicine body goes to one holder unchanged, and the failure's error model goes to the
 * other.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.returns.model.ReturnMedicine

import retrofit2.Call

class GetReturnMedicinesCallback(
    private val returnMedicineData: MutableLiveData<ReturnMedicine>,
    private val peErrorData: MutableLiveData<PeErrorModel>
) : PeRetrofitCallback.PeListener<ReturnMedicine> {

    override fun onResponse(call: Call<ReturnMedicine>?, returnMedicine: ReturnMedicine?) {
        // The body is passed through even when null. Setting value directly requires a main-thread
        // call.
        returnMedicineData.value = returnMedicine
    }

    override fun onResponseHeaders(headers: Map<String, List<String>>) {}

    override fun onFailure(call: Call<ReturnMedicine>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }
}
