package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.offers.view.ui.OfferDetailsActivity;
import com.quavinor.offers.view.ui.OfferListingActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.HomeActivity;

import backend.Backend;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Part J, the checkout's side screens: offers, subscriptions, PAN card details, prescription
 * pre-digitization and the information screens, each opened as the program opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CheckoutTest {

    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("1");
        city.setName("Pune");
        city.setMedicine(true);
        city.setPathlab(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
        PreferenceHelper.addString("AUTHTOKEN", "checkout-test-token");
    }

    @Test
    public void theMedicineHomeShowsTheOffersAndOneOpensItsDetails() {
        // The offers row of the medicine home, on as the remote config turns it on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("nux_checkout_v3_config",
                "{\"order_medicine_show_offers_v2\":true}"));
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(2), 0);
        List<String> texts = Program.texts(home);
        assertTrue(texts.toString(), texts.contains("10% off on medicines"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapRow(home, "10% off on medicines");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Program.run(next, Duration.ofSeconds(2), 0);
        texts = Program.texts(details);
        assertTrue(texts.toString(), texts.contains("SAVE10"));
        assertTrue(texts.toString(), texts.contains("Apply SAVE10 on the cart"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/offers/11")));
    }

    @Test
    public void theOffersListShowsEveryOfferAndATagShowsOnlyItsOwn() {
        Activity offers = offers();
        assertEquals(OfferListingActivity.class, offers.getClass());
        List<String> texts = Program.texts(offers);
        assertTrue(texts.toString(), texts.contains("10% off on medicines") && texts.contains("20% off on health products"));

        assertTrue(texts.toString(), OrdersTest.click(offers.getWindow().getDecorView(), "Health products"));
        Program.idle(Duration.ofSeconds(2));
        texts = Program.texts(offers);
        assertTrue(texts.toString(), texts.contains("20% off on health products"));
        assertFalse(texts.toString(), texts.contains("10% off on medicines"));
    }

    @Test
    public void anOfferThatHasEndedShowsTheBackendsMessage() {
        Intent ended = OfferDetailsActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), null).putExtra("key:offer:id", "99");
        Activity details = Program.run(ended, Duration.ofSeconds(2), 0);
        assertEquals("This offer has ended", ShadowToast.getTextOfLatestToast());
        assertFalse(Program.texts(details).contains("SAVE10"));
    }

    /** Taps the row of a list that shows the text: the part of the row that takes taps. */
    private static void tapRow(Activity activity, String text) {
        View row = OrdersTest.row(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, row);
        View target = tappable(row);
        assertNotNull("nothing in the row of " + text + " takes a tap", target);
        target.performClick();
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The offers list, from the intent that the offers icon of the lab-tests home builds (that screen's
     * layout has no toolbar to hold the icon, so nothing on screen opens it yet).
     */
    private Activity offers() {
        Bundle extras = new Bundle();
        extras.putBoolean("should_hide_search_cart", true);
        return Program.run(OfferListingActivity.createIntent(RuntimeEnvironment.getApplication(), extras, "Lab tests"), Duration.ofSeconds(2), 0);
    }
}
