/*
 * Hands each received broadcast intent to the AppsFlyer SingleInstallBroadcastReceiver, creating a
 * new instance of it for every call.
 */
package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appsflyer.SingleInstallBroadcastReceiver;
import com.quavinor.utils.LogUtils;

public class AppInstallReferrerReceiver extends BroadcastReceiver {

    public final String className = AppInstallReferrerReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            SingleInstallBroadcastReceiver singleInstallBroadcastReceiver = new SingleInstallBroadcastReceiver();
            singleInstallBroadcastReceiver.onReceive(context, intent);
        } catch (Exception e) {
            LogUtils.d(e);
        }
    }
}
