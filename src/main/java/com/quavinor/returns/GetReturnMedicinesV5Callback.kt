/*
 * Listens for a ReturnMedicineV5 response but publishes a plain ReturnMedicine. Observers
 * therefore see the same type as with the non-V5 request, while errors are forwarded unchanged.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.returns.model.ReturnMedicine
import com.quavinor.returns.model.ReturnMedicineV5

import retrofit2.Call

class GetReturnMedicinesV5Callback(
    private val returnMedicineData: MutableLiveData<ReturnMedicine>,
    private val peErrorData: MutableLiveData<PeErrorModel>
) : PeRetrofitCallback.PeListener<ReturnMedicineV5> {

    override fun onResponse(call: Call<ReturnMedicineV5>?, returnMedicine: ReturnMedicineV5?) {
        // Only v3Model is kept; the rest of the wrapper is dropped. The !! requires a non-null
        // body.
        returnMedicineData.value = returnMedicine!!.v3Model
    }

    override fun onResponseHeaders(headers: Map<String, List<String>>) {}

    override fun onFailure(call: Call<ReturnMedicineV5>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }
}
