/*
 * Drives the login view model's auto-login and the past-prescriptions screen under Robolectric
 * against the in-process backend from Program.backend(), checking both what the observer or screen
 * receives and which requests the backend recorded. Each test first seeds backend state through
 * signIn, which maps a phone number to a customer id and a fresh token and stores that token under
 * AUTHTOKEN. It then triggers the call and lets time pass with Program.idle before asserting.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.login.model.LoginModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.VaultPatientListModel;
import com.quavinor.ui.activities.PatientVaultActivity;
import com.quavinor.viewmodel.LoginViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared view models, each with the backend call it makes and the screen that shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    /**
     * The Robolectric application, handed to the view model and used to build the screen's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A session of the number the backend knows, stored where the app keeps its token. */
    private String signIn(String number) {
        Backend backend = Program.backend();
        String token = UUID.randomUUID().toString();
        synchronized (backend.state) {
            // putIfAbsent keeps any customer id already seeded for the number; a new id is "2"
            // plus the number from index 5, so 9876512345 gives 212345, the profile id the first
            // test expects back.
            backend.state.customerIdByNumber.putIfAbsent(number, "2" + number.substring(5));
            // Each call adds a fresh token for the number, so signing in twice leaves two tokens
            // that both resolve to it.
            backend.state.numberByToken.put(token, number);
        }
        // The past-prescription tests pass no token to the screen, so they depend on this stored
        // value.
        PreferenceHelper.addString("AUTHTOKEN", token);
        return token;
    }

    /**
     * Collects every value the auto-login LiveData emits; observeForever needs no lifecycle owner,
     * and the list is returned after one second of Program.idle, so an answer arriving later would
     * be missing from it.
     */
    private List<CombinedModel<LoginModel>> autoLogin(String token) {
        List<CombinedModel<LoginModel>> answers = new ArrayList<>();
        new LoginViewModel(app).getAutoLoginData(token).observeForever(answers::add);
        Program.idle(Duration.ofSeconds(1));
        return answers;
    }

    @Test
    public void aStoredSessionSignsTheUserInAgain() {
        String token = signIn("9876512345");

        List<CombinedModel<LoginModel>> answers = autoLogin(token);

        // Exactly one emission is expected, so any extra interim value would fail this check.
        assertEquals(1, answers.size());
        assertEquals(token, answers.get(0).getResponse().getData().getToken());
        assertEquals("2" + "12345", answers.get(0).getResponse().getData().getProfile().getId());
        // Also checks that the request reached the auto-login path with the token in its body.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v3/users/login/auto") && r.body.contains(token)));
    }

    @Test
    public void anUnknownSessionGetsTheServersMessage() {
        // The backend is started without seeding any token, so the made-up session is unknown to
        // it.
        Program.backend();
        List<CombinedModel<LoginModel>> answers = autoLogin("no-such-session");

        assertEquals(1, answers.size());
        // A failure arrives as a model with no response and the server's message in its error
        // model.
        assertNull(answers.get(0).getResponse());
        assertEquals("Your session has expired, please log in again", answers.get(0).getErrorModel().getErrorMessage());
    }

    private DiagnosticUploadRxActivity pastPrescriptions() {
        // The screen is built with null as the intent's second argument, then switched to past
        // uploads.
        DiagnosticUploadRxActivity screen = (DiagnosticUploadRxActivity) Program.start(DiagnosticUploadRxActivity.makeIntent(app, null));
        screen.onPastUploadedRxSelected();
        Program.idle(Duration.ofSeconds(1));
        // The list's progress bar shows until the patients' answer is in: a busy machine may take some seconds to send it
        View list = (View) screen.findViewById(R.id.rclPatientDetails).getParent();
        for (int i = 0; i < 10 && list.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) {
            Program.idle(Duration.ofSeconds(1));
        }
        return screen;
    }

    /**
     * The tall screen gives the list room to lay out both rows; findViewHolderForAdapterPosition
     * returns null for a position that has not been laid out.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void pastPrescriptionsListTheUsersPatientsAndOpenTheChosenOnesVault() {
        String token = signIn("9876543210");
        Program.backend().state.addPatient(token, "Asha Rao", "Self", "1990-04-12", 2);
        Program.backend().state.addPatient(token, "Ravi Rao", "Father", "1956-11-03", 1);
        DiagnosticUploadRxActivity screen = pastPrescriptions();

        List<String> texts = Program.texts(screen);
        assertTrue(texts.toString(), texts.contains("Asha Rao") && texts.contains("Ravi Rao"));
        RecyclerView list = screen.findViewById(R.id.rclPatientDetails);
        // Position 1 is expected to be the second patient added, as the name read back from the
        // started intent confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // getNextStartedActivity returns the intent the click started, without running that
        // activity.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PatientVaultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Ravi Rao", ((VaultPatientListModel) opened.getParcelableExtra("patient_pres")).getName());
    }

    @Test
    public void aUserWithoutPatientsIsOfferedToAddOne() {
        signIn("9876500000");
        DiagnosticUploadRxActivity screen = pastPrescriptions();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_patient).getVisibility());
        // The count minus one must be zero, so the adapter holds exactly one item even though no
        // patient was added.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rclPatientDetails)).getAdapter().getItemCount() - 1);
    }
}
