/*
 * Starts the program from its launcher intent under Robolectric against the test backend. With a
 * selected city it ends on Home, showing that city and having fetched the static config. With no
 * city it goes through the location step and the city screen, whose pincode check rejects an empty
 * entry before a valid one leads on to Home. The remaining tests check what the settings fetch
 * stores in preferences and that the fetched settings survive a parcel. fetchSettings, also called
 * by other test classes, calls the settings manager directly and runs the looper until one of its
 * three callbacks fires.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.android.volley.VolleyError;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.managers.SettingsManager;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.SettingsModel;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.SelectCityActivity;
import com.renvovia.rxpal.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts from its launcher through Splash: to Home for a user with a city, else to the city choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherOpensHomeWithTheChosenCityAndFetchesTheConfig() {
        Backend backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("7");
        city.setName("Pune");
        // The city is stored before launch, so Splash goes straight to Home instead of to the city
        // choice.
        SelectedCityHelper.getInstance().setSelectedCity(city);

        Activity shown = Program.run(Program.launcherIntent(), Duration.ofSeconds(3), 2);

        assertEquals("com.quavinor.ui.activities.HomeActivity", shown.getClass().getName());
        List<String> texts = Program.texts(shown);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Pune")));
        // The backend's request log must contain a call to the static config path.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/config/static")));
    }

    @Test
    public void aFirstRunGoesFromTheLocationStepThroughTheCityScreenToHome() {
        List<Throwable> uncaught = new ArrayList<>();
        // Uncaught exceptions from any thread are collected here instead of being lost, and the
        // list must still be empty at the end of the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // Clearing the selected city makes this a first run.
        SelectedCityHelper.getInstance().setSelectedCity(null);
        Activity shown = Program.run(Program.launcherIntent(), Duration.ofSeconds(2), 2);
        assertEquals("com.quavinor.ui.activities.GetLocationActivity", shown.getClass().getName());

        shown.findViewById(R.id.btnNow).performClick();
        SelectCityActivity city = (SelectCityActivity) Program.run(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofMillis(500), 0);
        city.findViewById(R.id.btn_check).performClick();
        // With no pincode entered, Check shows the length message and the screen stays open.
        assertEquals(city.getString(R.string.length_pincode), ((TextView) city.findViewById(R.id.tv_invalid_pincode)).getText().toString());
        assertFalse(city.isFinishing());

        ((EditText) city.findViewById(R.id.edt_pincode)).setText("411001");
        // A six-digit pincode makes Check pass. The idle that follows gives the server's answer
        // time to finish the city screen.
        city.findViewById(R.id.btn_check).performClick();
        Program.idle(Duration.ofSeconds(2));
        assertTrue(city.isFinishing());
        Activity home = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);

        assertEquals("com.quavinor.ui.activities.HomeActivity", home.getClass().getName());
        List<String> texts = Program.texts(home);
        assertTrue(texts.toString(), texts.contains("Deliver to") && texts.stream().anyMatch(t -> t.endsWith("Pune")));
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void theStartFetchesTheSettingsAndKeepsTheServersMedicineDiscount() {
        Backend backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("7");
        city.setName("Pune");
        SelectedCityHelper.getInstance().setSelectedCity(city);
        // Requests made before the launch are counted first, so the assertion counts only what the
        // launch itself sends.
        long asked = backend.received().stream().filter(r -> r.path.equals("/v2/config")).count();

        Program.run(Program.launcherIntent(), Duration.ofSeconds(2), 0);
        // The polling stops once "discount" is stored, or after 100 rounds of 100 ms, which is
        // about 10 seconds.
        for (int i = 0; i < 100 && PreferenceHelper.getString("discount") == null; i++) {
            Program.idle(Duration.ofMillis(100));
        }

        // The launch must send exactly one more GET for the settings.
        assertEquals(asked + 1, backend.received().stream().filter(r -> r.method.equals("GET") && r.path.equals("/v2/config")).count());
        assertEquals("20", PreferenceHelper.getString("discount"));
        assertEquals("25", PreferenceHelper.getString("pathlab_min_discount_available"));
        assertTrue(PreferenceHelper.getBoolean("is_pathlab_available"));
    }

    @Test
    public void theSettingsOfACityWithoutLabsTurnTheLabTestsOff() {
        // Starting from true shows that the fetch actively turns the flag off, rather than leaving
        // a false default in place.
        PreferenceHelper.addBoolean("is_pathlab_available", true); // as an earlier city with labs left it
        CitiesModel city = new CitiesModel();
        city.setId("3");
        city.setName("Bengaluru");
        SelectedCityHelper.getInstance().setSelectedCity(city);

        fetchSettings();

        assertFalse(PreferenceHelper.getBoolean("is_pathlab_available"));
    }

    @Test
    public void theServersSettingsComeBackWholeFromAParcel() {
        CitiesModel city = new CitiesModel();
        city.setId("7");
        city.setName("Pune");
        SelectedCityHelper.getInstance().setSelectedCity(city);
        SettingsModel settings = fetchSettings();

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(settings, 0);
        // The data position is rewound to 0 after the write, so the read starts at the parcel's
        // beginning.
        parcel.setDataPosition(0);
        SettingsModel back = parcel.readParcelable(SettingsModel.class.getClassLoader());
        // recycle hands the parcel back to the pool once it has been read.
        parcel.recycle();

        assertEquals(settings.getUpgrade().getVersion(), back.getUpgrade().getVersion());
        assertTrue(back.isShowPaymentMethodScreen());
        assertEquals(settings.getCities().size(), back.getCities().size());
        assertEquals(settings.getCities().get(0).getName(), back.getCities().get(0).getName());
        // These values are checked against fixed strings, which are what the test backend's
        // settings carry.
        assertEquals("09:00", back.getCustomerCareTimings().getMedicineOpen());
        assertEquals("19:00", back.getCustomerCareTimings().getPathlabClose());
        assertEquals("20", back.getDiscount());
        assertEquals("0", back.getSavings());
        assertTrue(back.isShowEnterCouponCodeField());
    }

    /**
     * The settings that the start (Splash) fetches and the app keeps, for a test that opens a screen
     * directly: SettingsManager called as Splash calls it, until the server has answered.
     */
    static SettingsModel fetchSettings() {
        Program.backend();
        // One-element arrays are used because the anonymous listener can capture only effectively
        // final locals, yet its callbacks have to set these values.
        boolean[] answered = new boolean[1];
        SettingsModel[] downloaded = new SettingsModel[1];
        SettingsManager.getInstance().callSettings(RuntimeEnvironment.getApplication(), new SettingsManager.SettingsCallListener() {
            @Override
            public void onSettingsDownloaded(SettingsModel settingsModel) {
                downloaded[0] = settingsModel;
                answered[0] = true;
            }

            @Override
            public void onSettingsError(ErrorModel error) {
                // An error also ends the wait but leaves downloaded empty, so callers get null
                // back.
                answered[0] = true;
            }

            @Override
            public void onSettingsVolleyError(VolleyError error) {
                answered[0] = true;
            }
        });
        // The wait lasts at most 100 rounds of 100 ms of looper time, about 10 seconds.
        for (int i = 0; i < 100 && !answered[0]; i++) {
            Program.idle(Duration.ofMillis(100));
        }
        return downloaded[0];
    }
}
