/*
 * Tries passkey authentication for an intent response. If it fails, the intent is posted again as
 * a fallback and the new response goes back through handleIntentResponse. On success, the pair's
 * second item goes to onFetchUId when present, and its first item is then forwarded through
 * invokeResponse.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.usecase.PostIntentUseCaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PriradorServiceImpl.resolveIntentResponse(
    intentResponse: PostIntentUseCaseResponse, priradorRequest: PriradorRequest,
    onFetchUId: (String) -> Unit,
    onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit
) {
    // Without a passkey request string, the function returns and no fallback runs.
    val passkeyResult = passKeyUseCase.invoke(intentResponse.passkeyRequestStr ?: return)

    if (passkeyResult.isSuccess) {
        passkeyResult.getOrThrow().apply {
            second?.let { onFetchUId(it) }
            invokeResponse(first)
        }
        return
    }

    // Passkey failed: retry the intent request as a fallback
    val fallbackIntentResponse = priradorRequest.onetapRequestData?.run {
        // A onetap request retries with the verified contact's uuid; otherwise PriradorSDK.uid is
        // used.
        isFallback = true
        val uuidToUse = verifiedContact.uuid
        postIntentUseCase.invoke(
            priradorRequest, uuidToUse, otpLength, true
        )
    } ?: postIntentUseCase.invoke(
        priradorRequest,
        PriradorSDK.uid,
        otpLength,
        true
    )
    // Sets up auto-read on the main dispatcher before the fallback response is handled.
    withContext(Dispatchers.Main) {
        initializeAutoReadSDK(activity)
    }
    handleIntentResponse(
        fallbackIntentResponse,
        priradorRequest,
        onFetchUId,
        onFetchAsIdAndToken
    )
}
