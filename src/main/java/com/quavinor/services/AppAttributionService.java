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

import e.g.d.o;
import app.common.util.DeviceIdHelper;
import app.common.util.ExceptionLogger;
import app.common.prefs.PreferenceHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import m.b;

@MainThread
public class AppAttributionService extends JobIntentService {
    public static void startAttribution(Context context, Intent intent) {
        // Job id 105 must stay fixed for this class and differ from other job services;
        // RegistrationIntentService uses 106.
        JobIntentService.enqueueWork(context, AppAttributionService.class, 105, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // Stays null if the advertising id lookup fails. getId then throws below, so nothing is
        // stored or sent for this event.
        AdvertisingIdClient.Info info = null;
        String stringExtra = intent.getStringExtra("event:name");
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            ExceptionLogger.log(e);
        } catch (GooglePlayServicesRepairableException e2) {
            ExceptionLogger.log(e2);
        } catch (Exception e3) {
            ExceptionLogger.log(e3);
        }
        try {
            String id = info.getId();
            PreferenceHelper.putString("google_advertising_id", id);
            sendAttribution(stringExtra, id);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Synchronized, so one instance's requests are built one at a time.
     */
    public synchronized void sendAttribution(String eventName, String advertisingId) {
        try {
            o body = new o();
            // Device and install details are sent until an install has been acknowledged
            if (!PreferenceHelper.getBoolean("isInstall:triggered")) {
                DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                // A fresh installId is made on every attempt until one is acknowledged. The event
                // block reads it back afterwards, so both blocks carry the same id.
                PreferenceHelper.putString("installId", UUID.randomUUID().toString());
                String uniqueId = DeviceIdHelper.getUniqueId(getApplicationContext());
                o device = new o();
                device.a("platform", "android");
                device.a("uniqueId", uniqueId);
                device.a("advertisingId", advertisingId);
                device.a("manufacturer", Build.MANUFACTURER);
                device.a("osVersion", Build.VERSION.RELEASE);
                device.a("model", Build.MODEL);
                // For example, "1080 x 2340".
                device.a("resolution", widthPixels + " x " + heightPixels);
                body.a("device", device);
                o install = new o();
                install.a("installId", PreferenceHelper.getString("installId"));
                install.a("uniqueId", uniqueId);
                install.a("appVersion", getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName);
                install.a("fcmToken", PreferenceHelper.getString("fcm:id"));
                install.a("source", PreferenceHelper.getString("app_source"));
                install.a("medium", PreferenceHelper.getString("app_medium"));
                install.a("campaign", PreferenceHelper.getString("app_campaign"));
                install.a("content", PreferenceHelper.getString("app_content"));
                body.a("install", install);
            }
            o event = new o();
            // Once an install has been acknowledged, this is the stored id from that attempt.
            event.a("installId", PreferenceHelper.getString("installId"));
            event.a("name", eventName);
            event.a("appVersion", getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName);
            event.a("customerId", PreferenceHelper.getString("userId"));
            event.a("launchSource", PreferenceHelper.getString("app_source"));
            event.a("launchMedium", PreferenceHelper.getString("app_medium"));
            event.a("launchCampaign", PreferenceHelper.getString("app_campaign"));
            event.a("launchContent", PreferenceHelper.getString("app_content"));
            body.a("event", event);
            PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<o>() {
                @Override
                public void onResponseHeaders(Map<String, List<String>> map) {
                }

                @Override
                public void onResponse(b<o> call, o response) {
                    try {
                        // Only a status of exactly 1 counts as acknowledged. Any error while
                        // reading it clears the flag instead.
                        if (response != null && response.a("status").a() == 1) {
                            PreferenceHelper.putBoolean("isInstall:triggered", true);
                            PreferenceHelper.putBoolean("triggered:from:on:referesh", true);
                        }
                    } catch (Exception unused) {
                        PreferenceHelper.putBoolean("isInstall:triggered", false);
                    }
                }

                @Override
                public void onFailure(b<o> call, PeErrorModel peErrorModel) {
                    // A failed request clears the flag, so the next event sends the device and
                    // install blocks again.
                    PreferenceHelper.putBoolean("isInstall:triggered", false);
                }
            });
            PeRetrofitService.getPeApiService().postAppAttributes("https://attribution-api.example/test", body).a(peRetrofitCallback);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
