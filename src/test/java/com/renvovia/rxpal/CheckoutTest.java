/*
 * Exercises the checkout's side screens under Robolectric: offers, reorder review, prescription
 * review, PAN card form, terms link, subscriptions, prescription upload and notes, and the patient
 * choice. Each test starts from a signed-in user with a chosen city, which the @Before sets up. A
 * test opens a screen by running an intent or a deep link, taps views, and feeds activity results
 * back through receiveResult, because the shadows deliver no results on their own. It then checks
 * the shown texts and the requests recorded by the shared backend, mostly through last(). The
 * started-activity queue is cleared before each tap whose screen is checked, so
 * getNextStartedActivity returns the intent that tap started.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import org.robolectric.shadows.ShadowPackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.ui.activities.AddNotesActivity;
import com.quavinor.ui.activities.IdealPrescriptionActivity;
import com.quavinor.ui.activities.PlaceOrderActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.SubscriptionInfo;
import com.quavinor.predigitization.view.PreDigitizationActivity;
import com.quavinor.ui.activities.ActivityPanCardDetails;
import com.quavinor.ui.activities.AdditionalInfoActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.ReviewSubscriptionActivity;
import com.quavinor.ui.activities.SelectPatientActivity;
import com.quavinor.ui.activities.SetSubscriptionActivity;
import com.quavinor.ui.activities.WhySubscriptionActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.offers.view.ui.OfferDetailsActivity;
import com.quavinor.offers.view.ui.OfferListingActivity;
import com.quavinor.ui.activities.HomeActivity;

import backend.Backend;
import backend.State;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The checkout's side screens: offers, subscriptions, PAN card details, prescription
 * pre-digitization and the information screens, each opened as the program opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CheckoutTest {

    /**
     * Holds the backend from Program.backend(); its received() list of requests is what the tests
     * read to check what the app sent.
     */
    private Backend backend;
    /**
     * Holds the value Program.signIn() returns; tests pass it to backend.state so the orders,
     * patients and addresses they seed belong to the signed-in user.
     */
    private String token;

    /**
     * Sets the backend first, then the city, then the sign-in, so token is ready before any test
     * seeds data for that user.
     */
    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        Program.chooseCity();
        token = Program.signIn();
    }

    @Test
    public void theMedicineHomeShowsTheOffersAndOneOpensItsDetails() {
        // The offers row of the medicine home, on as the remote config turns it on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("nux_checkout_v3_config",
                "{\"order_medicine_show_offers_v2\":true}"));
        // Home starts only after the remote config default is set, so it reads the offers flag as
        // on when it builds its rows.
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(2), 0);
        List<String> texts = Program.texts(home);
        assertTrue(texts.toString(), texts.contains("10% off on medicines"));

        // Clearing the queue drops the intents Home started while opening, so the next started
        // activity is the one the row's tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapRow(home, "10% off on medicines");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Program.run(next, Duration.ofSeconds(2), 0);
        texts = Program.texts(details);
        assertTrue(texts.toString(), texts.contains("SAVE10"));
        assertTrue(texts.toString(), texts.contains("Apply SAVE10 on the cart"));
        // Checks the details screen asked the backend for the offer it shows, not just for the
        // list.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/offers/11")));
    }

    @Test
    public void theOffersListShowsEveryOfferAndATagShowsOnlyItsOwn() {
        // offers() opens the list through the active_offers_list link, the same path a push or
        // banner takes.
        Activity offers = offers();
        assertEquals(OfferListingActivity.class, offers.getClass());
        List<String> texts = Program.texts(offers);
        assertTrue(texts.toString(), texts.contains("10% off on medicines") && texts.contains("20% off on health products"));

        // OrdersTest.click returns whether it found and tapped the tab; asserting it makes a
        // missing "Health products" tab fail here, with the screen's texts as the message.
        assertTrue(texts.toString(), OrdersTest.click(offers.getWindow().getDecorView(), "Health products"));
        // Waiting lets the filtered offers arrive and the list rebind before its texts are read
        // again.
        Program.idle(Duration.ofSeconds(2));
        texts = Program.texts(offers);
        assertTrue(texts.toString(), texts.contains("20% off on health products"));
        assertFalse(texts.toString(), texts.contains("10% off on medicines"));
    }

    @Test
    public void anOffersCopyCodeInTheListOpensTheScreenOfItsLink() {
        Activity offers = offers();
        // The row is found by the offer's title, so the copy-code view tapped is that offer's own,
        // not the first one on the screen.
        View row = OrdersTest.row(offers.getWindow().getDecorView(), "20% off on health products");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.findViewById(R.id.tv_copy_code).performClick();
        // The copy-code tap is expected to start a screen, and the test checks only that the
        // screen is the cart.
        Activity opened = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 1);
        assertEquals(com.quavinor.ui.activities.CartActivity.class, opened.getClass());
    }

    @Test
    public void theOffersListOfAUserSignedInByOtpShowsTheOffersAfterTheirProfile() {
        // Signs in through the OTP flow with a second number, replacing the setup's sign-in; the
        // stored userId must be non-empty, since the profile request's path ends with it.
        AccountTest.signIn("9123456783");
        assertFalse(PreferenceHelper.getSafeString("userId").isEmpty());
        Activity offers = offers();

        List<String> texts = Program.texts(offers);
        assertTrue(texts.toString(), texts.contains("10% off on medicines") && texts.contains("20% off on health products"));
        // The profile path is built from the stored userId, so a match shows the list loaded the
        // profile of the user who signed in by OTP.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/customers/profile/" + PreferenceHelper.getSafeString("userId"))));
    }

    @Test
    public void anOfferThatHasEndedShowsTheBackendsMessage() {
        // Offer 99 is one the backend reports as ended; the screen still opens, and the toast
        // carries the backend's message.
        Activity details = link("active_offer?id=99");
        assertEquals(OfferDetailsActivity.class, details.getClass());
        assertEquals("This offer has ended", ShadowToast.getTextOfLatestToast());
        // No code of another offer may show on the ended offer's screen.
        assertFalse(Program.texts(details).contains("SAVE10"));
    }

    @Test
    public void aSecondOffersDetailsOpenedWhileTheFirstsAreInTheTaskShowTheSecondOffer() {
        // The first details screen, for offer 11, must be open and showing its code before the
        // second intent arrives.
        Activity first = link("active_offer?id=11");
        assertTrue(Program.texts(first).contains("SAVE10"));
        // The intent reaches the screen already open, as REORDER_TO_FRONT delivers it there
        Bundle extras = new Bundle();
        // "key:offer:id" is the extra the details screen's makeIntent carries the offer id under;
        // 12 is the second offer.
        extras.putString("key:offer:id", "12");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // callActivityOnNewIntent hands the intent to the open screen's onNewIntent, as the system
        // does when REORDER_TO_FRONT brings an existing screen forward.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(first, OfferDetailsActivity.Companion.makeIntent(first, extras));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The open screen answers the new intent by starting a screen, so an intent must be
        // queued.
        assertNotNull(next);
        // HEALTH20 is the second offer's code, so it shows that the screen opened for offer 12.
        List<String> texts = Program.texts(Program.run(next, Duration.ofSeconds(2), 0));
        assertTrue(texts.toString(), texts.contains("HEALTH20"));
    }

    /** The review of the delivered order, as Home's orders tab's Reorder opens it for Asha Rao. */
    private static Activity reorderReview(State.Order delivered) {
        StartTest.fetchSettings(); // the settings the start loads and keeps: the medicines' discount among them
        // The saved profile gives the review a name and email; the reorder test checks that the
        // name appears on the review.
        com.quavinor.neworderflow.emailsubscription.model.UserProfile profile = new com.quavinor.neworderflow.emailsubscription.model.UserProfile();
        profile.setName("Asha Rao");
        profile.setProfileEmail("asha@example.org");
        com.quavinor.helper.ProfileHelper.getInstance().saveProfile(profile);
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_orders);
        // After the tab switch, waiting lets the orders list load before its rows are searched.
        Program.idle(Duration.ofSeconds(2));
        // The delivered order's row is found by its number, then Reorder is tapped inside that row
        // only, so another order's button can't be hit.
        assertTrue(OrdersTest.click(OrdersTest.row(home.getWindow().getDecorView(), delivered.number), home.getString(R.string.reorder)));
        // The queue was cleared before the tab switch, so the next intent is the one Reorder
        // started.
        Activity review = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertEquals(com.quavinor.ui.activities.ReviewOrderActivity.class, review.getClass());
        return review;
    }

    @Test
    public void anOrderReorderedFromHomesOrdersTabIsPlacedAgainFromItsReview() {
        // Seeds a delivered order for the signed-in user and returns it; its number finds the row
        // and its id is checked in the reorder request.
        State.Order delivered = OrdersTest.deliveredOrder(backend, token);
        Activity review = reorderReview(delivered);
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("Asha Rao"));

        // The way to pay: the review's "change" opens the ways, cash on delivery is chosen and handed back
        review.findViewById(R.id.btnChangePayment).performClick();
        // The change button starts the payment choice for a result; keeping its intent lets the
        // result go back to the review.
        ShadowActivity.IntentForResult ways = shadowOf(review).getNextStartedActivityForResult();
        Activity choice = Program.run(ways.intent, Duration.ofSeconds(2), 0);
        tapRow(choice, "Cash on delivery");
        choice.findViewById(R.id.btnPayModeNext).performClick();
        // Next must finish the choice, or there would be no result code and intent to hand back.
        assertTrue(choice.isFinishing());
        // Passes the choice's result code and intent to the review's onActivityResult, as the
        // system would when the choice closes.
        shadowOf(review).receiveResult(ways.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());

        review.findViewById(R.id.btnPlaceOrder).performClick();
        Program.idle(Duration.ofSeconds(2));
        // Takes the newest reorder request; its form body must name the delivered order and
        // payment mode 1, the mode sent for the cash-on-delivery choice.
        Backend.Request sent = last("POST", "/v2/orders/reorder");
        assertTrue(sent.body, sent.body.contains("orderId=" + delivered.id) && sent.body.contains("customerPaymentModeId=1"));
        Intent placed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Placing the order starts the congratulations screen and finishes the review.
        assertEquals(com.quavinor.ui.activities.CongratsActivity.class.getName(), placed.getComponent().getClassName());
        assertTrue(review.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theMedicineReviewHasItsTitleAtTheTopItsButtonsAtTheWindowsFootAndOneWayToDeliver() {
        Activity review = reorderReview(OrdersTest.deliveredOrder(backend, token));
        // AfterSalesTest.shown must find the review's title inside the toolbar.
        View toolbar = review.findViewById(R.id.toolBar);
        assertNotNull(AfterSalesTest.shown(toolbar, review.getString(R.string.title_review_order)));
        // A top of 0 means the toolbar starts at the window's very top.
        assertEquals(0, top(toolbar));
        View content = (View) review.findViewById(R.id.addressView).getParent().getParent();
        assertTrue(content instanceof androidx.core.widget.NestedScrollView);
        // The scrolling content starts at or below the toolbar's bottom edge, so the two don't
        // overlap.
        assertTrue(top(content) >= top(toolbar) + toolbar.getHeight());
        // The content ends at or above the change-payment button, so the footer buttons aren't
        // covered by it.
        assertTrue(top(content) + content.getHeight() <= top(review.findViewById(R.id.btnChangePayment)));
        View place = review.findViewById(R.id.btnPlaceOrder);
        // The button's bottom plus its bottom margin must equal the window's height, so it sits at
        // the foot. With a 1480 px window, a 96 px button and a 16 px margin, its top must be
        // 1368.
        assertEquals(review.getWindow().getDecorView().getHeight(),
                top(place) + place.getHeight() + ((ViewGroup.MarginLayoutParams) place.getLayoutParams()).bottomMargin);
        // once or every month: one of the two, as the user last chose
        review.findViewById(R.id.checkSubscription).performClick();
        // After the subscription choice is tapped, "No" must be unchecked, since only one of the
        // two options can hold.
        assertFalse(((android.widget.RadioButton) review.findViewById(R.id.checkSubscriptionNo)).isChecked());
    }

    /** The view's top in its window. */
    private static int top(View view) {
        // getLocationInWindow fills x into index 0 and y into index 1, relative to the window
        // rather than the parent, so views under different parents compare.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theMedicinesReadFromAPrescriptionAreConfirmedWithTheQuantitiesTheUserSets() {
        // The user's order placed with a prescription, and the medicines a pharmacist read from it
        State.Order order = backend.state.addOrder(token, "Asha", 0);
        // The arguments are product id, name, pack, price, quantity and a message; null shows no
        // message, while the second row's text is checked on screen.
        order.prescribed.add(State.prescribed(201, "Amoxicillin 250mg Capsule", "strip of 10", "85.00", "2", null));
        order.prescribed.add(State.prescribed(202, "Azithromycin 500mg Tablet", "strip of 3", "120.00", "1", "Only the prescribed quantity can be ordered"));
        // The confirm link carries the order id; the screen it opens must be the pre-digitization
        // review.
        Activity review = link("medicine_order_confirm_medicine?order_id=" + order.id);
        assertEquals(PreDigitizationActivity.class, review.getClass());
        List<String> texts = Program.texts(review);
        assertTrue(texts.toString(), texts.contains("Amoxicillin 250mg Capsule (strip of 10)"));
        assertTrue(texts.toString(), texts.contains("Only the prescribed quantity can be ordered"));

        View amoxicillin = OrdersTest.row(review.getWindow().getDecorView(), "Amoxicillin 250mg Capsule (strip of 10)");
        // Plus raises the first medicine from 2 to 3, the quantity the request must then carry.
        amoxicillin.findViewById(R.id.btn_qty_plus).performClick();
        review.findViewById(R.id.btn_primary_action).performClick();
        Program.idle(Duration.ofSeconds(2));

        Backend.Request sent = last("PUT", "/v3/orders/pre-digitization/" + order.id);
        // action may be the body's first field or come after another, so both forms are accepted.
        assertTrue(sent.body, sent.body.startsWith("action=1") || sent.body.contains("&action=1"));
        // The body is URL-encoded form data; decoding it exposes the JSON item, whose quantity is
        // sent as the string "3".
        assertTrue(sent.body, java.net.URLDecoder.decode(sent.body, java.nio.charset.StandardCharsets.UTF_8)
                .contains("{\"productId\":201,\"quantity\":\"3\"}"));
        // The confirmation dialog shows the fixed message, and its positive button closes the
        // screen.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your order will be packed with these medicines", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(200));
        assertTrue(review.isFinishing());
    }

    @Test
    public void withNoOrderToReviewThePreDigitizationScreenCloses() {
        // The request count before the start marks where this screen's own requests begin in
        // received().
        int before = backend.received().size();
        // The intent carries no order id, so the screen has nothing to review.
        Activity review = Program.run(new Intent(RuntimeEnvironment.getApplication(), PreDigitizationActivity.class), Duration.ofMillis(500), 0);
        assertTrue(review.isFinishing());
        // Only requests made after the start are searched, so earlier pre-digitization calls can't
        // affect the result.
        assertFalse(backend.received().subList(before, backend.received().size()).stream().anyMatch(r -> r.path.startsWith("/v3/orders/pre-digitization")));
    }

    @Test
    public void thePanCardFormTakesTheDateOfBirthFromThePicker() {
        Activity form = Program.run(new Intent(RuntimeEnvironment.getApplication(), ActivityPanCardDetails.class), Duration.ofMillis(500), 0);
        // Tapping the date row opens a DatePickerDialog, which becomes the latest dialog.
        form.findViewById(R.id.ll_date_value).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May; only the year and the day 17 are checked
        // in the field.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(200));
        String day = ((EditText) form.findViewById(R.id.et_day)).getText().toString();
        assertTrue(day, day.contains("1990") && day.contains("17"));
    }

    @Test
    public void theAboutScreenOpensTheConfiguredTermsPage() {
        // Points the terms URL at the backend's /terms, so the URL the screen passes on can be
        // compared exactly.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("web_urls",
                "{\"terms_and_conditions\":\"" + backend.baseUrl() + "/terms\"}"));
        Activity about = Program.run(new Intent(RuntimeEnvironment.getApplication(), AdditionalInfoActivity.class), Duration.ofMillis(500), 0);
        about.findViewById(R.id.rlTNC).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The web screen receives the URL under "key:web:url", unchanged from the remote config.
        assertEquals(backend.baseUrl() + "/terms", page.getStringExtra("key:web:url"));
    }

    @Test
    public void theSubscriptionBenefitsLeadASignedInUserToAddAPatientAndThenChooseOne() {
        Activity why = Program.run(new Intent(RuntimeEnvironment.getApplication(), WhySubscriptionActivity.class), Duration.ofMillis(500), 0);
        // With a signed-in user, OK starts patient details for a result and marks the app as in
        // the subscription section.
        why.findViewById(R.id.txtOK).performClick();
        ShadowActivity.IntentForResult patient = shadowOf(why).getNextStartedActivityForResult();
        assertEquals(PatientDetailsActivity.class.getName(), patient.intent.getComponent().getClassName());
        assertTrue(QuaviNor.getInstance().isSubscriptionSection());

        // Returning RESULT_OK from patient details makes the benefits screen open the patient
        // choice and finish.
        shadowOf(why).receiveResult(patient.intent, Activity.RESULT_OK, new Intent());
        assertEquals(SelectPatientActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(why.isFinishing());
    }

    @Test
    public void theSubscriptionBenefitsSendASignedOutUserToSignIn() {
        // Removing the stored auth token signs the user out before the screen opens.
        PreferenceHelper.removeKey("AUTHTOKEN");
        Activity why = Program.run(new Intent(RuntimeEnvironment.getApplication(), WhySubscriptionActivity.class), Duration.ofMillis(500), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        why.findViewById(R.id.txtOK).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // Only patient details is ruled out; the test doesn't fix which sign-in screen opens, and
        // the benefits screen stays open.
        assertFalse(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("PatientDetailsActivity"));
        assertFalse(why.isFinishing());
    }

    @Test
    public void aSubscriptionStartsOnTheCitysFirstDayAndGoesToReviewWithItsInterval() {
        // The city id extra is what the minimum-start-date request sends as its cityId query.
        Activity set = Program.run(new Intent(RuntimeEnvironment.getApplication(), SetSubscriptionActivity.class).putExtra("cityId", "7"),
                Duration.ofSeconds(2), 0);
        assertEquals("7", last("GET", "/v2/subscriptions/minimum-start-date").query.get("cityId"));
        // The expected first day is two days after today; a first day on the 3rd must show "03"
        // with its year.
        java.time.LocalDate first = java.time.LocalDate.now().plusDays(2);
        String shown = ((TextView) set.findViewById(R.id.txtSchecduleTime)).getText().toString();
        assertTrue(shown, shown.contains(String.valueOf(first.getYear())) && shown.contains(String.format("%02d", first.getDayOfMonth())));

        set.findViewById(R.id.btn_next).performClick();
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReviewSubscriptionActivity.class.getName(), review.getComponent().getClassName());
        // The review gets a SubscriptionInfo under "subscription:info", with the default interval
        // of 30 DAY and the chosen start.
        SubscriptionInfo info = review.getParcelableExtra("subscription:info");
        assertEquals(30, info.getIntervalValue());
        assertEquals("DAY", info.getIntervalUnit());
        assertTrue(info.getStartDate(), info.getStartDate().contains(String.valueOf(first.getYear())));
    }

    @Test
    public void aSubscriptionWithoutACityLoadsNoStartDate() {
        int before = backend.received().size();
        // Without the cityId extra, the screen shows the failed-to-fetch toast and sends no
        // subscriptions request, as the filtered requests after before confirm.
        Program.run(new Intent(RuntimeEnvironment.getApplication(), SetSubscriptionActivity.class), Duration.ofMillis(500), 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_failed_to_fetch_data), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.received().subList(before, backend.received().size()).stream().anyMatch(r -> r.path.startsWith("/v2/subscriptions")));
    }

    @Test
    public void aPrescriptionPhotoFromTheGalleryLetsTheOrderGoOnToItsNotes() throws IOException {
        Intent notes = notesAfterAGalleryPhoto();
        // A single gallery photo is enough for Next to open the notes screen.
        assertEquals(AddNotesActivity.class.getName(), notes.getComponent().getClassName());
        // With one patient, the app's patient map has one value, and its images must include the
        // saved .jpg.
        PatientPrescDetails asha = QuaviNor.getInstance().getHashMapPatients().values().iterator().next();
        assertTrue(asha.getImages().stream().anyMatch(i -> i.getPath() != null && i.getPath().endsWith(".jpg")));
    }

    @Test
    public void aNoteWithACommentIsKeptForThePatientAndTheOrderGoesOnToTheAddress() throws IOException {
        Activity notes = Program.run(notesAfterAGalleryPhoto(), Duration.ofSeconds(1), 0);
        ((android.widget.RadioButton) notes.findViewById(R.id.rbSelec3)).performClick();
        ((EditText) notes.findViewById(R.id.edtMedComment)).setText("Only the 10-strip packs");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notes.findViewById(R.id.txtNext).performClick();

        PatientPrescDetails asha = QuaviNor.getInstance().getHashMapPatients().values().iterator().next();
        assertEquals(2, asha.getNoteType());
        assertEquals("Only the 10-strip packs", asha.getNoteComments());
        // With a valid note, Next opens the address choice.
        Intent address = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the address choice does not open", address);
        assertEquals(com.quavinor.address.ui.AddressActivity.class.getName(), address.getComponent().getClassName());
    }

    @Test
    public void aNoteThatAsksForACommentGoesNowhereWithoutOne() throws IOException {
        Activity notes = Program.run(notesAfterAGalleryPhoto(), Duration.ofSeconds(1), 0);
        ((android.widget.RadioButton) notes.findViewById(R.id.rbSelec3)).performClick();
        ((EditText) notes.findViewById(R.id.edtMedComment)).setText("   ");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notes.findViewById(R.id.txtNext).performClick();

        assertEquals(notes.getString(R.string.error_blank_note), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theSubscriptionReviewShowsTheChosenStartIntervalAndDiscount() throws IOException {
        // Called only for what it leaves behind, a patient with a photo in the app's order state;
        // the returned intent is unused.
        notesAfterAGalleryPhoto();
        StartTest.fetchSettings(); // the settings the start loads and keeps: the medicines' discount among them
        com.quavinor.neworderflow.emailsubscription.model.UserProfile asha = new com.quavinor.neworderflow.emailsubscription.model.UserProfile();
        asha.setName("Asha Verma");
        asha.setProfileEmail("asha@example.org");
        com.quavinor.helper.ProfileHelper.getInstance().saveProfile(asha);
        // Address 41 set on the checkout flow's shared model gives the review an address.
        com.quavinor.models.AddressDetailsModel home = new com.quavinor.models.AddressDetailsModel();
        home.setId("41");
        com.quavinor.models.MedicineOtcCheckoutFlowModel.INSTANCE.setAddressDetailsModel(home);
        Activity set = Program.run(new Intent(RuntimeEnvironment.getApplication(), SetSubscriptionActivity.class).putExtra("cityId", "7"),
                Duration.ofSeconds(2), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        set.findViewById(R.id.btn_next).performClick();
        Activity review = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);
        // The failure message names the screen and its texts, so a wrong screen is visible at
        // once.
        assertTrue(review + " " + Program.texts(review), Program.texts(review).contains("Every 30 days"));

        java.time.LocalDate first = java.time.LocalDate.now().plusDays(2);
        String start = ((TextView) review.findViewById(R.id.lblEstimatedDeliveryDate)).getText().toString();
        assertTrue(start, start.contains(String.valueOf(first.getYear())) && start.contains(String.format("%02d", first.getDayOfMonth())));
        // "20%" is the medicines' discount loaded by StartTest.fetchSettings.
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("20%"));
    }

    /**
     * The medicine orders list (the orders pager's medicine tab: nothing creates that pager) in Home, and its Place
     * order, which opens the patient choice for a customer with patients kept on the device.
     */
    private static Activity patientChoiceFromTheMedicineOrdersList() {
        HomeActivity home = (HomeActivity) Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        // No screen in Home creates this list, so the fragment is built with the medicine order
        // type and put into Home's container.
        androidx.fragment.app.Fragment medicineOrders = com.quavinor.ui.fragments.YourOrdersFragment.newInstance(com.quavinor.utils.Commons.MEDICAL_ORDER_TYPE);
        // commitNow attaches the fragment at once, so requireView can find the place-order button
        // right after.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, medicineOrders).commitNow();
        Program.idle(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The place-order button starts the patient choice, which is run and returned.
        medicineOrders.requireView().findViewById(R.id.btn_place_orders).performClick();
        Activity choice = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertEquals(SelectPatientActivity.class, choice.getClass());
        return choice;
    }

    @Test
    public void twoPatientsAddedOneAfterAnotherAreBothInThePatientChoice() {
        // Manage Patients is opened from the account tab's row by SettingsScreensTest.openRow.
        Activity manage = SettingsScreensTest.openRow(SettingsScreensTest.accountTab(), "Manage Patients");
        Program.idle(Duration.ofSeconds(1));
        for (String name : new String[] {"Asha Verma", "Ravi Verma"}) {
            manage.findViewById(R.id.btn_add_manage_patient).performClick();
            // Each add starts the form for a result; the form's intent is kept so its result can
            // be passed back.
            ShadowActivity.IntentForResult add = shadowOf(manage).getNextStartedActivityForResult();
            Activity form = Program.run(add.intent, Duration.ofMillis(500), 0);
            ((EditText) form.findViewById(R.id.edtPatName)).setText(name);
            form.findViewById(R.id.btnNext).performClick();
            Program.idle(Duration.ofSeconds(1));
            // The form finishes only once the patient is saved.
            assertTrue(name + " was not saved", form.isFinishing());
            // Handing the form's result back lets the manage list refresh before the next patient
            // is added.
            shadowOf(manage).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
            Program.idle(Duration.ofSeconds(1));
        }

        // The patient choice opened from the medicine orders list must list both patients added in
        // turn.
        List<String> listed = Program.texts(patientChoiceFromTheMedicineOrdersList());
        assertTrue(listed.toString(), listed.contains("Asha Verma") && listed.contains("Ravi Verma"));
    }

    @Test
    public void aPrescriptionOrderFromTheMedicineOrdersListIsPlacedListedAndShowsItsAddress() throws Exception {
        StartTest.fetchSettings(); // the settings the start loads: the payment choice after the address among them
        // addPatient returns the new patient's id; the placed order's body must carry it as
        // patientId.
        int asha = backend.state.addPatient(token, "Asha Verma", "Self", "1990-04-12", 2);
        backend.state.addAddress(token, "Asha Verma", "12", "Lake Road", "411038");
        com.quavinor.neworderflow.emailsubscription.model.UserProfile profile = new com.quavinor.neworderflow.emailsubscription.model.UserProfile();
        profile.setName("Asha Verma");
        profile.setProfileEmail("asha@example.org");
        com.quavinor.helper.ProfileHelper.getInstance().saveProfile(profile);
        // Asha kept on the device, as the patient list keeps the server's patients
        PatientModel kept = new PatientModel();
        kept.setId(asha);
        kept.setName("Asha Verma");
        // The patient's updatedAt is read under the state's lock and copied, so the device copy
        // matches the server's record.
        synchronized (backend.state) {
            kept.setUpdatedAt(backend.state.records(token).patients.get(0).get("updatedAt").getAsString());
        }
        // The manager gets the application as its context before the patient is inserted into its
        // database.
        com.quavinor.database.PatientDbManager.getInstance().setContext(RuntimeEnvironment.getApplication());
        com.quavinor.database.PatientDbManager.getInstance().insertPatientIntoDb(kept);

        Activity choice = patientChoiceFromTheMedicineOrdersList();
        // Tapping the name selects the patient kept on the device.
        assertTrue(OrdersTest.click(choice.getWindow().getDecorView(), "Asha Verma"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        choice.findViewById(R.id.btnNext).performClick();
        Activity upload = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);
        assertEquals(PlaceOrderActivity.class, upload.getClass());
        // SubscriptionTest.addGalleryPhoto attaches a photo, so Next can go on to the notes.
        SubscriptionTest.addGalleryPhoto(upload);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        upload.findViewById(R.id.txtNext).performClick();
        Activity notes = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notes.findViewById(R.id.txtNext).performClick();
        Activity addresses = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        // The payment choice opens from the address screen's select-payment text.
        assertTrue(OrdersTest.click(addresses.getWindow().getDecorView(), addresses.getString(R.string.select_payment_option)));
        Program.idle(Duration.ofSeconds(1));
        Activity payment = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        tapRow(payment, "Cash on delivery");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        payment.findViewById(R.id.btnPayModeNext).performClick();
        // Next after cash on delivery opens the order review.
        Activity review = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertEquals(com.quavinor.ui.activities.ReviewOrderActivity.class, review.getClass());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        review.findViewById(R.id.btnPlaceOrder).performClick();
        Program.idle(Duration.ofSeconds(3));
        Intent placed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.quavinor.ui.activities.CongratsActivity.class.getName(), placed.getComponent().getClassName());
        // The order request's form body is decoded so the JSON patientId and the payment mode can
        // be read.
        String sent = java.net.URLDecoder.decode(last("POST", "/v2/orders").body, java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("\"patientId\":" + asha) && sent.contains("customerPaymentModeId=1"));

        // Home's orders tab lists it; its details show the address it goes to
        String number = QuaviNor.getInstance().getOrderNUmber();
        // A new Home is started so its orders tab loads the order just placed.
        Activity orders = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) orders.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        // The order number is the one the app kept when the order was placed; tapping it opens
        // that order's details.
        assertTrue(Program.texts(orders).toString(), OrdersTest.click(orders.getWindow().getDecorView(), number));
        Activity details = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        List<String> shown = Program.texts(details);
        // The details show the street and the city with the pincode from the address the backend
        // held for the user.
        assertTrue(shown.toString(), shown.contains("Lake Road") && shown.contains("Pune 411038"));
    }

    /** The medicine order's steps from the prescription upload, a photo from the gallery and Next: the notes screen's intent. */
    private Intent notesAfterAGalleryPhoto() throws IOException {
        // Takes a single photo.
        return notesAfterGalleryPhotos(1);
    }

    /**
     * Runs the gallery pick photos times; each pass writes the same cache file, so every pick
     * returns an image at one path.
     */
    private Intent notesAfterGalleryPhotos(int photos) throws IOException {
        Activity upload = uploadPrescription("Asha");
        // Next stays hidden until a photo is picked.
        assertFalse("nothing chosen yet, no way on", upload.findViewById(R.id.txtNext).isShown());

        // The system's chooser, which shows the apps that give an image
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers a chooser activity with an ACTION_CHOOSER filter, so the gallery's chooser
        // intent resolves in the shadow package manager.
        packages.addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, choose);
        for (int n = 0; n < photos; n++) {
        upload.findViewById(R.id.relativeGallery).performClick();
        // The gallery tap starts the chooser for a result, whose action must be ACTION_CHOOSER.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertNotNull("the gallery does not open", pick);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "prescription.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 60 bitmap compressed at quality 90 makes a real JPEG the screen can read.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file's Uri goes back as the result's data, as a gallery app returns a picked image.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Program.idle(Duration.ofSeconds(1));
        }

        // Next showing after the picks means the screen kept the photo.
        assertTrue("the photo was not taken", upload.findViewById(R.id.txtNext).isShown());
        upload.findViewById(R.id.txtNext).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void removingTheSecondPatientsPrescriptionTakesItFromThatPatient() {
        // The two names get ids 5 and 6, in the order given.
        Activity upload = uploadPrescription("Asha", "Ravi");
        ArrayList<View> named = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, and
        // the first match is taken as the second patient's header.
        upload.getWindow().getDecorView().findViewsWithText(named, "Ravi", View.FIND_VIEWS_WITH_TEXT);
        // The patient's block: the name's header, then the list of that patient's prescriptions
        ViewGroup ravi = (ViewGroup) named.get(0).getParent().getParent();
        // The block's second child holds that patient's prescriptions list.
        androidx.recyclerview.widget.RecyclerView prescriptions = ravi.getChildAt(1).findViewById(R.id.recPresc);
        // its first row as the list shows it (the blocks share one row of the screen, and the second may get no width)
        androidx.recyclerview.widget.RecyclerView.Adapter list = prescriptions.getAdapter();
        // Builds and binds row 0 straight through the adapter, so the remove button exists even
        // when the list got no width and laid out no rows.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.createViewHolder(prescriptions, list.getItemViewType(0));
        list.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.ll_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog removes the image; the short wait lets the change settle.
        Program.idle(Duration.ofMillis(200));

        for (java.util.Map.Entry<PatientModel, PatientPrescDetails> patient : QuaviNor.getInstance().getHashMapPatients().entrySet()) {
            // For each patient in the map, the second patient must have 0 images and every other
            // patient 1.
            assertEquals(patient.getKey().getName(), patient.getKey().getName().equals("Ravi") ? 0 : 1, patient.getValue().getImages().size());
        }
    }

    @Test
    public void theIdealPrescriptionExampleIsShownOnce() {
        // OK closes the example, returns RESULT_OK and records that it was viewed, so it isn't
        // shown again.
        Activity example = Program.run(new Intent(RuntimeEnvironment.getApplication(), IdealPrescriptionActivity.class), Duration.ofMillis(300), 0);
        example.findViewById(R.id.txtOK).performClick();
        assertTrue(example.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(example).getResultCode());
        assertTrue(PreferenceHelper.getBoolean("ideal:prescription:viewed"));
    }

    /**
     * The prescription upload of a medicine order, as the patient choice opens it for the chosen patients.
     * Home's orders tab lists all orders and its "place order" opens the lab-tests home; the patient choice
     * is opened for a medicine order only by lists nothing creates (OrderHistoryPagerAdapter's medicine tab,
     * PrescriptionVaultListFragment, HomeStaticCardsAdapter) and by the subscription benefits.
     */
    private Activity uploadPrescription(String... names) {
        // The three section flags make the upload screen act for a medicine order, not a lab test
        // or a subscription.
        QuaviNor.getInstance().setMedicalOrderSection(true);
        QuaviNor.getInstance().setDiagnosticSection(false);
        QuaviNor.getInstance().setSubscriptionSection(false);
        ArrayList<PatientModel> patients = new ArrayList<>();
        for (String name : names) {
            PatientModel patient = new PatientModel();
            // Ids start at 5 and grow by one per name, so the first name is 5 and the second 6.
            patient.setId(5 + patients.size());
            patient.setName(name);
            patients.add(patient);
        }
        Bundle extras = new Bundle();
        // The upload screen reads the chosen patients from "selected:patients".
        extras.putParcelableArrayList("selected:patients", patients);
        return Program.run(new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class).putExtras(extras), Duration.ofSeconds(1), 0);
    }

    private Backend.Request last(String method, String path) {
        List<Backend.Request> all = backend.received();
        // Searches from the newest request back, so a repeated call returns its latest body.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals(method) && all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        // With no match, the AssertionError names the method and path, so the test fails with a
        // readable message.
        throw new AssertionError("the backend received no " + method + " " + path);
    }

    /** Taps the row of a list that shows the text: the part of the row that takes taps. */
    static void tapRow(Activity activity, String text) {
        // Unlike a visibility-aware search, tappable may return a hidden view that has a listener.
        View row = OrdersTest.row(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, row);
        View target = tappable(row);
        assertNotNull("nothing in the row of " + text + " takes a tap", target);
        target.performClick();
    }

    private static View tappable(View view) {
        // The row itself wins when it has a click listener; otherwise its children are searched
        // depth-first, in order.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The offers list, as a push or banner's link opens it. */
    private Activity offers() {
        // Opens the offers list through its deep link.
        return link("active_offers_list");
    }

    /** Opens the app's link (a push message's or a banner's) as the app's link entry does; returns the screen it opened. */
    static Activity link(String name) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), com.quavinor.ui.activities.ParseDeepLinkActivity.class)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/" + name));
        return Program.run(push, Duration.ofSeconds(2), 1);
    }
}
