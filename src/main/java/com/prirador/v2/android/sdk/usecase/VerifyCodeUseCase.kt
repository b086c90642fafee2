/*
 * Verifies an SSO code with the server through the repository and turns the outcome into a
 * PriradorResponse paired with the user's uid. Both entry points send their body along with
 * PriradorSDK.state; on success each stops transaction-status polling and resets its values
 * through the provider, then builds a ONETAP response with status 200. invoke reports failure as a
 * verify-failed response with a null uid, while submitWebAuthnResponse builds its own request body
 * and returns failure as a Result carrying an ApiException.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiException
import com.prirador.v2.android.sdk.utils.ApiResponse

import org.json.JSONObject

internal class VerifyCodeUseCase(
    private val userAuthApiRepository: UserAuthApiRepository,
    private val useCaseProvider: UseCaseProvider
) {

    suspend operator fun invoke(queryParams: Map<String, String>?): Pair<PriradorResponse, String?> {

        val apiResponse = userAuthApiRepository.verifySSOCode(queryParams, PriradorSDK.state)
        val pair = when (apiResponse) {
            is ApiResponse.Success -> {
                // Runs only on success, so a failed verification leaves the polling state as it
                // was.
                useCaseProvider.transactionStatusUseCase.stopPollingAndResetPreviousValues()
                val priradorResponse = PriradorResponse(
                    ResponseTypes.ONETAP,
                    apiResponse.data?.oneTap?.toJson(),
                    statusCode = 200
                )
                // The uid is null when data, authDetail or user is missing, even though the call
                // succeeded.
                priradorResponse to (apiResponse.data?.authDetail?.user?.uid)
            }

            is ApiResponse.Error -> {
                // A missing or non-object response entry becomes an empty JSONObject; the status
                // falls back to 500 only when the error itself is null, since an error without
                // statusCode makes optInt return 0.
                val response = apiResponse.error?.optJSONObject("response") ?: JSONObject()
                val priradorResponse = PriradorResponse.createVerifyFailed(
                    apiResponse.error?.optInt("statusCode") ?: 500,
                    response, PriradorSDK.authType
                )
                priradorResponse to null
            }
        }
        return pair
    }

    /**
     * Unlike invoke, failures surface as Result.failure carrying an ApiException instead of a
     * failed PriradorResponse.
     */
    suspend fun submitWebAuthnResponse(queryParam: String?): Result<Pair<PriradorResponse, String?>> {
        // The body holds the hasWhatsapp value from app info, the WebAuthn data, which may be
        // null, and the fixed channel DEVICE.
        val body = HashMap<String, String?>().apply {
            put(
                "hasWhatsapp", PriradorSDK.platformInfoProvider.appInfo.getString(
                    "hasWhatsapp"
                )
            )
            put("webauthnData", queryParam)
            put("channel", "DEVICE")
        }
        val apiResponse = userAuthApiRepository.verifySSOCode(body, PriradorSDK.state)
        return when (apiResponse) {
            is ApiResponse.Success -> {
                useCaseProvider.transactionStatusUseCase.stopPollingAndResetPreviousValues()
                val priradorResponse = PriradorResponse(
                    ResponseTypes.ONETAP,
                    apiResponse.data?.oneTap?.toJson(),
                    statusCode = 200
                )
                Result.success(priradorResponse to (apiResponse.data?.authDetail?.user?.uid))
            }

            is ApiResponse.Error -> {
                // Same fallbacks as invoke: empty JSONObject for the response, 500 only for a null
                // error, 0 for an error lacking statusCode.
                val response = apiResponse.error?.optJSONObject("response") ?: JSONObject()
                Result.failure(
                    ApiException(
                        "error: failed to verify webauthn data with server",
                        apiResponse.error?.optInt("statusCode") ?: 500,
                        response
                    )
                )
            }
        }
    }
}
