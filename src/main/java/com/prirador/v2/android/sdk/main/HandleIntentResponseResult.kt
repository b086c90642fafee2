/*
 * Passes an already built response straight to the service's response handler when invoked.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.PriradorResponse

internal class HandleIntentResponseResult(private val service: PriradorServiceImpl, private val result: PriradorResponse) {
    suspend operator fun invoke() {
        service.invokeResponse(result)
    }
}
