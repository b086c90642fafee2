/*
 * Fetches the merchant configuration for the SDK's current state and the given parameters. A
 * repository error triggers one retry, and null is returned if that retry also fails.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.network.model.MerchantConfigResponse
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiResponse

internal class GetMerchantConfigUseCase(
    private val userAuthApiRepository: UserAuthApiRepository,
) {
    private var retryCount: Int = 0
    /**
     * Recursion with isRetry = true keeps retryCount across attempts. The first error takes it
     * from 0 to 1 and retries; the second error sees 1, resets it to 0 and returns null.
     */
    suspend operator fun invoke(params: Map<String, String>, isRetry: Boolean = false): MerchantConfigResponse?{
        if (isRetry.not()) retryCount = 0
        val state = PriradorSDK.state
        when (val response = userAuthApiRepository.getMerchantConfig(state, params)) {
            is ApiResponse.Success -> return response.data
            is ApiResponse.Error -> {
                // a single retry is made before giving up
                if (retryCount == 1) {
                    retryCount = 0
                    return null
                }
                retryCount++
                return invoke(params, true)
            }
        }
    }
}
