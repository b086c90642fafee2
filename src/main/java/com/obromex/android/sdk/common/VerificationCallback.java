package com.obromex.android.sdk.common;

/**
 * Receives the results of a verification request; requestCode tells which step answered.
 */
public interface VerificationCallback
{
    void onRequestSuccess(int requestCode, VerificationDataBundle bundle);
}
