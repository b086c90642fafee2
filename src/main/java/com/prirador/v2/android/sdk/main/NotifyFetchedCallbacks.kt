/*
 * Reports fetched settings to callers, sending the uid first when present and then the full
 * settings.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings

internal suspend fun notifyFetchedCallbacks(
    settings: TokenAsIdUIdAndTimerSettings,
    onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit,
    onFetchUId: (String) -> Unit
) {
    // A null uid skips onFetchUId, but onFetchAsIdAndToken still runs.
    settings.uid?.let(onFetchUId)
    onFetchAsIdAndToken(settings)
}
