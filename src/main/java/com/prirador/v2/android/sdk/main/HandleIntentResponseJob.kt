package com.prirador.v2.android.sdk.main

import com.prirador.longclaw.tc.OTOAuthData
import com.prirador.longclaw.tc.OTOAuthError
import java.util.concurrent.CancellationException

internal class HandleIntentResponseJob(private val service: PriradorServiceImpl, private val state: String) {
    suspend operator fun invoke(): Any? {
        val otuc = service.trueCallerUseCase
        // Returns whatever the verification lookup yields for state, possibly null.
        return otuc.getVerificationCode(state)
    }
}

/**
 * Runs the native Truecaller job for state. The first value is the exception that stopped it, the
 * second the Truecaller result (error or data) when it ran to the end.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun launchTrueCallerJob(
    service: PriradorServiceImpl,
    state: String
): Pair<Exception?, Pair<OTOAuthError?, OTOAuthData?>?> {
    return try {
        val tcAuth = HandleIntentResponseJob(service, state)() as? Pair<OTOAuthError?, OTOAuthData?>
        null to (tcAuth ?: Pair(null, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e to null
    }
}
