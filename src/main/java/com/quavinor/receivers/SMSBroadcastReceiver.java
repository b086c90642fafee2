package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.quavinor.interfaces.OTPListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered by the OTP screen while it waits for the SMS Retriever broadcast: hands the OTP of
 * the message (its first run of 4 to 8 digits) to the listener as auto-read. A timeout, or a
 * message without one, hands on no code, so the screen stops waiting.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    private OTPListener otpListener;

    public void setOTPListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String otp = null;
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message != null) {
                Matcher matcher = OTP_PATTERN.matcher(message);
                if (matcher.find()) {
                    otp = matcher.group();
                }
            }
        }
        otpListener.onCallback(otp, true);
    }
}
