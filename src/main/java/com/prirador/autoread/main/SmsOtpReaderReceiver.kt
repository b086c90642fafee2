/*
 * Registered for the SMS Retriever broadcast, it checks the action and status and turns each
 * outcome into one OTPAutoReadResult for onComplete. That result holds an OTP or a no-OTP error on
 * success, a timeout text on timeout, or a failure text with the status code otherwise.
 */
package com.prirador.autoread.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.prirador.autoread.model.OTPAutoReadResult
import com.prirador.autoread.utils.Logger

/**
 * Receives the SMS Retriever broadcast and reports the OTP of the message, or why none came.
 */
class SmsOtpReaderReceiver(
  private val onComplete: (OTPAutoReadResult) -> Unit
) : BroadcastReceiver() {

  companion object {
    /**
     * The OTP is the first run of 4 to 8 digits in the message.
     */
    private val OTP_REGEX = Regex("(?<!\\d)\\d{4,8}(?!\\d)")

    fun newIntentFilter(): IntentFilter =
      IntentFilter(
        SmsRetriever.SMS_RETRIEVED_ACTION
      )

    /**
     * The lookarounds stop a match inside a longer number. In "ref 123456789, code 4821" the nine
     * digits are skipped and 4821 is returned; a message with no such run gives null.
     */
    internal fun extractOtp(message: String): String? =
      OTP_REGEX.find(message)?.value
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
    val extras = intent.extras ?: return
    @Suppress("DEPRECATION")
    val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
    // A missing or wrongly typed status falls to the else branch and is reported as "null".
    when (status?.statusCode) {
      CommonStatusCodes.SUCCESS -> {
        // A missing message becomes an empty string and is reported as having no OTP.
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
        val otp = extractOtp(message)
        "sms received, otp found: ${otp != null}".apply(
          Logger::log
        )
        onComplete(
          if (otp != null) {
            OTPAutoReadResult(otp = otp)
          } else {
            OTPAutoReadResult(errorMessage = "No OTP found in the message.")
          }
        )
      }

      CommonStatusCodes.TIMEOUT -> {
        onComplete(
          OTPAutoReadResult(errorMessage = "Timed out waiting for the SMS.")
        )
      }

      else -> {
        onComplete(
          OTPAutoReadResult(errorMessage = "SMS retriever failed: ${status?.statusCode}")
        )
      }
    }
  }
}
