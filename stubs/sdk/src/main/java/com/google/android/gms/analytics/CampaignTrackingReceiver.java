// A stand-in for the install-campaign receiver of Google Analytics v4 (play-services-analytics, which
// no Maven Central package serves): it takes the INSTALL_REFERRER broadcast handed on to it and, with
// no analytics service behind it, keeps nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
