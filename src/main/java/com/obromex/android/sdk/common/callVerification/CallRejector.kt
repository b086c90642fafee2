package com.obromex.android.sdk.common.callVerification

/**
 * Ends the incoming call of a call verification.
 */
interface CallRejector {
    /**
     * True when the call was ended.
     */
    fun reject(): Boolean
}
