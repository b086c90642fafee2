/*
 * Wraps the Freshchat SDK for in-app support chat. getInstance lazily creates the singleton and,
 * only when it creates it, configures the SDK with credentials, camera and gallery attachments and
 * notifications that launch HomeActivity on finish. getFreshchatInstance caches the SDK object in
 * its own static field. After setup, setFreshChatUser copies the signed-in profile onto the chat
 * user, and initFreshChatData attaches order details and extra filter entries as user properties.
 */
package com.quavinor.managers;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;

public class FreshChatManager {

    public static FreshChatManager _instance;
    public static Freshchat freshchat;

    public static synchronized FreshChatManager getInstance() {

        // Creation and SDK setup happen together under the class lock, and setup is triggered here
        // only on the call that creates the singleton.
        if (_instance == null) {
            _instance = new FreshChatManager();
            initFreshChat(QuaviNor.instance);
        }

        return _instance;
    }

    public static Freshchat getFreshchatInstance() {
        // The SDK object is fetched from the application instance on first use and reused
        // afterwards.
        if (freshchat == null) {
            freshchat = Freshchat.getInstance(QuaviNor.instance);
        }
        return freshchat;
    }

    public static void initFreshChat(Context context) {

        // Any failure while configuring is logged and swallowed, and the singleton is already
        // assigned, so getInstance does not retry setup.
        try {
            FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
            freshchatConfig.setCameraCaptureEnabled(true);
            freshchatConfig.setGallerySelectionEnabled(true);

            Freshchat freshchat = getFreshchatInstance();

            freshchat.init(freshchatConfig);

            /* Customize notifications */
            FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .setSmallIcon(R.drawable.app_home)
                    .setLargeIcon(R.mipmap.ic_launcher)
                    .launchActivityOnFinish(HomeActivity.class.getName())
                    .setPriority(Notification.PRIORITY_HIGH);

            freshchat.setNotificationConfig(freshchatNotificationConfig);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void setFreshChatUser(Context context) {
        // Starts from the SDK's current user object, so fields not set below keep their existing
        // values.
        FreshchatUser freshchatCreator = getFreshchatInstance().getUser();
        UserProfile userProfile = ProfileHelper.getInstance().getUserProfile();
        // With no profile, the unchanged user is still written back below.
        if (userProfile != null) {
            if (!TextUtils.isEmpty(userProfile.getName())) {
                freshchatCreator.setFirstName(userProfile.getName());
            }
            if (!TextUtils.isEmpty(userProfile.getProfileEmail())) {
                freshchatCreator.setEmail(userProfile.getProfileEmail());
            }
            if (!TextUtils.isEmpty(userProfile.getMobileNumber())) {
                // The number is sent with a fixed +91 country code.
                freshchatCreator.setPhone("+91", userProfile.getMobileNumber());
            }
        }

        try {
            // Errors from the SDK while saving the user are logged rather than thrown.
            getFreshchatInstance().setUser(freshchatCreator);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void initFreshChatData(Context context, String orderNumber, int amount
            , String phoneNumber, HashMap filterHashMap) {

        try {
            Map<String, String> map = new HashMap<>();

            // Each fixed value goes through addSafeCheckValueToFreshChatMetaData, so a null
            // becomes an empty string; the amount is stored as its decimal text, so 250 becomes
            // "250".
            map.put(context.getString(R.string.orderid), addSafeCheckValueToFreshChatMetaData(orderNumber));
            map.put(context.getString(R.string.ordertype), addSafeCheckValueToFreshChatMetaData(String.valueOf(amount)));
            map.put(context.getString(R.string.customerId), addSafeCheckValueToFreshChatMetaData(PreferenceHelper.getString("userId")));
            map.put(context.getString(R.string.chatwindow), addSafeCheckValueToFreshChatMetaData(phoneNumber));
            // Filter entries are added after the fixed ones, so a filter key equal to one of them
            // replaces that value. Values go through String.valueOf, so a null value becomes
            // "null".
            if (filterHashMap != null && !filterHashMap.isEmpty()) {
                for (Object o : filterHashMap.entrySet()) {
                    Map.Entry mapElement = (Map.Entry) o;
                    // A non-String key throws ClassCastException, which the catch below logs, and
                    // then no properties are sent.
                    map.put((String) mapElement.getKey(), String.valueOf(mapElement.getValue()));
                }
            }
            getFreshchatInstance().setUserProperties(map);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    public final String addSafeCheckValueToFreshChatMetaData(String inputValue) {
        if (null != inputValue) {
            return inputValue;
        }
        return "";
    }
}
