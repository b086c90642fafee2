package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.SdkAuthParams
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings

/**
 * Only priradorResponse and isPollingRequired lack defaults, so every construction must supply
 * both.
 */
internal data class PostIntentUseCaseResponse(
    val intent: String? = null,
    val priradorResponse: PriradorResponse?,
    val tokenAsIdUIdAndTimerSettings: TokenAsIdUIdAndTimerSettings? = null,
    val passkeyRequestStr: String? = null,
    val uid: String? = null,
    val sdkAuthParams: SdkAuthParams? = null,
    val isPollingRequired:Boolean,
    val isSNA: Boolean = false
)
