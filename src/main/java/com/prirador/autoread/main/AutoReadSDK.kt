package com.prirador.autoread.main

import android.content.Context
import com.prirador.autoread.model.OTPAutoReadResult
import com.prirador.autoread.utils.Logger

object AutoReadSDK {
  // Private property to keep the instance of SmsOtpReaderManager
  private var smsOtpReaderManager: SmsOtpReaderManager? =
    null

  // Private property to keep the instance of WhatsappOtpReader
  private val whatsappOtpReader by lazy {
    // One lazily created reader serves both the one-tap and the zero-tap flows.
    WhatsappOtpReader()
  }

  // Registers the WhatsApp one-tap OTP flow and reports the result
  fun registerWhatsAppOneTap(
    context: Context,
    onComplete: (OTPAutoReadResult) -> Unit
  ) {
    // Without handshake support the flow is not started and onComplete receives an error result at
    // once.
    if (!whatsappOtpReader.isWhatsAppHandshakeSupported(
        context
      )
    ) {
      onComplete(
        OTPAutoReadResult(
          errorMessage = "Handshake with WhatsApp not supported."
        )
      )

      return
    }

    whatsappOtpReader.initOneTap(
      context
    ) { result ->
      if (result.isSuccess && result.otp != null) {
        // Success needs both isSuccess and a non-null otp; anything else is reported as an error,
        // with a fixed message when none is given.
        result.toString().apply(
          Logger::log
        )

        onComplete(
          OTPAutoReadResult(
            otp = result.otp!!
          )
        )
      } else {
        (result.errorMessage ?: "Could not complete operation.").apply(
          Logger::log
        )

        onComplete(
          OTPAutoReadResult(
            errorMessage = result.errorMessage ?: "Could not complete operation."
          )
        )
      }
    }
  }

  // Registers the WhatsApp zero-tap OTP flow and reports the result
  fun registerWhatsAppZeroTap(
    context: Context,
    onComplete: (OTPAutoReadResult) -> Unit
  ) {
    // Same handshake gate as the one-tap flow: unsupported devices get an error result and nothing
    // starts.
    if (!whatsappOtpReader.isWhatsAppHandshakeSupported(
        context
      )
    ) {
      onComplete(
        OTPAutoReadResult(
          errorMessage = "Handshake with WhatsApp not supported."
        )
      )

      return
    }

    whatsappOtpReader.initZeroTap(
      context
    ) { result ->
      if (result.isSuccess && result.otp != null) {
        result.toString().apply(
          Logger::log
        )

        onComplete(
          OTPAutoReadResult(
            otp = result.otp!!
          )
        )
      } else {
        (result.errorMessage ?: "Could not complete operation.").apply(
          Logger::log
        )

        onComplete(
          OTPAutoReadResult(
            errorMessage = result.errorMessage ?: "Could not complete operation."
          )
        )
      }
    }
  }

  // Starts the SMS OTP reader unless one is already running
  fun registerSmsOtpReceiver(
    context: Context,
    onComplete: (OTPAutoReadResult) -> Unit
  ) {
    // Only one SMS reader runs at a time; a repeat call is ignored, and its onComplete is never
    // invoked.
    if (smsOtpReaderManager != null) {
      return
    }

    smsOtpReaderManager =
      SmsOtpReaderManager(
        context,
        onComplete
      )
  }

  /**
   * Allows user to manually clean up the manager.
   */
  fun unregisterSmsOtpReceiver() {
    smsOtpReaderManager?.stopOtpReader()
    // Clearing the field lets a later registerSmsOtpReceiver start a new reader; a call with no
    // reader does nothing.
    smsOtpReaderManager = null
  }
}
