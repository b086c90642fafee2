// A stand-in for WhatsAppOtpIncomingIntentHandler of Meta's WhatsApp OTP Android SDK, which Maven
// Central does not serve here. It reads the code out of the intent WhatsApp sends back and checks that
// WhatsApp sent it. Only the members the app calls.
package com.whatsapp.otp.android.sdk;

import android.app.PendingIntent;
import android.content.Intent;

import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class WhatsAppOtpIncomingIntentHandler {

  static final String EXTRA_CODE = "code";

  /**
   * Hands the code to onCode; a missing caller, a caller other than WhatsApp or a missing code go
   * to onError instead.
   */
  public void processOtpCode(Intent intent, Consumer<String> onCode,
      BiConsumer<WhatsAppOtpError, Exception> onError) {
    PendingIntent callerInfo = intent.getParcelableExtra(WhatsAppOtpHandler.EXTRA_CALLER_INFO);
    if (callerInfo == null) {
      onError.accept(WhatsAppOtpError.CALLER_INFO_MISSING, null);
      return;
    }
    String creator = callerInfo.getCreatorPackage();
    if (creator == null || !Arrays.asList(WhatsAppOtpHandler.WHATSAPP_PACKAGES).contains(creator)) {
      onError.accept(WhatsAppOtpError.INVALID_CALLER,
          new SecurityException("OTP intent was not sent by WhatsApp: " + creator));
      return;
    }
    String code = intent.getStringExtra(EXTRA_CODE);
    if (code == null || code.isEmpty()) {
      onError.accept(WhatsAppOtpError.CODE_MISSING, null);
      return;
    }
    onCode.accept(code);
  }
}
