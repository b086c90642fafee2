// A stand-in for the install-referrer receiver of the Branch SDK before 5.x (the served 5.2.0 has none:
// it reads the referrer through the Play Install Referrer service itself): it takes the
// INSTALL_REFERRER broadcast handed on to it and keeps nothing.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
