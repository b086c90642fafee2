/*
 * Drives two flows under Robolectric: the doctor-call offer screen, fed a PopupData built from
 * JSON, and the multi-screen booking of a consultation. The booking moves through the how-it-works
 * screen, the medical form, patient details, the schedule and the review, and each screen is run
 * from the intent that the one before it started, read through next().
 * DoctorConsultationDataManager keeps the appointment request between screens; tests read it to
 * check the stored type, date and time, or save one to start at the review directly. Dialogs are
 * read with ShadowDialog.getLatestDialog and refusals with ShadowToast, while tap and find locate
 * views by their visible text. Requests are checked in the backend's received() log.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import backend.Backend;

import com.google.gson.Gson;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.doctorprogram.view.DocConsultForm1Activity;
import com.quavinor.doctorprogram.view.DoctorConsultationActivity;
import com.quavinor.doctorprogram.view.DoctorProgramPatientDetailsActivity;
import com.quavinor.doctorprogram.view.HowDocConsultWorksActivity;
import com.quavinor.doctorprogram.view.ReviewDoctorConsultationActivity;
import com.quavinor.doctorprogram.view.ScheduleDoctorConsultationActivity;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.managers.DoctorConsultationDataManager;
import com.quavinor.models.PopupDetails;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's call offered after an order: the customer takes it or declines it, and the server keeps the choice.
 * And the booking of a doctor's consultation, form by form: how it works, the medical details, the patient, the
 * time, the review, and the booking the server confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorConsultationTest {

    /**
     * A field initializer, so the application is read again for each test instance JUnit creates.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The offer as an order's answer carries it. */
    private Activity openOffer(String orderId) {
        // The backend is set up before the offer screen starts; the tests that check requests call
        // Program.backend themselves as well.
        Program.backend();
        // The offer carries two popups: basePopupDetails fills the first screen, and
        // dismissPopupDetails fills the "are you sure" dialog that a decline opens.
        PopupDetails.PopupData offer = new Gson().fromJson("{\"orderId\":\"" + orderId + "\","
                + "\"basePopupDetails\":{\"header\":\"Talk to a doctor\",\"description\":\"A free call about your medicines\","
                + "\"successButtonText\":\"Yes, call me\",\"dismissButtonText\":\"No thanks\"},"
                + "\"dismissPopupDetails\":{\"header\":\"Are you sure?\",\"description\":\"The call is free\","
                + "\"successButtonText\":\"Call me\",\"dismissButtonText\":\"Skip\"}}", PopupDetails.PopupData.class);
        Intent intent = new Intent(app, DoctorConsultationActivity.class).putExtra("popup:data:doctor", offer);
        return Program.run(intent, Duration.ofMillis(300), 0);
    }

    /**
     * Casts the dialog's view to TextView; a missing id fails here with an exception, not with an
     * assertion message.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void takingTheOfferSendsTheChoiceAndShowsTheServersConfirmation() {
        Backend backend = Program.backend();
        Activity screen = openOffer("ORD-501");
        assertTrue(Program.texts(screen).contains("Talk to a doctor"));

        // Accepting must send optForDoctorProgram=1 to this order's doctor-opt path, then show the
        // confirmation dialog with the server's header.
        screen.findViewById(R.id.success_button).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/orders/doctor-opt/ORD-501")
                && r.body.contains("optForDoctorProgram=1")));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("A doctor will call you", text(confirm, R.id.tv_confirm_pop_header));

        // Closing the confirmation finishes the offer screen.
        confirm.findViewById(R.id.confirm_submit).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void decliningAskedTwiceSendsNo() {
        Backend backend = Program.backend();
        Activity screen = openOffer("ORD-502");
        // The first decline only opens the dialog built from dismissPopupDetails; nothing is sent
        // yet.
        screen.findViewById(R.id.dismiss_button).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", text(sure, R.id.tv_pop_header));

        // The dialog's cancel button is the second no, and it sends optForDoctorProgram=0, then
        // shows the "No doctor call" confirmation.
        sure.findViewById(R.id.cancel).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/orders/doctor-opt/ORD-502")
                && r.body.contains("optForDoctorProgram=0")));
        assertEquals("No doctor call", text(ShadowDialog.getLatestDialog(), R.id.tv_confirm_pop_header));
    }

    /** Taps the visible view of the screen that shows the text. */
    private static void tap(Activity screen, String text) {
        // A null from find fails with the text in the message, so a missing view is reported
        // before any click is attempted.
        View view = find(screen.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
    }

    /**
     * A depth-first search in child order that returns the first TextView whose text equals the
     * given text exactly; a view that is not VISIBLE is skipped together with its whole subtree,
     * and null means no match.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen the program started: checked for its class, then started and run. */
    private Activity next(Class<? extends Activity> expected, Duration wait) {
        // A missing intent is compared as a null class name, so the failure shows the expected
        // class instead of throwing a NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Program.run(intent, wait, 0);
    }

    /** The app's link to book a doctor's consultation (pushes, Home's banners): the how-it-works screen. */
    private static Activity howItWorks() {
        // Opens the book_doctor_consultation link and checks for the exact class, so a subclass of
        // the how-it-works screen would fail too.
        Activity how = ArticlesTest.fromLink("book_doctor_consultation", Duration.ofMillis(300));
        assertEquals(HowDocConsultWorksActivity.class, how.getClass());
        return how;
    }

    @Test
    public void aConsultationFilledInFormByFormIsBookedAndConfirmed() {
        Backend backend = Program.backend();
        // The token is kept to check that the booking request carries the same session in its
        // header.
        String token = Program.signIn();
        Activity how = howItWorks();
        // Signed in, the book button leads to the medical form; the signed-out test below expects
        // the phone login instead.
        tap(how, app.getString(R.string.book_appointment));

        Activity medical = next(DocConsultForm1Activity.class, Duration.ofSeconds(1));
        // A condition is chosen by tapping its text, and the notes are filled, since the form
        // refuses either one left empty.
        tap(medical, "Diabetes");
        ((EditText) medical.findViewById(R.id.notes_edit_text)).setText("Sugar high in the mornings");
        medical.findViewById(R.id.bottom_button).performClick();

        Activity patient = next(DoctorProgramPatientDetailsActivity.class, Duration.ofMillis(300));
        ((EditText) patient.findViewById(R.id.name_input)).setText("Asha Rao");
        ((EditText) patient.findViewById(R.id.mobile_input)).setText("9876543210");
        ((EditText) patient.findViewById(R.id.age_input)).setText("54");
        // The female radio is what becomes the gender "F" in the sent request.
        patient.findViewById(R.id.female_radio).performClick();
        patient.findViewById(R.id.bottom_button).performClick();

        Activity schedule = next(ScheduleDoctorConsultationActivity.class, Duration.ofMillis(300));
        // The schedule screen must offer consult now, which is picked before pressing the bottom
        // button.
        assertTrue(Program.texts(schedule).contains("Consult now"));
        schedule.findViewById(R.id.layout_consult_now).performClick();
        schedule.findViewById(R.id.btn_bottom).performClick();

        Activity review = next(ReviewDoctorConsultationActivity.class, Duration.ofSeconds(1));
        // Each value entered on the forms, with the age as the string "54", must reappear among
        // the review's texts.
        assertTrue(Program.texts(review).containsAll(Arrays.asList("Asha Rao", "54", "Female", "Diabetes", "Sugar high in the mornings")));
        review.findViewById(R.id.btn_book_appointment).performClick();
        Program.idle(Duration.ofSeconds(1));

        // The first POST to the appointments path is the booking; null means none was sent.
        Backend.Request booked = backend.received().stream().filter(r -> r.method.equals("POST")
                && r.path.equals("/v3/doctor-consultation/appointments")).findFirst().orElse(null);
        assertTrue("no booking reached the server", booked != null);
        assertEquals(token, booked.headers.get("x-access-token"));
        // The body is parsed back into the request class, so each field is compared as the app
        // sent it: one disease, the name, the mobile, "F" and the consult-now type.
        DoctorConsultationPostRequest sent = new Gson().fromJson(booked.body, DoctorConsultationPostRequest.class);
        assertEquals(new ArrayList<>(Arrays.asList("Diabetes")), sent.getDiseases());
        assertEquals("Asha Rao", sent.getName());
        assertEquals("9876543210", sent.getContactNumber());
        assertEquals("F", sent.getGender());
        assertEquals("consult-now", sent.getAppointmentType());
        // After booking, the review shows the consultation id from the server's answer and hides
        // the button for editing the patient.
        assertEquals("DC1001", ((TextView) review.findViewById(R.id.txt_consultation_id)).getText().toString());
        assertEquals(View.GONE, review.findViewById(R.id.btn_edit_patient).getVisibility());
    }

    @Test
    public void aSignedOutUserIsAskedToLogInBeforeBooking() {
        Activity how = howItWorks();
        tap(how, app.getString(R.string.book_appointment));
        // This test does no sign-in, and the book button is expected to start EnterPhoneNoActivity
        // instead of the medical form.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterPhoneNoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void medicalDetailsLeftEmptyAreRefused() {
        Program.backend();
        Activity medical = Program.run(new Intent(app, DocConsultForm1Activity.class), Duration.ofSeconds(1), 0);
        // With nothing chosen, the first refusal asks for a condition; once a condition is tapped,
        // the second asks for a description, and no screen starts.
        medical.findViewById(R.id.bottom_button).performClick();
        assertEquals(app.getString(R.string.please_select_medical_condition), ShadowToast.getTextOfLatestToast());

        tap(medical, "Thyroid");
        medical.findViewById(R.id.bottom_button).performClick();
        assertEquals(app.getString(R.string.please_describe_your_health_problem), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void patientDetailsWithoutANameOrAProperMobileAreRefused() {
        Activity patient = Program.run(new Intent(app, DoctorProgramPatientDetailsActivity.class), Duration.ofMillis(300), 0);
        // The name is checked first and reported on its input layout; a five-digit mobile then
        // fails as improper, and no screen starts.
        patient.findViewById(R.id.bottom_button).performClick();
        assertEquals(app.getString(R.string.blank_name),
                ((TextInputLayout) patient.findViewById(R.id.name_input_layout)).getError().toString());

        ((EditText) patient.findViewById(R.id.name_input)).setText("Asha Rao");
        ((EditText) patient.findViewById(R.id.mobile_input)).setText("12345");
        patient.findViewById(R.id.bottom_button).performClick();
        assertEquals(app.getString(R.string.error_improper_mobile),
                ((TextInputLayout) patient.findViewById(R.id.mobile_input_layout)).getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aTimeTheDoctorsDoNotWorkIsRefusedByTheServerAndTheTimeIsAskedAgain() {
        Backend backend = Program.backend();
        Program.signIn();
        // The request is built in code and saved through the data manager, so the review opens
        // with it without going through the forms; the server refuses its 22:30 time.
        DoctorConsultationPostRequest request = new DoctorConsultationPostRequest();
        request.setDiseases(new ArrayList<>(Arrays.asList("Fever")));
        request.setNotes("Fever for two days");
        request.setName("Ravi Kumar");
        request.setContactNumber("9876500000");
        request.setAppointmentType("scheduled-appointment");
        request.setAppointmentDate("2027-01-04");
        request.setAppointmentTime("22:30:00");
        DoctorConsultationDataManager.saveAppointmentRequest(app, request);

        Activity review = Program.run(new Intent(app, ReviewDoctorConsultationActivity.class), Duration.ofSeconds(1), 0);
        review.findViewById(R.id.btn_book_appointment).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/doctor-consultation/appointments")));

        // The refusal shows the server's message in an AlertDialog; its positive button must
        // reopen the schedule screen with is_update set, and the review stays unconfirmed.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid consultation time", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(100));
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleDoctorConsultationActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("is_update", false));
        assertFalse(((ReviewDoctorConsultationActivity) review).consultationConfirmed);
    }

    @Test
    public void aScheduledTimeOutsideTheDoctorsHoursIsRefusedAndOneWithinIsKept() {
        Program.backend();
        Program.run(new Intent(app, DocConsultForm1Activity.class), Duration.ofSeconds(1), 0); // loads the appointment choices
        Activity schedule = Program.run(new Intent(app, ScheduleDoctorConsultationActivity.class), Duration.ofMillis(300), 0);
        // Pressing the bottom button with no appointment type chosen gives the
        // select_appointment_type toast and goes nowhere.
        schedule.findViewById(R.id.btn_bottom).performClick();
        assertEquals(app.getString(R.string.select_appointment_type), ShadowToast.getTextOfLatestToast());

        schedule.findViewById(R.id.layout_schedule).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick(); // the first day offered
        Program.idle(Duration.ofMillis(100));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 22:30 falls outside the 09:00 AM to 09:00 PM hours named in the refusal, which is
        // checked by its start only.
        time.updateTime(22, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(100));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) refused.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Our partner doctors work between 09:00 AM - 09:00 PM"));

        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // asks the time again
        Program.idle(Duration.ofMillis(100));
        time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 10:30 is inside the hours, so the chosen schedule is shown and the review can start.
        time.updateTime(10, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.layout_selected_schedule).getVisibility());
        schedule.findViewById(R.id.btn_bottom).performClick();

        assertEquals(ReviewDoctorConsultationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The stored request keeps the scheduled type and the time with seconds as "10:30:00"; the
        // date is tomorrow, which shows that the first day the picker offers is the next day.
        DoctorConsultationPostRequest kept = DoctorConsultationDataManager.getAppointmentRequest(app);
        assertEquals("scheduled-appointment", kept.getAppointmentType());
        assertEquals("10:30:00", kept.getAppointmentTime());
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), kept.getAppointmentDate());
    }

    @Test
    public void aTimeScheduledAfterConsultNowStaysScheduledWhenTheScreenIsPausedAndResumed() {
        Program.backend();
        Program.run(new Intent(app, DocConsultForm1Activity.class), Duration.ofSeconds(1), 0); // loads the appointment choices
        // Built with an ActivityController instead of Program.run, so the same instance can later
        // be paused, resumed and destroyed.
        ActivityController<ScheduleDoctorConsultationActivity> screen = Robolectric.buildActivity(
                ScheduleDoctorConsultationActivity.class, new Intent(app, ScheduleDoctorConsultationActivity.class)).setup().visible();
        Activity schedule = screen.get();
        schedule.findViewById(R.id.layout_consult_now).performClick();
        schedule.findViewById(R.id.btn_bottom).performClick(); // consult now kept, the review opened
        assertEquals("consult-now", DoctorConsultationDataManager.getAppointmentRequest(app).getAppointmentType());

        // back from the review, the user schedules a time instead, leaves the app a moment and comes back
        schedule.findViewById(R.id.layout_schedule).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(100));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        // A pause and resume between picking the time and pressing the button; the stored request
        // must still hold the scheduled type, tomorrow's date and 10:30:00.
        screen.pause().resume();
        schedule.findViewById(R.id.btn_bottom).performClick();

        DoctorConsultationPostRequest kept = DoctorConsultationDataManager.getAppointmentRequest(app);
        assertEquals("scheduled-appointment", kept.getAppointmentType());
        // Date and time are joined with a space so that one comparison covers both fields.
        assertEquals(java.time.LocalDate.now().plusDays(1) + " 10:30:00", kept.getAppointmentDate() + " " + kept.getAppointmentTime());
        // Takes the activity through pause, stop and destroy, since the controller does not end it
        // by itself.
        screen.pause().stop().destroy();
    }
}
