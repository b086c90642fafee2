/*
 * Publishes the outcome of the past-returns request to two LiveData holders. A successful body is
 * reduced to its pastV3Model and set on the medicine holder, and a failure's error model is set on
 * the error holder.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.models.ReturnsDetailModel
import com.quavinor.returns.model.ReturnMedicine

import retrofit2.Call

class GetPastReturnMedicinesV5Callback(
    private val returnMedicineData: MutableLiveData<ReturnMedicine>,
    private val peErrorData: MutableLiveData<PeErrorModel>
) : PeRetrofitCallback.PeListener<ReturnsDetailModel> {

    override fun onResponse(call: Call<ReturnsDetailModel>?, returnMedicine: ReturnsDetailModel?) {
        // The !! requires a non-null body. Assigning value rather than posting it means this must
        // run on the main thread.
        returnMedicineData.value = returnMedicine!!.pastV3Model
    }

    override fun onResponseHeaders(headers: Map<String, List<String>>) {}

    override fun onFailure(call: Call<ReturnsDetailModel>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }
}
