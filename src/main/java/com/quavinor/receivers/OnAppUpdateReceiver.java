/*
 * On any received broadcast, with no check of the intent's action, removes the stored
 * appUpgradeConfiguration preference and sets isHomeFirstLaunchTriggered to true.
 */
package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavinor.helper.PreferenceHelper;

public class OnAppUpdateReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceHelper.removeKey("appUpgradeConfiguration");
        PreferenceHelper.addBoolean("isHomeFirstLaunchTriggered", true);
    }
}
