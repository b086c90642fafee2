/*
 * Opens the link through an implicit ACTION_VIEW intent started from the service's activity. If
 * starting it throws anything other than cancellation, the service receives an
 * intent-not-fulfilled response built from the exception.
 */
package com.prirador.v2.android.sdk.main

import android.content.Intent
import android.net.Uri

import java.util.concurrent.CancellationException

internal class HandleIntentResponseIntent(
    private val deeplinkUrl: Uri, private val service: PriradorServiceImpl, private val intent: String
) {
    suspend operator fun invoke() {
        try {
            val i = Intent(
                android.content.Intent.ACTION_VIEW, deeplinkUrl
            )
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            service.activity.startActivity(i)
        } catch (e: Exception) {
            // cancellation is swallowed without reporting a response
            if (e !is CancellationException) {
                // Uses the intent string when the exception has no message.
                service.invokeResponse(
                    service.parseIntentNotFulfilled(
                        e.message ?: intent
                    )
                )
            }
        }
    }
}
