/*
 * Fetches static app configuration and A/B experiment data from the API and stores the results.
 * getConfigData starts a request and returns a MediatorLiveData that merges a success source and
 * an error source into CombinedModel wrappers. On success it first writes selected settings to
 * preferences through addToPrefConfigData, then records the gap between server time and the device
 * clock. getExperimentData returns nothing: it hands the experiment JSON to ABExperimentSingleton,
 * saves it to preferences and sends one analytics event per active experiment.
 */
package com.quavinor.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.ABExperimentSingleton
import com.quavinor.models.CombinedModel
import com.quavinor.models.SettingsModel
import com.quavinor.models.SettingsResponseModel
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import retrofit2.Call
import java.util.HashMap
import java.util.concurrent.TimeUnit

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each call builds fresh LiveData and enqueues a new request, so calling it twice sends two
     * requests and returns two unrelated streams.
     */
    fun getConfigData(): LiveData<CombinedModel<SettingsResponseModel>> {
        val url = WebHelper.RequestUrl.REQ_STATIC_CONFIG
        val data = MediatorLiveData<CombinedModel<SettingsResponseModel>>()
        val configModelLiveData = MutableLiveData<SettingsResponseModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val call = PeRetrofitCallback(getApplication<Application>(), object : PeRetrofitCallback.PeListener<SettingsResponseModel> {
            override fun onResponse(call: Call<SettingsResponseModel>, objectModel: SettingsResponseModel?) {
                // Preferences are written before the LiveData value is set, so an observer
                // reacting to the response can already read the new settings.
                addToPrefConfigData(objectModel)
                configModelLiveData.setValue(objectModel)
                //for click stream data
                var clickStreamMills: Long = 0
                // serverTime is treated as seconds: it is scaled to milliseconds and the device
                // clock is subtracted, so a positive offset means the device is behind. When the
                // response or its data is null, the offset stays 0.
                val serverTime =
                    if (objectModel != null && objectModel.data != null) objectModel.data.serverTime else null
                if (serverTime != null) {
                    val time = serverTime * 1000
                    clickStreamMills = time - System.currentTimeMillis()
                }
                // toMinutes truncates toward zero, so only an offset of at least two whole minutes
                // is stored. For example, 125000 ms gives 2 and is saved, while 119999 ms or
                // -90000 ms gives 1 or -1 and 0 is saved instead.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(clickStreamMills)
                if (minutes > 1 || minutes < -1) {
                    objectModel?.data
                    PreferenceHelper.addLong(
                        "default_time_click_stream",
                        clickStreamMills
                    )
                } else
                    PreferenceHelper.addLong("default_time_click_stream", (0).toLong())
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {
            }

            // A failure goes through errorLiveData, so observers get a CombinedModel with only
            // errorModel assigned.
            override fun onFailure(call: Call<SettingsResponseModel>, errorModel: PeErrorModel?) {
                errorLiveData.setValue(errorModel)
            }
        })

        // MediatorLiveData observes its sources only while it has an active observer; a result
        // that arrives earlier is kept in the source and delivered once observation starts. Each
        // emission wraps the value in a new CombinedModel with just one field assigned, and
        // whichever source fires last decides the current value.
        data.addSource(configModelLiveData) { objectModel ->
            val combinedModel = CombinedModel<SettingsResponseModel>()
            combinedModel.response = objectModel
            data.value = combinedModel
        }

        data.addSource(errorLiveData) { objectModel ->
            val combinedModel = CombinedModel<SettingsResponseModel>()
            combinedModel.errorModel = objectModel
            data.value = combinedModel
        }

        val configCall = PeRetrofitService.getPeApiService().getConfigData(url)
        configCall.enqueue(call)

        return data
    }

    /**
     * Copies selected config fields into preferences. A null model or null data writes nothing, so
     * previously stored values stay in place.
     */
    fun addToPrefConfigData(objectModel: SettingsResponseModel?) {
        if (objectModel == null)
            return

        objectModel.data?.let {
            LogUtils.d("Preference----->", "Preference add start")
            PreferenceHelper.addInteger(
                "referral_discount",
                it.afterReferralDiscount.toInt()
            )
            val upgrade = it.upgrade
            var versionUpgradeStatus: String? = null
            if (upgrade != null) {
                versionUpgradeStatus = upgrade.versionUpgradeStatus
            }
            // A missing upgrade block or a blank status clears any stored upgrade prompt, so an
            // old prompt is not kept once the server stops sending one.
            if (upgrade == null || versionUpgradeStatus == null || versionUpgradeStatus.isBlank()) {
                PreferenceHelper.removeKey("appUpgradeConfiguration")
            } else {
                val values = SettingsModel.UpgradeAppValues()
                values.body = upgrade.body
                values.title = upgrade.title
                // The version comes from the top-level appVersion of the data, not from the
                // upgrade block.
                values.version = it.appVersion
                values.versionUpgradeStatus = upgrade.versionUpgradeStatus
                PreferenceHelper.addAppUpgradeConfig(values)
            }
            PreferenceHelper.addBoolean(
                "isReferralActive",
                it.isReferralActive
            )
            PreferenceHelper.addInteger(
                "maxCustomMedicineQuantity",
                it.maxCustomMedicineQuantity
            )
            LogUtils.d(
                "Preference----->",
                "Preference add end"
            )
        }
    }

    /**
     * Nothing is returned and a failed request is ignored, so the singleton and the stored
     * experiment data keep their previous contents.
     */
    fun getExperimentData() {
        val call = PeRetrofitCallback(getApplication<Application>(), object : PeRetrofitCallback.PeListener<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, objectModel: JsonElement?) {
                if (objectModel != null && objectModel.toString() != null) {
                    // The JSON element is turned back into a string, which is handed to the
                    // singleton and then stored under active_experiment_data.
                    val experimentData = objectModel.toString()
                    ABExperimentSingleton.updateABExperiments(experimentData)

                    PreferenceHelper.addString(
                        "active_experiment_data",
                        experimentData
                    )

                    // Any exception in the loop is logged and stops the remaining analytics
                    // events; the experiment data has already been saved by then.
                    try {
                        val context: Context = getApplication<Application>()


                        if (ABExperimentSingleton.activeExperiments != null
                        ) {
                            for (experimentModel in ABExperimentSingleton.activeExperiments!!) {
                                if (experimentModel != null) {
                                    // Experiments whose name starts with silicon_exp_ also go to
                                    // updateSearchTypeAhead; a null name fails this check.
                                    if (experimentModel.name?.startsWith("silicon_exp_") == true) {
                                        ABExperimentSingleton.updateSearchTypeAhead(experimentModel)
                                    }
                                    // Every non-null experiment, including those matched above,
                                    // produces one enrolment event whose map keys come from string
                                    // resources and hold the experiment name and id.
                                    val map = HashMap<String, String?>()
                                    map[context.getString(R.string.ct_experiment_name)] =
                                        experimentModel.name
                                    map[context.getString(R.string.ct_variant)] =
                                        experimentModel.id
                                    CleverTapManager.getInstance()
                                        .makeCleverTapEvent(
                                            map,
                                            context.getString(R.string.i_enrolled_in_experiment)
                                        )
                                }

                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.logError(e)
                    }

                }
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {
            }

            override fun onFailure(call: Call<JsonElement>, errorModel: PeErrorModel?) {
            }
        })

        val orderHistoryCall = PeRetrofitService.getPeApiService().getABExperimentData()
        orderHistoryCall.enqueue(call)
    }
}
