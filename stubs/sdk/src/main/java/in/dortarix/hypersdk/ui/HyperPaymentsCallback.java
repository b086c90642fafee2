// A stand-in for the payment gateway SDK's callback, which no Maven Central package serves. Only the
// members the app implements.
package in.dortarix.hypersdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import in.dortarix.hypersdk.core.MerchantViewType;
import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

public interface HyperPaymentsCallback {
  /** Every SDK event: {"event": name, "payload": {...}, "error": bool, ...}. */
  void onEvent(JSONObject data, DortarixResponseHandler handler);

  /** A view of the merchant's for a slot of the payment screen, or null for none. */
  View getMerchantView(ViewGroup parent, MerchantViewType viewType);

  /** The view of the SDK's waiting dialog, once created. */
  default void onStartWaitingDialogCreated(View view) {
  }

  /** A web view client for the payment pages, or null for the SDK's own. */
  default WebViewClient createDortarixSafeWebViewClient() {
    return null;
  }
}
