// A stand-in for the OAuth error of the caller-identity SDK, which no Maven Central package serves.
package com.obromex.android.sdk.oAuth;

public class TcOAuthError {
  /** The identity app is not installed, so the OAuth flow can't run. */
  public static final int ERROR_APP_NOT_INSTALLED = 1;
  /** The user closed the consent screen. */
  public static final int ERROR_USER_CANCELLED = 2;
  /** The identity app answered without a code, or for another request's state. */
  public static final int ERROR_INVALID_RESULT = 3;
  /** getAuthorizationCode ran before the state, scopes or code challenge were set. */
  public static final int ERROR_INCOMPLETE_REQUEST = 4;

  private final int errorCode;
  private final String errorMessage;

  public TcOAuthError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
