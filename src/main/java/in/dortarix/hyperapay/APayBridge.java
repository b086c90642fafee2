/*
 * Exposes Amazon Pay charging and account linking to JavaScript in a web view, and reports
 * outcomes by invoking named JavaScript callbacks through the bridge components. A charge
 * registers a receiver and records its callback under "amazonpay-result-cb". It then hands
 * completion and cancel PendingIntents for CompletionActivity to AmazonPayManager; terminate
 * unregisters that receiver. Linking stores the status callback in amazonLinkCallback, so
 * linkAmazonPay must run before duiAmazonLinkStatus forwards a result to it. The availability
 * checks report whether api_key.txt sits at the root of the app's assets.
 */
package in.dortarix.hyperapay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.apay.hardened.external.AmazonPayManager;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import com.amazon.identity.auth.device.AuthError;

import in.dortarix.hyper.bridge.HyperBridge;
import in.dortarix.hyper.core.BridgeComponents;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class APayBridge extends HyperBridge {


    private static final String LOG_TAG = "APayBridge";

    /**
     * Name of the JavaScript callback set by linkAmazonPay; it stays empty until then, so calling
     * duiAmazonLinkStatus first targets an empty name.
     */
    private String amazonLinkCallback = "";

    public APayBridge(BridgeComponents bridgeComponents){

        super(bridgeComponents);
    }

    @Override
    public void reset() {

    }

    @Override
    public void terminate() {

        this.bridgeComponents.getReceiverInterface().unRegisterReceiver();
    }

    @JavascriptInterface
    public void amazonPayProcessCharge(String url, String seller_id, String callback) {

        try {

            // Registered before anything else, so a result arriving through CompletionActivity can
            // find its callback; both failure paths below unregister it again.
            this.bridgeComponents.getReceiverInterface().registerReceiver("amazonpay-result");
            this.bridgeComponents.getReceiverInterface().addToListenerMap("amazonpay-result-cb", callback);

            Intent completion = new Intent(this.bridgeComponents.getActivity(), CompletionActivity.class);
            completion.putExtra("action", "COMPLETION");

            Intent cancel = new Intent(this.bridgeComponents.getActivity(), CompletionActivity.class);
            cancel.putExtra("action", "CANCEL");

            // FLAG_MUTABLE is only set on Android 12 (API 31) and above, where PendingIntents must
            // declare mutability; older versions get no flag.
            int flag = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

                flag = PendingIntent.FLAG_MUTABLE;
            }

            Activity act = this.bridgeComponents.getActivity();
            // Without an activity nothing is launched: the receiver is dropped and the callback
            // gets an empty JSON object.
            if (act == null) {

                this.bridgeComponents.getReceiverInterface().unRegisterReceiver();
                this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, "{}");
                return;
            }
            final PendingIntent completionIntent = PendingIntent.getActivity(this.bridgeComponents.getContext(), 0, completion, flag);
            // Its own request code: with the same one, the cancel would get the completion intent back.
            final PendingIntent cancelIntent = PendingIntent.getActivity(this.bridgeComponents.getContext(), 1, cancel, flag);

            CustomTabColorSchemeParams colorSchemeParams =
                    new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(Color.BLACK)
                            .build();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(colorSchemeParams)
                    .build();

            JSONObject trackerParams = new JSONObject();
            trackerParams.put("method", "amazonPayProcessCharge");
            trackerParams.put("url", url);
            trackerParams.put("seller_id", seller_id);

            // Logs the URL and seller ID before the charge call, so the lifecycle event is
            // recorded even if charge throws.
            this.bridgeComponents.getTrackerInterface().trackLifecycle("hypersdk", "info", "third_party_sdk", "amazon_utils", trackerParams.toString());

            AmazonPayManager.charge(APayRequestContext.create(act,
                    seller_id, completionIntent, cancelIntent, customTabsIntent), url
            );
        } catch (Exception e) {

            this.bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call", "external_sdk", "amazon_utils", "Process Charge Exception", e);

            this.bridgeComponents.getReceiverInterface().unRegisterReceiver();
            try {
                // The failure reply has five keys, each an empty string, giving the callback a
                // JSON object to parse instead of no reply.
                JSONObject reSignResp = new JSONObject();
                reSignResp.put("signature", "");
                reSignResp.put("status", "");
                reSignResp.put("transactionId", "");
                reSignResp.put("verificationOperationName", "");
                reSignResp.put("verificationParameters", "");
                this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, reSignResp.toString());
            } catch (Exception jse) {
                this.bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call", "external_sdk", "amazon_utils", "JSON Exception", jse);
            }
        }
    }

    /**
     * True only when checkAmazonApiKey finds the asset and reading the AuthError constant inside
     * the try does not throw an Exception.
     */
    @JavascriptInterface
    public boolean checkAmazonSdk() {

        boolean result = false;
        if (checkAmazonApiKey()) {
            try {
                String temp = AuthError.AUTH_ERROR_EXECEPTION;
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Callback form of the check: passes "true" or "false" as a string to the named callback.
     */
    @JavascriptInterface
    public void checkAmazonSdk(String callback) {

        this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, String.valueOf(checkAmazonSdk()));
    }

    @JavascriptInterface
    public boolean checkAmazonApiKey() {

        boolean result = false;
        try {

            // Listing "" returns only the top-level asset names, so a key file inside a subfolder
            // is not found.
            String[] list = this.bridgeComponents.getContext().getResources().getAssets().list("");
            List<String> fileList = Arrays.asList(list);

            result = fileList.contains("api_key.txt");
        } catch (IOException e) {

            this.bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call", "external_sdk", "amazon_utils", "Check Api Key Exception", e);
            result = false;
        }

        return result;
    }

    @JavascriptInterface
    public void linkAmazonPay(String seller_id, String amazonLinkStatus, String uniqueId) {

        // Saved before the null-activity check, so even that early return leaves the callback name
        // in place for later status results.
        amazonLinkCallback = amazonLinkStatus;

        // The challenge derived from this verifier goes into the authorization intent, while the
        // plain verifier is returned to JavaScript at the end.
        String codeVerifier = APayUtils.getCodeVerifier();

        CustomTabColorSchemeParams colorSchemeParams =
                new CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(Color.BLACK)
                        .build();
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colorSchemeParams)
                .build();

        final Activity activity = this.bridgeComponents.getActivity();
        if (activity == null) {

            // The null-activity message goes to uniqueId, not to the stored status callback.
            final String callback = uniqueId;
            this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, "Activity Context is null");
            return;
        }

        try {

            JSONObject trackerParams = new JSONObject();
            trackerParams.put("method", "linkAmazonPay");
            trackerParams.put("seller_id", seller_id);

            this.bridgeComponents.getTrackerInterface().trackLifecycle("hypersdk", "info", "third_party_sdk", "amazon_utils", trackerParams.toString());

            Intent authIntent = AmazonPayManager.getAuthorizationIntent(APayRequestContext.create(activity,
                    seller_id, customTabsIntent
            ), APayUtils.generateCodeChallenge(codeVerifier));

            // The auth activity starts with request code 111, so its result comes back tagged with
            // that code.
            String linkAmazonId = Integer.toString(111);
            this.bridgeComponents.getFragmentHooks().startActivityForResult(authIntent, Integer.parseInt(linkAmazonId), null);

            // Sent as soon as the auth activity is launched, before any authorization outcome is
            // known.
            this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(uniqueId, codeVerifier);

        } catch (Exception ae) {

            this.bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call", "external_sdk", "amazon_utils", "Error linking amazon pay", ae);

            // Errors go to the status callback saved at the start, not to uniqueId.
            this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(amazonLinkCallback, ae.toString());
            return;
        }
    }

    @JavascriptInterface
    public void duiAmazonLinkStatus(String resp) {

        // Forwards resp unchanged to the callback saved by the most recent linkAmazonPay call.
        this.bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(amazonLinkCallback, resp);
    }
}
