/*
 * Callback delivering an OTP string along with whether it came from a click.
 */
package com.quavinor.interfaces;

public interface OTPListener {
    void onCallback(String otp, boolean isClick);
}
