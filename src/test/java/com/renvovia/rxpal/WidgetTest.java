/*
 * Tests the app's home-screen widget provider under Robolectric. placeWidget binds widget id 7 to
 * AppWidgetsProvider and sends it the enable and update broadcasts; the tests then read the
 * widget's views with getViewFor. Signed-out, the widget shows an offer; after signing in and
 * adding an order delivered 25 days ago, it shows a 5-day refill countdown. cardsAskedFor counts
 * reorder-widget requests per access token, showing which user's card was fetched. The last test
 * fires both scheduled refresh alarms by hand.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import backend.State;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.quavinor.widgets.AppWidgetsProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget, as a launcher places it and as its refresh alarms update it, with the card the server gives. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /**
     * The shadow of the same manager: it binds widget ids and returns the views the provider last
     * set for them.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(manager);

    /** Binds a widget of the app's provider and sends the broadcasts the widget service sends a provider. */
    private int placeWidget() {
        // The backend is started before any broadcast, because the provider fetches its card
        // during the update.
        Program.backend();
        // Each test places a single widget under this fixed id.
        int id = 7;
        ComponentName provider = new ComponentName(app, AppWidgetsProvider.class);
        widgets.bindAppWidgetId(id, provider);
        // setComponent makes both broadcasts explicit, so they reach the provider component
        // directly.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        app.sendBroadcast(update);
        // Idling lets the card request and the view update finish before callers read the widget.
        Program.idle(Duration.ofSeconds(1));
        return id;
    }

    /** Signs in from the account tab's login screen with the code the server sent. */
    private void signIn(String number) {
        // The login intent comes from the account tab's entry point, and ArticlesTest.signIn
        // completes the phone and code steps on the screen it opens.
        Intent login = new LoginActivityValidation(app).getIntent(false, app, "p_account", "", "");
        ArticlesTest.signIn((EnterPhoneNoActivity) Program.run(login, Duration.ofMillis(300), 0), number);
    }

    /** The signed-in customer's last order, delivered 25 days ago: its 30 days' supply runs out in 5. */
    private void lastOrderDelivered25DaysAgo() {
        State state = Program.backend().state;
        // The order is filed under the stored AUTHTOKEN, so signIn must run first or it would
        // belong to no signed-in user.
        State.Order order = state.addOrder(PreferenceHelper.getString("AUTHTOKEN"), "Asha Rao", 25,
                new State.Item("108", "Metformin 500 mg tablet", 1, 36.0, true));
        state.deliver(order);
    }

    private String text(View widget, int id) {
        TextView view = widget.findViewById(id);
        // Hidden views read as "", so a field the provider hid cannot pass an assert through stale
        // text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private long cardsAskedFor(Backend backend, String token) {
        // String.valueOf on both sides means a null token matches a request sent without the
        // header ("null" equals "null").
        return backend.received().stream().filter(r -> r.path.equals("/v3/cards/reorder-widget")
                && String.valueOf(token).equals(String.valueOf(r.headers.get("x-access-token")))).count();
    }

    @Test
    public void aPlacedWidgetShowsTheServersOfferAndSchedulesItsRefresh() {
        int id = placeWidget();

        View widget = widgets.getViewFor(id);
        assertEquals("Flat 20% off", text(widget, R.id.txt_title_best));
        assertEquals("on your first medicine order", text(widget, R.id.txt_subtitle_best_offer));
        // The signed-out offer card hides the days view.
        assertEquals(View.GONE, widget.findViewById(R.id.ll_days_view).getVisibility());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Placing the widget is expected to schedule exactly two refresh alarms.
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void aSignedInCustomerWhoAddsTheWidgetSeesTheDaysLeftToRefill() {
        signIn("9812345602");
        lastOrderDelivered25DaysAgo();
        int id = placeWidget();

        View widget = widgets.getViewFor(id);
        assertEquals("Refill due in", text(widget, R.id.txt_title));
        assertEquals("5", text(widget, R.id.txt_days));
        assertTrue(cardsAskedFor(Program.backend(), PreferenceHelper.getString("AUTHTOKEN")) > 0);
    }

    @Test
    public void aTapOnTheRefillCardOpensMedicineOrdering() {
        signIn("9812345604");
        lastOrderDelivered25DaysAgo();
        int id = placeWidget();
        shadowOf(app).clearNextStartedActivities();

        // Clicking the widget's root layout is expected to start medicine ordering.
        widgets.getViewFor(id).findViewById(R.id.appwidget_layout).performClick();
        android.app.Activity opened = Program.run(shadowOf(app).getNextStartedActivity(), Duration.ofSeconds(1), 1);
        assertEquals(com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity.class, opened.getClass());
    }

    @Test
    public void eachRefreshAlarmShowsTheCardOfTheCustomerSignedInSince() throws PendingIntent.CanceledException {
        Backend backend = Program.backend();
        // The widget is placed while signed out, so its alarms already exist before the customer
        // signs in.
        int id = placeWidget();
        signIn("9812345603");
        String token = PreferenceHelper.getString("AUTHTOKEN");
        lastOrderDelivered25DaysAgo();

        // The scheduled alarms are copied first, since firing one may reschedule and change the
        // live list.
        List<ShadowAlarmManager.ScheduledAlarm> refreshes = new ArrayList<>(
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms());
        assertEquals(2, refreshes.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : refreshes) {
            long before = cardsAskedFor(backend, token);
            alarm.operation.send(); // the alarm goes off
            Program.idle(Duration.ofSeconds(1));
            // Each fired alarm must add at least one card request carrying the new customer's
            // token.
            assertTrue(cardsAskedFor(backend, token) > before);
        }

        View widget = widgets.getViewFor(id);
        assertEquals("Refill due in", text(widget, R.id.txt_title));
        assertEquals("5", text(widget, R.id.txt_days));
    }
}
