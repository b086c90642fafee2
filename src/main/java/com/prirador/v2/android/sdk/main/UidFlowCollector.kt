/*
 * Saves each non-empty UID from a flow to secure preferences under a fixed key; it skips empty
 * values or a missing helper.
 */
package com.prirador.v2.android.sdk.main

import kotlinx.coroutines.flow.FlowCollector

internal object UidFlowCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            PriradorSDK.priradorSecurePreferencesHelper?.saveString("prirador_longclaw_uid", value)
        }
    }
}
