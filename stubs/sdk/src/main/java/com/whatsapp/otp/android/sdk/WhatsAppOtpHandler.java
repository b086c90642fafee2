// A stand-in for WhatsAppOtpHandler of Meta's WhatsApp OTP Android SDK, which Maven Central does not
// serve here. It does the SDK's local part: the handshake broadcast to WhatsApp and the check that an
// installed WhatsApp can take it. Only the members the app calls.
package com.whatsapp.otp.android.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class WhatsAppOtpHandler {

  static final String ACTION_OTP_REQUESTED = "com.whatsapp.otp.OTP_REQUESTED";
  static final String EXTRA_CALLER_INFO = "_ci_";
  static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

  /**
   * Tells every installed WhatsApp that this app waits for a code; the PendingIntent lets WhatsApp
   * know which app asks.
   */
  public void sendOtpIntentToWhatsApp(Context context) {
    PendingIntent callerInfo = PendingIntent.getActivity(
        context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    for (String packageName : WHATSAPP_PACKAGES) {
      Intent intent = new Intent(ACTION_OTP_REQUESTED);
      intent.setPackage(packageName);
      intent.putExtra(EXTRA_CALLER_INFO, callerInfo);
      context.sendBroadcast(intent);
    }
  }

  /**
   * True when an installed WhatsApp declares a receiver for the handshake.
   */
  public boolean isWhatsAppOtpHandshakeSupported(Context context) {
    PackageManager pm = context.getPackageManager();
    for (String packageName : WHATSAPP_PACKAGES) {
      Intent intent = new Intent(ACTION_OTP_REQUESTED);
      intent.setPackage(packageName);
      List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
      if (receivers != null && !receivers.isEmpty()) {
        return true;
      }
    }
    return false;
  }
}
