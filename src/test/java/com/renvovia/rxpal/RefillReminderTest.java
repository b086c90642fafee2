/*
 * Opens the refill reminder screen from the orders web page and checks two paths. In the first, a
 * mode offered by the server is chosen and confirmed, and the test checks the opt-in request and
 * the details the screen shows afterwards. In the second, confirming with no mode chosen shows a
 * toast and sends no request. Both tests open the screen through open, and both read the requests
 * recorded by the program's backend.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.quavinor.reminders.view.RemindersActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The refill reminder: the modes the server offers, one chosen and set, and the reminder the server then keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RefillReminderTest {

    /** The reminder's screen, opened by the reminder card of the web orders page the program opens (AfterSalesTest.ordersPage). */
    private RemindersActivity open() throws Exception {
        Program.signIn();
        // The JSON is what the page's script passes to the bridge: an empty deeplink and the type
        // ReminderCTA, with "orders" as the source.
        return (RemindersActivity) AfterSalesTest.fromOrderPage("onReminderCardClicked",
                "{\"pageSource\":\"orders\",\"ctaDetails\":{\"deeplink\":\"\",\"type\":\"ReminderCTA\"}}");
    }

    @Test
    public void aModeChosenAndConfirmedSetsTheReminderOnTheServer() throws Exception {
        Backend backend = Program.backend();
        RemindersActivity screen = open();
        // The fake server offers two modes. The first one is chosen below.
        assertEquals(2, screen.reminderDetails.getReminderModes().size());

        screen.onReminderModeSelection(screen.reminderDetails.getReminderModes().get(0)); // "Monthly", 30 days
        screen.getBinding().reminderConfirmBottomCta.layoutBottomCta.performClick();
        // The one-second idle lets the opt-in request and its response complete before the
        // asserts.
        Program.idle(Duration.ofSeconds(1));

        // The first mode is sent as reminderMode 1 with reminderDays 30, matching the "every 30
        // days" headline that comes back.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/customer-reminder/reminder-opt-in")
                && r.body.contains("\"reminderMode\":1") && r.body.contains("\"reminderDays\":30")));
        // The status and headline are read from reminderDetails after the server's reply has
        // updated it.
        assertEquals(Integer.valueOf(1), screen.reminderDetails.getReminderStatus());
        assertEquals("Refill reminder every 30 days", screen.reminderDetails.getHeadline());
    }

    @Test
    public void confirmingWithNoModeChosenOnlySaysWhatIsMissing() throws Exception {
        RemindersActivity screen = open();
        // Counts opt-in requests before the tap. An unchanged count afterwards proves the tap sent
        // nothing.
        long sets = Program.backend().received().stream().filter(r -> r.path.equals("/v3/customer-reminder/reminder-opt-in")).count();
        screen.getBinding().reminderConfirmBottomCta.layoutBottomCta.performClick();
        Program.idle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.select_reminder_mode_and_days), ShadowToast.getTextOfLatestToast());
        assertEquals(sets, Program.backend().received().stream().filter(r -> r.path.equals("/v3/customer-reminder/reminder-opt-in")).count());
    }
}
