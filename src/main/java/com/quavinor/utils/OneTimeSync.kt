/*
 * Runs the app's start-up, logout and order-update syncs: it refreshes user info, config and cart
 * count, refreshes the selected city and pincode from the server, and moves save-for-later product
 * ids between the local Room table and the server. Network work is enqueued with
 * PeRetrofitCallback listeners whose onResponse writes into preferences, the database or
 * SelectedCityHelper. updateSelectedCityConfig chains into checkDxIsServiceable, which finally
 * stores the selected city. The isExecutedOnce flag, shared through this singleton, lets syncData
 * run its body only once until the flag is reset.
 */
package com.quavinor.utils

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.database.room.AppDatabase
import com.quavinor.diagnostics.model.PincodeDxServiceModel
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CityAutoDetectResponseModel
import com.quavinor.models.PinCodeData
import com.quavinor.models.PincodeServiceablilityRequestModel
import com.quavinor.models.SaveForLaterModel
import com.quavinor.models.SaveForLaterRemoteModel
import com.quavinor.viewmodel.HomeViewModel
import retrofit2.Call
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object OneTimeSync {
    @JvmField
    var isExecutedOnce = false

    fun syncOnLogout(context: Context) {
        // Only an activity can scope the HomeViewModel; with any other Context the findingMethod
        // table and experiment data are left alone, but save-for-later data is still cleared
        // below.
        if (context is BaseActivity<*>) {
            AppDatabase.getDatabase().findingMethodDao().deleteAllItems()
            ViewModelProvider(context).get(
                HomeViewModel::class.java
            ).getExperimentData()
        }
        clearSaveForLaterOnLogout()
    }

    fun syncOnOrderStatusUpdate(context: Context) {
        // Only the user info is refreshed; the context is wrapped in a WeakReference so the
        // pending fetch does not hold it strongly.
        Commons.fetchUserInfo(WeakReference<Context>(context), null)
    }

    fun syncData(context: Context) {
        if (!isExecutedOnce) {
            // An exception from any step skips the remaining steps of this run and is only logged.
            try {
                Utility.createRuleEngineEntry(context)
                updateSelectedCityConfig(context)
                Commons.fetchUserInfo(WeakReference<Context>(context), null)
                DiagnosticCatalogConfig.fetchDiagnosticCatalogConfig()

                if (context is BaseActivity<*>) {
                    // Both view-model calls reach the same HomeViewModel instance, because
                    // ViewModelProvider returns one instance per activity and class.
                    ViewModelProvider(context).get(
                        HomeViewModel::class.java
                    ).getExperimentData()
                    ViewModelProvider(context).get(
                        HomeViewModel::class.java
                    ).getConfigData()
                }
                Commons.syncCartCount(context)
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
        // Set after the attempt whether it succeeded or threw, so later calls do not repeat the
        // sync.
        isExecutedOnce = true
    }

    fun updateSelectedCityConfig(context: Context) {
        val selectedPincode: String? =
            PreferenceHelper.getString("user_selected_pincode")
        val savedTimeMillis: Long =
            PreferenceHelper.getLong("last_selected_city_refresh_config_in_millis")
        // Remote config returns a Long; it is narrowed to whole hours as an Int for the comparison
        // below.
        val refreshIntervalHours: Int = QuaviNor.getInstance().getFirebaseRemoteConfig().getLong(
            "selected_city_config_refresh_interval_in_hours"
        ).toInt()

        val peRetrofitCallback: PeRetrofitCallback<CityAutoDetectResponseModel> =
            PeRetrofitCallback<CityAutoDetectResponseModel>(context,
                object : PeRetrofitCallback.PeListener<CityAutoDetectResponseModel> {
                    override fun onFailure(call: Call<CityAutoDetectResponseModel>?, model: PeErrorModel?) {
                    }

                    override fun onResponse(
                        call: Call<CityAutoDetectResponseModel>?,
                        model: CityAutoDetectResponseModel?
                    ) {
                        // On a usable response the Dx serviceability check starts first and reads
                        // the stored pincode itself, so it sees the value from before the save at
                        // the bottom of this block.
                        if (model != null && model.getData() != null) {
                            checkDxIsServiceable(context, model.getData())
                            val isExpressAvailable: Boolean = model.getData().getIsExpressAvailable()
                            PreferenceHelper.addBoolean(
                                "is_express_available",
                                isExpressAvailable
                            )

                            // selectedPincode was read when this method started; only if it was
                            // empty then is the first pincode from the response stored.
                            if (TextUtils.isEmpty(selectedPincode)) {
                                val pinCodeDetailsList: ArrayList<PinCodeData.Pincode>? =
                                    model.getData().getPinCodeDetails()
                                if (pinCodeDetailsList != null && !pinCodeDetailsList.isEmpty()) {
                                    PreferenceHelper.addString(
                                        "user_selected_pincode",
                                        pinCodeDetailsList.get(0).getPincode()
                                    )
                                }
                            }
                        }
                    }

                    override fun onResponseHeaders(headers: Map<String, List<String>>) {
                    }
                })

        // Refreshes when no pincode is saved or when the whole hours elapsed reach the interval.
        // Both times are truncated to hours separately, so a save at 3h59m and a check at 4h00m
        // count as one hour; an interval of 0 refreshes on every call with a saved time that is
        // not in the future.
        if ((TextUtils.isEmpty(selectedPincode)
                    || TimeUnit.HOURS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    - TimeUnit.HOURS.convert(
                savedTimeMillis,
                TimeUnit.MILLISECONDS
            ) >= refreshIntervalHours)
        ) {
            // With no saved pincode the lookup goes by selected city id (none before the user
            // chooses a city), otherwise by the saved pincode in the URL path.
            if (TextUtils.isEmpty(selectedPincode)) {
                // With no selected city id the let block is skipped and no request is sent.
                SelectedCityHelper.getInstance().getSelectedCity().getId()?.let {
                    PeRetrofitService.getPeApiService()
                        .getCityPincodeInfo(it)
                        .enqueue(peRetrofitCallback)
                }
            } else {
                // The request path is the REQ_PINCODE_DETAILS value followed by a slash and the
                // saved pincode.
                PeRetrofitService.getPeApiService()
                    .getAutoDetectedCity(
                        WebHelper.RequestUrl.REQ_PINCODE_DETAILS.toString() + "/" + selectedPincode
                    )
                    .enqueue(peRetrofitCallback)
            }
        }
    }

    /**
     * Returns without any work when no auth token is stored. With no local saved ids it downloads
     * the server's list into Room; with local ids it uploads them in one bulk call and merges the
     * ids the server returns.
     */
    fun updateSaveForLater() {
        val authToken: String? = PreferenceHelper.getString("AUTHTOKEN")

        if (TextUtils.isEmpty(authToken)) {
            return
        }

        val productIdsList: ArrayList<Any?> = ArrayList<Any?>()
        val fetchRemoveListingCount: Int = Commons.getFetchDataDBPaginationLimit()
        var lastSavedListingIdsBatch: List<Any?>?
        var dbQueryOffset: Int = 0

        try {
            // Pages through the local table by offset: with a limit of 50 and 120 ids the batches
            // are 50, 50 and 20, then the empty batch at offset 150 ends the loop.
            do {
                lastSavedListingIdsBatch = AppDatabase.getDatabase().saveForLaterDao()
                    .getAllSavedItemsProductIdsUsingPagination(
                        fetchRemoveListingCount, dbQueryOffset
                    )
                if (lastSavedListingIdsBatch != null && !lastSavedListingIdsBatch.isEmpty()) {
                    productIdsList.addAll(lastSavedListingIdsBatch)
                }
                dbQueryOffset += fetchRemoveListingCount
            } while (lastSavedListingIdsBatch != null && !lastSavedListingIdsBatch.isEmpty())
        } catch (e: Exception) {
            // A database error is logged, and the ids collected so far are still used below.
            LogUtils.logError(e)
        }

        if (productIdsList.isEmpty()) {
            val peRetrofitCallback: PeRetrofitCallback<SaveForLaterRemoteModel?> =
                PeRetrofitCallback<SaveForLaterRemoteModel?>(QuaviNor.getInstance(),
                    object : PeRetrofitCallback.PeListener<SaveForLaterRemoteModel?> {
                        override fun onFailure(
                            call: Call<SaveForLaterRemoteModel?>?,
                            model: PeErrorModel?
                        ) {
                        }

                        override fun onResponse(
                            call: Call<SaveForLaterRemoteModel?>?,
                            model: SaveForLaterRemoteModel?
                        ) {
                            checkAndAddProductIds(model?.data?.productIds)
                        }

                        override fun onResponseHeaders(map: Map<String, List<String>>) {}
                    })
            // Server ids arrive as strings and go through checkAndAddProductIds, which skips ones
            // already stored.
            PeRetrofitService.getPeApiService().getSaveForLaterProductIds().enqueue(
                peRetrofitCallback
            )
        } else {
            val peRetrofitCallback: PeRetrofitCallback<SaveForLaterRemoteModel?> =
                PeRetrofitCallback<SaveForLaterRemoteModel?>(QuaviNor.getInstance(),
                    object : PeRetrofitCallback.PeListener<SaveForLaterRemoteModel?> {
                        override fun onFailure(
                            call: Call<SaveForLaterRemoteModel?>?,
                            model: PeErrorModel?
                        ) {
                        }

                        override fun onResponse(
                            call: Call<SaveForLaterRemoteModel?>?,
                            model: SaveForLaterRemoteModel?
                        ) {
                            checkAndAddProductIds(model?.data?.productIds)
                        }

                        override fun onResponseHeaders(map: Map<String, List<String>>) {}
                    })
            val idsToUpdateArray = JsonArray()
            if (!productIdsList.isEmpty()) {
                // Each local id is added as a JSON number to an array sent under the productId
                // key.
                for (i in 0..productIdsList.size - 1) idsToUpdateArray.add(
                    productIdsList.get(
                        i
                    ) as Number
                )
                val body = JsonObject()
                body.add("productId", idsToUpdateArray)
                // The ids in the reply are merged the same way as in the download branch.
                PeRetrofitService.getPeApiService().bulkAddToSaveForLater(body).enqueue(
                    peRetrofitCallback
                )
            }
        }
    }

    fun clearSaveForLaterOnLogout() {
        // Wipes every row of the local save-for-later table through SaveForLaterObject.
        SaveForLaterObject.clearSaveForLaterData()
    }

    fun checkAndAddProductIds(productIdsList: ArrayList<String>?) {
        if (productIdsList != null) {
            for (i in 0..<productIdsList.size) {
                // The literal string "null" is skipped, and an id already in the table is not
                // inserted again, so repeated syncs add no duplicates. Each remaining id is parsed
                // with toInt and stored with insertWithTime.
                if (productIdsList[i] != "null"
                    && !SaveForLaterObject.isItemAlreadyPresentInList(
                        productIdsList[i].toInt()
                    )
                ) {
                    val saveForLaterModel: SaveForLaterModel = SaveForLaterModel()
                    saveForLaterModel.productId = productIdsList[i].toInt()

                    AppDatabase.getDatabase().saveForLaterDao().insertWithTime(saveForLaterModel)
                }
            }
        }
    }

    fun checkDxIsServiceable(context: Context, data: PinCodeData) {
        val userSelectedPincode: String? =
            PreferenceHelper.getString("user_selected_pincode")
        // The request carries exactly one pincode, the stored one, which may be null when none has
        // been saved.
        val enablePincodeToSearchLabs: Array<String?> = arrayOf<String?>(userSelectedPincode)
        val peRetrofitCallback: PeRetrofitCallback<PincodeDxServiceModel> =
            PeRetrofitCallback<PincodeDxServiceModel>(context,
                object : PeRetrofitCallback.PeListener<PincodeDxServiceModel?> {
                    override fun onResponse(
                        call: Call<PincodeDxServiceModel?>?,
                        model: PincodeDxServiceModel?
                    ) {
                        if (model != null && model.data != null && !model.data.isEmpty()) {
                            // Only the first result's flag is used, matching the single pincode
                            // sent; the city is stored below even when the list is empty.
                            data.cityAttributes.isPathlab = model.data[0].isServiceable
                        }
                        SelectedCityHelper.getInstance().selectedCity = data.cityAttributes
                    }

                    override fun onFailure(
                        call: Call<PincodeDxServiceModel?>?,
                        model: PeErrorModel?
                    ) {
                        // Even on failure the selected city is set from the auto-detect data, just
                        // without an updated pathlab flag.
                        SelectedCityHelper.getInstance().selectedCity = data.cityAttributes
                    }

                    override fun onResponseHeaders(headers: Map<String, List<String>>) {
                    }
                })
        val pincodeServiceablilityRequestModel: PincodeServiceablilityRequestModel =
            PincodeServiceablilityRequestModel()
        pincodeServiceablilityRequestModel.setPincodes(ArrayList(enablePincodeToSearchLabs.asList()))
        PeRetrofitService.getPeApiService().getServiceAvailablePincode(
            WebHelper.RequestUrl.REQ_DIAGNOSTICS_LAB_SERVICEABLE_PINCODE,
            pincodeServiceablilityRequestModel
        ).enqueue(peRetrofitCallback)
    }
}
