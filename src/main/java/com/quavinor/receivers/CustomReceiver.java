/*
 * Handles a broadcast that carries a "referrer" extra. When the extra is present, it is logged and
 * saved under the "download:app:source" preference. The same context and intent are then passed in
 * turn to the Google Analytics campaign receiver and the Branch install listener.
 */
package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.quavinor.helper.PreferenceHelper;

import io.branch.referral.InstallListener;

public class CustomReceiver extends BroadcastReceiver {
    private String TAG = CustomReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getExtras().getString("referrer") != null) {
            Log.d(TAG, intent.getExtras().getString("referrer"));
            // DownloadAppService reads this key later and uploads the value to the server.
            PreferenceHelper.addString("download:app:source",intent.getExtras().getString("referrer"));
        }
        new CampaignTrackingReceiver().onReceive(context, intent);
        new InstallListener().onReceive(context, intent);
    }


}
