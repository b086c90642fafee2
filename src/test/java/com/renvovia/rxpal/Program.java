package com.renvovia.rxpal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the program as Android would under Robolectric: the stand-in backend up (once per JVM, the app's
 * base URL setting pointed at it), an activity started from an intent, the main looper run, and each
 * activity that the program starts in turn started too. Used by the tests and by {@link Start}.
 */
public final class Program {

    private static Backend backend;
    /** How many new customers the tests of this JVM signed in. */
    private static int customers;
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** The stand-in backend of this JVM; the app's base URL setting (rxpal.base.url) points at it. */
    public static synchronized Backend backend() {
        closeEarlierTests();
        return server();
    }

    /**
     * The stand-in backend, started on the JVM's first call (before the first test's application starts: {@link
     * BackendFirst}), and the settings that point the app at it: its base URL (rxpal.base.url) and the server its remote
     * config fetches from as the application starts (rxpal.remoteconfig.url).
     */
    static synchronized Backend server() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("rxpal.base.url", backend.baseUrl());
            System.setProperty("rxpal.remoteconfig.url", backend.baseUrl());
        }
        return backend;
    }

    /**
     * A customer signed in as the app's sign-in leaves one: the server's new session for the number (a new
     * customer on the number's first sign-in) and the session token where the app keeps it; returns the token.
     */
    public static String signIn(String number) {
        String token = backend().state.signIn(number);
        PreferenceHelper.addString("AUTHTOKEN", token);
        return token;
    }

    /** A new customer signed in: a number that no earlier test of this JVM signed in with; returns the session token. */
    public static String signIn() {
        return signIn(String.valueOf(9800000000L + ++customers));
    }

    /** A returning user's chosen city, as the city screen keeps it: Pune, where medicines and lab tests are sold. */
    public static void chooseCity() {
        CitiesModel city = new CitiesModel();
        city.setId("7");
        city.setName("Pune");
        city.setMedicine(true);
        city.setPathlab(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
    }

    /** The intent that a launcher sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
    }

    /**
     * Starts the intent's activity, runs the looper for the given time (network answers included), and
     * follows the activities that the program starts, up to the given number; returns the one in front.
     */
    public static Activity run(Intent intent, Duration wait, int maxHops) {
        backend();
        Activity current = start(intent);
        for (int hop = 0; hop <= maxHops; hop++) {
            idle(wait);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || hop == maxHops) {
                break;
            }
            current = start(next);
        }
        return current;
    }

    /** Runs the main looper for the given time, giving background threads (network calls) time to answer. */
    public static void idle(Duration wait) {
        long end = System.nanoTime() + wait.toNanos();
        long latest = end + Duration.ofSeconds(3).toNanos();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // On a slow machine an answer may still be on its way when the time is up: wait for it (up to 3 s more).
        } while (System.nanoTime() < end || (backend != null && backend.activeWithin(200_000_000L) && System.nanoTime() < latest));
        // An answer that came in at the very end is laid out too (its views need a frame after it).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the intent's activity (created, started, resumed and visible), without running the looper. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            return controller.setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the program started a missing activity: " + intent, e);
        }
    }

    /**
     * Destroys the activities that earlier tests started and left open (Robolectric keeps them), so that
     * the app-wide event bus no longer hands them this test's events.
     */
    public static void closeEarlierTests() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
            if (controller.get().getApplication() == RuntimeEnvironment.getApplication()) {
                continue;
            }
            started.remove(controller);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // an activity that its test already finished or destroyed
            }
        }
    }

    /** The texts of the visible views of the activity's window, in order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    public static void shot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
