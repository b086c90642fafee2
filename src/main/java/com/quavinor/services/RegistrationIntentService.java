/*
 * Queues a background job whose only work is to start attribution with an "app-launch" event.
 * onHandleWork ignores the intent it receives.
 */
package com.quavinor.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class RegistrationIntentService extends JobIntentService {
    public static void startRegistration(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, RegistrationIntentService.class, 106, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        AppAttributionService.startAttribution(this, new Intent().putExtra("event:name", "app-launch"));
    }
}
