/*
 * Tests the sign-in SDK's React Native module by calling it as JS would, inside Robolectric and
 * against the in-process backend. Before each test, a FragmentActivity becomes the host of a
 * bridge context, the module is taken from the app's React package, and it is initialized; its
 * first response must be SDK_READY. The module hands responses out one at a time, each to a
 * promise pushed with pushNewCallbackPromise, which next() wraps. Tests drive the flow through the
 * context's onNewIntent and onActivityResult, as the host would, and check the backend's recorded
 * events.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import backend.SignInRoutes;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.prirador.v2.android.sdk.main.PriradorSDK;
import com.quavinor.react.QuavinorReactPackage;
import com.zenbevia.ZenbeViaModule;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The sign-in SDK as its React Native module: the module the app's React package gives the host (with the
 * host's context), called as JS calls it (each response comes to the promise JS pushes), against the sign-in service's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInSdkTest.JvmArguments.class, instrumentedPackages = "com.facebook.react.bridge")
public class SignInSdkTest {

    /** The bridge's native maps need React Native's native library; on the JVM its Java-only maps stand in. */
    @Implements(Arguments.class)
    public static class JvmArguments {
        /**
         * Arguments.createMap and createArray return Java-only collections; the config instruments
         * the bridge package, so this shadow applies to its calls.
         */
        @Implementation
        protected static WritableMap createMap() {
            return new JavaOnlyMap();
        }

        @Implementation
        protected static WritableArray createArray() {
            return new JavaOnlyArray();
        }
    }

    /**
     * The test phone, 9876543210, with the country code 91 in front and no plus sign; the backend
     * keys the messages it sends by this form.
     */
    private static final String MOBILE = "919876543210";

    private Backend backend;
    private FragmentActivity activity;
    private ReactApplicationContext context;
    private ZenbeViaModule module;

    @Before
    public void hostResumes() {
        backend = Program.backend();
        // Names the backend's base URL for the sign-in service before the module exists; cleanup
        // clears it after each test.
        System.setProperty("rxpal.signin.url", backend.baseUrl());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context = new BridgeReactContext(activity.getApplication());
        // onHostResume makes the activity the context's current activity, the host the module
        // starts activities from and gets results for.
        context.onHostResume(activity);
        // The module is picked by its registered name; if none matches, module stays null and the
        // initialize call below fails.
        for (NativeModule candidate : new QuavinorReactPackage().createNativeModules(context)) {
            if (candidate.getName().equals("ZenbeVia")) {
                module = (ZenbeViaModule) candidate;
            }
        }
        module.initialize("RXPAL", null);
        // Responses are consumed in order, one per next() call, so this takes the initialize
        // response before any test runs.
        assertEquals("SDK_READY", next().getString("responseType"));
    }

    @After
    public void cleanup() {
        module.cleanup();
        System.clearProperty("rxpal.signin.url");
    }

    @Test
    public void theLinkSentByTheServiceSignsTheNumberIn() {
        module.start(JavaOnlyMap.of("phone", "9876543210", "countryCode", "+91"));
        ReadableMap started = next();
        assertEquals("INITIATE", started.getString("responseType"));
        assertEquals("OTP", started.getMap("response").getString("channel"));

        // sentTo gives the message the backend sent to the number; the link inside it is delivered
        // as a new intent, as the OS would deliver a tapped link.
        String sms = SignInRoutes.sentTo(MOBILE);
        context.onNewIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(sms.substring(sms.indexOf("prirador.")))));
        ReadableMap signedIn = next();
        assertEquals("ONETAP", signedIn.getString("responseType"));
        assertEquals(200, signedIn.getInt("statusCode"));
        String uid = signedIn.getMap("response").getMap("data").getString("userId");
        // The uid the SDK keeps must be the userId of the ONETAP response.
        assertEquals(uid, PriradorSDK.INSTANCE.fetchUid());

        // Committing the response makes the SDK post a merchant commit event; waitFor polls
        // because the event is not sent at once.
        module.commitResponse(JavaOnlyMap.of("responseType", "ONETAP", "statusCode", 200));
        assertTrue(waitFor(() -> backend.received().stream().anyMatch(r -> r.path.equals("/events/")
                && "native_headless_merchant_commit".equals(r.query.get("event_name")))));
    }

    @Test
    public void aResponseCommittedWithoutItsTypeIsNotSent() {
        // Counts commit events; committing a response with no responseType must add none within
        // half a second.
        java.util.function.LongSupplier commits = () -> backend.received().stream().filter(r -> r.path.equals("/events/")
                && "native_headless_merchant_commit".equals(r.query.get("event_name"))).count();
        long before = commits.getAsLong();
        module.commitResponse(JavaOnlyMap.of("statusCode", 200));
        Program.idle(Duration.ofMillis(500));
        assertEquals(before, commits.getAsLong());
    }

    @Test
    public void aCodeTheServiceDidNotSendIsRefused() {
        module.start(JavaOnlyMap.of("phone", "9876543210", "countryCode", "+91"));
        assertEquals("INITIATE", next().getString("responseType"));
        // The first four characters of the message are the code; wrong is that code plus one,
        // modulo 10000 and padded to four digits, so 9999 becomes 0000.
        String otp = SignInRoutes.sentTo(MOBILE).substring(0, 4);
        String wrong = String.format("%04d", (Integer.parseInt(otp) + 1) % 10000);

        // Calling start again with an otp verifies it: a wrong code gets 401 and a response
        // without data.
        module.start(JavaOnlyMap.of("phone", "9876543210", "countryCode", "+91", "otp", wrong));
        ReadableMap refused = next();
        assertEquals("VERIFY", refused.getString("responseType"));
        assertEquals(401, refused.getInt("statusCode"));
        assertFalse(refused.getMap("response").hasKey("data"));
    }

    @Test
    public void theIdentityAppIsAskedForTheServiceStateAndAClosedConsentEndsTheSignIn() {
        // A one-element array lets the promise's lambda keep the value it resolves with.
        Object[] usable = new Object[1];
        // With no identity app installed, the module resolves false.
        module.initTrueCaller(new JavaOnlyMap(), new PromiseImpl(args -> usable[0] = args[0], args -> { }));
        assertEquals(false, usable[0]);

        // Installing the package and an activity that resolves its AUTHORIZE action is enough for
        // the module to resolve true.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        PackageInfo identityApp = new PackageInfo();
        identityApp.packageName = "com.obromex";
        packages.installPackage(identityApp);
        ResolveInfo authorize = new ResolveInfo();
        authorize.activityInfo = new ActivityInfo();
        authorize.activityInfo.packageName = "com.obromex";
        authorize.activityInfo.name = "com.obromex.Authorize";
        packages.addResolveInfoForIntent(new Intent("com.obromex.android.sdk.oAuth.AUTHORIZE").setPackage("com.obromex"), authorize);
        module.initTrueCaller(new JavaOnlyMap(), new PromiseImpl(args -> usable[0] = args[0], args -> { }));
        assertEquals(true, usable[0]);

        module.start(JavaOnlyMap.of("channelType", "TRUE_CALLER"));
        assertEquals("INITIATE", next().getString("responseType"));
        // Robolectric records the activity started for a result: it must target the identity app's
        // package and carry a state extra.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals("com.obromex", asked.intent.getPackage());
        assertNotNull(asked.intent.getStringExtra("state"));

        // A cancelled result passed through the context reaches the module, which answers VERIFY
        // with 400.
        context.onActivityResult(activity, asked.requestCode, Activity.RESULT_CANCELED, null);
        ReadableMap cancelled = next();
        assertEquals("VERIFY", cancelled.getString("responseType"));
        assertEquals(400, cancelled.getInt("statusCode"));
    }

    /** The next response of the SDK: the promise JS pushes resolves with it. */
    private ReadableMap next() {
        // Both resolve and reject store their first argument, so a rejection is returned too and
        // cast to ReadableMap like a resolved response.
        Object[] got = new Object[1];
        module.pushNewCallbackPromise(new PromiseImpl(args -> got[0] = args[0], args -> got[0] = args[0]));
        assertTrue("no response from the SDK", waitFor(() -> got[0] != null));
        assertNotNull(got[0]);
        return (ReadableMap) got[0];
    }

    /**
     * Checks the condition up to 100 times, idling 100 ms after each failed check (about ten
     * seconds in all). It stops as soon as the condition holds, and the final check also counts a
     * condition met during the last idle.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Program.idle(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }
}
