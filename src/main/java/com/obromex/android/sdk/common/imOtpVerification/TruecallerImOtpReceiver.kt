/*
 * Waits for one broadcast carrying an instant-message OTP and passes it to the verification
 * callback in a data bundle. The callback is held weakly, so once it is collected the OTP is
 * dropped without notice.
 */
package com.obromex.android.sdk.common.imOtpVerification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.obromex.android.sdk.common.VerificationCallback
import com.obromex.android.sdk.common.VerificationDataBundle

import java.lang.ref.WeakReference

/**
 * Receiver for the OTP delivered through instant messaging
 */
class TruecallerImOtpReceiver(verificationCallback: VerificationCallback) : BroadcastReceiver() {

    val mVerificationCallback = WeakReference(verificationCallback)

    override fun onReceive(context: Context, intent: Intent) {

        // Unregistering first makes the receiver single-shot, even when the intent carries no OTP.
        context.unregisterReceiver(this)
        val otpMessage = intent.extras?.getString("tc-im-otp")

        if (otpMessage != null) {
            val dataBundle = VerificationDataBundle()
            dataBundle.put("otp", otpMessage)

            mVerificationCallback.get()?.onRequestSuccess(10, dataBundle)
        }
    }
}
