// A stand-in for the OAuth callback of the caller-identity SDK, which no Maven Central package serves.
// Only the members the app calls.
package com.obromex.android.sdk.oAuth;

public interface TcOAuthCallback {
  void onSuccess(TcOAuthData tcOAuthData);

  void onFailure(TcOAuthError tcOAuthError);

  void onVerificationRequired(TcOAuthError tcOAuthError);
}
