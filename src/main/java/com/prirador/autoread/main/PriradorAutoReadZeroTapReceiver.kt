/*
 * Handles WhatsApp's zero-tap broadcast by passing the intent to the weakly held
 * WhatsappOtpReader, whose incomingIntentHandler parses it and reports back through that reader's
 * onOtpReceived or onOtpError.
 */
package com.prirador.autoread.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prirador.autoread.utils.Logger
import java.lang.ref.WeakReference

class PriradorAutoReadZeroTapReceiver : BroadcastReceiver() {
  companion object {
    /**
     * Weak, so this receiver never keeps the reader alive; it is null until assigned.
     */
    internal var otpReaderImpl =
      WeakReference<WhatsappOtpReader?>(
        null
      )
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    val otpReader =
      "received zerotap broadcast from whatsapp".apply(
        Logger::log
      ).let {
        otpReaderImpl.get()
      }

    // An unset or collected reader means the broadcast is dropped.
    if (otpReader == null) {
      "weak callback reference expired".apply(
        Logger::log
      )

      return
    }

    otpReader.incomingIntentHandler.processOtpCode(
      intent,
      {
        otpReader.onOtpReceived(
          it
        )
      },
      { errorMessage, th ->
        otpReader.onOtpError(
          errorMessage,
          th
        )
      }
    )
  }
}
