// A stand-in for the sign-in error of the Amazon Pay SDK's identity part, which Maven Central does
// not serve here. Only the member the app reads.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
  public static final String AUTH_ERROR_EXECEPTION = "com.amazon.identity.auth.device.AuthError";

  public AuthError(String message) {
    super(message);
  }
}
