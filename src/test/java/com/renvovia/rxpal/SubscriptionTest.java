/*
 * Tests placing a medicine subscription under Robolectric against the test backend. A @Before
 * signs in with a city, adds a saved address to the backend's state, fetches the settings, and
 * sets the app's section flags so that only the subscription section is on.
 * reviewOfA15DaySubscription drives the flow from a patient's prescription upload, through the
 * profile, address and schedule screens, to the review. Tests then place the order, cut the
 * network, or stop at the patient or profile step, and read the backend's request log through
 * last. Each test gets fresh values in the two fields.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RadioButton;

import com.quavinor.app.QuaviNor;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.PatientModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.CongratsActivity;
import com.quavinor.ui.activities.NoInternetActivity;
import com.quavinor.ui.activities.PlaceOrderActivity;
import com.quavinor.ui.activities.ReviewSubscriptionActivity;
import com.quavinor.ui.activities.SetSubscriptionActivity;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Placing a subscription: the subscription's patients and their prescription photos (the subscription
 * benefits screen switches the subscription section on and opens the patient choice), its schedule,
 * its review and its congrats screen. Nothing in the program opens the schedule screen (the address
 * list that started it is another version, out of the build), so it is started as that list started
 * it, with the chosen address's city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SubscriptionTest {

    private Backend backend;
    /**
     * This is the id the backend gives the saved address, which the placed subscription must carry
     * back.
     */
    private String addressId;

    @Before
    public void signedInWithACityInTheSubscriptionSection() {
        backend = Program.backend();
        Program.chooseCity();
        // The new address is added on the backend for the token that signIn returns, so the
        // signed-in user owns it.
        addressId = backend.state.addAddress(Program.signIn(), "Meera Iyer", "B-204 Lotus Court", "Baner Road", "411038");
        StartTest.fetchSettings();
        // as the subscription benefits screen leaves the sections for the patient choice
        QuaviNor.getInstance().setMedicalOrderSection(false);
        QuaviNor.getInstance().setDiagnosticSection(false);
        QuaviNor.getInstance().setPackageSection(false);
        QuaviNor.getInstance().setSubscriptionSection(true);
    }

    @Test
    public void aSubscriptionWithAGalleryPrescriptionIsPlacedWithTheChosenScheduleAndShowsItsNumber() throws IOException {
        // Passing null keeps the schedule's default start date.
        Activity review = reviewOfA15DaySubscription(null);
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("Every 15 days"));

        review.findViewById(R.id.btnPlaceOrder).performClick();
        // Three seconds lets both the image upload and the subscription request finish.
        Program.idle(Duration.ofSeconds(3));

        // The image upload is multipart, so the patient id travels as a form part named patientId.
        Backend.Request image = last("POST", "/v2/subscription-images");
        assertTrue(image.body.contains("name=\"patientId\""));
        Backend.Request placed = last("POST", "/v2/subscriptions");
        // The body is form-encoded, so it is decoded before the JSON and dates inside it are
        // searched.
        String sent = URLDecoder.decode(placed.body, StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("addressId=" + addressId));
        assertTrue(sent, sent.contains("intervalValue=15") && sent.contains("intervalUnit=DAY"));
        // The default start date is two days after today.
        assertTrue(sent, sent.contains("startDate=" + LocalDate.now().plusDays(2)));
        // Patient 5 is the one given to the upload by reviewOfA15DaySubscription.
        assertTrue(sent, sent.contains("\"patientId\":5"));
        assertTrue(sent, sent.contains("\"imageId\""));

        Intent congrats = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the congrats screen does not open", congrats);
        assertEquals(CongratsActivity.class.getName(), congrats.getComponent().getClassName());
        Activity done = Program.run(congrats, Duration.ofSeconds(1), 0);
        String number = QuaviNor.getInstance().getOrderNUmber();
        // The number must not be empty and appears on the congrats screen with a leading space.
        assertTrue(Program.texts(done).toString(), !number.isEmpty() && Program.texts(done).contains(" " + number));

        // its details, from the congrats screen: the saved address alone, without Delete or Edit
        done.findViewById(R.id.viewOrder_status).performClick();
        Program.idle(Duration.ofSeconds(2));
        List<String> details = Program.texts(done);
        assertTrue(details.toString(), details.contains(number) && details.contains("Every 15 days")
                && details.contains(LocalDate.now().plusDays(2).toString()) && details.contains("Baner Road"));
        assertFalse(details.toString(), details.contains(done.getString(R.string.delete)) || details.contains(done.getString(R.string.ui_edit)));
    }

    /** A second setup starts afresh: its review takes the date its schedule shows, not the one picked in the first. */
    @Test
    public void aSecondSubscriptionSetupDoesNotKeepTheDatePickedInTheFirst() throws IOException {
        // This is the format the review shows dates in. Locale.ENGLISH keeps the month
        // abbreviations the same on any machine.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDate picked = LocalDate.now().plusDays(9);
        Activity first = reviewOfA15DaySubscription(picked);
        assertTrue(Program.texts(first).toString(), Program.texts(first).contains(picked.format(shown)));

        Activity second = reviewOfA15DaySubscription(null);
        // The second run picks no date, so its review must show the default of today plus two
        // days.
        assertTrue(Program.texts(second).toString(), Program.texts(second).contains(LocalDate.now().plusDays(2).format(shown)));
    }

    /** The patient choice in the subscription section: a patient without a prescription photo goes no further. */
    @Test
    public void aSubscriptionForAPatientWithoutAPrescriptionGoesNoFurther() throws IOException {
        Activity upload = uploadFor(patient(5, "Asha"), patient(6, "Ravi"));
        addGalleryPhoto(upload); // for the first patient only
        // Clearing the queue leaves anything started by Next for the check below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        upload.findViewById(R.id.txtNext).performClick();
        assertEquals(upload.getString(R.string.error_select_prescription), ShadowToast.getTextOfLatestToast());
        // No screen may open after the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Placing needs a connection: without one the no-internet screen opens and nothing is sent. */
    @Test
    public void placingASubscriptionWithoutAConnectionOpensTheNoInternetScreen() throws IOException {
        Activity review = reviewOfA15DaySubscription(null);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept, so the finally block can restore it for later tests.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            // Only requests sent after this point are inspected.
            int before = backend.received().size();
            review.findViewById(R.id.btnPlaceOrder).performClick();
            Program.idle(Duration.ofSeconds(1));
            assertEquals(NoInternetActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertFalse(backend.received().subList(before, backend.received().size()).stream().anyMatch(r -> r.path.startsWith("/v2/subscription")));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
    }

    /** A reorder whose details fail to load: Retry asks for them again, and places nothing. */
    @Test
    public void retryAfterAReordersDetailsFailedToLoadAsksForThemAgainAndPlacesNothing() {
        completeProfile();
        int before = backend.received().size();
        Program.run(new Intent(RuntimeEnvironment.getApplication(), ReviewSubscriptionActivity.class).putExtra("Reorder", "4040"),
                Duration.ofSeconds(1), 0);
        // After the failed load, the latest dialog is the retry prompt, and its positive button is
        // Retry.
        androidx.appcompat.app.AlertDialog retry = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        List<Backend.Request> sent = backend.received().subList(before, backend.received().size());
        // Two GETs are expected: the first load and the one made by Retry.
        assertEquals(2, sent.stream().filter(r -> r.method.equals("GET") && r.path.equals("/v2/orders/4040")).count());
        assertFalse(sent.stream().anyMatch(r -> r.path.equals("/v2/orders/reorder")));
    }

    /** A user whose profile has no name or email completes it before the review shows. */
    @Test
    public void theSubscriptionReviewAsksAnIncompleteProfileToBeCompletedFirst() {
        // An empty profile has neither a name nor an email.
        ProfileHelper.getInstance().saveProfile(new UserProfile());
        Activity review = Program.start(new Intent(RuntimeEnvironment.getApplication(), ReviewSubscriptionActivity.class));
        ShadowActivity.IntentForResult profile = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(AccountsNavigationActivity.class.getName(), profile.intent.getComponent().getClassName());
        int before = backend.received().size();
        // Cancelling the profile screen finishes the review and sends nothing about the
        // subscription.
        shadowOf(review).receiveResult(profile.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(review.isFinishing());
        assertFalse(backend.received().subList(before, backend.received().size()).stream().anyMatch(r -> r.path.startsWith("/v2/subscription")));
    }

    /**
     * A photo from the gallery for Asha's subscription, a complete profile and the saved address chosen, then
     * the schedule screen with 15 days chosen (and the start date picked, if one is given) and Next: the
     * review it opens.
     */
    private Activity reviewOfA15DaySubscription(LocalDate picked) throws IOException {
        Activity upload = uploadFor(patient(5, "Asha"));
        addGalleryPhoto(upload);
        upload.findViewById(R.id.txtNext).performClick();
        completeProfile();
        AddressDetailsModel home = new AddressDetailsModel();
        home.setId(addressId);
        MedicineOtcCheckoutFlowModel.INSTANCE.setAddressDetailsModel(home); // as the address choice keeps it

        // The schedule is started directly, with city id 7, the id these tests give the chosen
        // city.
        Activity schedule = Program.run(new Intent(RuntimeEnvironment.getApplication(), SetSubscriptionActivity.class).putExtra("cityId", "7"),
                Duration.ofSeconds(2), 0);
        ((RadioButton) schedule.findViewById(R.id.rbfifteen)).performClick();
        if (picked != null) {
            schedule.findViewById(R.id.rldatepicker).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months start at 0, so March (3) is passed as 2.
            picker.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Program.idle(Duration.ofMillis(200));
        }
        // Clearing the queue makes the next started activity the one that Next opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        schedule.findViewById(R.id.btn_next).performClick();
        Activity review = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);
        // The exact class is checked, since the activities read from the queue are not
        // type-checked.
        assertEquals(ReviewSubscriptionActivity.class, review.getClass());
        return review;
    }

    /**
     * A profile with both a name and an email counts as complete, so the review does not send the
     * user to the profile screen.
     */
    private static void completeProfile() {
        UserProfile asha = new UserProfile();
        asha.setName("Asha Verma");
        asha.setProfileEmail("asha@example.org");
        ProfileHelper.getInstance().saveProfile(asha);
    }

    private static PatientModel patient(int id, String name) {
        PatientModel patient = new PatientModel();
        patient.setId(id);
        patient.setName(name);
        return patient;
    }

    /** The prescription upload that the patient choice opens for the chosen patients. */
    private static Activity uploadFor(PatientModel... chosen) {
        // List.of is unmodifiable, and putParcelableArrayList takes an ArrayList, so the patients
        // are copied into one.
        ArrayList<PatientModel> patients = new ArrayList<>(List.of(chosen));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("selected:patients", patients);
        return Program.run(new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class).putExtras(extras), Duration.ofSeconds(1), 0);
    }

    /** A photo picked in the gallery through the system's chooser. */
    static void addGalleryPhoto(Activity upload) throws IOException {
        // An activity is registered for ACTION_CHOOSER with the default category, so the chooser
        // intent that the gallery button starts resolves in the package manager.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, choose);
        upload.findViewById(R.id.relativeGallery).performClick();
        // This is the chooser request that the gallery click started for a result, and its intent
        // is answered below.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "subscription-prescription.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40x60 bitmap is written as a JPEG at quality 90 to the app's cache
            // directory.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo's file URI is returned as the result's data, as a gallery pick returns it.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Program.idle(Duration.ofSeconds(1));
    }

    private Backend.Request last(String method, String path) {
        List<Backend.Request> all = backend.received();
        // The search runs from the end, so the latest matching request is returned. If none
        // matches, the error lists every request the backend received.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals(method) && all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        throw new AssertionError("the backend received no " + method + " " + path + ": "
                + all.stream().map(r -> r.method + " " + r.path).collect(Collectors.toList()));
    }
}
