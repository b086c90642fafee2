/*
 * Calls the app's network managers directly, as their screens do, and checks what they report
 * back, what they leave in preferences and which requests the backend recorded. Each callback
 * writes its result into a one-element array, because an anonymous class or lambda can only
 * capture an effectively final reference. Program.idle then runs the main looper long enough for
 * the reply to be delivered before the array is read. signIn puts a session into backend.state and
 * the matching token into preferences, and that token is what the referral and booking calls send.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;
import android.widget.ProgressBar;

import backend.Backend;

import com.android.volley.VolleyError;

import com.google.gson.Gson;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.ui.activities.SlotsActivity;
import com.quavinor.utils.Commons;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.managers.PromoCodeManager;
import com.quavinor.managers.ReferralManager;
import com.quavinor.models.PromotionModel;
import com.quavinor.models.AllReferralResponseModel;
import com.quavinor.utils.OneTimeSync;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's own network clients against the stand-in backend: Volley requests (ReferralManager as the referral,
 * account and settings screens call it, PromoCodeManager as the review screens call it) and a Retrofit call (the city's pincodes that Home's start-up sync asks for).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** Asks for the user's referrals as the referral, account and settings screens do; returns what they are told. */
    private static Object[] fetchReferrals() {
        // One slot holds whichever callback fired, the error or the data, and stays null if
        // neither fired within the idle time.
        Object[] told = new Object[1];
        ReferralManager.getInstance().callSettings(RuntimeEnvironment.getApplication(), new ReferralManager.ReferralManagerCallListener() {
            @Override
            public void onReferralError(VolleyError error, int apiCode) {
                told[0] = error;
            }

            @Override
            public void onReferralsDataLoaded(AllReferralResponseModel.Data data) {
                told[0] = data;
            }
        });
        // Without idling, the Volley response would not reach the callback before the array is
        // returned.
        Program.idle(Duration.ofSeconds(2));
        return told;
    }

    /** A signed-in user as the login answer leaves one: the backend's session and the app's stored token. */
    private static void signIn(Backend backend, String number, String token) {
        // The backend answers requests from this state under its lock, so holding the lock keeps
        // it from reading a half-written session.
        synchronized (backend.state) {
            // The referral test below expects the code REF100042, which matches this customer id.
            backend.state.customerIdByNumber.put(number, "100042");
            backend.state.numberByToken.put(token, number);
        }
        // The stored token is what the manager sends as the x-access-token header, as the referral
        // test checks.
        PreferenceHelper.addString("AUTHTOKEN", token);
    }

    @Test
    public void theReferralCodeTheServerGivesTheUserIsKept() {
        Backend backend = Program.backend();
        signIn(backend, "9876543210", "token-referral");

        Object told = fetchReferrals()[0];

        AllReferralResponseModel.Data data = (AllReferralResponseModel.Data) told;
        assertEquals("REF100042", data.getReferral().getCouponCode());
        assertTrue(data.getItems().isEmpty());
        Backend.Request request = backend.received().stream()
                .filter(r -> r.path.equals("/v2/promotions")).reduce((a, b) -> b).get();
        assertEquals("GET", request.method);
        assertEquals("token-referral", request.headers.get("x-access-token"));
        // Besides calling back, the manager stores the referral in preferences under "referral".
        assertEquals("REF100042", PreferenceHelper.getReferral("referral").getCouponCode());
    }

    @Test
    public void aRefusedReferralRequestForgetsTheStoredCode() {
        Backend backend = Program.backend();
        signIn(backend, "9876543210", "token-referral");
        // The first fetch stores a referral code, and then the token is replaced with one the
        // backend holds no session for, so the second fetch is refused.
        fetchReferrals();
        PreferenceHelper.addString("AUTHTOKEN", "expired-token");

        Object told = fetchReferrals()[0];

        assertEquals(401, ((VolleyError) told).networkResponse.statusCode);
        // The refusal removes the code that the first fetch stored.
        assertNull(PreferenceHelper.getReferral("referral"));
    }

    /** Applies a code as the review screens do (their progress bar and progress dialog); returns the accepted promotion. */
    private static PromotionModel[] applyPromo(String code, ProgressBar progress, ProgressDialog dialog) {
        // The slot stays null when the code is refused, because only the accepting callback writes
        // to it.
        PromotionModel[] accepted = new PromotionModel[1];
        PromoCodeManager.getInstance().callPromoCode(RuntimeEnvironment.getApplication(), promotion -> accepted[0] = promotion,
                code, progress, 2, null, dialog);
        Program.idle(Duration.ofSeconds(2));
        return accepted;
    }

    @Test
    public void anAcceptedPromoCodeReachesTheCheckoutWithItsDiscount() {
        Backend backend = Program.backend();
        ProgressBar progress = new ProgressBar(RuntimeEnvironment.getApplication());

        PromotionModel promotion = applyPromo("first10", progress, null)[0];

        assertEquals("FIRST10", promotion.getData().getCouponCode());
        assertEquals(10, promotion.getData().getDiscountPercent());
        assertEquals("FIRST10 applied: 10% off your order", ShadowToast.getTextOfLatestToast());
        // The progress bar given to the manager is hidden once the answer has been handled.
        assertEquals(View.GONE, progress.getVisibility());
        Backend.Request request = backend.received().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/v2/promotions")).reduce((a, b) -> b).get();
        // The code is sent as typed, "first10", while the server's promotion carries "FIRST10";
        // sorting the pairs makes the check independent of field order.
        assertEquals("code=first10&orderType=2", sorted(request.body));
    }

    @Test
    public void aRefusedPromoCodeShowsTheServersMessageAndAppliesNothing() {
        Program.backend();
        ProgressDialog dialog = new ProgressDialog(RuntimeEnvironment.getApplication());
        // The dialog is shown first, so that its not showing afterwards proves the manager
        // dismissed it.
        dialog.show();

        PromotionModel promotion = applyPromo("NOSUCHCODE", new ProgressBar(RuntimeEnvironment.getApplication()), dialog)[0];

        assertNull(promotion);
        assertEquals("The promo code NOSUCHCODE is not valid", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /**
     * Splits a form body on "&", sorts the pairs and rejoins them; for example
     * "orderType=2&code=first10" becomes "code=first10&orderType=2".
     */
    private static String sorted(String form) {
        String[] pairs = form.split("&");
        java.util.Arrays.sort(pairs);
        return String.join("&", pairs);
    }

    @Test
    public void theStartUpSyncTakesTheCitysFirstPincodeWhenTheUserHasNone() {
        Backend backend = Program.backend();
        // The city id "7" is what the sync puts into the path /v3/city/7/pincodes.
        CitiesModel city = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Pune\"}", CitiesModel.class);
        SelectedCityHelper.getInstance().setSelectedCity(city);

        // The sync is called directly, the same call that Home's start-up makes.
        OneTimeSync.INSTANCE.updateSelectedCityConfig(RuntimeEnvironment.getApplication());
        Program.idle(Duration.ofSeconds(2));

        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/v3/city/7/pincodes")));
        // With no pincode stored for the user beforehand, the first pincode of the city's list is
        // saved.
        assertEquals("411001", PreferenceHelper.getString("user_selected_pincode"));
        assertTrue(PreferenceHelper.getBoolean("is_express_available"));
    }

    @Test
    public void aReferrerCodeKeptFromTheInstallIsAppliedOnTheBookingReview() {
        Backend backend = Program.backend();
        signIn(backend, "9876543210", "token-booking");
        UserProfile profile = new UserProfile();
        profile.setName("Asha Verma");
        profile.setProfileEmail("asha@example.org");
        // The user has a saved profile with a name and email, as a signed-in user would.
        ProfileHelper.getInstance().saveProfile(profile);
        // The code is kept under the install referrer key, so the review applies it without the
        // user typing anything.
        PreferenceHelper.addString("download:app:referrer:code", "FIRST10");
        SlotsActivity slots = (SlotsActivity) Program.run(new Intent(RuntimeEnvironment.getApplication(), SlotsActivity.class)
                .putExtra(Commons.DIAGNOSTIC_REORDER_CITY_ID, "7"), Duration.ofSeconds(1), 0);
        ListView list = slots.findViewById(R.id.slots_list);
        // Tapping the first slot starts the booking review, which is captured on the next line.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));

        // Starts the captured review intent and then idles, so that the promo request the review
        // sends by itself completes.
        Activity review = Program.start(shadowOf(slots).getNextStartedActivity());
        Program.idle(Duration.ofSeconds(2));

        Backend.Request applied = backend.received().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/v2/promotions")).reduce((a, b) -> b).get();
        // The body carries the code kept from the install and the same orderType=2 that the review
        // screens use.
        assertEquals("code=FIRST10&orderType=2", sorted(applied.body));
        assertEquals("FIRST10", ((TextView) review.findViewById(R.id.active_promo_code)).getText().toString());
        assertEquals(View.VISIBLE, review.findViewById(R.id.llPromoCodeValidated).getVisibility());
    }
}
