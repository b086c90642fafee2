/*
 * Fetches discount bucket data over Retrofit and exposes the result as one LiveData. Each call to
 * getPldDiscountBucketData builds fresh LiveData objects. A success lands in one MutableLiveData
 * and an error in another. A MediatorLiveData wraps whichever arrives in a CombinedModel that has
 * either response or errorModel set. The endpoint depends on the staticOnly flag, a dynamic-API
 * switch and the cart count, and the dynamic path splits again on whether a stored auth token
 * exists.
 */
package com.quavinor.gcd.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.quavinor.database.CartDbManager
import com.quavinor.gcd.model.PldDiscountBucketModelData
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.utils.Commons
import com.quavinor.utils.SingleTonCart

import retrofit2.Call

class PldDiscountViewModel (application:Application): AndroidViewModel(application) {
    fun getPldDiscountBucketData(staticOnly:Boolean = false): LiveData<CombinedModel<*>> {
        //region init
        val responseMediator = MediatorLiveData<CombinedModel<*>>()
        val pldDiscountResponse = MutableLiveData<PldDiscountBucketModelData>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val callback = object : PeRetrofitCallback.PeListener<PldDiscountBucketModelData?> {
            override fun onResponse(call: Call<PldDiscountBucketModelData?>?, model: PldDiscountBucketModelData?) {
                pldDiscountResponse.value = model
            }
            override fun onFailure(call: Call<PldDiscountBucketModelData?>, errorModel: PeErrorModel?) {
                errorLiveData.value = errorModel
            }
            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                val headerMap = HashMap<String, String?>()
                for ((key, value) in headers) {
                    headerMap[key] = value.toString()
                }
            }
        }
        val pdCallback: PeRetrofitCallback<PldDiscountBucketModelData> = PeRetrofitCallback<PldDiscountBucketModelData>(getApplication(), callback)

        //endregion

        //region observers
        responseMediator.addSource(pldDiscountResponse) { resp ->
            val onGetResponse = CombinedModel<Any>()
            onGetResponse.response = resp
            responseMediator.value = onGetResponse
        }

        responseMediator.addSource(errorLiveData) { errorModel ->
            val errorModelCombinedModel = CombinedModel<Any>()
            errorModelCombinedModel.errorModel = errorModel
            responseMediator.value = errorModelCombinedModel
        }
        //endregion

        when {
            staticOnly -> {
                PeRetrofitService.getPeApiService().pldStaticDiscountData.enqueue(pdCallback)
            }
            Commons.isGcdDynamicApiEnabled() -> {
                if (SingleTonCart.getMedCartCount()>0){
                    makePldDynamicApiCall(pdCallback)
                }else{
                    PeRetrofitService.getPeApiService().pldStaticDiscountData.enqueue(pdCallback)
                }
            }
            else ->{
                PeRetrofitService.getPeApiService().pldStaticDiscountData.enqueue(pdCallback)
            }
        }
        // The mediator forwards its sources only while it has an active observer, so the caller
        // must observe the returned LiveData to get the result.
        return responseMediator
    }

    /**
     * A non-empty AUTHTOKEN preference selects the authenticated GET. Otherwise the cart read from
     * the local database is turned into a request body and posted, so the discount follows the
     * locally stored cart.
     */
    fun makePldDynamicApiCall(pdCallback: PeRetrofitCallback<PldDiscountBucketModelData>) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            PeRetrofitService.getPeApiService().getPldAuthDiscountData().enqueue(pdCallback)
        } else {
            val cartData = CartDbManager.getInstance().cartDataFromDb
            PeRetrofitService.getPeApiService().postPldUnAuthDiscountData(Commons.getLocalCartRequestObject(cartData,false)).enqueue(pdCallback)
        }
    }
}
