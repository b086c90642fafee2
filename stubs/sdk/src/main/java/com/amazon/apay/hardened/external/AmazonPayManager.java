// A stand-in for the Amazon Pay SDK's entry point, which Maven Central does not serve here. Amazon
// Pay itself can't be had, so a charge always answers unpaid: the request is checked and its cancel
// intent is sent. Only the members the app calls.
package com.amazon.apay.hardened.external;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.amazon.apay.hardened.external.model.APayRequestContext;

public final class AmazonPayManager {
  static final String AUTHORIZE_URL = "https://amazonpay.example/authorize";

  private AmazonPayManager() {
  }

  /** Answers unpaid: the charge url is checked, then the cancel intent of the request is sent. */
  public static void charge(APayRequestContext context, String chargeUrl) {
    Uri uri = Uri.parse(chargeUrl);
    if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
      throw new IllegalArgumentException("charge url must be http(s): " + chargeUrl);
    }
    PendingIntent cancel = context.getCancelIntent();
    if (cancel == null) {
      throw new IllegalArgumentException("a charge needs a cancel intent");
    }
    try {
      cancel.send();
    } catch (PendingIntent.CanceledException e) {
      throw new IllegalStateException("cancel intent no longer valid", e);
    }
  }

  /** The intent that opens the account-linking page for the seller, with the PKCE challenge. */
  public static Intent getAuthorizationIntent(APayRequestContext context, String codeChallenge) {
    Uri uri = Uri.parse(AUTHORIZE_URL).buildUpon()
        .appendQueryParameter("seller_id", context.getSellerId())
        .appendQueryParameter("code_challenge", codeChallenge)
        .appendQueryParameter("code_challenge_method", "S256")
        .build();
    Intent intent = context.getCustomTabsIntent() != null
        ? new Intent(context.getCustomTabsIntent().intent)
        : new Intent(Intent.ACTION_VIEW);
    intent.setData(uri);
    return intent;
  }
}
