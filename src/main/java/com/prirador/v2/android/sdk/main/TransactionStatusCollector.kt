/*
 * Flow collector that forwards each non-null transaction status response to its owner's
 * invokeResponse and drops null emissions.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.PriradorResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionStatusCollector(
    private val owner: PriradorServiceImpl
) : FlowCollector<PriradorResponse?> {
    override suspend fun emit(value: PriradorResponse?) {
        value?.let { nonNullResponse ->
            owner.invokeResponse(nonNullResponse)
        }
    }
}
