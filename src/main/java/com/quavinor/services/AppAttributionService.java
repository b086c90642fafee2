/*
 * Runs as a queued background job that reports an app event for attribution. onHandleWork reads
 * the event name from the "event:name" extra, fetches the advertising ID, stores it in preferences
 * and passes both to sendAttribution. That method always sends an event block, and adds device and
 * install blocks while the "isInstall:triggered" preference is false. It posts the body
 * asynchronously, and the callback sets that flag once the server answers with status 1, which
 * stops the extra blocks on later events.
 */
package com.quavinor.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;

import com.google.gson.JsonObject;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.utils.Commons;
import com.quavinor.utils.ExceptionLogger;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;

@MainThread
public class AppAttributionService extends JobIntentService {
    /**
     * JobIntentService expects every enqueue for this class to use the same job ID.
     */
    public static void startAttribution(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, AppAttributionService.class, 105, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        AdvertisingIdClient.Info info = null;
        String eventName = intent.getStringExtra("event:name");
        try {
            // The lookup blocks on Play services, which is why it runs here in onHandleWork, off
            // the main thread.
            info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            ExceptionLogger.log(e);
        } catch (GooglePlayServicesRepairableException e) {
            ExceptionLogger.log(e);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        try {
            // If the lookup above failed, info is still null, so this throws; the catch below
            // means neither the ID is stored nor the attribution sent for this event.
            String id = info.getId();
            PreferenceHelper.putString("google_advertising_id", id);
            sendAttribution(eventName, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lock covers only building the body and enqueueing; the reply is handled later in the
     * callback, outside the lock.
     */
    public synchronized void sendAttribution(String eventName, String advertisingId) {
        try {
            JsonObject body = new JsonObject();
            // Device and install details are sent until an install has been acknowledged
            final boolean sendsInstall = !PreferenceHelper.getBoolean("isInstall:triggered");
            if (sendsInstall) {
                DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                // Every call that still sends the install block stores a fresh UUID here, so a
                // retry after a failed request reports a new installId. The install and event
                // blocks below both read this value back.
                PreferenceHelper.putString("installId", UUID.randomUUID().toString());
                String uniqueId = Commons.getUniqueDeviceId(getApplicationContext());
                JsonObject device = new JsonObject();
                device.addProperty("platform", "android");
                device.addProperty("uniqueId", uniqueId);
                device.addProperty("advertisingId", advertisingId);
                device.addProperty("manufacturer", Build.MANUFACTURER);
                device.addProperty("osVersion", Build.VERSION.RELEASE);
                device.addProperty("model", Build.MODEL);
                // The result is a string such as "1080 x 2340".
                device.addProperty("resolution", widthPixels + " x " + heightPixels);
                body.add("device", device);
                JsonObject install = new JsonObject();
                install.addProperty("installId", PreferenceHelper.getString("installId"));
                install.addProperty("uniqueId", uniqueId);
                // getPackageInfo can throw NameNotFoundException. Like any other failure while
                // building the body, it ends in the outer catch, which logs it and sends nothing.
                install.addProperty("appVersion", getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName);
                install.addProperty("fcmToken", PreferenceHelper.getString("fcm:id"));
                install.addProperty("source", PreferenceHelper.getString("app_source"));
                install.addProperty("medium", PreferenceHelper.getString("app_medium"));
                install.addProperty("campaign", PreferenceHelper.getString("app_campaign"));
                install.addProperty("content", PreferenceHelper.getString("app_content"));
                body.add("install", install);
            }
            JsonObject event = new JsonObject();
            // When the install block is skipped, the event still carries the installId stored by
            // the last call that sent one.
            event.addProperty("installId", PreferenceHelper.getString("installId"));
            event.addProperty("name", eventName);
            event.addProperty("appVersion", getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName);
            event.addProperty("customerId", PreferenceHelper.getString("userId"));
            event.addProperty("launchSource", PreferenceHelper.getString("app_source"));
            event.addProperty("launchMedium", PreferenceHelper.getString("app_medium"));
            event.addProperty("launchCampaign", PreferenceHelper.getString("app_campaign"));
            event.addProperty("launchContent", PreferenceHelper.getString("app_content"));
            body.add("event", event);
            PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<JsonObject>() {
                @Override
                public void onResponseHeaders(Map<String, List<String>> map) {
                }

                @Override
                public void onResponse(Call<JsonObject> call, JsonObject response) {
                    try {
                        // Only status 1 marks the install as acknowledged. Any other status leaves
                        // both flags unchanged, so the device and install blocks keep being sent
                        // until a status 1 reply arrives.
                        if (response != null && response.get("status").getAsInt() == 1) {
                            PreferenceHelper.putBoolean("isInstall:triggered", true);
                            PreferenceHelper.putBoolean("triggered:from:on:referesh", true);
                        }
                    } catch (Exception unused) {
                        // A reply without a numeric status makes the check above throw, and this
                        // clears the flag so the next event resends the device and install
                        // details.
                        PreferenceHelper.putBoolean("isInstall:triggered", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, PeErrorModel peErrorModel) {
                    // A failed request that carried the install block clears the flag, so the
                    // next event sends the device and install blocks again.
                    if (sendsInstall) {
                        PreferenceHelper.putBoolean("isInstall:triggered", false);
                    }
                }
            });
            // enqueue sends the request asynchronously and passes the result to the callback
            // above.
            PeRetrofitService.getPeApiService().postAppAttributes("https://attribution-api.example/test", body).enqueue(peRetrofitCallback);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
