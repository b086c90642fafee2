/*
 * Bridges a JavaScript call to the platform phone number hint picker. fetchPhoneNumber stores the
 * caller's promise, asks the identity sign-in client for a hint intent, and launches that intent
 * from the current activity. The picker's answer comes back through the activity event listener
 * registered in the constructor. That listener checks the request code, reads the number, and
 * resolves or rejects the stored promise. The promise field is the only state the two paths share.
 */
package com.quavinor.react.nativemodules;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;

/**
 * React Native module that opens the phone number hint picker and settles a promise with the
 * result.
 */
@ReactModule(name = "PhoneNumberFetch")
public class PhoneNumberFetch extends ReactContextBaseJavaModule implements TurboModule {

    /**
     * Tags the picker launch so the listener can ignore results that belong to other requests.
     */
    private static final int REQUEST_CODE_HINT = 1001;

    /**
     * Holds the promise of the latest fetchPhoneNumber call; a newer call replaces it even if an
     * earlier result has not yet arrived.
     */
    private Promise phoneNumberPromise;

    public PhoneNumberFetch(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registered once per module instance and left in place for every later request.
        reactContext.addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                super.onActivityResult(activity, requestCode, resultCode, data);
                if (requestCode == REQUEST_CODE_HINT) {
                    String contactNumber = null;
                    // A result code other than OK, such as when the picker is dismissed, goes to
                    // the reject branch below.
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // Reading the number can throw; any exception is treated as no number,
                            // which leads to a rejection.
                            contactNumber = Identity.getSignInClient(activity).getPhoneNumberFromIntent(data);
                        } catch (Exception e) {
                            contactNumber = null;
                        }
                        if (contactNumber != null) {
                            // Resolves with a map holding successful=true and the number; every
                            // failure path instead rejects with the code ERROR.
                            WritableMap params = Arguments.createMap();
                            params.putBoolean("successful", true);
                            params.putString("contactNumber", contactNumber);
                            if (phoneNumberPromise != null) {
                                phoneNumberPromise.resolve(params);
                            }
                        } else {
                            if (phoneNumberPromise != null) {
                                phoneNumberPromise.reject("ERROR", "Failed to fetch phone number.");
                            }
                        }
                    } else {
                        if (phoneNumberPromise != null) {
                            phoneNumberPromise.reject("ERROR", "Failed to fetch phone number.");
                        }
                    }
                }
            }
        });
    }

    @ReactMethod
    public void fetchPhoneNumber(Promise promise) {
        // Stored before the activity check, so every outcome settles this promise, including the
        // immediate rejection below.
        this.phoneNumberPromise = promise;
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            if (phoneNumberPromise != null) {
                phoneNumberPromise.reject("ACTIVITY_NOT_AVAILABLE", "Activity is not available.");
            }
            return;
        }
        GetPhoneNumberHintIntentRequest hintRequest = GetPhoneNumberHintIntentRequest.builder().build();

        // This is asynchronous. On success the picker starts and its result arrives in the
        // constructor's listener; a failed launch or a failed request rejects the promise here.
        Identity.getSignInClient(currentActivity).getPhoneNumberHintIntent(hintRequest)
                .addOnSuccessListener(pendingIntent -> {
                    try {
                        currentActivity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                REQUEST_CODE_HINT, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        if (phoneNumberPromise != null) {
                            phoneNumberPromise.reject("ERROR", "Failed to fetch phone number.");
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    if (phoneNumberPromise != null) {
                        phoneNumberPromise.reject("ERROR", "Failed to fetch phone number.");
                    }
                });
    }

    @Override
    public String getName() {
        // React Native exposes the module to JavaScript under this name, which matches the
        // @ReactModule annotation.
        return "PhoneNumberFetch";
    }
}
