/*
 * Forwards analytics events to Firebase Analytics by turning a key-value map into a Bundle, and
 * sets A/B-testing user properties from the base class's common fields. One shared instance comes
 * from getInstance, and the base class supplies the login, new-user, diagnostic and common field
 * builders. triggerEvent fetches the Analytics instance from the context on each call.
 * setFireBaseEvents instead uses the static instance cached by getFirebaseAnalyticsInstance, so
 * that method must have run first.
 */
package com.quavinor.analytics.managers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseEventManager extends EventsManager {

    public static FirebaseAnalytics mFirebaseAnalytics;
    public static FirebaseEventManager mFirebaseEventManager;

    /**
     * Lazily caches the Analytics instance in the static field that setFireBaseEvents also reads.
     */
    public final FirebaseAnalytics getFirebaseAnalyticsInstance(Context context) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return mFirebaseAnalytics;
    }


    public static synchronized FirebaseEventManager getInstance() {
        if (mFirebaseEventManager == null) {
            mFirebaseEventManager = new FirebaseEventManager();
        }
        return mFirebaseEventManager;
    }



    /**
     * Here eventType feeds the login fields and eventName names the logged event, the reverse of
     * the CleverTap login method's naming.
     */
    public void makeLoginEvent(String eventType, String eventName, String loginType, Context context) {
        HashMap<String, Object> eventMap = buildLoginParams(loginType, eventType, context);
        triggerEvent(eventMap, eventName, context);
    }

    public void makeRegisteredEvent(String eventType, Context context) {
        HashMap<String, Object> eventMap = buildNewUserParams(eventType, context);
        String eventName = context.getString(R.string.key_registered);
        triggerEvent(eventMap, eventName, context);

    }

    /**
     * Any Throwable from building or logging is caught and logged, so a failure never reaches the
     * caller.
     */
    public void makeFirebaseEvent(HashMap<String, Object> hashMap, String eventName, Context context) {
        try {
            triggerEvent(hashMap, eventName, context);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void makeFirebaseEvent(HashMap<String, Object> hashMap, String eventName, GenericItemModel itemModel, Context context) {
        try {
            triggerEvent(hashMap, eventName, context);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void makeFirebaseDiagnosticsEvent(HashMap<String, Object> hashMap, String eventName, DiagnosticsBaseModel diagnosticsBaseModel, Context context) {
        try {
            // Diagnostic fields are added only for a non-null model.
            if (diagnosticsBaseModel != null) {
                addDiagnosticParams(context, hashMap, diagnosticsBaseModel);
            }
            triggerEvent(hashMap, eventName, context);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Null values are skipped, Doubles stay numeric and everything else is sent as text. Example:
     * {price=12.5, qty=2, note=null} gives price as the double 12.5 and qty as "2", with no note.
     */
    public final void triggerEvent(HashMap<String, Object> hashMap, String eventName, Context context) {
        writeToEventFile(eventName, hashMap);
        final Bundle bundle = new Bundle();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if (hashMap != null) {
            Set<String> setKeys = hashMap.keySet();
            for (String key : setKeys) {
                Object value = hashMap.get(key);
                if (value != null) {
                    if (value instanceof Double)
                        bundle.putDouble(key, (double) value);
                    else {
                        bundle.putString(key, value instanceof String ? (String) value : String.valueOf(value));
                    }
                }

            }
        }

        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public void triggerAttributesForABTesting(Context context) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = getFirebaseAnalyticsInstance(context);
            mFirebaseAnalytics.setUserProperty(context.getString(R.string.ct_version_code), String.valueOf(20260620));
            String cleverTapID = CleverTapManager.getInstance().getCleverTap().getCleverTapID();
            // A null CleverTap ID throws here; the catch logs it and the common fields below are
            // then not set. A null SDK instance fails the same way one line earlier.
            Objects.requireNonNull(cleverTapID);
            mFirebaseAnalytics.setUserProperty("ct_objectId", cleverTapID);

            HashMap<String, Object> payload = new HashMap<>();
            addCommonParams(context, payload);

            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // The diagnostic-availability entry is published under the fixed name
                // is_diag_srvc_available instead of its own key. Every other common field keeps
                // its key, with its value as text.
                if (entry.getKey().equals(context.getString(R.string.ct_is_diag_service_available))) {
                    mFirebaseAnalytics.setUserProperty("is_diag_srvc_available", String.valueOf(entry.getValue()));
                    continue;
                }
                mFirebaseAnalytics.setUserProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public final void writeToEventFile(String eventName, HashMap<String, Object> hashMap) {
    }

    /**
     * Unlike triggerEvent, this sends every value as text, Doubles included. A null static
     * instance makes logEvent throw, and the error is caught and logged.
     */
    public void setFireBaseEvents(String eventName, HashMap<String, Object> hashMap) {
        try {
            writeToEventFile(eventName, hashMap);
            Bundle bundle = new Bundle();

            if (hashMap != null) {
                Set<String> setKeys = hashMap.keySet();
                Object value;
                for (String key : setKeys) {
                    value = hashMap.get(key);
                    if (value != null) {
                        bundle.putString(key, value instanceof String ? (String) value : String.valueOf(value));
                    }
                }
            }
            mFirebaseAnalytics.logEvent(eventName, bundle);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }
}
