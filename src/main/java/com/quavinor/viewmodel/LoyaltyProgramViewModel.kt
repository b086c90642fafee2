package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.enums.LpPageIdentifierEnum
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.LpCartResponse
import com.quavinor.models.lpcardmodel.LPCardModel
import com.quavinor.utils.isPlusProABEnabled
import retrofit2.Call

class LoyaltyProgramViewModel(application: Application) : AndroidViewModel(application) {

	fun getLoyaltyProgramDetails(pageIdentifier: LpPageIdentifierEnum?, referrer: String?): LiveData<CombinedModel<Any?>> {
		val loyaltyProgramDetailsLiveData = MediatorLiveData<CombinedModel<Any?>>()
		val response = MutableLiveData<LPCardModel?>()
		val errorResponse = MutableLiveData<PeErrorModel?>()
		val LP_CARD_URL: String =
			if (isPlusProABEnabled()) "/v5/loyalty/data" else "/v3/loyalty/data"

		val callback: PeRetrofitCallback<LPCardModel?> = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<LPCardModel?> {
				override fun onResponse(call: Call<LPCardModel?>, t: LPCardModel?) {
					// Store the loyalty program details for these pages
					if (pageIdentifier == LpPageIdentifierEnum.HOME_IDENTIFIER || pageIdentifier == LpPageIdentifierEnum.PROFILE || pageIdentifier == LpPageIdentifierEnum.THANK_YOU_IDENTIFIER) {
						LoyaltyPreferenceHelper.addLoyaltyProgram(t)
					}
					response.value = t
				}

				override fun onFailure(call: Call<LPCardModel?>, t: PeErrorModel?) {
					errorResponse.value = t
				}

				override fun onResponseHeaders(headers: Map<String, List<String>>) {
				}
			})
		loyaltyProgramDetailsLiveData.addSource(response) { result: LPCardModel? ->
			val combinedModel = CombinedModel<Any?>()
			combinedModel.response = result
			loyaltyProgramDetailsLiveData.value = combinedModel
		}
		loyaltyProgramDetailsLiveData.addSource(errorResponse) { result: PeErrorModel? ->
			val combinedModel = CombinedModel<Any?>()
			combinedModel.errorModel = result
			loyaltyProgramDetailsLiveData.value = combinedModel
		}

		PeRetrofitService.getPeApiService().getLPCardAPI(LP_CARD_URL, pageIdentifier?.key,referrer)
			.enqueue(callback)
		return loyaltyProgramDetailsLiveData
	}

	fun getLpCartData(): LiveData<CombinedModel<Any?>> {
		val lpCartDetailsLiveData = MediatorLiveData<CombinedModel<Any?>>()
		val response = MutableLiveData<LpCartResponse?>()
		val errorResponse = MutableLiveData<PeErrorModel?>()

		val callback: PeRetrofitCallback<LpCartResponse> = PeRetrofitCallback<LpCartResponse>(getApplication(), object : PeRetrofitCallback.PeListener<LpCartResponse?> {
				override fun onResponse(call: Call<LpCartResponse?>?, t: LpCartResponse?) {
					response.value = t
				}

				override fun onFailure(call: Call<LpCartResponse?>, t: PeErrorModel?) {
					errorResponse.value = t
				}

				override fun onResponseHeaders(headers: Map<String, List<String>>) {
				}
			})
		lpCartDetailsLiveData.addSource(response) { result: LpCartResponse? ->
			val combinedModel = CombinedModel<Any?>()
			combinedModel.response = result
			lpCartDetailsLiveData.value = combinedModel
		}
		lpCartDetailsLiveData.addSource(errorResponse) { result: PeErrorModel? ->
			val combinedModel = CombinedModel<Any?>()
			combinedModel.errorModel = result
			lpCartDetailsLiveData.value = combinedModel
		}

		PeRetrofitService.getPeApiService().getLpCartData(WebHelper.RequestUrl.FETCH_LOYALTY_DATA)
			.enqueue(callback)
		return lpCartDetailsLiveData
	}
}
