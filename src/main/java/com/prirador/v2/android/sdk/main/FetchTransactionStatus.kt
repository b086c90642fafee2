/*
 * Starts transaction status checks with the intent response's timer settings, passing null when
 * those are absent.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.usecase.PostIntentUseCaseResponse

internal suspend fun PriradorServiceImpl.fetchTransactionStatus(intentResponse: PostIntentUseCaseResponse) {
    transactionStatusUseCase.invoke(intentResponse.tokenAsIdUIdAndTimerSettings?.timerSettings)

}
