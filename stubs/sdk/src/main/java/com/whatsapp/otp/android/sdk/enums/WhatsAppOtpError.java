// A stand-in for the error kinds of Meta's WhatsApp OTP Android SDK, which Maven Central does not
// serve here: the ways an incoming OTP intent can be refused.
package com.whatsapp.otp.android.sdk.enums;

public enum WhatsAppOtpError {
  CALLER_INFO_MISSING,
  INVALID_CALLER,
  CODE_MISSING
}
