package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;

import backend.Backend;

import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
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
 * Booking a lab order again. The user's booked order (placed on the stand-in in the setup, as the older
 * booking's review places it) opened from the link the app's parser turns into the order's details (the orders
 * tab lists medicine orders only), Reorder, a slot, the review of the old order's tests and the thank-you screen;
 * a slot taken meanwhile refuses the reorder with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LabReorderTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private Backend backend;
    private Application app;
    /** The user's booking: the Thyroid Profile for Ravi Verma at City Diagnostics, collected at the user's saved address. */
    private JsonObject booked;
    /** The user's session. */
    private String token;

    @Before
    public void aBookedLabOrder() throws Exception {
        backend = Program.backend();
        app = RuntimeEnvironment.getApplication();
        Program.chooseCity();
        token = Program.signIn();
        int ravi = backend.state.addPatient(token, "Ravi Verma", "Self", "1956-11-03", 1);
        UserProfile profile = new UserProfile();
        profile.setName("Ravi Verma");
        profile.setProfileEmail("ravi@example.com");
        profile.setGender("male");
        ProfileHelper.getInstance().saveProfile(profile);
        // the user's saved address, and the booking the older review placed there
        JsonObject address = post("/v3/customers/addresses", token,
                "contactName=Ravi+Verma&contactNumber=9876543210&flatNumber=4&streetName=Karve+Road&pincode=411038").getAsJsonArray("data").get(0).getAsJsonObject();
        booked = book("7-" + LocalDate.now().plusDays(3) + "-8", "102", token, ravi, "addressId=" + address.get("id").getAsString() + "&");
    }

    private JsonObject post(String path, String token, String form) throws Exception {
        HttpResponse<String> answer = http.send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").header("x-access-token", token)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(answer.body()).getAsJsonObject();
    }

    /** A booking of the session's customer for the patient, as the older review's form sends it; null if refused. */
    private JsonObject book(String slot, String item, String token, int patient, String address) throws Exception {
        JsonObject out = post("/v2/pathlab-orders", token, address + "status=1&slotId=" + slot + "&marketplaceId=1&items=%5B%7B%22itemId%22%3A%22"
                + item + "%22%7D%5D&patients=%5B%7B%22patientId%22%3A" + patient + "%7D%5D");
        return out.has("data") ? out.getAsJsonObject("data") : null;
    }

    /** The places left in tomorrow's slot at the hour, as the slot list counts them. */
    private int placesLeft(int hour) throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        String answer = http.send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/v2/slots?cityId=7&date=" + day)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        for (var slot : JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("slots")) {
            if (slot.getAsJsonObject().get("id").getAsString().equals("7-" + day + "-" + hour)) {
                return slot.getAsJsonObject().get("counter").getAsInt();
            }
        }
        throw new AssertionError("no slot at " + hour);
    }

    /** The booking's details, opened from its row on Home's orders tab, with Reorder tapped; the slots screen. */
    private Activity reorderSlots() {
        Activity home = Program.run(new Intent(app, com.quavinor.ui.activities.HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        assertTrue(Program.texts(home).toString(), OrdersTest.click(home.getWindow().getDecorView(), booked.get("orderNumber").getAsString()));
        Activity details = Program.run(shadowOf(app).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertEquals("com.quavinor.ui.activities.OrderDetailsActivity", details.getClass().getName());
        for (int i = 0; i < 20 && !Program.texts(details).contains("Thyroid Profile"); i++) {
            Program.idle(Duration.ofMillis(500));
        }
        assertTrue(Program.texts(details).toString(), Program.texts(details).contains(booked.get("orderNumber").getAsString()));
        shadowOf(app).clearNextStartedActivities();
        details.findViewById(R.id.cvReOrder).performClick();
        Intent slots = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals("com.quavinor.ui.activities.SlotsActivity", slots.getComponent().getClassName());
        return Program.run(slots, Duration.ofSeconds(2), 0);
    }

    /** Picks the slot of the row and opens the review, which loads the order's reorder preview. */
    private Activity review(Activity slots, int row) {
        ListView list = slots.findViewById(R.id.slots_list);
        assertEquals(4, list.getAdapter().getCount());
        shadowOf(list).performItemClick(row);
        Intent review = shadowOf(app).getNextStartedActivity();
        assertEquals("com.quavinor.ui.activities.ReviewDiagnoseOrderActivity", review.getComponent().getClassName());
        Activity screen = Program.run(review, Duration.ofSeconds(2), 0);
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    @Test
    public void reorderingABookingBooksItsTestsForItsPatientInTheChosenSlot() throws Exception {
        int before = placesLeft(8);
        Activity review = review(reorderSlots(), 1);
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("Thyroid Profile"));
        review.findViewById(R.id.btnPlaceOrder).performClick();
        Program.idle(Duration.ofSeconds(2));

        String slot = "7-" + LocalDate.now().plusDays(1) + "-8";
        Backend.Request sent = backend.received().stream().filter(r -> r.method.equals("POST") && r.path.equals("/v2/pathlab-orders/reorder"))
                .reduce((a, b) -> b).orElseThrow();
        String body = URLDecoder.decode(sent.body, StandardCharsets.UTF_8);
        assertTrue(body, body.contains("orderId=" + booked.get("id").getAsString()) && body.contains("slotId=" + slot));
        assertEquals(before - 1, placesLeft(8));

        Intent thanks = shadowOf(app).getNextStartedActivity();
        assertEquals("com.quavinor.ui.activities.CongratsActivity", thanks.getComponent().getClassName());
        // the settings (the medicines' discount) the app keeps from the server
        PreferenceHelper.addString("discount", "20");
        List<String> texts = Program.texts(Program.run(thanks, Duration.ofSeconds(1), 0));
        assertTrue(texts.toString(), texts.contains(LocalDate.now().plusDays(1) + " 08:00 - 09:00"));
        // the new booking: the old one's test and patient, its own number
        String number = texts.stream().filter(t -> t.matches(" DX\\d+")).findFirst().orElseThrow().trim();
        assertFalse(number.equals(booked.get("orderNumber").getAsString()));
        String order = http.send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/v2/pathlab-orders/" + number.substring(2)))
                        .header("x-access-token", token).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(order, order.contains("\"param_name\":\"Thyroid Profile\"") && order.contains("\"name\":\"Ravi Verma\"")
                && order.contains("\"slotId\":\"" + slot + "\""));
    }

    @Test
    public void aSlotTakenMeanwhileRefusesTheReorderWithTheServersReason() throws Exception {
        Activity review = review(reorderSlots(), 0);
        // Another customer takes every place of tomorrow's 07:00 slot while this user is on the review
        String other = backend.state.signIn("9700000002");
        int theirs = backend.state.addPatient(other, "Kiran Shah", "Self", "1985-06-20", 1);
        while (book("7-" + LocalDate.now().plusDays(1) + "-7", "101", other, theirs, "") != null) {
        }
        review.findViewById(R.id.btnPlaceOrder).performClick();
        Program.idle(Duration.ofSeconds(2));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(review.isFinishing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(DiagnosticsBookingTest.shows(dialog.getWindow().getDecorView(), "This slot was just taken; choose another"));
    }
}
