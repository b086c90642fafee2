/*
 * Verifies an OTP with the server without suspending the caller: invoke launches a coroutine in
 * the SDK's supervisor scope, sends the params with PriradorSDK.state, and hands exactly one
 * PriradorResponse to onComplete. Success stops and resets transaction-status polling, then
 * reports a ONETAP response with status 200; an error reports a verify-failed response built from
 * the server's status code, response object and PriradorSDK.authType.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.main.PriradorServiceImpl
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiResponse

import kotlinx.coroutines.launch

import org.json.JSONObject

internal class VerifyOTPUseCase(
    private val userAuthApiRepository: UserAuthApiRepository,
    private val useCaseProvider: UseCaseProvider
) {

    operator fun invoke(queryParams: Map<String, String>, onComplete: (PriradorResponse) -> Unit) {
        // invoke returns once the coroutine is launched, so the result reaches the caller only
        // through onComplete.
        PriradorServiceImpl.priradorSupervisorScope.launch {
            val apiResponse = userAuthApiRepository.verifyOTP(queryParams, PriradorSDK.state)
            when (apiResponse) {
                is ApiResponse.Success -> {
                    useCaseProvider.transactionStatusUseCase.stopPollingAndResetPreviousValues()
                    onComplete(
                        PriradorResponse(
                            ResponseTypes.ONETAP,
                            apiResponse.data?.oneTap?.toJson(),
                            statusCode = 200
                        )
                    )
                }

                is ApiResponse.Error -> {
                    // A missing response entry becomes an empty JSONObject; the status is 500 only
                    // for a null error, while an error lacking statusCode yields 0.
                    val response = apiResponse.error?.optJSONObject("response") ?: JSONObject()
                    onComplete(
                        PriradorResponse.createVerifyFailed(
                            apiResponse.error?.optInt("statusCode") ?: 500,
                            response, PriradorSDK.authType
                        )
                    )
                }
            }
        }
    }
}
