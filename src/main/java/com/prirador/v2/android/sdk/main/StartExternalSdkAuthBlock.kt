/*
 * Sends the SSO SDK response as a string to the verify-code use case, delivers the first result
 * through invokeResponse and passes any returned UID to onFetchUId, then resumes the caller.
 */
package com.prirador.v2.android.sdk.main

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

//coroutine block of startExternalSdkAuth that verifies the sso sdk response
internal suspend fun PriradorServiceImpl.startExternalSdkAuthBlock(
    ssoSdkResponse: JSONObject,
    onFetchUId: (String) -> Unit,
    continuation: CancellableContinuation<Unit>
) {
    val params = mapOf(
        "ssoSdkResponse" to ssoSdkResponse.toString()
    )
    val verifyResponse = verifyCodeUseCase.invoke(params)
    invokeResponse(verifyResponse.first)
    verifyResponse.second?.let {
        onFetchUId.invoke(it)
    }
    // Resumes only while the continuation is still active, for example not after it has been
    // cancelled.
    if (continuation.isActive) continuation.resume(Unit)

}
