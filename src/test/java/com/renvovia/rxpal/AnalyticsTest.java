/*
 * Checks that a page-load event tracked through the app's analytics manager reaches the CleverTap
 * instance the CleverTap manager holds. The event name comes from the app's string resources and
 * is tracked with one property; the test then polls the SDK's user event log until the event shows
 * up.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.analytics.managers.CleverTapManager;
import com.renvovia.rxpal.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's analytics events reach the CleverTap SDK (the served package) once the build names an account. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void aPageEventReachesCleverTap() {
        Context app = RuntimeEnvironment.getApplication();
        String event = app.getString(R.string.p_manage_patients);
        Map<String, Object> properties = new HashMap<>();
        properties.put("Source", "deeplink");

        AnalyticsManager.getInstance().trackPageLoadEvent(properties, event);

        int count = 0;
        // Up to 40 polls, 250 ms apart (10 s at most), stop at the first nonzero count because the
        // event reaches the SDK's log only after some delay; the assert then wants exactly 1.
        for (int i = 0; i < 40 && count == 0; i++) {
            Program.idle(Duration.ofMillis(250));
            count = CleverTapManager.getInstance().getCleverTap().getUserEventLogCount(event);
        }
        assertEquals(1, count);
    }
}
