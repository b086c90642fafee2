/*
 * Declares an internal contract with no implementation here, mixing suspend calls that return
 * nullable network models with callback-driven flows. start and startOnetapAuth report results
 * through lambdas rather than return values, and attachResponseCallback registers a response
 * listener apart from start.
 */
package com.prirador.v2.android.sdk.main

import android.content.Context
import android.content.Intent

import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.network.model.DeviceBindIdentity
import com.prirador.v2.android.sdk.network.model.MerchantConfigResponse
import com.prirador.v2.android.sdk.network.model.StateApiResponse
import com.prirador.v2.android.sdk.network.model.TermsAndConditions
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig

import org.json.JSONObject

internal interface PriradorService {

    /**
     * context is typed as Context, so any Context is accepted at compile time.
     */
    fun initTrueCaller(context: Context, request: PriradorTruecallerRequest, callback: () -> Unit): Boolean

    fun clearTruecaller()

    /**
     * Mirrors the Activity result signature; data is nullable, so implementations must accept a
     * missing Intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun cleanup()

    /**
     * The return type is nullable, so callers need a branch for a null state response.
     */
    suspend fun fetchState(queryParams: Map<String, String>): StateApiResponse?

    suspend fun start(
        request: PriradorRequest,
        callback: (PriradorResponse) -> Unit,
        onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit,
        onFetchUId: (String) -> Unit
    )

    /**
     * token and musid default to null, so callers may pass only the name and payload.
     */
    fun pushEvent(eventName: String, eventParams: JSONObject, token: String? = null, musid: String? = null)

    /**
     * Like fetchState, this returns a nullable model, so callers must handle null.
     */
    suspend fun fetchMerchantConfig(queryParams: Map<String, String>): MerchantConfigResponse?

    fun attachResponseCallback(callback: (PriradorResponse) -> Unit)

    /**
     * Not suspend, unlike the other flow methods, so it can be called outside a coroutine;
     * termsAndCondition may be null while the identity list is required but may be empty.
     */
    fun showOnetapBottomSheet(
        deviceBindIdentities: List<DeviceBindIdentity>,
        authConfig: PriradorAuthConfig,
        termsAndCondition: TermsAndConditions?
    )

    /**
     * Must be called from a coroutine.
     */
    suspend fun startOnetapAuth(
        request: PriradorRequest,
        onetapAuthConfig: PriradorAuthConfig,
        onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit,
        onFetchUId: (String) -> Unit
    )

    /**
     * The identifier is handed to onSetAsId rather than returned.
     */
    suspend fun onNewIntent(queryParams: Map<String, String>, onSetAsId: (String) -> Unit)
}
