/*
 * Starts external SDK authentication with the intent's SDK auth params and passes onFetchUId
 * through; it does nothing when the params are absent.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.usecase.PostIntentUseCaseResponse

internal suspend fun PriradorServiceImpl.startExternalAuthStep(
    intentResponse: PostIntentUseCaseResponse,
    onFetchUId: (String) -> Unit
) {
    startExternalSdkAuth(intentResponse.sdkAuthParams ?: return, onFetchUId)
}
