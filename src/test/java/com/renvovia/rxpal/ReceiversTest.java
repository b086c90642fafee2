package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quavinor.helper.PreferenceHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The broadcasts Android sends the app: the install referrer and the app's own update. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void send(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        Program.idle(Duration.ofMillis(200));
    }

    @Test
    public void theInstallReferrerIsKeptForTheDownloadSourceUpload() {
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=partner&utm_medium=banner"));
        assertEquals("utm_source=partner&utm_medium=banner", PreferenceHelper.getString("download:app:source"));
    }

    @Test
    public void anInstallWithNoReferrerKeepsNone() {
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("other", "x"));
        assertNull(PreferenceHelper.getString("download:app:source"));
    }

    @Test
    public void anAppUpdateDropsTheOldUpgradePromptAndMarksHomeLaunched() {
        PreferenceHelper.addString("appUpgradeConfiguration", "{\"status\":\"soft\"}");
        assertFalse(PreferenceHelper.getBoolean("isHomeFirstLaunchTriggered"));
        send(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(PreferenceHelper.getString("appUpgradeConfiguration"));
        assertTrue(PreferenceHelper.getBoolean("isHomeFirstLaunchTriggered"));
    }
}
