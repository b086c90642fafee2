package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.Backend;

import com.android.volley.VolleyError;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.managers.SettingsManager;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.SettingsModel;
import com.quavinor.selectcity.model.CitiesModel;
import com.renvovia.rxpal.R;

import java.time.Duration;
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
        SelectedCityHelper.getInstance().setSelectedCity(city);

        Activity shown = Program.run(Program.launcherIntent(), Duration.ofSeconds(3), 2);

        assertEquals("com.quavinor.ui.activities.HomeActivity", shown.getClass().getName());
        List<String> texts = Program.texts(shown);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Pune")));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/config/static")));
    }

    @Test
    public void aFirstRunAsksForTheLocationAndNotNowOpensTheCityChoice() {
        SelectedCityHelper.getInstance().setSelectedCity(null);
        Activity shown = Program.run(Program.launcherIntent(), Duration.ofSeconds(2), 2);
        assertEquals("com.quavinor.ui.activities.GetLocationActivity", shown.getClass().getName());

        shown.findViewById(R.id.btnNow).performClick();

        assertEquals("com.quavinor.ui.activities.SelectCityActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartFetchesTheSettingsAndKeepsTheServersMedicineDiscount() {
        Backend backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("7");
        city.setName("Pune");
        SelectedCityHelper.getInstance().setSelectedCity(city);
        long asked = backend.received().stream().filter(r -> r.path.equals("/v2/config")).count();

        Program.run(Program.launcherIntent(), Duration.ofSeconds(2), 0);
        for (int i = 0; i < 100 && PreferenceHelper.getString("discount") == null; i++) {
            Program.idle(Duration.ofMillis(100));
        }

        assertEquals(asked + 1, backend.received().stream().filter(r -> r.method.equals("GET") && r.path.equals("/v2/config")).count());
        assertEquals("20", PreferenceHelper.getString("discount"));
        assertEquals("25", PreferenceHelper.getString("pathlab_min_discount_available"));
        assertTrue(PreferenceHelper.getBoolean("is_pathlab_available"));
    }

    @Test
    public void theSettingsOfACityWithoutLabsTurnTheLabTestsOff() {
        PreferenceHelper.addBoolean("is_pathlab_available", true); // as an earlier city with labs left it
        CitiesModel city = new CitiesModel();
        city.setId("3");
        city.setName("Bengaluru");
        SelectedCityHelper.getInstance().setSelectedCity(city);

        fetchSettings();

        assertFalse(PreferenceHelper.getBoolean("is_pathlab_available"));
    }

    /**
     * The settings that the start (Splash) fetches and the app keeps, for a test that opens a screen
     * directly: SettingsManager called as Splash calls it, until the server has answered.
     */
    static void fetchSettings() {
        Program.backend();
        boolean[] answered = new boolean[1];
        SettingsManager.getInstance().callSettings(RuntimeEnvironment.getApplication(), new SettingsManager.SettingsCallListener() {
            @Override
            public void onSettingsDownloaded(SettingsModel settingsModel) {
                answered[0] = true;
            }

            @Override
            public void onSettingsError(ErrorModel error) {
                answered[0] = true;
            }

            @Override
            public void onSettingsVolleyError(VolleyError error) {
                answered[0] = true;
            }
        });
        for (int i = 0; i < 100 && !answered[0]; i++) {
            Program.idle(Duration.ofMillis(100));
        }
    }
}
