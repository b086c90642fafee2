/*
 * Starts network requests for home-screen merchandising data and hands each result to the UI as
 * LiveData. Every method builds a fresh chain: a PeRetrofitCallback writes the parsed body into a
 * success MutableLiveData or the PeErrorModel into an error MutableLiveData, and a
 * MediatorLiveData wraps whichever fires into a CombinedModel. Nothing is cached in the ViewModel,
 * so each call or property read issues a new request and returns its own LiveData. The
 * skip-feedback call differs: it passes the raw JsonObject through and reports only success.
 */
package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.HomeCardsModel
import com.quavinor.models.HomeOtcRatingsModel
import com.quavinor.models.OtcRatingsTypeFormDataModel
import com.quavinor.models.QuickCheckoutCardsModel
import com.quavinor.models.SecondaryBannerModel
import com.quavinor.models.ShopByCategoriesParentModel
import com.quavinor.models.WalletFetchV5Model
import java.util.HashMap
import retrofit2.Call

/**
 * Gets the Application that the callbacks need from AndroidViewModel; it keeps no fields of its
 * own.
 */
class MerchandisingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Fetches home cards for userId, which may be null and is passed to the API unchanged. The
     * returned LiveData emits one CombinedModel per outcome, with either response or errorModel
     * assigned.
     */
    fun getHomeCardsData(userId: String?): LiveData<CombinedModel<HomeCardsModel>> {
        val url = WebHelper.RequestUrl.REQ_CARDS
        val liveData = MediatorLiveData<CombinedModel<HomeCardsModel>>()
        val successLiveData = MutableLiveData<HomeCardsModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        // The listener uses setValue rather than postValue, which LiveData allows only on the main
        // thread. The callback must therefore deliver results there.
        val callback = PeRetrofitCallback<HomeCardsModel>(
            getApplication(),
            object : PeRetrofitCallback.PeListener<HomeCardsModel> {
                // A successful call with a null body still counts as success, so the UI gets a
                // CombinedModel whose response is null.
                override fun onResponse(call: Call<HomeCardsModel>?, responseObj: HomeCardsModel?) {
                    successLiveData.setValue(responseObj)
                }

                override fun onFailure(call: Call<HomeCardsModel>, errorJson: PeErrorModel?) {
                    errorLiveData.setValue(errorJson)
                }

                // Response headers are not used by this request.
                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }
            })
        // A source is observed only while the mediator has an active observer. If the reply
        // arrives first, successLiveData keeps the value and forwards it once the UI starts
        // observing, so the result is not lost.
        liveData.addSource(successLiveData) {
            // A new CombinedModel is built for each emission, so a later error never carries a
            // stale response from an earlier one.
            val combined = CombinedModel<HomeCardsModel>()
            combined.response = it
            liveData.setValue(combined)
        }
        // Errors go out through the same LiveData as successes. Observers tell them apart by
        // checking errorModel, not by subscribing to a second stream.
        liveData.addSource(errorLiveData) {
            val combined = CombinedModel<HomeCardsModel>()
            combined.errorModel = it
            liveData.setValue(combined)
        }
        // The request is enqueued only after both sources are attached, and the callback only sets
        // the holder LiveData. Any delivery order therefore works.
        PeRetrofitService.getPeApiService().getHomeData(url, userId).enqueue(callback)
        return liveData
    }

    /**
     * This is a getter with side effects: every read starts a new quick-checkout request and
     * returns a new LiveData. Reading it twice, for example once in onCreate and once on refresh,
     * makes two network calls, and each observer sees only its own result.
     */
    val quickCheckoutCards: LiveData<CombinedModel<QuickCheckoutCardsModel>>
        get() {
            val url = WebHelper.RequestUrl.QUICK_CHECKOUT_DATA
            val liveData = MediatorLiveData<CombinedModel<QuickCheckoutCardsModel>>()
            val successLiveData = MutableLiveData<QuickCheckoutCardsModel>()
            val errorLiveData = MutableLiveData<PeErrorModel>()
            val callback = PeRetrofitCallback<QuickCheckoutCardsModel>(
                getApplication(),
                object : PeRetrofitCallback.PeListener<QuickCheckoutCardsModel> {
                    override fun onResponse(call: Call<QuickCheckoutCardsModel>?, model: QuickCheckoutCardsModel?) {
                        successLiveData.setValue(model)
                    }

                    override fun onFailure(call: Call<QuickCheckoutCardsModel>, errorJson: PeErrorModel?) {
                        errorLiveData.setValue(errorJson)
                    }

                    override fun onResponseHeaders(headers: Map<String, List<String>>) {
                    }
                })
            liveData.addSource(successLiveData) {
                val combined = CombinedModel<QuickCheckoutCardsModel>()
                combined.response = it
                liveData.setValue(combined)
            }
            liveData.addSource(errorLiveData) {
                val combined = CombinedModel<QuickCheckoutCardsModel>()
                combined.errorModel = it
                liveData.setValue(combined)
            }
            PeRetrofitService.getPeApiService().getQuickCheckoutCards(url).enqueue(callback)
            return liveData
        }

    /**
     * The tag goes straight to the banner endpoint, and no request URL is built here. The success
     * and error wrapping is the same as in getHomeCardsData.
     */
    fun getMerchandisingBanners(tag: String): LiveData<CombinedModel<SecondaryBannerModel>> {
        val liveData = MediatorLiveData<CombinedModel<SecondaryBannerModel>>()
        val successLiveData = MutableLiveData<SecondaryBannerModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val callback = PeRetrofitCallback<SecondaryBannerModel>(
            getApplication(),
            object : PeRetrofitCallback.PeListener<SecondaryBannerModel> {
                override fun onResponse(call: Call<SecondaryBannerModel>?, model: SecondaryBannerModel?) {
                    successLiveData.setValue(model)
                }

                override fun onFailure(call: Call<SecondaryBannerModel>, errorJson: PeErrorModel?) {
                    errorLiveData.setValue(errorJson)
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }
            })
        liveData.addSource(successLiveData) {
            val combined = CombinedModel<SecondaryBannerModel>()
            combined.response = it
            liveData.setValue(combined)
        }
        liveData.addSource(errorLiveData) {
            val combined = CombinedModel<SecondaryBannerModel>()
            combined.errorModel = it
            liveData.setValue(combined)
        }
        // The request is keyed only by tag. Two calls with the same tag still produce two
        // independent requests and two LiveData objects.
        PeRetrofitService.getPeApiService().getMerchandisingBanners(tag).enqueue(callback)
        return liveData
    }

    /**
     * Takes no arguments, so which wallet is fetched depends entirely on what the API service
     * sends with the call.
     */
    fun fetchWalletBalance(): LiveData<CombinedModel<WalletFetchV5Model>> {
        val liveData = MediatorLiveData<CombinedModel<WalletFetchV5Model>>()
        val successLiveData = MutableLiveData<WalletFetchV5Model>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val callback = PeRetrofitCallback<WalletFetchV5Model>(
            getApplication(),
            object : PeRetrofitCallback.PeListener<WalletFetchV5Model> {
                override fun onResponse(call: Call<WalletFetchV5Model>?, model: WalletFetchV5Model?) {
                    successLiveData.setValue(model)
                }

                override fun onFailure(call: Call<WalletFetchV5Model>, errorJson: PeErrorModel?) {
                    errorLiveData.setValue(errorJson)
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }
            })
        // Only the response field is assigned here. A caller that checks errorModel first still
        // sees this as a success.
        liveData.addSource(successLiveData) {
            val combinedModel = CombinedModel<WalletFetchV5Model>()
            combinedModel.response = it
            liveData.setValue(combinedModel)
        }
        liveData.addSource(errorLiveData) {
            val combinedModel = CombinedModel<WalletFetchV5Model>()
            combinedModel.errorModel = it
            liveData.setValue(combinedModel)
        }
        PeRetrofitService.getPeApiService().fetchV5Wallet().enqueue(callback)
        return liveData
    }

    /**
     * rating is passed as an Int with no range check in this method, so any value, including 0 or
     * a negative number, reaches the API.
     */
    fun getHomeOtcProductRatings(rating: Int): LiveData<CombinedModel<HomeOtcRatingsModel>> {
        val liveData = MediatorLiveData<CombinedModel<HomeOtcRatingsModel>>()
        val successLiveData = MutableLiveData<HomeOtcRatingsModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val callback = PeRetrofitCallback<HomeOtcRatingsModel>(
            getApplication(),
            object : PeRetrofitCallback.PeListener<HomeOtcRatingsModel> {
                override fun onResponse(call: Call<HomeOtcRatingsModel>?, model: HomeOtcRatingsModel?) {
                    successLiveData.setValue(model)
                }

                override fun onFailure(call: Call<HomeOtcRatingsModel>, errorJson: PeErrorModel?) {
                    errorLiveData.setValue(errorJson)
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }
            })
        liveData.addSource(successLiveData) {
            val combined = CombinedModel<HomeOtcRatingsModel>()
            combined.response = it
            liveData.setValue(combined)
        }
        liveData.addSource(errorLiveData) {
            val combined = CombinedModel<HomeOtcRatingsModel>()
            combined.errorModel = it
            liveData.setValue(combined)
        }
        // The returned LiveData stays empty until the callback fires, so the UI needs its own
        // loading state until then.
        PeRetrofitService.getPeApiService().getHomeOTCRatings(rating).enqueue(callback)
        return liveData
    }

    /**
     * Unlike the other fetches, this returns the MediatorLiveData type itself. A caller can
     * therefore set values on it directly, alongside the network result.
     */
    fun getOtcReviewTypeformUrl(
        userId: String,
        orderId: Int
    ): MediatorLiveData<CombinedModel<OtcRatingsTypeFormDataModel>> {
        val liveData = MediatorLiveData<CombinedModel<OtcRatingsTypeFormDataModel>>()
        val successLiveData = MutableLiveData<OtcRatingsTypeFormDataModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val callback = PeRetrofitCallback<OtcRatingsTypeFormDataModel>(
            getApplication(),
            object : PeRetrofitCallback.PeListener<OtcRatingsTypeFormDataModel> {
                override fun onResponse(call: Call<OtcRatingsTypeFormDataModel>?, model: OtcRatingsTypeFormDataModel?) {
                    successLiveData.setValue(model)
                }

                override fun onFailure(call: Call<OtcRatingsTypeFormDataModel>, errorJson: PeErrorModel?) {
                    errorLiveData.setValue(errorJson)
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }
            })
        liveData.addSource(successLiveData) {
            val combined = CombinedModel<OtcRatingsTypeFormDataModel>()
            combined.response = it
            liveData.setValue(combined)
        }
        liveData.addSource(errorLiveData) {
            val combined = CombinedModel<OtcRatingsTypeFormDataModel>()
            combined.errorModel = it
            liveData.setValue(combined)
        }
        // userId and orderId are both forwarded unchanged. Unlike in getHomeCardsData, userId here
        // cannot be null.
        PeRetrofitService.getPeApiService().getOtcReviewTypeformUrl(userId, orderId).enqueue(callback)
        return liveData
    }

    /**
     * Like quickCheckoutCards, each read of this property enqueues a fresh categories request
     * instead of returning a shared stream.
     */
    val shopByCategories: LiveData<CombinedModel<ShopByCategoriesParentModel>>
        get() {
            val liveData = MediatorLiveData<CombinedModel<ShopByCategoriesParentModel>>()
            val successLiveData = MutableLiveData<ShopByCategoriesParentModel>()
            val errorLiveData = MutableLiveData<PeErrorModel>()
            val callback = PeRetrofitCallback<ShopByCategoriesParentModel>(
                getApplication(),
                object : PeRetrofitCallback.PeListener<ShopByCategoriesParentModel> {
                    override fun onResponse(
                        call: Call<ShopByCategoriesParentModel>?,
                        model: ShopByCategoriesParentModel?
                    ) {
                        successLiveData.setValue(model)
                    }

                    override fun onFailure(call: Call<ShopByCategoriesParentModel>, errorJson: PeErrorModel?) {
                        errorLiveData.setValue(errorJson)
                    }

                    override fun onResponseHeaders(headers: Map<String, List<String>>) {
                    }
                })
            liveData.addSource(successLiveData) {
                val combined = CombinedModel<ShopByCategoriesParentModel>()
                combined.response = it
                liveData.setValue(combined)
            }
            liveData.addSource(errorLiveData) {
                val combined = CombinedModel<ShopByCategoriesParentModel>()
                combined.errorModel = it
                liveData.setValue(combined)
            }
            // The API service exposes this call as a property, so it takes no URL or parameters
            // from here.
            PeRetrofitService.getPeApiService().shopByOtcCategoriesData.enqueue(callback)
            return liveData
        }

    /**
     * Sends a skip action for an order's feedback prompt and exposes the raw JsonObject reply.
     * Only success is reported: on failure the returned LiveData never emits, so the caller cannot
     * tell a failure from a request that is still pending.
     */
    fun performSkipOnOrderFeedback(orderId: String, orderType: String): LiveData<JsonObject> {
        val liveData = MediatorLiveData<JsonObject>()
        val successLiveData = MutableLiveData<JsonObject>()
        val url = WebHelper.RequestUrl.SKIP_FEEDBACK
        val callback = PeRetrofitCallback<JsonObject>(
            getApplication(),
            object : PeRetrofitCallback.PeListener<JsonObject> {
                override fun onResponse(call: Call<JsonObject>?, responseObj: JsonObject?) {
                    successLiveData.setValue(responseObj)
                }

                // Failures and headers are both dropped, so no error value reaches the caller.
                override fun onFailure(call: Call<JsonObject>, errorJson: PeErrorModel?) {}
                override fun onResponseHeaders(headers: Map<String, List<String>>) {}
            })
        // The mediator passes the JsonObject through unwrapped, with no CombinedModel, because
        // there is no error path to combine it with.
        liveData.addSource(successLiveData) {
            liveData.setValue(it)
        }
        // The body is a plain map that the API layer serialises, so the keys here are the JSON
        // field names the endpoint receives.
        val jsonObject: MutableMap<String, Any> = HashMap()
        jsonObject["orderId"] = orderId
        // orderType arrives as a String but is sent as a number. For example, "2" becomes 2, while
        // a non-numeric value such as "" or "abc" throws NumberFormatException before any request
        // is made.
        jsonObject["orderType"] = orderType.toInt()
        // The URL constant SKIP_FEEDBACK is sent with the call, so the endpoint is chosen in this
        // method rather than fixed in the service interface.
        PeRetrofitService.getPeApiService().performSkipOnOrderFeedback(url, jsonObject).enqueue(callback)
        return liveData
    }
}
