package com.renvovia.rxpal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreKlTest {

    static boolean click(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            for (android.view.View v = view; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (click(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Activity home() {
        Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("1");
        city.setName("Pune");
        city.setPathlab(true);
        city.setMedicine(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
        PreferenceHelper.addString("AUTHTOKEN", "t1");
        return Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(2), 0);
    }

    @Test
    public void parse() throws Exception {
        okhttp3.OkHttpClient c = new okhttp3.OkHttpClient();
        Program.backend();
        String body = c.newCall(new okhttp3.Request.Builder().url(Program.backend().baseUrl() + "/v1/diagnostics/landing_page").build()).execute().body().string();
        try {
            Object o = new com.google.gson.GsonBuilder().setLenient().create().fromJson(body, com.quavinor.diagnostics.model.homemodel.DiagnosticsHomeModel.class);
            System.out.println("EXPL parsed " + o);
        } catch (Throwable t) {
            System.out.println("EXPL parse failed");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void orders() {
        Activity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        System.out.println("EXPL orders " + Program.texts(home));
        Program.backend().received().forEach(r -> System.out.println("EXPL req " + r.method + " " + r.path + " " + r.body));
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.lstYourOrder);
        System.out.println("EXPL rows " + list.getChildCount());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("EXPL next " + next + " " + (next == null ? "" : next.getExtras()));
        Activity details = Program.run(next, Duration.ofSeconds(2), 0);
        System.out.println("EXPL details " + Program.texts(details));
    }

    @Test
    public void labs() {
        Activity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_lab_tests);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        System.out.println("EXPL next " + next);
        Activity labs = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);
        System.out.println("EXPL labs " + labs + " " + Program.texts(labs));
        System.out.println("EXPL click " + click(labs.getWindow().getDecorView(), "Lab tests"));
        Program.idle(Duration.ofSeconds(1));
        Intent tile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("EXPL tile " + tile);
        if (tile != null) {
            Activity list = Program.run(tile, Duration.ofSeconds(2), 0);
            System.out.println("EXPL list " + Program.texts(list));
        }
        Program.backend().received().forEach(r -> System.out.println("EXPL req " + r.method + " " + r.path + " " + r.body));
    }
}
