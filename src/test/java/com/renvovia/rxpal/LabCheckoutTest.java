/*
 * Robolectric tests of the lab-test checkout against the test backend. Each test signs in with a
 * city and clears the chosen lab. bookFromTheReview then drives the cart through patient, address,
 * slot and review, and place picks pay-on-collection and presses place order. The tests check the
 * order request's body, the server's booking and the thank-you screen, including its web page. Two
 * further tests cover the slot step's promotion banner and the invalid-promo sheet restored
 * without its listener.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Backend;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The newer lab-test checkout. From the review of the lab cart, Book opens the payment step, which
 * shows the amount, takes the way to pay and places the order of the cart; the thank-you gets the order id.
 * A second order of a cart already ordered is refused, and the server's reason is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LabCheckoutTest {

    private Backend backend;
    private Application app;
    /** The id of the customer's patient Asha Verma. */
    private int asha;

    @Before
    public void signedInWithACity() {
        // The shared test backend, whose received requests the tests inspect.
        backend = Program.backend();
        app = RuntimeEnvironment.getApplication();
        // Signs in and keeps the id of the patient the tests later pick, so the order body can be
        // checked against it.
        asha = DiagnosticsBookingTest.signedIn();
        // no lab chosen yet: adding a test asks for its lab
        com.quavinor.helper.SelectedLabHelper.getInstance().setSelectedLabInPersistenceStorage(null);
    }

    @Test
    public void bookingFromTheReviewPlacesTheCartsOrderPaidOnCollection() {
        Intent payment = bookFromTheReview();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsPaymentSelectionActivity", payment.getComponent().getClassName());
        Activity screen = Program.run(payment, Duration.ofSeconds(1), 0);
        // The payment step must show the cart's total, 300.0, before anything is chosen.
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("Amount payable: ₹300.0"));

        Intent thankYou = place(screen);
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsThankYouActivity", thankYou.getComponent().getClassName());
        // Defaults to true, so the assertion fails when the extra is missing as well as when
        // payment is requested.
        assertEquals(false, thankYou.getBooleanExtra("initiate_payment", true));
        // The slot id is 7, the ISO text of tomorrow's date and 7 joined by dashes, matching the
        // 07:00 AM slot picked in bookFromTheReview.
        String slot = "7-" + LocalDate.now().plusDays(1) + "-7";
        Backend.Request order = backend.received().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/v1/diagnostics/orders")).reduce((a, b) -> b).get();
        JsonObject body = JsonParser.parseString(order.body).getAsJsonObject();
        assertEquals(slot, body.get("slot_id").getAsString());
        assertEquals(String.valueOf(asha), body.get("patient_id").getAsString());
        assertEquals(2, body.get("lab_id").getAsInt());
        // the server's booking of the cart, under the id the thank-you got
        JsonArray orders = JsonParser.parseString(get("/v1/diagnostics/orders/")).getAsJsonObject().getAsJsonArray("data");
        JsonObject booked = orders.get(0).getAsJsonObject();
        assertEquals(thankYou.getStringExtra("order_id"), booked.get("orderId").getAsString());
        assertEquals("Complete Blood Count", booked.get("testName").getAsString());
        assertEquals("Asha Verma", booked.get("patientName").getAsString());
    }

    @Test
    public void aCartAlreadyOrderedIsRefusedWithTheServersReason() {
        Intent payment = bookFromTheReview();
        assertNotNull(place(Program.run(payment, Duration.ofSeconds(1), 0)));

        // Book again from the review left behind: the server has booked that cart already
        Activity again = Program.run(new Intent(payment), Duration.ofSeconds(1), 0);
        // Placing again starts no screen.
        assertNull(place(again));
        // The server's refusal reason is shown as a toast.
        assertEquals("Your lab-test cart is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theThankYouLoadsTheWebThankYouPageOfTheBooking() throws Exception {
        Intent thankYou = place(Program.run(bookFromTheReview(), Duration.ofSeconds(1), 0));
        // Opening the thank-you screen leads on to the web view screen that shows the booking's
        // page.
        Activity web = Program.run(thankYou, Duration.ofSeconds(1), 1);
        assertEquals("com.quavinor.webview.view.WebViewIntegrationActivity", web.getClass().getName());

        android.webkit.WebView page = web.findViewById(R.id.web_view);
        String id = thankYou.getStringExtra("order_id");
        // The page must come from the backend's thank-you path, with the order id as its orderId
        // query parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(backend.baseUrl() + "/web/diagnostics/thank-you?"));
        assertEquals(id, android.net.Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("orderId"));
        String shown = WebScreensTest.shown(page);
        // The rendered page names the booking by DX followed by the order id and says it is paid
        // on collection.
        assertTrue(shown, shown.contains("Your booking DX" + id + " (id " + id + ") is confirmed.") && shown.contains("Pay on sample collection."));
    }

    @Test
    public void theSlotStepHidesThePromotionBannerWhenTheCatalogConfigOffersNone() {
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel lab = new com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel();
        lab.setItemId(2);
        // Item id and mce id both 2 choose the same lab the other tests book with.
        lab.setMceId(2);
        com.quavinor.helper.SelectedLabHelper.getInstance().setSelectedLabInPersistenceStorage(lab);
        com.quavinor.helper.PreferenceHelper.addString("user_selected_pincode", "411038");
        com.quavinor.diagnostics.model.DiagnosticsSingleTonCart.INSTANCE.setSelectedAddress(
                DiagnosticsBookingTest.pickedAddress().getParcelableExtra("addressData"));
        // With a lab, pincode and address already set, the slot step opens without going through
        // the cart.
        Activity slots = Program.run(com.quavinor.diagnostics.ui.DiagnosticsSlotsActivity.createIntent(app, null), Duration.ofSeconds(2), 0);

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/catalog_config")));
        // The slot step fetched the catalog config, and with no promotion offered it hides the
        // banner.
        assertEquals(android.view.View.GONE, slots.findViewById(R.id.iv_cashback_on_service_defect).getVisibility());
    }

    @Test
    public void theInvalidPromoSheetRestoredWithoutItsListenerClosesOnATap() {
        AppCompatActivity host = DiagnosticsBookingTest.patientPage();
        // as the fragment manager restores a sheet after a rotation: its empty constructor, not newInstance
        com.quavinor.diagnostics.ui.orderdetails.InvalidPromoCodeBottomSheet sheet = new com.quavinor.diagnostics.ui.orderdetails.InvalidPromoCodeBottomSheet();
        // A sheet built with the empty constructor has no listener set, as after the fragment
        // manager restores it.
        sheet.show(host.getSupportFragmentManager(), "invalid_promo");
        Program.idle(Duration.ofMillis(500));
        sheet.getDialog().findViewById(R.id.tv_place_without_coupon).performClick();
        Program.idle(Duration.ofMillis(500));
        // Tapping place-without-coupon must still dismiss the sheet, leaving no fragment under its
        // tag.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("invalid_promo"));
    }

    /** Chooses to pay on collection and places the order: the screen started next, if any. */
    private Intent place(Activity screen) {
        // Clears the started-activity queue so the screen returned is the one the place button
        // started.
        shadowOf(app).clearNextStartedActivities();
        android.widget.RadioButton onCollection = screen.findViewById(R.id.rb_diag_pay_on_collection);
        // Checks the label so the click lands on the pay-on-collection choice.
        assertEquals("Pay on sample collection", onCollection.getText().toString());
        onCollection.performClick();
        screen.findViewById(R.id.btn_diag_place_order).performClick();
        // Gives the order request and the screen switch time to finish.
        Program.idle(Duration.ofSeconds(2));
        return DiagnosticsBookingTest.next();
    }

    /** The lab cart's test, patient, address and slot up to its review, then Book: the intent Book starts. */
    private Intent bookFromTheReview() {
        // The lab the test is added with becomes the chosen lab for the cart.
        DiagnosticsBookingTest.addToCart("Complete Blood Count", "Care Pathology");
        AppCompatActivity page = DiagnosticsBookingTest.patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(DiagnosticsBookingTest.sheet(page, "select_patient").getView(), "Asha Verma"));
        Program.idle(Duration.ofMillis(500));
        DiagnosticsBookingTest.chooseAddress(page, DiagnosticsBookingTest.pickedAddress());
        Program.idle(Duration.ofMillis(500));
        // Clears earlier starts so next() returns the slot screen the CTA opens.
        shadowOf(app).clearNextStartedActivities();

        page.findViewById(R.id.layout_cta).performClick();
        Activity slots = Program.run(DiagnosticsBookingTest.next(), Duration.ofSeconds(2), 0);
        // Picks the first-hour slot, which the order body's slot id later reflects.
        assertTrue(OrdersTest.click(DiagnosticsBookingTest.decor(slots), "07:00 AM - 08:00 AM"));
        slots.findViewById(R.id.layout_diagnostic_bottom_bar).performClick();
        Activity review = Program.run(DiagnosticsBookingTest.next(), Duration.ofSeconds(2), 0);
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("Complete Blood Count"));
        // Cleared again so the returned intent is the one the review's Book starts.
        shadowOf(app).clearNextStartedActivities();
        review.findViewById(R.id.layout_diagnostic_bottom_bar).performClick();
        return DiagnosticsBookingTest.next();
    }

    /** The server's answer to the signed-in user's request (the session the app keeps). */
    private String get(String path) {
        try {
            java.net.URLConnection c = new URL(backend.baseUrl() + path).openConnection();
            // Sends the saved access token, so the server answers for the signed-in user.
            c.setRequestProperty("X-Access-Token", com.quavinor.helper.PreferenceHelper.getString("AUTHTOKEN"));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so tests can call this without declaring it.
            throw new IllegalStateException(e);
        }
    }
}
