/*
 * Robolectric tests that check values reaching open screens through the app's event bus and shared
 * cart. A cart count set on the shared cart shows on an offer screen's toolbar badge at once. An
 * offer screen started without extras finishes itself. An event posted from a worker thread
 * changes the home screen's text only after the main looper is idled.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.offers.view.ui.OfferDetailsActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.utils.SingleTonCart;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Events posted on the app's bus reach the screens that subscribe, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Before
    public void chooseCity() {
        // Runs before each test, so every screen opened starts with a city already chosen in the
        // shared selected-city helper.
        SelectedCityHelper.getInstance().setSelectedCity(city("1", "Pune"));
    }

    private static CitiesModel city(String id, String name) {
        // Only id and name are set; every other field of the model keeps its default.
        CitiesModel city = new CitiesModel();
        city.setId(id);
        city.setName(name);
        return city;
    }

    @Test
    public void aNewCartCountPostedOnTheBusShowsOnTheBadgeOfAnOpenCartScreen() {
        // Opens the offer screen through the deep link carrying offer id 11; the class assertion
        // below checks that the link was routed to the offer details screen.
        Activity offer = Program.run(DatabaseTest.link("push.quavinor.clevertap://deeplink/active_offer?id=11"), Duration.ofSeconds(1), 1);
        assertEquals(OfferDetailsActivity.class, offer.getClass());
        TextView badge = offer.findViewById(R.id.layout_tool_bar).findViewById(R.id.tvCount);
        // The badge is read right after this call with no idling in between, so the count must
        // reach the view synchronously on the test's thread.
        SingleTonCart.INSTANCE.setCartCount(3);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void anOfferScreenOpenedWithoutAnOfferClosesWithoutCrashing() {
        // Only create() runs, on an intent with no extras, so the finishing check sees what
        // onCreate decided before any later lifecycle step.
        ActivityController<OfferDetailsActivity> offer = Robolectric.buildActivity(OfferDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfferDetailsActivity.class)).create();
        assertTrue(offer.get().isFinishing());
        offer.destroy();
    }

    @Test
    public void anEventPostedFromABackgroundThreadReachesHomeOnTheMainThread() throws InterruptedException {
        Activity home = Program.run(Program.launcherIntent(), Duration.ofSeconds(3), 2);
        Thread worker = new Thread(() -> EventBus.getBusInstance().post(new CityChangedEvent(city("3", "Indore"))));
        worker.start();
        // Joining makes sure the post has returned before the first assertion, so a missing text
        // cannot come from a worker that has not run yet.
        worker.join();
        // The new city must not show yet: the event is handed to the main thread's queue, not
        // delivered on the posting thread.
        assertFalse(Program.texts(home).stream().anyMatch(t -> t.endsWith("Indore")));
        // Idling the main looper runs the queued delivery, after which a label ending in the new
        // city name must be present.
        Program.idle(Duration.ofMillis(200));
        assertTrue(Program.texts(home).toString(), Program.texts(home).stream().anyMatch(t -> t.endsWith("Indore")));
    }
}
