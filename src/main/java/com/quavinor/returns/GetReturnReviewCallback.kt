/*
 * Routes the result of the return-review request into LiveData. The ReturnReviewResponse body goes
 * to the data holder, and the error model goes to the error holder.
 */
package com.quavinor.returns

import androidx.lifecycle.MutableLiveData

import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.returns.model.ReturnReviewResponse

import retrofit2.Call

class GetReturnReviewCallback(
        private val returnMedicineData: MutableLiveData<ReturnReviewResponse>,
        private val peErrorData: MutableLiveData<PeErrorModel>
): PeRetrofitCallback.PeListener<ReturnReviewResponse>{
    /**
     * Response headers are ignored by this listener.
     */
    override fun onResponseHeaders(headers: Map<String, List<String>>) {}

    override fun onResponse(call: Call<ReturnReviewResponse>?, returnMedicine: ReturnReviewResponse?) {
        // The body may be null and is assigned as is. Setting value requires the main thread.
        returnMedicineData.value = returnMedicine
    }

    override fun onFailure(call: Call<ReturnReviewResponse>?, errorModel: PeErrorModel?) {
        peErrorData.value = errorModel
    }

}
