/*
 * Wraps each user-auth endpoint in a suspend call that returns an ApiResponse. The ApiManager,
 * built from the constructor's timeouts and logging flag, supplies the services. Each raw response
 * goes through parseResponse inside BaseRepository's safeApiCall. Most calls take a state string,
 * and getState is the call that fetches one. Events skip the ApiManager and go to
 * EventApiRepository.
 */
package com.prirador.v2.android.sdk.repository

import android.content.Context
import com.prirador.v2.android.sdk.network.api.ApiManager
import com.prirador.v2.android.sdk.network.model.IntentResponse
import com.prirador.v2.android.sdk.network.model.MerchantConfigResponse
import com.prirador.v2.android.sdk.network.model.PostIntentRequestBody
import com.prirador.v2.android.sdk.network.model.StateApiResponse
import com.prirador.v2.android.sdk.network.model.TransactionStatusResponse
import com.prirador.v2.android.sdk.utils.ApiResponse
import com.prirador.v2.android.sdk.utils.parseResponse

/**
 * The user-auth calls of the SDK. Every call goes through safeApiCall, so a network failure comes
 * back as ApiResponse.Error instead of a throw.
 */
internal class UserAuthApiRepository(
    context: Context,
    userAuthApiTimeout: Long,
    snaTimeout: Long,
    enableLogging: Boolean
) : BaseRepository() {

    /**
     * One ApiManager per repository: its userAuthAPI serves every call except makeSNACall, which
     * goes to sekuraApi.
     */
    private val apiManager = ApiManager(context, userAuthApiTimeout, snaTimeout, enableLogging)

    suspend fun getState(queryMap: Map<String, String>): ApiResponse<StateApiResponse> = safeApiCall {
        apiManager.userAuthAPI.getState(queryMap).parseResponse()
    }

    suspend fun getMerchantConfig(state: String, queryMap: Map<String, String>): ApiResponse<MerchantConfigResponse> =
        safeApiCall {
            apiManager.userAuthAPI.getMerchantConfig(state, queryMap).parseResponse()
        }

    suspend fun postIntent(state: String, body: PostIntentRequestBody): ApiResponse<IntentResponse> = safeApiCall {
        apiManager.userAuthAPI.postIntent(state, body).parseResponse()
    }

    suspend fun getTransactionStatus(state: String): ApiResponse<TransactionStatusResponse> = safeApiCall {
        apiManager.userAuthAPI.getTransactionStatus(state).parseResponse()
    }

    /**
     * Parameters arrive as (body, state) but the API takes (state, body), so callers must keep to
     * this order.
     */
    suspend fun verifyOTP(body: Map<String, String>, state: String): ApiResponse<TransactionStatusResponse> =
        safeApiCall {
            apiManager.userAuthAPI.verifyOtp(state, body).parseResponse()
        }

    /**
     * Null values are left out of the body.
     */
    suspend fun verifySSOCode(body: Map<String, String?>?, state: String): ApiResponse<TransactionStatusResponse> =
        safeApiCall {
            // Only non-null entries are copied, and a null body sends an empty map; e.g.
            // {code=abc, error=null} goes out as {code=abc}.
            val code = HashMap<String, String>()
            body?.forEach { (key, value) -> if (value != null) code[key] = value }
            apiManager.userAuthAPI.verifySSOCode(state, code).parseResponse()
        }

    suspend fun getSNATransactionStatus(
        queryMap: Map<String, String>,
        state: String
    ): ApiResponse<TransactionStatusResponse> = safeApiCall {
        apiManager.userAuthAPI.getSNATransactionStatus(state, queryMap).parseResponse()
    }

    /**
     * Opens the carrier's silent-auth url on the SNA client.
     */
    suspend fun makeSNACall(url: String): ApiResponse<String> = safeApiCall {
        apiManager.sekuraApi.makeSNARequest(url).parseResponse()
    }

    /**
     * Fire-and-forget, like every other event of the SDK.
     */
    fun pushEvent(eventMap: Map<String, String>) {
        // Goes straight to EventApiRepository rather than through safeApiCall, which is why this
        // function is not suspend and returns nothing.
        EventApiRepository.sendEvent(eventMap)
    }
}
