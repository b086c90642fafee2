/*
 * Lists two readiness states, NOT_READY and READY, with no data attached.
 */
package com.prirador.v2.android.sdk.main

enum class SdkState {
    NOT_READY, READY
}
