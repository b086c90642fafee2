package com.renvovia.rxpal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.quavinor.helper.PreferenceHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the program started as Android starts it (the launcher, or the intent given
 * by -Dstart.activity / -Dstart.action / -Dstart.data / -Dstart.extras=k=v,k=v), run for -Dstart.seconds
 * (default 4), then the screen in front printed (activity and texts) and saved to target/start.png.
 * -Dstart.prefs=k=v,k=v starts on a device where the app has stored these preferences (e.g. the chosen city);
 * -Dstart.number=N with the customer of that mobile number signed in. React screens open with the tests' stand-in of
 * React Native's engine ({@link ReactHostShadows}).
 * Not a test of its own (no *Test name): `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ReactHostShadows.ShadowReactRootView.class, ReactHostShadows.ShadowReactInstanceManager.class,
        ReactHostShadows.ShadowReactInstanceManagerBuilder.class})
public class Start {

    @Test
    public void start() throws Exception {
        ReactHostShadows.setUp();
        Program.backend();
        if (!System.getProperty("start.number", "").isEmpty()) {
            Program.signIn(System.getProperty("start.number"));
        }
        for (String pair : System.getProperty("start.prefs", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                PreferenceHelper.addString(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Intent intent = intent();
        Activity shown = Program.run(intent, Duration.ofSeconds(Long.getLong("start.seconds", 4)), 5);
        System.out.println("START intent: " + intent);
        System.out.println("START screen: " + shown.getClass().getName());
        for (String text : Program.texts(shown)) {
            System.out.println("START   " + text);
        }
        for (ReactHostShadows.Started react : ReactHostShadows.started) {
            System.out.println("START   React component " + react.component + ", props " + react.props);
        }
        Program.shot(shown, "target/start.png");
        System.out.println("START picture: target/start.png");
    }

    private static Intent intent() {
        String activity = System.getProperty("start.activity", "");
        String action = System.getProperty("start.action", "");
        String data = System.getProperty("start.data", "");
        if (activity.isEmpty() && action.isEmpty() && data.isEmpty()) {
            return Program.launcherIntent();
        }
        // the program's own intents always carry extras (some screens copy them whole)
        Intent intent = new Intent(action.isEmpty() ? Intent.ACTION_VIEW : action).putExtras(new android.os.Bundle());
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        if (!activity.isEmpty()) {
            intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), activity));
        } else {
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }
}
