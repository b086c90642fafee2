/*
 * Adapts the V5 review response to the older ReturnReviewResponse type. A successful
 * ReturnReviewDataV5 is unwrapped to its v3Model so observers handle both review requests alike,
 * and failures go to the error holder.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.returns.model.ReturnReviewDataV5
import com.quavinor.returns.model.ReturnReviewResponse

import retrofit2.Call

class GetReturnReviewV5Callback(
    private val returnMedicineData: MutableLiveData<ReturnReviewResponse>,
    private val peErrorData: MutableLiveData<PeErrorModel>
) : PeRetrofitCallback.PeListener<ReturnReviewDataV5> {

    override fun onResponse(call: Call<ReturnReviewDataV5>?, returnMedicine: ReturnReviewDataV5?) {
        // The !! requires a non-null body; only v3Model reaches observers.
        returnMedicineData.value = returnMedicine!!.v3Model
    }

    override fun onResponseHeaders(headers: Map<String, List<String>>) {}

    override fun onFailure(call: Call<ReturnReviewDataV5>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }
}
