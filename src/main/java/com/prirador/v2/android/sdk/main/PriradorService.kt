package com.prirador.v2.android.sdk.main

import android.content.Context
import android.content.Intent

import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.network.model.TermsAndConditions
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig

import org.json.JSONObject

interface PriradorService {

    /**
     * activity is typed as Context, so any Context is accepted at compile time.
     */
    fun initTrueCaller(activity: Context, priradorRequest: PriradorTruecallerRequest, fallback: () -> Unit): Boolean

    fun clearTruecaller()

    /**
     * Matches the Android onActivityResult signature, and data is nullable because no Intent may
     * come back.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun cleanup()

    suspend fun fetchState(request: Map<String, String>): PriradorEvents
    suspend fun start(
        request: PriradorRequest,
        _sdkEvents: (OutAppWebEvents.PriradorSdkEventName) -> Unit,
        _response: (PriradorResponse) -> Unit,
        _activityRequest: (PriradorRequest) -> Unit
    ) : CallbackStatus

    /**
     * type and dialogCategory default to null, so callers may pass only the name and payload.
     */
    fun pushEvent(eventName: String, event: JSONObject, type: String? = null, dialogCategory: String? = null)

    suspend fun fetchMerchantConfig(request: Map<String, String>): PriradorMerchantConfigResponse

    /**
     * Unlike start, startOnetapAuth and onNewIntent, this callback may receive a null response.
     */
    fun attachResponseCallback(
        _response: (PriradorResponse?) -> Unit
    )

    fun showOnetapBottomSheet(
        phoneHints: List<PriradorPhoneHint>,
        authConfig: PriradorAuthConfig,
        termsAndConditions: TermsAndConditions
    )

    /**
     * Must be called from a coroutine and returns a CallbackStatus alongside the callbacks.
     */
    suspend fun startOnetapAuth(
        request: PriradorRequest,
        authConfig: PriradorAuthConfig,
        _response: (PriradorResponse) -> Unit,
        activityRequest: (PriradorRequest) -> Unit,
        sdkEvents: (OutAppWebEvents.PriradorSdkEventName) -> Unit
    ) : CallbackStatus

    suspend fun onNewIntent(params: Map<String, String>, _response: (PriradorResponse) -> Unit): CallbackStatus
}
