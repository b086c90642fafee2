// A stand-in for the caller-identity SDK's OAuth entry point, which no Maven Central package serves.
// It does the SDK's local work: it asks the identity app (package com.obromex) for an authorization
// code through an activity result and checks what comes back. Without that app the flow is not
// usable, and no result is ever made up. Only the members the app calls.
package com.obromex.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TcSdk {
  static final String IDENTITY_APP_PACKAGE = "com.obromex";
  static final String ACTION_AUTHORIZE = "com.obromex.android.sdk.oAuth.AUTHORIZE";
  public static final int REQUEST_CODE = 100;

  private static TcSdk instance;

  private final TcSdkOptions options;
  private String[] scopes;
  private String codeChallenge;
  private String state;

  private TcSdk(TcSdkOptions options) {
    this.options = options;
  }

  public static synchronized void init(TcSdkOptions options) {
    instance = new TcSdk(options);
  }

  /** Null until init ran, and again after clear. */
  public static synchronized TcSdk getInstance() {
    return instance;
  }

  public static synchronized void clear() {
    instance = null;
  }

  /** True when the identity app is installed and can take the authorization request. */
  public boolean isOAuthFlowUsable() {
    try {
      options.context.getPackageManager().getPackageInfo(IDENTITY_APP_PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    return authorizeIntent().resolveActivity(options.context.getPackageManager()) != null;
  }

  public void setOAuthScopes(String[] scopes) {
    this.scopes = scopes;
  }

  public void setCodeChallenge(String codeChallenge) {
    this.codeChallenge = codeChallenge;
  }

  public void setOAuthState(String state) {
    this.state = state;
  }

  /** Opens the identity app's consent screen; its answer comes to onActivityResultObtained. */
  public void getAuthorizationCode(FragmentActivity activity) {
    if (state == null || scopes == null || codeChallenge == null) {
      options.callback.onFailure(new TcOAuthError(TcOAuthError.ERROR_INCOMPLETE_REQUEST,
          "state, scopes and code challenge must be set before asking for a code"));
      return;
    }
    if (!isOAuthFlowUsable()) {
      options.callback.onFailure(new TcOAuthError(TcOAuthError.ERROR_APP_NOT_INSTALLED,
          "the identity app is not installed"));
      return;
    }
    Intent intent = authorizeIntent()
        .putExtra("scopes", scopes)
        .putExtra("code_challenge", codeChallenge)
        .putExtra("code_challenge_method", "S256")
        .putExtra("state", state)
        .putExtra("client_package", activity.getPackageName())
        .putExtra("consent_heading", options.consentHeadingOption)
        .putExtra("cta_text", options.ctaText)
        .putExtra("footer_type", options.footerType);
    activity.startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * Checks the identity app's answer: a code for this request's state is a success; a cancelled
   * screen, a missing code or a foreign state are failures.
   */
  public void onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode,
      Intent data) {
    if (requestCode != REQUEST_CODE) {
      return;
    }
    if (resultCode != Activity.RESULT_OK || data == null) {
      options.callback.onFailure(new TcOAuthError(TcOAuthError.ERROR_USER_CANCELLED,
          "the user closed the consent screen"));
      return;
    }
    String code = data.getStringExtra("code");
    String returnedState = data.getStringExtra("state");
    if (code == null || code.isEmpty() || state == null || !state.equals(returnedState)) {
      options.callback.onFailure(new TcOAuthError(TcOAuthError.ERROR_INVALID_RESULT,
          "the identity app answered without a code for this request"));
      return;
    }
    String[] granted = data.getStringArrayExtra("scopes_granted");
    List<String> scopesGranted = granted != null ? Arrays.asList(granted) : Collections.emptyList();
    options.callback.onSuccess(new TcOAuthData(code, returnedState, scopesGranted));
  }

  private Intent authorizeIntent() {
    return new Intent(ACTION_AUTHORIZE).setPackage(IDENTITY_APP_PACKAGE);
  }
}
