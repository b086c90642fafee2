package com.quavinor.offers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.offers.model.OfferDetailsModel
import com.quavinor.offers.model.OfferTagsModel
import com.quavinor.offers.model.OffersModel
import com.quavinor.offers.viewmodel.OffersViewModel
import com.quavinor.utils.Commons
import retrofit2.Call

/**
 * Builds LiveData wrappers around offer API calls and pushes pagination links into the shared view
 * model.
 */
class OffersRepository(@JvmField val offersViewModel: OffersViewModel) {
    /**
     * Each call starts a new request and returns a new LiveData. It emits a CombinedModel that
     * carries either the response or the error, and stays empty until the request completes.
     */
    fun getOffers(context: Context, productId: String?, brandId: String?): LiveData<CombinedModel<OffersModel>> {
        val modelLiveData: MutableLiveData<OffersModel> = MutableLiveData<OffersModel>()
        val combinedLiveData: MediatorLiveData<CombinedModel<OffersModel>> =
            MediatorLiveData<CombinedModel<OffersModel>>()
        val errorModelMutableLiveData: MutableLiveData<PeErrorModel> = MutableLiveData<PeErrorModel>()
        val callback: PeRetrofitCallback<OffersModel> =
            PeRetrofitCallback<OffersModel>(context, object : PeRetrofitCallback.PeListener<OffersModel?> {
                override fun onResponse(call: Call<*>?, model: OffersModel?) {
                    // setValue must run on the main thread, so the listener has to be called
                    // there.
                    modelLiveData.setValue(model)
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                    val headerMap: HashMap<String, String> = HashMap()
                    for (responseHeader in headers.entries) {
                        // The list is flattened with List.toString, so ["<a>; rel=next"] becomes
                        // "[<a>; rel=next]", brackets included.
                        headerMap[responseHeader.key] = responseHeader.value.toString()
                    }
                    // Link header carries the next page url for pagination
                    offersViewModel.nextPageUrl.setValue(Commons.parseHeaderForLink(headerMap))
                }

                override fun onFailure(call: Call<*>, model: PeErrorModel?) {
                    errorModelMutableLiveData.setValue(model)
                }
            })
        // A source only forwards values while the returned LiveData has an active observer. A
        // result that arrives earlier is still delivered later, because the source keeps its
        // latest value.
        combinedLiveData.addSource<OffersModel>(
            modelLiveData,
            fun(model: OffersModel?) {
                // A fresh CombinedModel per emission means only the response is set and the error
                // stays unset.
                val combinedModel: CombinedModel<OffersModel> = CombinedModel<OffersModel>()
                combinedModel.setResponse(model)
                combinedLiveData.setValue(combinedModel)
            })
        combinedLiveData.addSource(errorModelMutableLiveData, fun(errorModel: PeErrorModel?) {
            val combinedModel: CombinedModel<OffersModel> = CombinedModel<OffersModel>()
            combinedModel.setErrorModel(errorModel)
            combinedLiveData.setValue(combinedModel)
        })
        PeRetrofitService.getPeApiService().getOfferList(productId, brandId).enqueue(callback)
        return combinedLiveData
    }

    fun getOfferTag(productId: String?, brandId: String?, categoryName: String): String {
        // A null id gives "product_id_null". For example, ("12", "7", "Skin") yields
        // "product_id_12,brand_id_7,Skin".
        val productTag: String = "product_id_" + productId
        val brandCategoryTag: String = "brand_id_" + brandId
        return "$productTag,$brandCategoryTag,$categoryName"
    }

    fun getOfferDetails(context: Context, offerId: String): LiveData<CombinedModel<OfferDetailsModel>> {
        // offerId is appended to the URL without encoding.
        val requestUrl: String = WebHelper.RequestUrl.REQ_ACTIVE_OFFER_DETAILS + offerId
        val modelMutableLiveData: MutableLiveData<OfferDetailsModel> = MutableLiveData<OfferDetailsModel>()
        val combinedLiveData: MediatorLiveData<CombinedModel<OfferDetailsModel>> =
            MediatorLiveData<CombinedModel<OfferDetailsModel>>()
        val errorModelLiveData: MutableLiveData<PeErrorModel> = MutableLiveData<PeErrorModel>()
        val callback: PeRetrofitCallback<OfferDetailsModel> =
            PeRetrofitCallback<OfferDetailsModel>(context, object : PeRetrofitCallback.PeListener<OfferDetailsModel?> {
                override fun onResponse(call: Call<*>?, model: OfferDetailsModel?) {
                    modelMutableLiveData.setValue(model)
                }

                // Details responses are not paginated, so their headers are ignored.
                override fun onResponseHeaders(headers: Map<String, List<String>>) {}
                override fun onFailure(call: Call<*>, errorModel: PeErrorModel?) {
                    errorModelLiveData.setValue(errorModel)
                }
            })
        combinedLiveData.addSource<OfferDetailsModel>(modelMutableLiveData,
            fun(model: OfferDetailsModel?) {
                val detailsCombined: CombinedModel<OfferDetailsModel> = CombinedModel<OfferDetailsModel>()
                detailsCombined.setResponse(model)
                combinedLiveData.setValue(detailsCombined)
            })
        combinedLiveData.addSource(errorModelLiveData, fun(errorModel: PeErrorModel?) {
            val combinedModel: CombinedModel<OfferDetailsModel> = CombinedModel<OfferDetailsModel>()
            combinedModel.setErrorModel(errorModel)
            combinedLiveData.setValue(combinedModel)
        })
        PeRetrofitService.getPeApiService().getOfferDetails(requestUrl).enqueue(callback)
        return combinedLiveData
    }

    /**
     * The tags of the offers list's filter row; a new request and LiveData each call.
     */
    fun getOfferTags(context: Context): LiveData<CombinedModel<OfferTagsModel>> {
        val result = MutableLiveData<CombinedModel<OfferTagsModel>>()
        PeRetrofitService.getPeApiService().getOfferListTags().enqueue(
            PeRetrofitCallback<OfferTagsModel>(context, object : PeRetrofitCallback.PeListener<OfferTagsModel?> {
                override fun onResponse(call: Call<OfferTagsModel?>?, model: OfferTagsModel?) {
                    result.value = CombinedModel<OfferTagsModel>().apply { setResponse(model) }
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {}

                override fun onFailure(call: Call<OfferTagsModel?>?, errorModel: PeErrorModel?) {
                    result.value = CombinedModel<OfferTagsModel>().apply { setErrorModel(errorModel) }
                }
            })
        )
        return result
    }
}
