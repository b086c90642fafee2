/*
 * Fetches the state response for the given parameters, retrying once on a repository error and
 * returning null if the second attempt also fails.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.network.model.StateApiResponse
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiResponse

internal class GetStateUseCase(
    private val userAuthApiRepository: UserAuthApiRepository
) {
    private var retryCount: Int = 0
    /**
     * Same counter scheme as the merchant config call: 0 on a fresh call, 1 after the first error,
     * and reset to 0 before returning null.
     */
    suspend operator fun invoke(params: Map<String, String>, isRetry: Boolean = false): StateApiResponse?{
        if (isRetry.not()) retryCount = 0
        when (val response = userAuthApiRepository.getState(params)) {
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
