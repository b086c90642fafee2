package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.quavinor.enums.ListOptions;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ManagePatientActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deep-link entry turns a link (push, banner, widget) into the screen it names, and closes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the link as a push message or banner does; returns the screen it started. */
    private Intent open(String link) {
        Intent intent = new Intent(app, ParseDeepLinkActivity.class).setData(Uri.parse(link));
        Activity parser = Robolectric.buildActivity(ParseDeepLinkActivity.class, intent).setup().get();
        assertTrue(parser.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNamedScreenOpensWithTheLinksParameters() {
        Intent next = open("push.quavinor.clevertap://deeplink/account_manage_patients?patient_id=501");

        assertEquals(ManagePatientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("patient_id"));
    }

    @Test
    public void theInboxLinkOpensTheNotificationsOfTheAccountScreen() {
        Intent next = open("push.quavinor.clevertap://deeplink/inbox");

        assertEquals(AccountsNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ListOptions.NOTIFICATIONS.toString(), next.getStringExtra("item:position"));
    }

    @Test
    public void aWebViewLinkOpensItsUrlInTheAppsWebScreen() {
        Intent next = open("push.quavinor.clevertap://deeplink/open_web_view?url="
                + Uri.encode("https://example.org/offers") + "&title=Offers&login_required=true");

        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/offers", next.getStringExtra("key:web:url"));
        assertEquals("Offers", next.getStringExtra("key:web:title"));
        assertTrue(next.getBooleanExtra("login_check_required", false));
    }

    @Test
    public void aDialLinkOpensTheDialerWithTheNumber() {
        Intent next = open("push.quavinor.clevertap://deeplink/dial_number?number=08000000000");

        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:08000000000", next.getDataString());
    }

    @Test
    public void aNameNoScreenAnswersOpensHome() {
        Intent next = open("push.quavinor.clevertap://deeplink/no_such_screen?x=1");

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(next.hasExtra("x"));
    }

    @Test
    public void aWebViewLinkWithoutUrlOpensHome() {
        Intent next = open("push.quavinor.clevertap://deeplink/open_web_view?title=Offers");

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
