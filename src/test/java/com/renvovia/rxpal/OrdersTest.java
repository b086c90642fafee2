/*
 * Each test starts from the @Before state: a fresh backend, a chosen city, a signed-in session
 * token and three orders for that session added straight to backend.state. Screens are reached as
 * a user reaches them, through Home's bottom navigation and taps on views found by their text.
 * Each started activity is taken from the application shadow and run through Program.run. The
 * click and row helpers search the view tree depth-first by exact text, so a row that was never
 * laid out cannot be found, which is why the screen is made tall. Checks look at shown texts, the
 * requests the backend recorded, toasts and dialogs.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinor.ui.activities.ActivityIssuesList;
import com.quavinor.ui.activities.HomeActivity;

import backend.Backend;
import backend.State;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in user's orders, from Home's orders tab and from the lab-tests home: the list, an order's
 * details, cancelling, re-ordering, reporting an issue. A tall screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class OrdersTest {

    private Backend backend;
    /** The customer's orders: one delivered two weeks ago, and two placed since. */
    private State.Order delivered;
    /**
     * The int passed to addOrder is the order's age in days, as 14 is for the delivered order, so
     * this one was placed a day ago.
     */
    private State.Order placed;
    private State.Order placedToday;
    /**
     * Every order, address and patient the tests add is keyed by this session token.
     */
    private String token;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        Program.chooseCity();
        token = Program.signIn();
        delivered = deliveredOrder(backend, token);
        placed = backend.state.addOrder(token, "Asha Rao", 1);
        // The three orders are added in this order, oldest first, before any test runs.
        placedToday = backend.state.addOrder(token, "Asha Rao", 0);
    }

    /** An order of the session's customer delivered two weeks ago: two medicines that may be returned and one that may not. */
    static State.Order deliveredOrder(Backend backend, String token) {
        // The last flag of each item marks whether it may be returned: true for the two tablets
        // and false for the pen.
        State.Order order = backend.state.addOrder(token, "Asha Rao", 14,
                new State.Item("71", "Paracetamol 500mg Tablet", 2, 30.0, true),
                new State.Item("72", "Cetirizine 10mg Tablet", 1, 45.5, true),
                new State.Item("73", "Insulin Glargine Pen", 1, 780.0, false));
        // The order is added first and only then marked delivered.
        backend.state.deliver(order);
        return order;
    }

    /** An order of the session's customer placed from its cart to a new saved address (12, Lake Road), as the cart's review places it. */
    static State.Order orderToAnAddress(Backend backend, String token) throws java.io.IOException {
        // addAddress returns the id that the order creation below refers to.
        String addressId = backend.state.addAddress(token, "Asha Rao", "12", "Lake Road", "411038");
        com.quavinor.helper.web.PeAPi api = com.quavinor.helper.web.PeRetrofitService.getPeApiService();
        // The order is created through the app's own Retrofit API, and creation needs an item
        // already in the cart, so one product is added first.
        assertTrue(api.postAddOrUpdateCart(java.util.Map.of("productId", "101", "quantity", "1")).execute().isSuccessful());
        java.util.Map<String, Object> order = new java.util.HashMap<>();
        order.put("paymentId", 1);
        order.put("addressId", addressId);
        // The creation call is given the full URL, built from the base URL and version, rather
        // than a path.
        assertTrue(api.postOtcOrderCreate(com.quavinor.helper.web.WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v3/ecommerce/orders", order).execute().isSuccessful());
        // Index 0 is taken to be the order just created, even though the three orders added in
        // signedInWithACity already exist.
        return backend.state.records(token).orders.get(0);
    }

    /** Home, with its orders tab chosen as the user taps it. */
    private Activity ordersTab() {
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        // Clears whatever Home started while launching, so the next captured intent is the one
        // that a later tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        return home;
    }

    /** The order's details, opened by tapping its row in the list. */
    private Activity details(String orderNumber) {
        Activity home = ordersTab();
        // The tap lands on the order number's text and climbs to its clickable row.
        assertTrue(click(home.getWindow().getDecorView(), orderNumber));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is null if the tap started no activity.
        assertNotNull(next);
        return Program.run(next, Duration.ofSeconds(2), 0);
    }

    @Test
    public void anOrdersItemTextsKeepTheirWarningsThroughAParcel() {
        com.quavinor.neworderflow.neworderdetails.model.itemmodels.OrderTexts texts = new com.google.gson.Gson().fromJson(
                "{\"savingsOnOrder\":\"You save 20\",\"orderWarning\":[{\"type\":1,\"text\":\"Keep refrigerated\"}]}",
                com.quavinor.neworderflow.neworderdetails.model.itemmodels.OrderTexts.class);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(texts, 0);
        // The position must be rewound to 0 before reading, otherwise reading would start after
        // the data just written.
        parcel.setDataPosition(0);
        com.quavinor.neworderflow.neworderdetails.model.itemmodels.OrderTexts back =
                parcel.readParcelable(com.quavinor.neworderflow.neworderdetails.model.itemmodels.OrderTexts.class.getClassLoader());
        // The parcel is recycled only after the object has been read back out of it.
        parcel.recycle();

        assertEquals("You save 20", back.getSavingsOnOrder());
        assertEquals("Keep refrigerated", back.getOrderWarning().get(0).getText());
    }

    @Test
    public void theOrdersTabListsTheServersOrders() {
        Activity home = ordersTab();
        List<String> texts = Program.texts(home);
        // The match is exact, so each order number must appear as a text of its own.
        assertTrue(texts.toString(), texts.contains(placed.number));
        assertTrue(texts.toString(), texts.contains(delivered.number));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/order-list")));
    }

    @Test
    public void theOrdersTabStillListsTheOrdersAfterHomeIsRebuiltOnIt() {
        // The activity is built through a controller, rather than Program.run, so that it can be
        // recreated below.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        home.recreate(); // the device turned while the orders tab showed
        Program.idle(Duration.ofSeconds(2));
        // Only the delivered order is checked, as proof that the list was fetched again or kept
        // after the rebuild.
        assertTrue(Program.texts(home.get()).toString(), Program.texts(home.get()).contains(delivered.number));
    }

    @Test
    public void aCustomerWithoutOrdersSeesTheEmptyState() {
        // A second sign-in replaces the session with a new customer, while the orders from @Before
        // stay keyed by the old token.
        Program.signIn();
        Activity home = ordersTab();
        List<String> texts = Program.texts(home);
        assertFalse(texts.toString(), texts.contains(delivered.number));
        // The empty state is recognised by its greeting string.
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.lable_order_hello)));
    }

    @Test
    public void tappingAnOrderShowsItsDetails() {
        Activity details = details(delivered.number);
        assertEquals("com.quavinor.ui.activities.OrderDetailsActivity", details.getClass().getName());
        List<String> texts = Program.texts(details);
        // The detail screen shows its values with a leading space, so the exact match includes it.
        assertTrue(texts.toString(), texts.contains(" " + delivered.number));
        assertTrue(texts.toString(), texts.contains(" Delivered"));
    }

    @Test
    public void anOrdersDetailsShowItsAddressWithoutDeleteOrEdit() throws Exception {
        State.Order order = orderToAnAddress(backend, token);
        Activity details = details(order.number);
        List<String> texts = Program.texts(details);
        assertTrue(texts.toString(), texts.contains("Lake Road"));
        // The address is shown, but neither the delete label nor the edit label appears anywhere
        // on the screen.
        assertFalse(texts.toString(), texts.contains(details.getString(R.string.delete)) || texts.contains(details.getString(R.string.ui_edit)));
    }

    @Test
    public void anOrderForTheCustomersFatherShowsThatRelation() {
        // The patient is added with the relation "Father", and the order below is placed under
        // that patient's name.
        backend.state.addPatient(token, "Ravi Verma", "Father", "1956-11-03", 1);
        State.Order ravis = backend.state.addOrder(token, "Ravi Verma", 0);
        List<String> texts = Program.texts(details(ravis.number));
        assertTrue(texts.toString(), texts.contains("Ravi Verma") && texts.contains("Father"));
    }

    @Test
    public void cancellingWithAReasonSendsItAndShowsTheOrderCancelled() {
        Activity details = details(placed.number);
        assertTrue(click(details.getWindow().getDecorView(), details.getString(R.string.cancel_order)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView reasons = dialog.getListView();
        // The reason at list position 1 is picked, with a freshly built row view as the clicked
        // view; the body expects cancelReasonId=2 for it.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        // The positive button confirms the cancellation with the picked reason.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(2));

        // The cancel path carries the order's id, not the number shown to the user.
        Backend.Request cancel = backend.received().stream().filter(r -> r.path.equals("/v2/orders/cancel/" + placed.id)).findFirst().orElse(null);
        assertNotNull(cancel);
        assertTrue(cancel.body, cancel.body.contains("cancelReasonId=2"));
        assertTrue(Program.texts(details).toString(), Program.texts(details).contains(" Cancelled"));
    }

    @Test
    public void confirmingACancelWithoutAReasonSendsNothing() {
        Activity details = details(placedToday.number);
        assertTrue(click(details.getWindow().getDecorView(), details.getString(R.string.cancel_order)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation is pressed without any reason being picked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));
        // No cancel request for this order may reach the backend.
        assertFalse(backend.received().stream().anyMatch(r -> r.path.equals("/v2/orders/cancel/" + placedToday.id)));
    }

    @Test
    public void reorderingADeliveredOrderOpensItsReview() {
        Activity home = ordersTab();
        // Searching only inside the delivered order's row keeps the tap from landing on another
        // row's reorder label.
        assertTrue(click(row(home.getWindow().getDecorView(), delivered.number), home.getString(R.string.reorder)));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quavinor.ui.activities.ReviewOrderActivity", next.getComponent().getClassName());
        // The "Reorder" extra carries the order's id.
        assertEquals(delivered.id, next.getStringExtra("Reorder"));
    }

    /** A reorder whose details fail to load: Retry asks for them again, and places nothing. */
    @Test
    public void retryAfterAReordersDetailsFailedToLoadAsksForThemAgainAndPlacesNothing() {
        StartTest.fetchSettings(); // the medicines' discount the review shows
        com.quavinor.neworderflow.emailsubscription.model.UserProfile asha = new com.quavinor.neworderflow.emailsubscription.model.UserProfile();
        asha.setName("Asha Rao");
        asha.setProfileEmail("asha@example.org");
        com.quavinor.helper.ProfileHelper.getInstance().saveProfile(asha);
        // Only the requests after this count are checked, so those from @Before are left out.
        int before = backend.received().size();
        // The backend holds no order 4040, so loading its details fails and the review shows a
        // dialog.
        Program.run(new Intent(RuntimeEnvironment.getApplication(), com.quavinor.ui.activities.ReviewOrderActivity.class).putExtra("Reorder", "4040"),
                Duration.ofSeconds(1), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        List<Backend.Request> sent = backend.received().subList(before, backend.received().size());
        // Exactly two GETs are expected: the first load and the retry.
        assertEquals(2, sent.stream().filter(r -> r.method.equals("GET") && r.path.equals("/v2/orders/4040")).count());
        // Nothing may be posted to the reorder path, however the retry ends.
        assertFalse(sent.stream().anyMatch(r -> r.path.equals("/v2/orders/reorder")));
    }

    @Test
    public void anIssueNeedsAProblemTickedBeforeItIsSent() {
        Activity details = details(delivered.number);
        assertTrue(click(details.getWindow().getDecorView(), details.getString(R.string.report_an_issue)));
        Activity issue = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);

        // Submitting with no problem ticked shows the blank-field toast and sends nothing.
        issue.findViewById(R.id.submit).performClick();
        assertEquals(issue.getString(R.string.cannot_be_blank), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.received().stream().anyMatch(r -> r.path.equals("/v2/issues")));

        // Ticking the delivery problem is what puts deliveryTime=1 into the body checked below.
        issue.findViewById(R.id.linear_delivery).performClick();
        issue.findViewById(R.id.submit).performClick();
        Program.idle(Duration.ofSeconds(2));
        Backend.Request sent = backend.received().stream().filter(r -> r.path.equals("/v2/issues")).findFirst().orElse(null);
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("orderId=" + delivered.id) && sent.body.contains("deliveryTime=1"));
        // The issue screen finishes itself after sending.
        assertTrue(issue.isFinishing());
    }

    @Test
    public void theLabTestsHomesMyOrdersTileOpensTheOrderHistory() {
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_lab_tests);
        Activity labs = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertTrue(click(labs.getWindow().getDecorView(), labs.getString(R.string.my_order)));
        Activity history = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertEquals("com.quavinor.ui.activities.OrderHistoryActivity", history.getClass().getName());
        assertTrue(Program.texts(history).toString(), Program.texts(history).contains(delivered.number));
    }

    @Test
    public void theIssuesListOffersTheCustomersOrdersToReportOn() {
        // Opened as its only caller (CustomerSupportFragment, which no screen creates) opens it
        Activity issues = Program.run(new Intent(RuntimeEnvironment.getApplication(), com.quavinor.ui.activities.ActivityIssuesList.class), Duration.ofSeconds(2), 0);
        // The issues list asks for /v2/orders as soon as it opens.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/orders")));
        assertTrue(Program.texts(issues).toString(), click(issues.getWindow().getDecorView(), delivered.number));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quavinor.ui.activities.CustomerIssueSubmissionActivity", next.getComponent().getClassName());
        // The submission screen receives the order's id in the "order:id" extra.
        assertEquals(delivered.id, next.getStringExtra("order:id"));
    }

    @Test
    public void theIssuesListLeftAndReturnedToBeforeTheOrdersArriveShowsEachOrderOnce() {
        // Requests to /v2/orders made before this test's screen opens are counted, so only the new
        // ones are compared below.
        int before = (int) backend.received().stream().filter(r -> r.path.equals("/v2/orders")).count();
        ActivityController<ActivityIssuesList> issues;
        // The backend answers from its state: holding it keeps the orders' answer back until the screen was left and came back
        synchronized (backend.state) {
            // The screen's first request cannot be answered while the lock is held.
            issues = Robolectric.buildActivity(ActivityIssuesList.class, new Intent(RuntimeEnvironment.getApplication(), ActivityIssuesList.class)).setup();
            // A short idle lets the first request go out before the screen is paused.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Pausing and resuming makes the screen ask for the orders a second time, still
            // unanswered.
            issues.pause().resume();
        }
        Program.idle(Duration.ofSeconds(2));
        // Exactly two requests are expected: one from the first start and one from the resume.
        assertEquals(before + 2, backend.received().stream().filter(r -> r.path.equals("/v2/orders")).count());
        List<String> texts = Program.texts(issues.get());
        // Both answers arrive, yet the delivered order must be listed only once.
        assertEquals(texts.toString(), 1, texts.stream().filter(delivered.number::equals).count());
    }

    /** The row of a list that shows the text. */
    static View row(View view, String text) {
        // This assumes the matching text sits inside a RecyclerView row: the climb stops at the
        // view whose parent is the RecyclerView, and that view is the row.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        // The search is depth-first, so the first match in child order wins and null means no
        // match.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view that holds the text, as a user's finger would. */
    static boolean click(View view, String text) {
        // Views that are invisible or gone are skipped together with all their children, so hidden
        // text is never tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs from the text view to its nearest clickable ancestor, stopping when the
            // parent is no longer a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    // The result of performClick is returned; a matching text with no clickable
                    // ancestor falls through and yields false.
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The first child whose subtree was clicked ends the search.
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
