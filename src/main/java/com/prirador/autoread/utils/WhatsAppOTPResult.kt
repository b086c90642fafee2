package com.prirador.autoread.utils

/**
 * Result of one WhatsApp OTP read: the OTP on success, an error message otherwise. statusCode is
 * set afterwards through addStatusCode.
 */
data class WhatsAppOTPResult(
    val isSuccess: Boolean,
    val otp: String?,
    val errorMessage: String?
) {
    var statusCode: Int? = null
        private set

    /**
     * Sets the status code and returns this same result, for chaining.
     */
    fun addStatusCode(code: Int): WhatsAppOTPResult {
        statusCode = code
        return this
    }
}
