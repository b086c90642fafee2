/*
 * Connects the WhatsApp OTP SDK to a caller's callback. Both init methods store the callback and
 * send the handshake intent to WhatsApp. The OTP or error that comes back later reaches
 * onOtpReceived or onOtpError, which wrap it in a WhatsAppOTPResult and invoke the stored
 * callback. Zero tap also registers this reader with the zero-tap receiver through a weak
 * reference, so that link does not keep the reader alive.
 */
package com.prirador.autoread.main

import android.content.Context
import com.prirador.autoread.utils.Logger
import com.prirador.autoread.utils.WhatsAppOTPResult
import com.whatsapp.otp.android.sdk.WhatsAppOtpHandler
import com.whatsapp.otp.android.sdk.WhatsAppOtpIncomingIntentHandler
import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError
import java.lang.ref.WeakReference

class WhatsappOtpReader {

    private val whatsAppOtpHandler = WhatsAppOtpHandler()
    /**
     * Holds only the latest callback; results arriving before any init call are silently dropped.
     */
    private var callback: ((WhatsAppOTPResult) -> Unit)? = null
    /**
     * Null until first queried, then caches the SDK's answer for this instance.
     */
    private var isHandshakeSupported: Boolean? = null
    internal val incomingIntentHandler by lazy {
        WhatsAppOtpIncomingIntentHandler()
    }

    fun initOneTap(context: Context, callback: (WhatsAppOTPResult) -> Unit) {
        Logger.log("handshaking with whatsapp for onetap otp read")
        this.callback = callback
        whatsAppOtpHandler.sendOtpIntentToWhatsApp(context)
    }

    fun initZeroTap(
        context: Context,
        callback: (WhatsAppOTPResult) -> Unit
    ): Boolean {
        Logger.log("handshaking with whatsapp for zerotap otp read")
        this.callback = callback
        whatsAppOtpHandler.sendOtpIntentToWhatsApp(context)
        // the zero tap receiver forwards the incoming otp to this reader
        PriradorAutoReadZeroTapReceiver.otpReaderImpl = WeakReference(this)
        // Returns true unconditionally, regardless of whether WhatsApp received the intent.
        return true
    }

    fun isWhatsAppHandshakeSupported(context: Context): Boolean {
        if (isHandshakeSupported==null)
            isHandshakeSupported = whatsAppOtpHandler.isWhatsAppOtpHandshakeSupported(
                context
            )
        return isHandshakeSupported!!

    }

    internal fun onOtpReceived(
        otp: String
    ) {
        Logger.log("whatsapp otp received: $otp")
        callback?.invoke(
            WhatsAppOTPResult(
                true, otp, null
            )
        )
    }

    internal fun onOtpError(
        error: WhatsAppOtpError?,
        exception: Exception?
    ) {
        // Builds the error name, a newline, then the exception message: an error named E with
        // message m gives E\nm, while a null error or message contributes nothing.
        var errorMessage = ""
        error?.let {
            errorMessage += "${error.name}\n"
        }
        exception?.let {
            it.message?.let { message -> errorMessage += message }
        }
        Logger.log("whatsapp otp error: $errorMessage")
        callback?.invoke(
            WhatsAppOTPResult(
                false, null, errorMessage
            ).addStatusCode(0)
        )
    }
}
