/*
 * Creates a real lab booking for each test by posting it over HTTP to the backend, then drives the
 * app's screens under Robolectric and checks what they show, the intents they start and the
 * requests the backend received. Setup must run first: it picks the city, signs in and adds the
 * patient, and booking() needs both the session token and the patient id. The backend's state is
 * shared, so a test can edit a booking before opening its page, as the photo test does. The static
 * daysAhead counter gives each booking a day of its own. Detail pages are always reached through
 * the deep-link parser, by the details helper.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinor.diagnostics.ui.DiagnosticsOldOrdersActivity;
import com.quavinor.diagnostics.ui.DiagnosticsThankYouActivity;
import com.quavinor.ui.activities.FullScreenImage;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.utils.Commons;
import com.quavinor.webview.view.WebViewIntegrationActivity;

import backend.Backend;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's lab bookings: the old lab-orders screen, a booking's details from its link and its
 * cancelling, and the thank-you screen that hands a booking to the web thank-you page. Each test books first on the stand-in (a
 * booking as the older booking screen sends it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DiagnosticsOrdersTest {

    /**
     * The backend that all requests go to; its received() log and its state are what the
     * assertions read.
     */
    private Backend backend;
    private Application app;

    /**
     * The order matters: signIn must come before addPatient, because addPatient takes the token,
     * and every booking() then names the returned patient id.
     */
    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        app = RuntimeEnvironment.getApplication();
        Program.chooseCity();
        token = Program.signIn();
        asha = backend.state.addPatient(token, "Asha Verma", "Self", "1990-04-12", 2);
    }

    /** The user's session, and the id of the user's patient Asha Verma. */
    private String token;
    private int asha;

    /** How many days ahead the next booking is: each test books a slot of its own. */
    private static int daysAhead = 3;
    /** The day of the last booking. */
    private LocalDate day;

    /** A booking of the Complete Blood Count at Care Pathology for Asha Verma, in a later day's 9:00 slot; its id. */
    private String booking() throws Exception {
        // daysAhead is static, so it keeps counting across JUnit's new instance per test: the
        // first booking in a run lands three days ahead, the next four, and so on, so no two
        // bookings share a slot.
        day = LocalDate.now().plusDays(daysAhead++);
        // LocalDate prints as yyyy-MM-dd, so the slot id is "7-", then that day, then "-9", the
        // 9:00 slot the javadoc names.
        String slot = "7-" + day + "-9";
        // The body is form-encoded, with the items and patients values given as URL-encoded JSON
        // arrays; the patient id is spliced into the patients array, and the session goes in the
        // x-access-token header.
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/v2/pathlab-orders"))
                        .header("Content-Type", "application/x-www-form-urlencoded").header("x-access-token", token)
                        .POST(HttpRequest.BodyPublishers.ofString("slotId=" + slot + "&marketplaceId=2"
                                + "&items=%5B%7B%22itemId%22%3A%22101%22%7D%5D&patients=%5B%7B%22patientId%22%3A" + asha + "%7D%5D")).build(),
                HttpResponse.BodyHandlers.ofString());
        // The booking id is read from data.id in the answer; an answer without it throws here, and
        // the test fails before any screen opens.
        return JsonParser.parseString(answer.body()).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Each call consumes one intent from the application's queue of started activities, and
     * returns null when none is left.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The booking's details, as its link (a push message's, the thank-you card's) opens them. */
    private Activity details(String id) {
        // The parser is expected to start the order page and finish itself, so its intent is
        // checked, and only then is the page run for two seconds.
        Activity parser = Program.start(new Intent(app, ParseDeepLinkActivity.class)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/diagnostic_order_details?order_id=" + id)));
        Intent page = next();
        assertTrue(parser.isFinishing());
        assertEquals(OrderDetailsActivity.class.getName(), page.getComponent().getClassName());
        return Program.run(page, Duration.ofSeconds(2), 0);
    }

    @Test
    public void theOldOrdersScreenListsTheBookingsAndOpensOnesDetails() throws Exception {
        String id = booking();
        // The list must be non-empty by its adapter count, and the booking's test, lab and patient
        // must also show as texts on the screen.
        Activity orders = Program.run(DiagnosticsOldOrdersActivity.newIntent(app, null), Duration.ofSeconds(2), 0);
        RecyclerView list = orders.findViewById(R.id.rv_order_history);
        assertTrue(list.getAdapter().getItemCount() > 0);
        View newest = list.getChildAt(0);
        List<String> texts = Program.texts(orders);
        assertTrue(texts.toString(), texts.contains("Complete Blood Count") && texts.contains("Care Pathology") && texts.contains("Asha Verma"));

        // Tapping the first laid-out row's test name must start OrderDetailsActivity with the
        // diagnostic order type and this booking's id as extras.
        assertTrue(OrdersTest.click(newest, "Complete Blood Count"));
        Intent page = next();
        assertEquals(OrderDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Commons.DIAGNOSTIC_TYPE, page.getStringExtra("order:type"));
        assertEquals(id, page.getStringExtra("KEY_ORDER_ID"));
    }

    @Test
    public void aBookingsLinkShowsItsDetails() throws Exception {
        String id = booking();
        Activity page = details(id);
        List<String> texts = Program.texts(page);
        // The order number shows as "DX" followed by the id, and the status text carries a leading
        // space, so " Booked" must match exactly.
        assertTrue(texts.toString(), texts.contains("DX" + id));
        assertTrue(texts.toString(), texts.contains("Care Pathology"));
        assertTrue(texts.toString(), texts.contains(" Booked"));
        // The slot shows as the booking day followed by " 09:00 - 10:00", which matches the 9 at
        // the end of the slot id.
        assertTrue(texts.toString(), texts.contains(day + " 09:00 - 10:00"));
    }

    @Test
    public void aBookingsPrescriptionPhotosShowAndOpenFullScreen() throws Exception {
        String id = booking();
        // the booking's prescription photo, as a booking made from photos carries it
        synchronized (backend.state) {
            // Finds this booking among the user's lab bookings by id and gives it an images array
            // holding one URL under the backend's base URL.
            for (JsonObject order : backend.state.records(token).labBookings) {
                if (order.get("id").getAsString().equals(id)) {
                    JsonArray images = new JsonArray();
                    images.add(backend.baseUrl() + "/rx/1-report.jpg");
                    order.add("images", images);
                }
            }
        }
        Activity page = details(id);
        // The photo's view carries the tag "0", the index of the only image; tapping it must start
        // FullScreenImage.
        View photo = page.getWindow().getDecorView().findViewWithTag("0");
        assertNotNull("no photo shown", photo);
        assertTrue(photo.isShown());
        photo.performClick();
        assertEquals(FullScreenImage.class.getName(), next().getComponent().getClassName());
    }

    /** Taps cancel on the booking's page: the reasons dialog. */
    private AlertDialog cancelDialog(Activity page) {
        // After the tap, a 300 ms idle lets the reasons dialog come up before the latest dialog is
        // read and cast to AlertDialog.
        page.findViewById(R.id.cvCancelOrder).performClick();
        Program.idle(Duration.ofMillis(300));
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no reasons shown", reasons);
        return reasons;
    }

    @Test
    public void aBookingIsCancelledForTheReasonChosen() throws Exception {
        String id = booking();
        Activity page = details(id);
        AlertDialog reasons = cancelDialog(page);
        // Position 1 is the list's second reason; the cancel request that follows is expected to
        // carry cancelReasonId=2.
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(1), 1, 1);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(2));

        // The cancel is checked on both sides: a POST to this booking's cancel path carrying the
        // reason, then the " Cancelled" status on the page and the cancel card hidden.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v2/pathlab-orders/cancel/" + id)
                && r.body.contains("cancelReasonId=2")));
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains(" Cancelled"));
        assertEquals(View.GONE, page.findViewById(R.id.cvCancelOrder).getVisibility());
    }

    @Test
    public void withNoReasonChosenNothingIsCancelled() throws Exception {
        String id = booking();
        Activity page = details(id);
        // The positive button is pressed with no reason picked; no cancel request may reach the
        // backend, and the cancel card stays visible.
        cancelDialog(page).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(500));

        assertFalse(backend.received().stream().anyMatch(r -> r.path.equals("/v2/pathlab-orders/cancel/" + id)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cvCancelOrder).getVisibility());
    }

    @Test
    public void theThankYouHandsTheBookingToTheWebThankYouPage() throws Exception {
        String id = booking();
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("order_id", id);
        extras.putBoolean("initiate_payment", true);
        // nothing in the program starts the thank-you screen: the intent its own createIntent builds
        Program.start(DiagnosticsThankYouActivity.createIntent(app, extras));
        // The thank-you screen is expected to start the web page at once, so the next started
        // intent is read straight away.
        Intent page = next();

        assertEquals(WebViewIntegrationActivity.class.getName(), page.getComponent().getClassName());
        // The page URL travels in the web_integration_url extra; the bundle's order id and its
        // initiate_payment flag reappear in it as the orderId and initiatePayment query
        // parameters, the boolean as the string "true".
        Uri url = Uri.parse(page.getStringExtra("web_integration_url"));
        assertEquals(id, url.getQueryParameter("orderId"));
        assertEquals("true", url.getQueryParameter("initiatePayment"));
        assertEquals("thank_you", page.getStringExtra("page_type"));
        assertEquals("place_pathlab_order", page.getStringExtra("deep:link"));
        // A bitwise test, because the intent may carry other flags beside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
