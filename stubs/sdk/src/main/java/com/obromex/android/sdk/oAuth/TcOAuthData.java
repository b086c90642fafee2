// A stand-in for the OAuth result of the caller-identity SDK, which no Maven Central package serves:
// the authorization code the identity app returned, with its state and granted scopes.
package com.obromex.android.sdk.oAuth;

import java.util.List;

public class TcOAuthData {
  private final String authorizationCode;
  private final String state;
  private final List<String> scopesGranted;

  public TcOAuthData(String authorizationCode, String state, List<String> scopesGranted) {
    this.authorizationCode = authorizationCode;
    this.state = state;
    this.scopesGranted = scopesGranted;
  }

  public String getAuthorizationCode() {
    return authorizationCode;
  }

  public String getState() {
    return state;
  }

  public List<String> getScopesGranted() {
    return scopesGranted;
  }
}
