/*
 * Fetches the diagnostic catalog config for the selected lab and pincode, saves the raw JSON in
 * preferences and keeps the parsed model in memory. One shared callback handles every request. A
 * non-blank response is stored, parsed and announced to the OnCatalogConfig listener, or through
 * the event bus when no listener is set. A failure removes the saved JSON and posts an update
 * event carrying null.
 */
package com.quavinor.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quavinor.app.QuaviNor
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.DiagnosticCatalogConfigUpdateEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.DiagnosticCatalogConfigModel
import retrofit2.Call

object DiagnosticCatalogConfig {

    /**
     * Last parsed config. Each non-blank response replaces it, and a failure leaves it as it was
     * even though the saved preference copy is removed.
     */
    var diagnosticCatalogConfigModel: DiagnosticCatalogConfigModel? = null
    /**
     * While this listener is set, successful responses go only to it, so event bus subscribers
     * hear nothing for them.
     */
    var onCatalogConfig: OnCatalogConfig? = null

    private val callback: PeRetrofitCallback<JsonElement> = PeRetrofitCallback(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<JsonElement> {
        override fun onResponse(call: Call<JsonElement>, response: JsonElement?) {
            response?.toString()?.let {
                // A blank body changes neither the saved copy nor the model and notifies no one.
                if (it.isNotBlank()) {
                    // Cache the raw config so it survives restarts
                    PreferenceHelper.addString("diag_catalog_config", it)
                    diagnosticCatalogConfigModel = Gson().fromJson(it, DiagnosticCatalogConfigModel::class.java)
                    if (onCatalogConfig != null) {
                        onCatalogConfig?.onCatalogConfig()
                    } else {
                        EventBus.getBusInstance().post(DiagnosticCatalogConfigUpdateEvent(diagnosticCatalogConfigModel))
                    }
                }
            }
        }

        override fun onFailure(call: Call<JsonElement>, errorModel: PeErrorModel?) {
            PreferenceHelper.removeKey("diag_catalog_config")
            EventBus.getBusInstance().post(DiagnosticCatalogConfigUpdateEvent(null))
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {

        }
    })

    @JvmOverloads
    fun fetchDiagnosticCatalogConfig(selectedLabMceId: Int = SelectedLabHelper.getInstance().selectedLabMceId, selectedLabId: Int = SelectedLabHelper.getInstance().selectedLabId, pincode: String = PreferenceHelper.getSafeString("user_selected_pincode")) {
        // A request goes out only when the selected city is a pathlab, neither id is -1 and the
        // pincode is non-blank. For example, with a selectedLabId of -1 nothing is enqueued, so no
        // listener or event is fired.
        if (SelectedCityHelper.getInstance().selectedCity?.isPathlab == true && selectedLabMceId != -1 && selectedLabId != -1 && pincode.isNotBlank()) {
            PeRetrofitService.getPeApiService()
                    .getDiagnosticCatalogConfig(WebHelper.RequestUrl.REQ_DIAGNOSTICS_CATALOG_CONFIG, selectedLabMceId, selectedLabId, pincode)
                    .enqueue(callback)
        }
    }

    interface OnCatalogConfig {
        fun onCatalogConfig()
    }
}
