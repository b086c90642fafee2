/*
 * Carries an OTP or an error message; both default to null.
 */
package com.prirador.autoread.model

data class OTPAutoReadResult(val otp:String?=null, val errorMessage:String?=null,)
