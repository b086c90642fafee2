/*
 * Runs a headless sign-in through an external SDK chosen by the channel type, suspending the
 * caller until the sign-in result has been handled. The SDK's callback starts follow-up work in a
 * coroutine that holds the suspended continuation and resumes it when that work is done. Results
 * reach the caller through invokeResponse and onFetchUId, not through a return value.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.PriradorChannelType
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.SdkAuthParams
import com.prirador.v2.android.sdk.utils.Logger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun PriradorServiceImpl.startExternalSdkAuth(
    sdkAuthParams: SdkAuthParams,
    onFetchUId: (String) -> Unit,
) {

    // coroutineScope ties the launched follow-up coroutines to this call, so the function returns
    // only after they finish, and cancelling the caller cancels them.
    coroutineScope {
        when (sdkAuthParams.channelType) {
            PriradorChannelType.FACEBOOK, PriradorChannelType.FACEBOOK_SDK -> {
                pushEvent("native_facebook_sdk_headless_sdk")
                // Suspends until the SDK reports its sign-in result
                suspendCancellableCoroutine { continuation ->
                    facebookSignInSdk!!.openSignInPage(
                        sdkAuthParams.toJson()
                    ) { ssoSdkResponse ->
                        Logger.log(ssoSdkResponse.toString())
                        // The SDK callback is not a suspend context, so handling is launched here
                        // and the continuation is passed on for that block to resume.
                        launch {
                            startExternalSdkAuthBlock(
                                ssoSdkResponse,
                                onFetchUId,
                                continuation
                            )
                        }
                    }
                }
            }

            PriradorChannelType.GOOGLE_SDK, PriradorChannelType.GMAIL -> {
                pushEvent("native_google_sdk_headless_sdk")
                // Suspends until the SDK reports its sign-in result
                suspendCancellableCoroutine { continuation ->
                    googleSignInSdk!!.openSignInPage(
                        sdkAuthParams.toJson()
                    ) { ssoSdkResponse ->
                        launch {
                            // The first element of the returned pair goes to invokeResponse; the
                            // second is forwarded to onFetchUId only when it is not null.
                            val response = verifyCodeUseCase.invoke(
                                mapOf(
                                    "ssoSdkResponse" to ssoSdkResponse.toString(),
                                ),
                            )
                            invokeResponse(response.first)
                            response.second?.let { onFetchUId.invoke(it) }
                            // isActive is false once the continuation is resumed or cancelled, and
                            // resuming an already resumed continuation throws
                            // IllegalStateException.
                            if (!continuation.isActive) {
                                return@launch
                            }
                            continuation.resume(
                                Unit
                            )
                        }
                    }
                }
            }

            else -> {
                // Other channel types open no SDK; the error names the channel's enum constant,
                // and the function returns without suspending.
                invokeResponse(
                    PriradorResponse.createInactiveOAuthChannelError(
                        sdkAuthParams.channelType.name
                    )
                )
            }
        }
    }
}
