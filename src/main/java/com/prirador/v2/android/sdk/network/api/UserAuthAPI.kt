/*
 * Declares suspend Retrofit calls for a user transaction flow. Most calls take a state string as a
 * path segment; they post an intent, OTP or SSO code, poll status, or fetch merchant config.
 * getState fetches a state from query parameters alone. Every path starts with a slash, so
 * Retrofit resolves it against the base URL's host and drops any path the base URL carries.
 * ignoreEventApis lists the paths of the two status-polling calls.
 */
package com.prirador.v2.android.sdk.network.api

import com.prirador.v2.android.sdk.network.model.IntentResponse
import com.prirador.v2.android.sdk.network.model.MerchantConfigResponse
import com.prirador.v2.android.sdk.network.model.PostIntentRequestBody
import com.prirador.v2.android.sdk.network.model.StateApiResponse
import com.prirador.v2.android.sdk.network.model.TransactionStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface UserAuthAPI {

    /*
     API to send Intent token
    */
    @POST("/v3/lp/user/transaction/intent/{state}")
    suspend fun postIntent(
        @Path("state") state: String,
        @Body body: PostIntentRequestBody
    ): Response<IntentResponse>


    /*
     API to get transaction status
    */
    @GET("/v3/lp/user/transaction/status/{state}")
    suspend fun getTransactionStatus(
        @Path("state") state: String
    ): Response<TransactionStatusResponse>

    /*
    API to post OTP
    */
    @POST("/v3/lp/user/transaction/otp/{state}")
    suspend fun verifyOtp(
        @Path("state") state: String,
        @Body otp: Map<String, String>
    ): Response<TransactionStatusResponse>


    /*
    API to post SSO Auth code
    */
    @POST("/v3/lp/user/transaction/code/{state}")
    suspend fun verifySSOCode(
        @Path("state") state: String,
        @Body code: Map<String, String>
    ): Response<TransactionStatusResponse>

    /**
     * Works like getTransactionStatus for silent-auth status; each queryMap entry becomes a URL
     * query parameter.
     */
    @GET("/v3/lp/user/transaction/silent-auth-status/{state}")
    suspend fun getSNATransactionStatus(
        @Path("state") state: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<TransactionStatusResponse>

    @GET("/v2/lp/merchant/config/{state}")
    suspend fun getMerchantConfig(
        @Path("state") state: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<MerchantConfigResponse>

    /**
     * Unlike the other calls, this one has no state path segment, and all inputs go in the query
     * string.
     */
    @GET("/v2/state")
    suspend fun getState(
        @QueryMap queryMap: Map<String, String>,
    ): Response<StateApiResponse>

    companion object {
        // These are the status and silent-auth-status paths without their {state} segment, so each
        // is a prefix of the full request path.
        internal val ignoreEventApis = arrayOf(
            "/v3/lp/user/transaction/status",
            "/v3/lp/user/transaction/silent-auth-status"
        )
    }
}
