// A stand-in for the payment gateway SDK's entry point, which no Maven Central package serves. The
// gateway itself can't be had here, so every payment answers unpaid: initiate sets the SDK up and
// reports success, process reports a failed payment ("api_failure"), never a charged one. Events
// reach the callback on the main thread, as the SDK delivers them. Only the members the app calls.
package in.dortarix.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final FragmentActivity activity;
  private final ViewGroup container;
  private HyperPaymentsCallback callback;
  private boolean initialised;

  public HyperServices(FragmentActivity activity, ViewGroup container) {
    this.activity = activity;
    this.container = container;
  }

  /** Nothing to fetch ahead without the gateway; the request is only checked. */
  public static void preFetch(Context context, JSONObject request) {
    if (context == null || request == null) {
      throw new IllegalArgumentException("context and request are required");
    }
  }

  public boolean isInitialised() {
    return initialised;
  }

  public void initiate(JSONObject request, HyperPaymentsCallback callback) {
    this.callback = callback;
    JSONObject payload = request.optJSONObject("payload");
    boolean valid = payload != null && !payload.optString("clientId").isEmpty();
    initialised = valid;
    JSONObject result = new JSONObject();
    try {
      result.put("event", "initiate_result");
      result.put("requestId", request.optString("requestId"));
      result.put("error", !valid);
      result.put("payload", new JSONObject().put("status", valid ? "success" : "failure"));
      if (!valid) {
        result.put("errorMessage", "clientId is missing");
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    deliver(result);
  }

  /** Answers unpaid: the gateway can't be reached, so no payment or device check succeeds. */
  public void process(JSONObject request) {
    JSONObject payload = request.optJSONObject("payload");
    String action = payload != null ? payload.optString("action") : "";
    JSONObject result = new JSONObject();
    try {
      result.put("event", "process_result");
      result.put("requestId", request.optString("requestId"));
      result.put("error", true);
      result.put("errorCode", "api_failure");
      result.put("errorMessage", "the payment gateway is not reachable");
      JSONObject out = new JSONObject().put("action", action);
      if ("isDeviceReady".equals(action)) {
        out.put("status", false);
      } else {
        out.put("status", "api_failure");
        if (payload != null) {
          out.put("orderId", payload.optString("orderId"));
        }
      }
      result.put("payload", out);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    deliver(result);
  }

  /** Nothing of the SDK is on screen, so the back press stays with the activity. */
  public boolean onBackPressed() {
    return false;
  }

  public void terminate() {
    initialised = false;
    callback = null;
  }

  private void deliver(JSONObject event) {
    final HyperPaymentsCallback target = callback;
    if (target == null) {
      return;
    }
    main.post(() -> target.onEvent(event, response -> { }));
  }
}
