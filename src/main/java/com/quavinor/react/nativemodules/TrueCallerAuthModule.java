/*
 * Bridges a JavaScript login call to the TcSdk OAuth flow and resolves a promise with the outcome.
 * The constructor registers a delegate on the GlobalTrueCallerCallback singleton and starts the
 * SDK with that singleton as its callback. It also forwards activity results with request code 100
 * to the SDK. authenticate stores the caller's promise, sets the OAuth state, scopes and PKCE code
 * challenge, then starts the flow. The delegate's callbacks later resolve that stored promise with
 * either an authorization-code map or an "error" map, and send analytics events through
 * CleverTapManager. The callbacks read promise, trueCallerRequestId and codeVerifier, so they only
 * have an effect after authenticate has set these fields.
 */
package com.quavinor.react.nativemodules;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.GlobalTrueCallerCallback;
import com.renvovia.rxpal.R;
import com.obromex.android.sdk.oAuth.CodeVerifierUtil;
import com.obromex.android.sdk.oAuth.TcOAuthCallback;
import com.obromex.android.sdk.oAuth.TcOAuthData;
import com.obromex.android.sdk.oAuth.TcOAuthError;
import com.obromex.android.sdk.oAuth.TcSdk;
import com.obromex.android.sdk.oAuth.TcSdkOptions;

import java.util.HashMap;

/**
 * Provides access to the TrueCaller SDK.
 */
@ReactModule(name = TrueCallerAuthModule.NAME)
public class TrueCallerAuthModule extends ReactContextBaseJavaModule implements TurboModule {
    public static final String NAME = "TrueCallerAuthModule";
    /**
     * Created on the first authenticate and then kept for the life of this module instance. It is
     * used both as the OAuth state and as tc_request_id in every analytics event.
     */
    private String trueCallerRequestId;
    /**
     * Holds the promise from the latest authenticate call, which replaces any earlier one. While
     * it is null, the callbacks do nothing.
     */
    private Promise promise = null;
    /**
     * A new value is made on each authenticate. It is sent back with the authorization code,
     * because the PKCE exchange needs the verifier that matches the challenge given to the SDK.
     */
    private String codeVerifier;

    public TrueCallerAuthModule(ReactApplicationContext reactContext) {
        super(reactContext);

        GlobalTrueCallerCallback.getInstance().setDelegate(new TcOAuthCallback() {
            @Override
            public void onVerificationRequired(@Nullable TcOAuthError tcOAuthError) {
                // A null error can't go through onTruCallerErrorHandling, which calls getErrorCode
                // on it. So it resolves ERROR_TYPE_NULL here, and skips the analytics event and
                // the toast.
                if (tcOAuthError == null) {
                    if (promise != null) {
                        WritableMap params = Arguments.createMap();
                        params.putString("error", "ERROR_TYPE_NULL");
                        promise.resolve(params);
                    }
                    return;
                }
                onTruCallerErrorHandling(tcOAuthError, reactContext);
            }

            @Override
            public void onSuccess(@NonNull TcOAuthData tcOAuthData) {
                // Resolves with successful=true, the partner key from resources as client_id, the
                // SDK's authorization code and the stored codeVerifier.
                if (promise != null) {
                    HashMap<String, Object> props = new HashMap<>();
                    props.put("source", CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
                    props.put("callback_status", "success");
                    props.put("user_reponse", "continue");
                    props.put("tc_request_id", trueCallerRequestId);
                    CleverTapManager.getInstance().makeCleverTapEvent(props, "c_truecaller_sdk_callback");

                    WritableMap params = Arguments.createMap();
                    params.putBoolean("successful", true);
                    params.putString("client_id", reactContext.getString(R.string.truecaller_partner_key));
                    params.putString("authCode", tcOAuthData.getAuthorizationCode());
                    params.putString("code_verifier", codeVerifier);

                    promise.resolve(params);
                }
            }

            @Override
            public void onFailure(@NonNull TcOAuthError tcOAuthError) {
                onTruCallerErrorHandling(tcOAuthError, reactContext);
            }
        });

        // Passing the global callback here sends SDK results to the delegate set above.
        TcSdkOptions tcSdkOptions = new TcSdkOptions.Builder(reactContext, GlobalTrueCallerCallback.getInstance())
                .consentHeadingOption(0)
                .ctaText(1)
                .footerType(8)
                .build();

        // init runs only when no SDK instance exists yet. If getInstance throws, init is tried
        // again in the catch.
        try {
            if (TcSdk.getInstance() == null) {
                TcSdk.init(tcSdkOptions);
            }
        } catch (Exception e) {
            TcSdk.init(tcSdkOptions);
        }


        reactContext.addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                super.onActivityResult(activity, requestCode, resultCode, data);
                // Results with other request codes are left to other listeners. The cast needs the
                // activity to be a FragmentActivity.
                if (requestCode == 100) {
                    TcSdk.getInstance().onActivityResultObtained((FragmentActivity) activity, requestCode, resultCode, data);
                }
            }
        });
    }

    /**
     * Failures always resolve the promise with an "error" string and never reject it. A failure
     * analytics event carrying the numeric code is logged first.
     */
    private void onTruCallerErrorHandling(TcOAuthError tcOAuthError, ReactApplicationContext reactContext) {
        if (promise != null) {
            String errorValue = null;
            int errorType = tcOAuthError.getErrorCode();
            HashMap<String, Object> props = new HashMap<>();
            props.put("source", CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
            props.put("callback_status", "failure");

            // Code 14 is logged as user_reponse "another_number" and shows no toast. Every other
            // code shows the toast.
            if (errorType == 14) {
                props.put("user_reponse", "another_number");
            } else {
                Commons.toastShort(reactContext, "Unable to Login via Truecaller");
            }

            props.put("callback_status_id", errorType);
            CleverTapManager.getInstance().makeCleverTapEvent(props, "c_truecaller_sdk_callback");

            // Codes not listed here, such as 12, 13, 14 or anything above 15, leave errorValue
            // null. Code 14 therefore resolves as {"error": "ERROR_TYPE_NULL"}.
            switch (tcOAuthError.getErrorCode()) {
                case 0:
                    errorValue = "ERROR_TYPE_INTERNAL";
                    break;
                case 1:
                    errorValue = "ERROR_TYPE_NETWORK";
                    break;
                case 2:
                    errorValue = "ERROR_TYPE_USER_DENIED";
                    break;
                case 3:
                    errorValue = "ERROR_TYPE_UNAUTHORIZED_PARTNER";
                    break;
                case 4:
                    errorValue = "ERROR_TYPE_UNAUTHORIZED_USER";
                    break;
                case 5:
                    errorValue = "ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY";
                    break;
                case 6:
                    errorValue = "ERROR_TYPE_TRUESDK_TOO_OLD";
                    break;
                case 7:
                    errorValue = "ERROR_TYPE_POSSIBLE_REQ_CODE_COLLISION";
                    break;
                case 8:
                    errorValue = "ERROR_TYPE_RESPONSE_SIGNATURE_MISSMATCH";
                    break;
                case 9:
                    errorValue = "ERROR_TYPE_REQUEST_NONCE_MISSMATCH";
                    break;
                case 10:
                    errorValue = "ERROR_TYPE_INVALID_ACCOUNT_STATE";
                    break;
                case 11:
                    errorValue = "ERROR_TYPE_TC_NOT_INSTALLED";
                    break;
                case 15:
                    errorValue = "ERROR_TYPE_ACTIVITY_NOT_FOUND";
                    break;
            }
            WritableMap params = Arguments.createMap();
            params.putString("error", errorValue != null ? errorValue : "ERROR_TYPE_NULL");
            promise.resolve(params);
        }
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }


    /**
     * Shows a fixed toast and resolves with null. No SDK state is touched.
     */
    @ReactMethod
    public void showToast(Promise promise) {
        Toast.makeText(getReactApplicationContext(), "hello", Toast.LENGTH_LONG).show();
        promise.resolve(null);
    }

    /**
     * The id is made only once, so repeated authenticate calls on this instance send the same
     * OAuth state.
     */
    private void setRequestId() {
        if (trueCallerRequestId == null) {
            trueCallerRequestId = Commons.getUniqueSecureRandomId();
        }
        TcSdk.getInstance().setOAuthState(trueCallerRequestId);
    }

    @ReactMethod
    public void authenticate(String sourcePropertyCta, String sourcePropertyName, Promise promiseObj) {
        try {
            // The promise is stored before any check, so the callbacks and the catch below work on
            // this call's promise.
            promise = promiseObj;
            if (promise != null) {
                if (TcSdk.getInstance() == null) {
                    WritableMap params = Arguments.createMap();
                    params.putString("error", "ERROR_TYPE_NOT_SUPPORTED");
                    promise.resolve(params);
                } else {
                    if (TcSdk.getInstance().isOAuthFlowUsable()) {
                        setRequestId();
                        TcSdk.getInstance().setOAuthScopes(new String[]{"profile", "phone", "email", "..."});
                        // The challenge is derived from this verifier, and the verifier is kept in
                        // the field for onSuccess to return.
                        codeVerifier = CodeVerifierUtil.Companion.generateRandomCodeVerifier();
                        String codeChallenge = Commons.getCodeChallenge(codeVerifier);
                        if (codeChallenge != null) {
                            TcSdk.getInstance().setCodeChallenge(codeChallenge);
                            // If the current activity is not a FragmentActivity, the cast throws
                            // ClassCastException and the catch rejects the promise.
                            TcSdk.getInstance().getAuthorizationCode((FragmentActivity) getCurrentActivity());
                        } else {
                            System.out.println("Code challenge is Null. Can’t proceed further");
                            WritableMap params = Arguments.createMap();
                            params.putString("error", "ERROR_TYPE_INTERNAL");
                            promise.resolve(params);
                        }


                        // This prompt event is logged once the flow is usable, whether or not the
                        // code challenge could be made.
                        HashMap<String, Object> props = new HashMap<>();
                        props.put("source", "p_enter_mobile");
                        props.put("source_page_name", CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
                        String loginDeeplink = CleverTapSourceMapping.SOURCE_LOGIN_DEEPLINK;
                        if (loginDeeplink != null) {
                            props.put("login_source_deeplink", loginDeeplink);
                        }

                        // Null or empty source values are logged as "".
                        props.put("source_property_name", TextUtils.isEmpty(sourcePropertyName) ? "" : sourcePropertyName);
                        props.put("source_property_cta", TextUtils.isEmpty(sourcePropertyCta) ? "" : sourcePropertyCta);
                        props.put("prompt_trigger", "automatic");
                        props.put("tc_request_id", trueCallerRequestId);

                        CleverTapManager.getInstance().makeCleverTapEvent(props, "i_truecaller_login_prompt");

                    } else {
                        WritableMap params = Arguments.createMap();
                        params.putString("error", "ERROR_TYPE_NOT_SUPPORTED");
                        promise.resolve(params);
                    }
                }
            }
        } catch (Exception e) {
            // This is the only path that rejects. Every other outcome resolves with a map.
            if (promise != null) {
                promise.reject(e);

            }
        }
    }

    @ReactMethod
    public void SDKClear() {
        TcSdk.clear();
    }
}
