package com.prirador.v2.android.sdk.network.api

import java.io.IOException

/**
 * Thrown by CancellableCallInterceptor for a call that a newer call to the same URL replaced. An
 * IOException, so OkHttp hands it to the caller like any other network failure.
 */
internal class OldRequestCancellationException :
    IOException("Request cancelled: a newer request to the same endpoint replaced it")
