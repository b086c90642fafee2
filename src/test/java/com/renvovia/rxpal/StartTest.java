package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.Backend;

import com.quavinor.helper.SelectedCityHelper;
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
}
