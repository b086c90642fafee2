/*
 * Runs the SNA step for an intent response and forwards each SNA response through invokeResponse.
 * It stops early on a onetap response or a terminal error code. Otherwise it reports any new
 * settings and then starts transaction status checks.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.PriradorConstant
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.usecase.PostIntentUseCaseResponse

internal suspend fun PriradorServiceImpl.handleSnaResponse(
    intentResponse: PostIntentUseCaseResponse,
    onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit
) {
    // A missing intent, settings or timer settings ends the step before any SNA call is made.
    val intent = intentResponse.intent ?: return
    val settings = intentResponse.tokenAsIdUIdAndTimerSettings ?: return
    val timerSettings = settings.timerSettings ?: return
    val snaResponse = snaUseCase.invoke(intent, timerSettings, otpLength)
    snaResponse.priradorResponse?.forEach {
        invokeResponse(it)
        // Each response is forwarded before these checks, so a onetap or terminal response still
        // reaches invokeResponse; returning here skips the callback and the status check.
        if (it.responseType == ResponseTypes.ONETAP) return
        if (PriradorConstant.terminalErrorCodes.contains(it.response?.optString("errorCode"))) {
            pushEvent("native_sna_auth_terminal_response")
            return
        }
    }
    snaResponse.tokenAsIdUIdAndTimerSettings?.let {

        onFetchAsIdAndToken(it)
    }
    // Uses the SNA response's timer settings rather than the intent's, and passes null when
    // absent.
    transactionStatusUseCase.invoke(snaResponse.tokenAsIdUIdAndTimerSettings?.timerSettings)

}
