/*
 * Starts listening as soon as it is constructed: it registers a receiver guarded by SMS
 * Retriever's send permission, then starts the retriever. A start failure is reported to
 * onComplete and the receiver is unregistered, while received messages reach the receiver, which
 * shares the same onComplete. stopOtpReader clears the reference, so repeated calls are harmless.
 */
package com.prirador.autoread.main

import android.content.Context
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.prirador.autoread.model.OTPAutoReadResult

class SmsOtpReaderManager(
  private val context: Context,
  private val onComplete: (OTPAutoReadResult) -> Unit
) {
  private var smsOtpReaderReceiver: SmsOtpReaderReceiver? =
    null

  init {
    startOtpReader()
  }

  private fun startOtpReader() {
    registerReceiver()

    SmsRetriever.getClient(
      context
    ).startSmsRetriever().addOnFailureListener {
      (it.message ?: "Runtime Error: Failed to initialize SMS retriever").apply {
        onComplete(
          OTPAutoReadResult(
            errorMessage = this
          )
        )
      }

      stopOtpReader()
    }
  }

  private fun registerReceiver() {
    if (smsOtpReaderReceiver == null) {
      smsOtpReaderReceiver =
        SmsOtpReaderReceiver(
          onComplete
        )

      try {
        // From API 34 up, a runtime registration must state its export flag; exported lets the
        // Play services broadcast, limited by the send permission, reach it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
          context.registerReceiver(
            smsOtpReaderReceiver,
            SmsOtpReaderReceiver.newIntentFilter(),
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
          )
        } else {
          @Suppress("UnspecifiedRegisterReceiverFlag")
          context.registerReceiver(
            smsOtpReaderReceiver,
            SmsOtpReaderReceiver.newIntentFilter(),
            SmsRetriever.SEND_PERMISSION,
            null
          )
        }
      } catch (_: Exception) {
        // A failed registration leaves the field null, so stopOtpReader has nothing to unregister.
        smsOtpReaderReceiver = null
      }
    }
  }

  fun stopOtpReader() {
    if (smsOtpReaderReceiver != null) {
      try {
        context.unregisterReceiver(
          smsOtpReaderReceiver
        )
      } catch (_: Exception) {
        // Receiver may already be unregistered
      } finally {
        smsOtpReaderReceiver = null
      }
    }
  }
}
