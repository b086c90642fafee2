// A stand-in for the request context of the Amazon Pay SDK, which Maven Central does not serve here:
// the activity, the seller and where the answer of a charge goes. Only the members the app calls.
package com.amazon.apay.hardened.external.model;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.browser.customtabs.CustomTabsIntent;

public class APayRequestContext {
  private final Activity activity;
  private final String sellerId;
  private final PendingIntent completionIntent;
  private final PendingIntent cancelIntent;
  private final CustomTabsIntent customTabsIntent;

  private APayRequestContext(Activity activity, String sellerId, PendingIntent completionIntent,
      PendingIntent cancelIntent, CustomTabsIntent customTabsIntent) {
    if (activity == null || sellerId == null || sellerId.isEmpty()) {
      throw new IllegalArgumentException("activity and seller id are required");
    }
    this.activity = activity;
    this.sellerId = sellerId;
    this.completionIntent = completionIntent;
    this.cancelIntent = cancelIntent;
    this.customTabsIntent = customTabsIntent;
  }

  public static APayRequestContext create(Activity activity, String sellerId,
      PendingIntent completionIntent, PendingIntent cancelIntent, CustomTabsIntent customTabsIntent) {
    return new APayRequestContext(activity, sellerId, completionIntent, cancelIntent, customTabsIntent);
  }

  public static APayRequestContext create(Activity activity, String sellerId,
      CustomTabsIntent customTabsIntent) {
    return new APayRequestContext(activity, sellerId, null, null, customTabsIntent);
  }

  public Activity getActivity() {
    return activity;
  }

  public String getSellerId() {
    return sellerId;
  }

  public PendingIntent getCompletionIntent() {
    return completionIntent;
  }

  public PendingIntent getCancelIntent() {
    return cancelIntent;
  }

  public CustomTabsIntent getCustomTabsIntent() {
    return customTabsIntent;
  }
}
