/*
 * Drives the native modules of the app's React package the way the bridge does. `module(name)`
 * builds every module from `QuavinorReactPackage` against the test's `BridgeReactContext` and
 * keeps the one whose `getName` matches. `call` finds a public `@ReactMethod` by name and argument
 * count and invokes it reflectively. `Answer` records the code or value the module settled with,
 * and each test asserts on it. The identity test also drives the shared context's host lifecycle,
 * resuming a screen and then delivering an activity result to it.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import androidx.fragment.app.FragmentActivity;

import com.obromex.android.sdk.oAuth.TcSdk;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.react.QuavinorReactPackage;
import com.quavinor.react.nativemodules.Navigation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's native modules, called as React Native's host calls them: the package makes them with a React context,
 * the page calls a method by the module's name, and reads the promise it settles.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactModulesTest {

    /** A promise as the host hands one to a module: it keeps how the module settled it. */
    static final class Answer implements Promise {
        /**
         * Holds the argument of `resolve`; it stays null after a rejection.
         */
        Object value;
        /**
         * The rejection code only; every `reject` overload ends here.
         */
        String code;
        /**
         * Set by either path, so a test can tell "not settled yet" apart from "resolved with
         * null".
         */
        boolean settled;

        @Override public void reject(String c) {
            code = c;
            settled = true;
        }

        @Override public void resolve(Object v) {
            value = v;
            settled = true;
        }
        /**
         * Messages, throwables and user maps are dropped; rejections that carry only a throwable
         * record the fixed code "E_UNKNOWN".
         */
        @Override public void reject(String c, String m) { reject(c); }
        @Override public void reject(String c, Throwable t) { reject(c); }
        @Override public void reject(String c, String m, Throwable t) { reject(c); }
        @Override public void reject(Throwable t) { reject("E_UNKNOWN"); }
        @Override public void reject(Throwable t, WritableMap u) { reject("E_UNKNOWN"); }
        @Override public void reject(String c, WritableMap u) { reject(c); }
        @Override public void reject(String c, Throwable t, WritableMap u) { reject(c); }
        @Override public void reject(String c, String m, WritableMap u) { reject(c); }
        @Override public void reject(String c, String m, Throwable t, WritableMap u) { reject(c); }
    }

    /**
     * One context per test instance; the identity test resumes a screen on it and sends the
     * activity result through it, so modules built from it see that screen.
     */
    private final ReactApplicationContext context = new BridgeReactContext(RuntimeEnvironment.getApplication());

    /** The module the host registers under the name that JavaScript uses. */
    private NativeModule module(String name) {
        // Each call creates a fresh module list, so two `module` calls give two instances; names
        // are gathered only for the failure message.
        List<NativeModule> modules = new QuavinorReactPackage().createNativeModules(context);
        List<String> names = new ArrayList<>();
        for (NativeModule m : modules) {
            names.add(m.getName());
            if (m.getName().equals(name)) {
                return m;
            }
        }
        throw new AssertionError("no module " + name + " in " + names);
    }

    /** Calls a @ReactMethod by name, as the bridge does. */
    private static void call(NativeModule module, String method, Object... args) throws Exception {
        // The first public method matching name, parameter count and annotation wins. An exception
        // thrown inside the module surfaces wrapped by `invoke`, not as the module's own
        // exception.
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(com.facebook.react.bridge.ReactMethod.class)) {
                m.invoke(module, args);
                return;
            }
        }
        throw new AssertionError("no @ReactMethod " + method + " on " + module.getName());
    }

    /**
     * The map carries only `widgetTag`; the tests use that key to pick which branch the database
     * module takes.
     */
    private static JavaOnlyMap widget(String tag) {
        JavaOnlyMap map = new JavaOnlyMap();
        map.putString("widgetTag", tag);
        return map;
    }

    @Test
    public void theDatabaseModuleGivesTheSameRewardsIdOnEachCall() throws Exception {
        // The same instance answers both calls, and the result must also equal the stored
        // `rewards_uuid` preference, so the id is persisted rather than regenerated.
        NativeModule database = module("Database");
        Answer first = new Answer();
        Answer second = new Answer();
        call(database, "fetchProductsFromLocalDatabase", widget("uuidDetails"), first);
        call(database, "fetchProductsFromLocalDatabase", widget("uuidDetails"), second);
        assertNotNull(first.value);
        assertEquals(first.value, second.value);
        assertEquals(first.value, PreferenceHelper.getString("rewards_uuid"));
    }

    @Test
    public void theDatabaseModuleCountsTheDiagnosticCartByType() throws Exception {
        Answer answer = new Answer();
        call(module("Database"), "fetchProductsFromLocalDatabase", widget("diagnostic_cart_items_counts"), answer);
        // With an empty cart all three counts are 0; the module resolves with a JSON string, not a
        // map.
        assertEquals("{\"noOfTests\":0,\"noOfPackages\":0,\"noOfProfiles\":0}", answer.value);
    }

    @Test
    public void theDatabaseModuleRejectsAnUpdateForAnUnknownWidget() throws Exception {
        Answer answer = new Answer();
        // The two empty maps only fill the remaining parameters; for an unknown tag the rejection
        // code is the message "Unknown Widget Tag".
        call(module("Database"), "updateLocalDatabase", widget("noSuchWidget"), new JavaOnlyMap(), new JavaOnlyMap(), answer);
        assertEquals("Unknown Widget Tag", answer.code);
    }

    @Test
    public void theFirebaseModuleAnswersTheDefaultForAnExperimentTheConfigLacks() throws Exception {
        Answer answer = new Answer();
        // The second argument is the fallback; an experiment absent from the config resolves with
        // "control".
        call(module("Firebase"), "fetchFirebaseValueForABExperiment", "no_such_experiment", "control", answer);
        assertEquals("control", answer.value);
    }

    @Test
    public void theNavigationModuleHandsThePagesActionToItsScreen() throws Exception {
        List<String> actions = new ArrayList<>();
        // The listener registry is a static map keyed by page name, so it reaches module instances
        // created later. The "other_page" call finds no listener, leaving exactly one recorded
        // action, "HIDE_LOADER:7".
        Navigation.internalActionPerformListener.put("offers_page", (action, params) -> actions.add(action + ":" + params.getString("id")));
        JavaOnlyMap params = new JavaOnlyMap();
        params.putString("id", "7");
        call(module("Navigation"), "performWithInReactFragment", "offers_page", "HIDE_LOADER", params);
        call(module("Navigation"), "performWithInReactFragment", "other_page", "HIDE_LOADER", params);
        assertEquals(List.of("HIDE_LOADER:7"), actions);
    }

    @Test
    @Config(shadows = ReactHostShadows.ShadowArguments.class)
    public void theIdentityModuleGivesThePageTheCodeTheIdentityAppReturns() throws Exception {
        // Registers an app that answers the authorize intent, so the module has something to
        // start.
        ReactScreensTest.installIdentityApp(RuntimeEnvironment.getApplication());
        TcSdk.clear();
        NativeModule identity = module("TrueCallerAuthModule");
        FragmentActivity current = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Resuming makes `current` the context's current activity, which the module starts the
        // authorize request from.
        context.onHostResume(current);
        Answer answer = new Answer();
        call(identity, "authenticate", "continue", "p_login", answer);

        // The request code and `state` extra of this request are echoed back below, the way the
        // identity app would return them.
        ShadowActivity.IntentForResult asked = shadowOf(current).getNextStartedActivityForResult();
        assertEquals("com.obromex", asked.intent.getPackage());
        // The promise must stay open until the result arrives, not settle when the request is
        // sent.
        assertTrue("answered before the identity app did", !answer.settled);
        // The result carries the code plus the same state the request sent; the module then
        // resolves with a map holding `authCode`, `successful` and `code_verifier`.
        context.onActivityResult(current, asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("code", "code-41").putExtra("state", asked.intent.getStringExtra("state")));
        ReadableMap result = (ReadableMap) answer.value;
        assertEquals("code-41", result.getString("authCode"));
        assertTrue(result.getBoolean("successful"));
        assertNotNull(result.getString("code_verifier"));
    }

    @Test
    public void thePhoneNumberModuleRejectsWhenNoScreenIsShown() throws Exception {
        Answer answer = new Answer();
        // No screen was resumed on this context, so the module has no current activity and rejects
        // with "ACTIVITY_NOT_AVAILABLE".
        call(module("PhoneNumberFetch"), "fetchPhoneNumber", answer);
        assertEquals("ACTIVITY_NOT_AVAILABLE", answer.code);
    }
}
