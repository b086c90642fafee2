/*
 * Robolectric tests that drive the app's after-sales screens (returns, refund destinations, the
 * bank-account form and IFSC search, ratings, need-help and self-serve, and refills) against the
 * in-process Backend fake. Each test starts in signedInWithACity, which signs in, seeds two
 * orders, an address and four refills under the session token, and records how many requests the
 * backend had already received. A test then clicks through real activities, following each started
 * intent with next() or the shared helpers. It checks the texts shown and the requests sent after
 * that baseline, which received(), sent() and request() filter to. Helpers chain into one another:
 * issueForm feeds ordersPage, which feeds fromOrderPage, and refundOptions feeds bankForm. Most
 * helpers consume the application's queue of started intents, so the order of calls matters.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.returns.view.MedicineReturnActivity;
import com.quavinor.utils.SingleTonCart;
import com.quavinor.webview.view.WebViewIntegrationActivity;

import backend.Backend;
import backend.State;

import java.lang.reflect.Method;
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
import org.robolectric.shadows.ShadowToast;

/**
 * After an order: returns (raised from the order's web page through the app's JavaScript bridge),
 * where a refund goes, the IFSC search, refills, self-serve help, feedback and the need-help sheet.
 * A tall screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AfterSalesTest {

    /**
     * Taken from Robolectric when the instance is built; JUnit builds a new instance for each
     * test, so every test sees the application of its own run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in signedInWithACity; all seeding and every request check go through this one backend.
     */
    private Backend backend;
    /** How many requests the backend had received before this test (earlier tests of the class share it). */
    private int before;
    /** The customer's orders: one delivered two weeks ago, one placed yesterday. */
    private State.Order delivered;
    /**
     * The order placed yesterday; refundOptions passes its id, so the refund-choice tests never
     * touch the delivered order.
     */
    private State.Order placed;
    /** The customer's refills to the customer's address: three active (the first due soonest), one stopped. */
    private State.Refill refill;
    /**
     * Active and due in nine days; the details, manage, interval and refill-review tests all use
     * it, so its due date is what their date assertions compare against.
     */
    private State.Refill ravisRefill;
    /**
     * Seeded inactive with a date forty days back, so it appears only under the inactive refills
     * and is what inactiveRefill taps.
     */
    private State.Refill stoppedRefill;
    /**
     * Active and due in twelve days; only the cancel test uses it, so stopping it cannot disturb
     * the other refills' checks.
     */
    private State.Refill meerasRefill;
    /**
     * The session's auth token; every backend.state call takes it, so the seeded data belongs to
     * the signed-in customer and not to a later sign-in.
     */
    private String token;

    /**
     * Runs before each test in this order: a backend, a chosen city, a sign-in, the seeded data,
     * and last the request baseline, so that anything sent while seeding is not counted as the
     * test's own.
     */
    @Before
    public void signedInWithACity() {
        // Must come first, because chooseCity and signIn may talk to the backend that this
        // returns.
        backend = Program.backend();
        Program.chooseCity();
        token = Program.signIn();
        // Built by the OrdersTest helper; the return and rating tests rely on the items it
        // carries, such as invoice items 71 and 72.
        delivered = OrdersTest.deliveredOrder(backend, token);
        // The name and the trailing 1 are passed to the backend's state as they stand; the order
        // is what refundOptions refers to.
        placed = backend.state.addOrder(token, "Asha Rao", 1);
        // Added before the refills, which the field comment above describes as going to the
        // customer's address.
        backend.state.addAddress(token, "Asha Rao", "12", "Lake Road", "411038");
        // All refill dates are relative to today, so the due order (5, 9, 12 days ahead, one 40
        // days back) holds whatever day the suite runs; later assertions rebuild the same dates
        // with now().plusDays.
        java.time.LocalDate today = java.time.LocalDate.now();
        // The refill due soonest, with two medicines; the refills screen is expected to join them
        // as "Metformin 500mg Tablet, Atorvastatin 10mg Tablet", and the confirm screen to count
        // them as "2 ITEM(s)".
        refill = backend.state.addRefill(token, "Asha Rao", true, today.plusDays(5), "Metformin 500mg Tablet", "Atorvastatin 10mg Tablet");
        ravisRefill = backend.state.addRefill(token, "Ravi Rao", true, today.plusDays(9), "Amlodipine 5mg Tablet");
        // The false marks this refill as stopped, which is why the refills screen must not list
        // "Thyroxine 50mcg Tablet" among the active ones.
        stoppedRefill = backend.state.addRefill(token, "Asha Rao", false, today.minusDays(40), "Thyroxine 50mcg Tablet");
        meerasRefill = backend.state.addRefill(token, "Meera Rao", true, today.plusDays(12), "Losartan 50mg Tablet");
        // Taken after all seeding; for example, if seven requests were already received,
        // received() skips those seven and returns only what this test causes.
        before = backend.received().size();
    }

    /** The visible view that shows the text, or null. */
    static View shown(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so a view inside an
        // invisible or gone parent is never returned even if its own flag is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against any CharSequence, so a styled or spanned label still
        // matches its plain text.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order: the first matching view found is returned, so with two
        // visible views of the same text the earlier branch wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Recursing applies the visibility rule again at each level, which is how hidden
                // rows of lists and hidden dialogs are skipped.
                View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no visible view with exactly that text; callers assert on it rather than
        // letting a later cast fail.
        return null;
    }

    /** The requests of this test. */
    private java.util.stream.Stream<Backend.Request> received() {
        // Each call builds a new stream from the backend's list, so callers can filter it several
        // times within one test.
        return backend.received().stream().skip(before);
    }

    /** Opens a link as a push or a banner hands it to the app's deep-link entry; returns the screen it opened. */
    static Activity link(String path, Duration wait) {
        // The path is appended as it is, query included; for example "home_need_help?order_type=0"
        // becomes the deep-link URI ending in "deeplink/home_need_help?order_type=0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.quavinor.ui.activities.ParseDeepLinkActivity.class)
                .setData(android.net.Uri.parse("push.quavinor.clevertap://deeplink/" + path));
        // The wait and the final argument are handed to Program.run as they stand; the other
        // helpers here pass 0 in that place.
        return Program.run(intent, wait, 1);
    }

    /** The app's remote-config defaults (res/xml/remote_config_defaults.xml) with one value as the server would give it. */
    static void remoteConfig(String key, String value) throws Exception {
        // Starts with every default in the resource, so a test changes only the one key it names
        // and the rest keep their shipped values.
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        android.content.res.XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.remote_config_defaults);
        // tag holds the name of the element whose text is being read, and name the last key read;
        // a value is stored under the key that came before it.
        String tag = null;
        String name = null;
        // Walks the pull-parser events until END_DOCUMENT; each entry's key text must come before
        // its value text, or the value would be stored under the previous key.
        for (int event = parser.next(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG || event == org.xmlpull.v1.XmlPullParser.END_TAG) {
                // END_TAG clears the tag, so whitespace text between elements is not taken as a
                // key or a value.
                tag = event == org.xmlpull.v1.XmlPullParser.START_TAG ? parser.getName() : null;
            } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && "key".equals(tag)) {
                name = parser.getText();
            } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && "value".equals(tag)) {
                // A value with no key before it would be put under a null name.
                values.put(name, parser.getText());
            }
        }
        // Put after the parse, so it replaces the resource's value for that key, or adds the key
        // if the resource lacks it.
        values.put(key, value);
        // The whole map is installed as the Remote Config defaults, which the app reads when
        // nothing has been fetched.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /** The web orders page the program opens: a need-help link, a topic, an issue, its answer, and the form's "choose order". */
    static Activity ordersPage() throws Exception {
        // The need-help link with no order id gives a form that asks the customer to choose an
        // order.
        Activity form = issueForm("home_need_help?order_type=0");
        form.findViewById(R.id.tv_choose_order).performClick();
        // Clicking choose order only queues an intent; next starts the activity that the click
        // asked for.
        return next(Duration.ofMillis(500));
    }

    @Test
    public void theNeedHelpFormsChooseOrderOpensTheCustomersOrdersPage() throws Exception {
        Activity page = ordersPage();
        WebView web = page.findViewById(R.id.web_view);
        // The page must be loaded from the backend's own base URL with src=need-help, so the web
        // orders page knows where it was opened from.
        assertEquals(backend.baseUrl() + "/web/orders?src=need-help", shadowOf(web).getLastLoadedUrl());
        // WebScreensTest.shown gives the page's text, and the test expects both seeded orders
        // listed, each by number and name.
        String shown = WebScreensTest.shown(web);
        assertTrue(shown, shown.contains("Choose the order you need help with.") && shown.contains(placed.number + " for Asha Rao")
                && shown.contains(delivered.number + " for "));
    }

    /** The web orders page calls the bridge as its script does (window.Android.name(json)); returns the screen it opened. */
    static Activity fromOrderPage(String function, String json) throws Exception {
        // Run before any screen opens, so the cart singleton is initialised by the time the order
        // page calls through the bridge.
        SingleTonCart.INSTANCE.initCart();
        Activity page = ordersPage();
        // Compares class names as strings; any other screen means the choose-order step went
        // somewhere else.
        assertEquals(WebViewIntegrationActivity.class.getName(), page.getClass().getName());
        // Gets the object that the page registered with addJavascriptInterface under the name
        // "Android", which is what the page's script sees as window.Android.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        // getMethod finds only a public method of that name taking one String; an unknown function
        // name throws NoSuchMethodException and fails the test.
        Method call = bridge.getClass().getMethod(function, String.class);
        call.invoke(bridge, json);
        // Lets the bridge's posted work run, since the call may start the next screen on the main
        // looper and not at once.
        Program.idle(Duration.ofMillis(300));
        // Pops the next intent the application started; the order page's own intent was already
        // taken by ordersPage, so this is the one the bridge call caused.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the page's " + function + " opened nothing", next);
        // Runs the screen the bridge opened, so callers get a live activity whose views they can
        // click.
        return Program.run(next, Duration.ofSeconds(2), 0);
    }

    static Activity next(Duration wait) {
        // Each call pops one intent from the application's queue, so an intent a test left
        // unconsumed earlier would be returned here instead of the one just caused.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return Program.run(next, wait, 0);
    }

    private boolean sent(String method, String path) {
        // True if any request of this test has both this exact method and this exact path; the
        // query string is not part of the path compared.
        return received().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
    }

    private Backend.Request request(String method, String path) {
        // reduce((a, b) -> b) keeps the last match, so after two POSTs to one path the later body
        // is checked; null when there is none.
        return received().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).orElse(null);
    }

    /** The return screen's row of the medicine, ticked, with the reason picked in the reason dialog. */
    static void tickWithReason(FragmentActivity screen, int position, String reason) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the class runs on a 2000dp-tall screen.
        View row = ((RecyclerView) screen.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(position).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        // The checkbox is ticked first; the reason picker is opened from the same row afterwards.
        row.findViewById(R.id.tv_cancellation_reasons).performClick();
        Program.idle(Duration.ofMillis(300));
        // The reason dialog is looked up by its tag "returnReason"; a null means the row's reason
        // control opened nothing.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("returnReason");
        assertNotNull("no reason dialog", dialog);
        // OrdersTest.click returns whether it found and clicked the text, so a reason missing from
        // the dialog fails here.
        assertTrue(OrdersTest.click(dialog.getView(), reason));
        Program.idle(Duration.ofMillis(300));
    }

    @Test
    public void aReturnRaisedFromTheOrderPageIsReviewedSubmittedAndThenShownAsActive() throws Exception {
        // With returnType 1 the bridge opens the return screen; the other tests show returnType 2
        // opening the active return and 3 the past returns.
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":1}");
        assertEquals("com.quavinor.returns.view.MedicineReturnActivity", returns.getClass().getName());
        List<String> texts = Program.texts(returns);
        // Both medicines of the delivered order are listed; only the first row is ticked below.
        assertTrue(texts.toString(), texts.contains("Paracetamol 500mg Tablet") && texts.contains("Insulin Glargine Pen"));

        tickWithReason((FragmentActivity) returns, 0, "Product is damaged");
        // Continue with a ticked item and its reason starts the refund-choice screen, which next
        // picks up.
        returns.findViewById(R.id.ll_return_continue).performClick();

        // Where the refund goes: the original payment method
        Activity refund = next(Duration.ofSeconds(2));
        assertEquals("com.quavinor.bankrefunds.ui.BankRefundOptionActivity", refund.getClass().getName());
        // "Original payment method" is chosen; across the tests, this choice sends paymentModeType
        // 2, the wallet 1 and a bank account 3.
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Original payment method"));
        Program.idle(Duration.ofMillis(200));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofSeconds(1));
        // The preference is saved before the review opens, so the request exists by the time the
        // review screen is taken.
        Backend.Request preference = request("POST", "/v3/refund-preferences");
        assertNotNull(preference);
        assertTrue(preference.body, preference.body.contains("\"paymentModeType\":2"));

        Activity review = next(Duration.ofSeconds(2));
        assertEquals("com.quavinor.returns.view.ReturnReviewActivity", review.getClass().getName());
        // what the refund pays back, in rupees as the screen writes them: the strip of 30.00
        List<String> amounts = Program.texts(review);
        assertTrue(amounts.toString(), amounts.contains("\u20b930.00") && amounts.stream().noneMatch(t -> t.contains("Rs")));
        // The confirm box is ticked before raise_return is clicked, as the review requires.
        review.findViewById(R.id.cb_confirm).performClick();
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.raise_return)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request raised = request("POST", "/v3/orders/returns/review");
        assertNotNull(raised);
        // The return items go as a JSON string inside the JSON body, so their quotes arrive
        // escaped: the Java literal invoiceItemId\\\":\\\"71 matches the text invoiceItemId\":\"71
        // in the body.
        assertTrue(raised.body, raised.body.contains("\"orderId\":\"" + delivered.id + "\"") && raised.body.contains("invoiceItemId\\\":\\\"71"));

        // The thank-you screen opened after the raise; its view-status link leads to the active
        // return.
        Activity thanks = next(Duration.ofMillis(500));
        thanks.findViewById(R.id.tv_view_status).performClick();
        Activity active = next(Duration.ofSeconds(2));
        assertEquals("com.quavinor.ui.activities.ActiveReturnsActivity", active.getClass().getName());
        List<String> shown = Program.texts(active);
        // Only the ticked medicine appears in the active return, and the unticked one does not.
        assertTrue(shown.toString(), shown.contains("Paracetamol 500mg Tablet"));
        assertFalse(shown.toString(), shown.contains("Insulin Glargine Pen"));
    }

    @Test
    public void anActiveReturnCancelledIsNoLongerTheOrdersActiveReturn() throws Exception {
        // The return is raised straight through the API, so the test starts at the active return
        // without walking the whole form.
        raiseReturnOf(delivered, "71");
        String page = "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":2}";
        Activity active = fromOrderPage("onReturnClicked", page);
        assertEquals("com.quavinor.ui.activities.ActiveReturnsActivity", active.getClass().getName());
        // The cancel control opens a confirmation dialog; its positive button is what sends the
        // DELETE.
        assertTrue(OrdersTest.click(active.getWindow().getDecorView(), active.getString(R.string.return_cancel)));
        Program.idle(Duration.ofMillis(300));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        // The first DELETE under the cancel path is taken; its path ends with the id of the return
        // that was cancelled.
        Backend.Request cancelled = received().filter(r -> r.method.equals("DELETE") && r.path.startsWith("/v3/orders/returns/cancel/")).findFirst().orElse(null);
        assertNotNull(cancelled);
        assertTrue(active.isFinishing());
        // The active-return screen finishes with RESULT_OK after a successful cancel.
        assertEquals(Activity.RESULT_OK, shadowOf(active).getResultCode());
        Activity again = fromOrderPage("onReturnClicked", page);
        // Reopening the order's active return must show a return whose returnId differs from the
        // cancelled one.
        assertFalse(cancelled.path.endsWith("/" + ((com.quavinor.ui.activities.ActiveReturnsActivity) again).returnId));
    }

    @Test
    public void anActiveReturnShowsWhereItStandsAndWhatItRefunds() throws Exception {
        raiseReturnOf(delivered, "71");
        Activity active = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":2}");
        List<String> texts = Program.texts(active);
        // The refund reads 30.00 although raiseReturnOf sends an estimate of 45.50, so the amount
        // shown does not come from that estimate.
        assertTrue(texts.toString(), texts.contains("Return requested") && texts.contains("Refund of Rs 30.00 after pick-up"));
    }

    @Test
    public void anActiveReturnShowsItsPickupAddressAlone() throws Exception {
        // An order to the seeded address, delivered so that it can be returned, with invoice item
        // 101 used for the return.
        State.Order order = OrdersTest.orderToAnAddress(backend, token);
        backend.state.deliver(order);
        raiseReturnOf(order, "101");
        Activity active = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + order.id + "\",\"activeTab\":1,\"returnType\":2}");
        List<String> texts = Program.texts(active);
        assertTrue(texts.toString(), texts.contains("Asha Rao") && texts.contains("Lake Road"));
        // The pick-up address is shown for reading only: none of check, delete or edit, in the
        // app's strings, appears on the screen.
        for (int control : new int[] {R.string.ui_check, R.string.delete, R.string.ui_edit}) {
            assertFalse(texts.toString(), texts.contains(active.getString(control)));
        }
    }

    @Test
    public void aReturnWithNoItemTickedGoesNoFurther() throws Exception {
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":1}");
        // Nothing is ticked, so continue must refuse to go on.
        returns.findViewById(R.id.ll_return_continue).performClick();
        // fromOrderPage already took the return screen's intent, so an empty queue here means
        // continue started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aTickedItemWithoutAReasonIsRefused() throws Exception {
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":1}");
        // One row is ticked with no reason chosen.
        View row = ((RecyclerView) returns.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(0).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        returns.findViewById(R.id.ll_return_continue).performClick();
        // The refusal is shown as a toast whose text is the select_reason_for_return string.
        assertEquals(returns.getString(R.string.select_reason_for_return), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theReasonListOpenWhenTheReturnScreenIsRebuiltClosesInsteadOfCrashing() throws Exception {
        Activity first = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":1}");
        // A second copy of the return screen is built from the first one's intent, because
        // recreate needs an ActivityController and fromOrderPage returns only the activity.
        ActivityController<MedicineReturnActivity> returns = Robolectric.buildActivity(MedicineReturnActivity.class, first.getIntent()).setup().visible();
        Program.idle(Duration.ofSeconds(2));
        View row = ((RecyclerView) returns.get().findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(0).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        row.findViewById(R.id.tv_cancellation_reasons).performClick();
        Program.idle(Duration.ofMillis(300));
        // The reason list is open before the rebuild.
        assertNotNull(returns.get().getSupportFragmentManager().findFragmentByTag("returnReason"));
        // Rebuilt (the device turned), the list has lost the row it was to fill in: it closes, and the screen stays
        returns.recreate();
        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager would normally restore an open dialog.
        Program.idle(Duration.ofSeconds(1));
        // After the rebuild no "returnReason" fragment is left, so the list closed itself and
        // nothing threw while restoring it.
        assertNull(returns.get().getSupportFragmentManager().findFragmentByTag("returnReason"));
    }

    /** A return of one of the order's items, as the review screen raises it. */
    private void raiseReturnOf(State.Order order, String invoiceItemId) throws Exception {
        // The same fields the review screen sends: the order id, an estimated refund and the
        // return items.
        java.util.Map<String, Object> raise = new java.util.HashMap<>();
        raise.put("orderId", order.id);
        // This estimate is not what the active return shows; see the 30.00 checked in
        // anActiveReturnShowsWhereItStandsAndWhatItRefunds.
        raise.put("estimatedRefundAmount", "45.50");
        // The return items are a JSON array written into a single string, one item of quantity 1
        // with reason id 3.
        raise.put("returnItems", "[{\"invoiceItemId\":\"" + invoiceItemId + "\",\"requestedQty\":1,\"reasonId\":\"3\"}]");
        // execute() runs the Retrofit call synchronously on the test thread, and isSuccessful is
        // true only for a 2xx reply.
        assertTrue(com.quavinor.helper.web.PeRetrofitService.getPeApiService()
                .postReturnMedicines(com.quavinor.helper.web.WebHelper.RequestUrl.REVIEW_ORDER_RETURNS, raise).execute().isSuccessful());
    }

    @Test
    public void theOrderPagesPastReturnsListTheReturnsRaised() throws Exception {
        // Invoice item 72, a different item from the one the return screen's flow ticks.
        raiseReturnOf(delivered, "72");

        Activity past = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":3}");
        assertEquals("com.quavinor.ui.activities.PastReturnActivity", past.getClass().getName());
        // The past-returns screen fetches the order's returns by the order id in the path.
        assertTrue(sent("GET", "/v3/orders/returns/" + delivered.id));
        List<String> texts = Program.texts(past);
        // The date is written as LocalDate's ISO form, such as 2024-03-05 for the fifth of March,
        // and the test assumes the request is dated today.
        assertTrue(texts.toString(), texts.contains("Requested on " + java.time.LocalDate.now()));
    }

    @Test
    public void aPastReturnComesBackWholeFromAParcel() throws Exception {
        raiseReturnOf(delivered, "72");
        Activity past = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":3}");
        // The first row's binding holds the PastReturn model the screen shows.
        RecyclerView list = past.findViewById(R.id.rv_past_return_list);
        com.quavinor.returns.model.PastReturn shown = ((com.quavinor.ui.activities.PastReturnActivity.PastReturnAdapter.PastReturnViewHolder)
                list.findViewHolderForAdapterPosition(0)).binding.mPastReturn;

        // A plain write-and-read round trip through a Parcel, as happens when the model is passed
        // between screens or saved.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(shown, 0);
        // Rewinds to the start; without it the read would begin after the written data and find
        // nothing.
        parcel.setDataPosition(0);
        // The model's own class loader is passed so its Parcelable creator can be found.
        com.quavinor.returns.model.PastReturn back = parcel.readParcelable(com.quavinor.returns.model.PastReturn.class.getClassLoader());
        // The parcel is recycled only after the read, since the read uses its buffer.
        parcel.recycle();

        // The status, amount and requested date must all survive the round trip.
        assertEquals("Requested", back.getOverAllStatus().getStatus());
        assertEquals(shown.getOverAllStatus().getAmount(), back.getOverAllStatus().getAmount());
        assertEquals(shown.getRequestedDate(), back.getRequestedDate());
    }

    /** Where the refund of the placed order goes, as the return's continue opens it. */
    private Activity refundOptions() {
        // The order id and a false "key:oms:order" flag are passed as the return's continue passes
        // them.
        Bundle extras = new Bundle();
        extras.putString("order_id", placed.id);
        extras.putBoolean("key:oms:order", false);
        // makeIntent builds the screen's own intent, so the extras are read under the keys the
        // screen expects.
        return Program.run(com.quavinor.bankrefunds.ui.BankRefundOptionActivity.makeIntent(app, extras), Duration.ofSeconds(2), 0);
    }

    @Test
    public void aRefundWithNoWayChosenOrABankWithoutAnAccountIsNotSent() {
        Activity refund = refundOptions();
        // "Bank account" is picked while no account is saved, so continue has no account to send.
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Bank account"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofMillis(500));
        // The refusal is the select_refund_option toast, and no preference request follows.
        assertEquals(refund.getString(R.string.select_refund_option), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST", "/v3/refund-preferences"));
    }

    @Test
    public void eachWayOfARefundIsLaidOutToBePickedAndTheWalletIsSent() {
        Activity refund = refundOptions();
        // Searching only visible views, and then checking a non-zero width and height, proves the
        // wallet choice is laid out and not just present in the tree.
        View wallet = shown(refund.getWindow().getDecorView(), "Wallet");
        assertTrue(Program.texts(refund).toString(), wallet != null && wallet.getWidth() > 0 && wallet.getHeight() > 0);
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Wallet"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request preference = request("POST", "/v3/refund-preferences");
        assertNotNull(preference);
        // The wallet choice sends paymentModeType 1.
        assertTrue(preference.body, preference.body.contains("\"paymentModeType\":1"));
    }

    /** Types into a field of the IFSC search and picks the first suggestion the server gives. */
    private void typeAndPick(Activity screen, int field, String typed) {
        // Each field id is a container layout; the editable AutoCompleteTextView is its et_header
        // child.
        android.widget.AutoCompleteTextView text = screen.findViewById(field).findViewById(R.id.et_header);
        text.setText(typed);
        // The wait gives the suggestion request time to go to the server and fill the adapter.
        Program.idle(Duration.ofMillis(800));
        // An empty or missing adapter means the server offered nothing for this text, and the test
        // stops here.
        assertTrue("no suggestion for " + typed, text.getAdapter() != null && text.getAdapter().getCount() > 0);
        // Selecting row 0 and then calling performCompletion picks the first suggestion, just as
        // tapping it in the drop-down would.
        text.setListSelection(0);
        text.performCompletion();
        Program.idle(Duration.ofMillis(200));
    }

    @Test
    public void theIfscSearchAnswersTheBranchPickedFromTheServersSuggestions() {
        Activity search = Program.run(new Intent(app, com.quavinor.bankrefunds.ui.SearchIfscActivity.class), Duration.ofMillis(500), 0);
        // Bank, then city, then branch: each pick narrows the next field's suggestions.
        typeAndPick(search, R.id.layout_bank_name, "State");
        typeAndPick(search, R.id.layout_city_name, "Pun");
        typeAndPick(search, R.id.layout_bank_branch, "Kot");
        // The branch's IFSC code appears on the screen once the branch is picked.
        assertTrue(Program.texts(search).contains("SBIN0001234"));
        assertTrue(OrdersTest.click(search.getWindow().getDecorView(), search.getString(R.string.btn_continue)));

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The search hands back the branch as a parcelable IfscDetails under "ifsc_details" in its
        // result.
        com.quavinor.bankrefunds.model.IfscDetails found = shadowOf(search).getResultIntent().getParcelableExtra("ifsc_details");
        assertEquals("SBIN0001234", found.getIfsc());
        // The branch suggestions are asked for with type=branch and the typed text as q.
        assertTrue(received().anyMatch(r -> r.path.equals("/v3/banks/ifsc")
                && "branch".equals(r.query.get("type")) && "Kot".equals(r.query.get("q"))));
    }

    @Test
    public void theIfscSearchSuggestsOnlyBranchesOfThePickedBankAndCity() {
        Activity search = Program.run(new Intent(app, com.quavinor.bankrefunds.ui.SearchIfscActivity.class), Duration.ofMillis(500), 0);
        typeAndPick(search, R.id.layout_bank_name, "HDFC");
        typeAndPick(search, R.id.layout_city_name, "Pun");
        android.widget.AutoCompleteTextView branch = search.findViewById(R.id.layout_bank_branch).findViewById(R.id.et_header);
        branch.setText("Kot");
        Program.idle(Duration.ofMillis(800));
        // "Kot" matched a branch after "State" and "Pun", but after "HDFC" and "Pun" it matches
        // none, so suggestions are filtered by bank and city as well as by text.
        assertEquals(0, branch.getAdapter().getCount());
    }

    @Test
    public void aBankTheServerDoesNotKnowLeavesNoIfscAndIsRefused() {
        Activity search = Program.run(new Intent(app, com.quavinor.bankrefunds.ui.SearchIfscActivity.class), Duration.ofMillis(500), 0);
        android.widget.AutoCompleteTextView bank = search.findViewById(R.id.layout_bank_name).findViewById(R.id.et_header);
        bank.setText("Nowhere Bank");
        Program.idle(Duration.ofMillis(800));
        // The unknown bank gives an empty adapter, so nothing can be picked.
        assertEquals(0, bank.getAdapter().getCount());
        assertTrue(OrdersTest.click(search.getWindow().getDecorView(), search.getString(R.string.btn_continue)));

        // Continue with no bank found keeps the screen open and shows err_bank_not_found.
        assertFalse(search.isFinishing());
        assertTrue(Program.texts(search).contains(search.getString(R.string.err_bank_not_found)));
    }

    /** The intent of the bank account form that the refund choices opened for a result. */
    private Intent bankFormAsked;

    /** The bank account form that the refund choices' Add bank opens. */
    private Activity bankForm(Activity refund) {
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.ui_add_bank)));
        // getNextStartedActivityForResult gives both the intent and its request code, which
        // receiveResult later needs.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(refund).getNextStartedActivityForResult();
        assertNotNull("Add bank opened nothing", asked);
        bankFormAsked = asked.intent;
        return Program.run(asked.intent, Duration.ofMillis(500), 0);
    }

    /** Types into a field of the bank account form. */
    private static void type(Activity form, int field, String text) {
        ((android.widget.EditText) form.findViewById(field).findViewById(R.id.et_header)).setText(text);
    }

    /** Fills the form's names, email and account numbers (the number, then the one re-entered). */
    private static void fill(Activity form, String accountNo, String again) {
        // The name and email are the same for every test that fills the form; only the account
        // numbers vary.
        type(form, R.id.layout_first_name, "Asha");
        type(form, R.id.layout_last_name, "Rao");
        type(form, R.id.layout_email_name, "asha.rao@example.com");
        type(form, R.id.layout_account_number, accountNo);
        type(form, R.id.layout_confirm_account_number, again);
    }

    @Test
    public void aReturnsRefundGoesToABankAccountAddedWithItsIfscFoundBySearch() throws Exception {
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":1}");
        tickWithReason((FragmentActivity) returns, 0, "Product is damaged");
        returns.findViewById(R.id.ll_return_continue).performClick();
        Activity refund = next(Duration.ofSeconds(2));

        // Bank account -> Add bank: the form, its IFSC found by the search that its IFSC field opens
        Activity form = bankForm(refund);
        // The form's action bar is titled title_bank_details, which marks it as the add form and
        // not the edit form.
        assertEquals(form.getString(R.string.title_bank_details), ((androidx.appcompat.app.AppCompatActivity) form).getSupportActionBar().getTitle().toString());
        // The same number is entered twice, so the form's check that the two agree passes.
        fill(form, "001234563456", "001234563456");
        assertTrue(OrdersTest.click(form.getWindow().getDecorView(), form.getString(R.string.find_ifsc)));
        // Find IFSC opens the search for a result; its intent is kept so the result can be handed
        // back.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity search = Program.run(asked.intent, Duration.ofMillis(500), 0);
        typeAndPick(search, R.id.layout_bank_name, "State");
        typeAndPick(search, R.id.layout_city_name, "Pun");
        typeAndPick(search, R.id.layout_bank_branch, "Kot");
        assertTrue(OrdersTest.click(search.getWindow().getDecorView(), search.getString(R.string.btn_continue)));
        // Robolectric does not pass a result from one activity to another by itself, so the
        // search's code and data are handed to the form through onActivityResult.
        shadowOf(form).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Program.idle(Duration.ofMillis(200));
        List<String> shown = Program.texts(form);
        // The form shows the picked IFSC code with the bank, branch and city that the search
        // returned.
        assertTrue(shown.toString(), shown.contains("SBIN0001234") && shown.contains("State Bank of India, Kothrud, Pune"));

        // Saved, the choices reload with the account listed, and it is chosen
        assertTrue(OrdersTest.click(form.getWindow().getDecorView(), form.getString(R.string.btn_save)));
        Program.idle(Duration.ofSeconds(1));
        assertTrue(form.isFinishing());
        // The account is saved with the typed number and the IFSC code the search filled in.
        Backend.Request saved = request("POST", "/v3/bank-accounts");
        assertTrue(saved.body, saved.body.contains("\"accountNo\":\"001234563456\"") && saved.body.contains("\"ifscCode\":\"SBIN0001234\""));
        // The form's result code is passed to the refund choices with no data; the choices then
        // reload their list from the backend.
        shadowOf(refund).receiveResult(bankFormAsked, shadowOf(form).getResultCode(), null);
        Program.idle(Duration.ofSeconds(1));
        shown = Program.texts(refund);
        // The number is masked to its last four digits: 001234563456 is shown as XXXX3456.
        assertTrue(shown.toString(), shown.contains("State Bank of India") && shown.contains("XXXX3456"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Bank account"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofSeconds(1));
        // The bank-account choice sends paymentModeType 3.
        assertTrue(request("POST", "/v3/refund-preferences").body.contains("\"paymentModeType\":3"));

        // The review names the account; the return raised refunds to it
        Activity review = next(Duration.ofSeconds(2));
        // The review names the account by bank and masked number.
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("State Bank of India XXXX3456"));
        review.findViewById(R.id.cb_confirm).performClick();
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.raise_return)));
        Program.idle(Duration.ofSeconds(1));
        next(Duration.ofMillis(500)).findViewById(R.id.tv_view_status).performClick();
        Activity active = next(Duration.ofSeconds(2));
        // The active return repeats the bank and masked number in its refund line.
        assertTrue(Program.texts(active).toString(), Program.texts(active).contains("Refund of Rs 30.00 to State Bank of India XXXX3456 after pick-up"));
    }

    /** Asha's account at State Bank of India, XXXX3456, saved as the bank account form saves it. */
    private static void savedAccount() throws Exception {
        // Built the way the bank form builds it, and posted straight to BANK_ACCOUNT_URL, so the
        // account already exists when the refund choices load.
        com.quavinor.bankrefunds.model.BankAccountDetailsModel account = new com.quavinor.bankrefunds.model.BankAccountDetailsModel();
        account.setFirstName("Asha");
        account.setLastName("Rao");
        account.setEmail("asha.rao@example.com");
        account.setAccountNo("001234563456");
        account.setConfirmAccountNumber("001234563456");
        account.setIfscCode("SBIN0001234");
        // Synchronous call; only a 2xx reply counts as saved.
        assertTrue(com.quavinor.helper.web.PeRetrofitService.getPeApiService()
                .addEditBankDetails(com.quavinor.bankrefunds.ui.BankDetailsActivity.BANK_ACCOUNT_URL, account).execute().isSuccessful());
    }

    @Test
    public void theListedAccountsEditOpensTheFormWithItAndSavesTheChange() throws Exception {
        savedAccount();

        Activity refund = refundOptions();
        // The listed account's edit opens the form for a result with the account's details.
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.ui_edit)));
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(refund).getNextStartedActivityForResult();
        Activity form = Program.run(asked.intent, Duration.ofMillis(500), 0);
        List<String> shown = Program.texts(form);
        // The edit form is labelled label_edit_bank_account_details and filled with the saved
        // name, IFSC code and branch.
        assertTrue(shown.toString(), shown.contains(form.getString(R.string.label_edit_bank_account_details))
                && shown.contains("Asha") && shown.contains("SBIN0001234") && shown.contains("State Bank of India, Kothrud"));
        // The IFSC code is typed directly this time, with no search.
        type(form, R.id.layout_ifsc_number, "HDFC0000123");
        type(form, R.id.layout_account_number, "009876547890");
        type(form, R.id.layout_confirm_account_number, "009876547890");
        assertTrue(OrdersTest.click(form.getWindow().getDecorView(), form.getString(R.string.btn_save)));
        Program.idle(Duration.ofSeconds(1));
        // The saved body carries the account's beneficiary id, starting with "BEN", so the change
        // updates the existing account rather than adding another.
        assertTrue(request("POST", "/v3/bank-accounts").body.contains("\"beneficiaryId\":\"BEN"));
        shadowOf(refund).receiveResult(asked.intent, shadowOf(form).getResultCode(), null);
        Program.idle(Duration.ofSeconds(1));
        shown = Program.texts(refund);
        // After the reload only the new account shows: 009876547890 is masked as XXXX7890, and
        // XXXX3456 is gone.
        assertTrue(shown.toString(), shown.contains("HDFC Bank") && shown.contains("XXXX7890") && !shown.contains("XXXX3456"));
    }

    @Test
    public void theListedAccountsDeleteRemovesItAndTheChoicesReloadWithoutIt() throws Exception {
        savedAccount();

        Activity refund = refundOptions();
        assertTrue(Program.texts(refund).contains("XXXX3456"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.delete)));
        Program.idle(Duration.ofSeconds(1));
        // The delete is a DELETE to the account's path, its beneficiary id made of "BEN" and
        // digits.
        assertTrue(received().anyMatch(r -> r.method.equals("DELETE") && r.path.matches("/v3/bank-accounts/BEN[0-9]+")));
        List<String> shown = Program.texts(refund);
        // With no account left the choices show the add-account prompt instead.
        assertTrue(shown.toString(), !shown.contains("XXXX3456") && shown.contains("Add your bank account"));
    }

    @Test
    public void accountNumbersThatDifferAreRefusedWithTheirMessage() {
        Activity form = bankForm(refundOptions());
        // The re-entered number has its last two digits swapped (…3456 against …3465), so the two
        // do not match.
        fill(form, "001234563456", "001234563465");
        type(form, R.id.layout_ifsc_number, "SBIN0001234");
        assertTrue(OrdersTest.click(form.getWindow().getDecorView(), form.getString(R.string.btn_save)));
        Program.idle(Duration.ofMillis(500));
        // The form stays open with error_same_account_number shown and posts nothing.
        assertFalse(form.isFinishing());
        assertTrue(Program.texts(form).contains(form.getString(R.string.error_same_account_number)));
        assertFalse(sent("POST", "/v3/bank-accounts"));
    }

    /** The rating screen as a delivered order's rating prompt opens it (no screen of the app starts it). */
    private Activity feedback() {
        // The order id and an order_type of 0 go as extras, as the prompt passes them.
        Intent intent = new Intent(app, com.quavinor.ui.activities.ActivityFeedback.class)
                .putExtra("order_id", delivered.id).putExtra("order_type", 0);
        return Program.run(intent, Duration.ofSeconds(1), 0);
    }

    @Test
    public void aRatingWithAReasonTickedIsSentForTheOrder() {
        Activity rate = feedback();
        // The screen fetches its prompt from the backend as it opens.
        assertTrue(sent("GET", "/v3/orders/feedback/popup"));
        assertTrue(Program.texts(rate).toString(), Program.texts(rate).contains("Order: " + delivered.id));

        // The rate-8 view gives the stars=8 checked in the body below.
        rate.findViewById(R.id.tv_rate_8).performClick();
        assertTrue(Program.texts(rate).toString(), Program.texts(rate).contains("Glad you liked it"));
        // A reason is ticked by its text; the body is expected to carry a parameterId for it.
        assertTrue(OrdersTest.click(rate.getWindow().getDecorView(), "Good packaging"));
        ((android.widget.EditText) rate.findViewById(R.id.et_notes)).setText("Quick delivery");
        rate.findViewById(R.id.txt_submit).performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request rating = request("POST", "/v3/orders/feedback");
        assertNotNull(rating);
        // The body is form-encoded with spaces as %20, so "Quick delivery" is sent as
        // Quick%20delivery.
        assertTrue(rating.body, rating.body.contains("orderId=" + delivered.id) && rating.body.contains("stars=8")
                && rating.body.contains("text=Quick%20delivery") && rating.body.contains("parameterId"));
        // The screen finishes once the rating is sent.
        assertTrue(rate.isFinishing());
    }

    @Test
    public void submittingWithoutARatingSendsNothing() {
        Activity rate = feedback();
        // Submit with no rating chosen.
        rate.findViewById(R.id.txt_submit).performClick();
        Program.idle(Duration.ofMillis(300));
        // The refusal is the select_rating toast; no rating is posted and the screen stays open.
        assertEquals(rate.getString(R.string.select_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST", "/v3/orders/feedback"));
        assertFalse(rate.isFinishing());
    }

    @Test
    public void theLoginScreensNeedHelpSheetTakesAProblemBeforeItsSubmit() throws Exception {
        // The server's config for the login need-help sheet: a title, a subtext, no free-text box
        // and two options to choose from.
        remoteConfig("login_need_help_config", "{\"title\":\"Trouble signing in?\",\"subtext\":\"Tell us what happened\","
                        + "\"extraFreeText\":false,\"extraHintText\":\"\",\"options\":[{\"text\":\"I did not get the code\"},{\"text\":\"My number changed\"}]}");
        // With the auth token removed the app treats the user as signed out, so My orders leads to
        // the phone-number screen.
        PreferenceHelper.removeKey("AUTHTOKEN");
        Activity labs = DiagnosticsBookingTest.labTestsHome();
        // The lab tests home is only the way in; my_order is what opens the sign-in screen.
        assertTrue(OrdersTest.click(labs.getWindow().getDecorView(), labs.getString(R.string.my_order)));
        FragmentActivity phone = (FragmentActivity) next(Duration.ofMillis(300));
        phone.findViewById(R.id.iv_need_help).performClick();
        Program.idle(Duration.ofMillis(300));

        DialogFragment sheet = null;
        // The sheet is found among the fragments by its class; if several were present, the last
        // one would be kept.
        for (Fragment f : phone.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quavinor.needhelp.NeedHelpBottomSheet) {
                sheet = (DialogFragment) f;
            }
        }
        assertNotNull("no need-help sheet", sheet);
        // The dialog's root view, so the search covers the whole sheet and not just the cl_root
        // layout.
        View content = sheet.getDialog().findViewById(R.id.cl_root).getRootView();
        assertTrue(Program.texts(phone).toString(), OrdersTest.row(content, "My number changed") != null);
        // Submit stays disabled until an option is picked.
        assertFalse(content.findViewById(R.id.btn_submit).isEnabled());

        assertTrue(OrdersTest.click(content, "My number changed"));
        assertTrue(content.findViewById(R.id.btn_submit).isEnabled());
        content.findViewById(R.id.btn_submit).performClick();
        Program.idle(Duration.ofMillis(300));
        // Submitting thanks the user with submit_feedback_text and closes the sheet.
        assertEquals(phone.getString(R.string.submit_feedback_text), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }

    /** A need-help link (a push, a banner): topics, an issue of a topic, its answer, and then the form that raises it with support. */
    static Activity issueForm(String link) {
        // The saved email is stored first, so the form is filled with it; the ticket body is
        // expected to carry it, with @ encoded as %40.
        PreferenceHelper.addString("userEmail", "asha@example.org");
        // Each step opens the next through a started intent: the topics, the topic's issues, the
        // issue's answer, then the form.
        Activity topics = link(link, Duration.ofSeconds(1));
        assertEquals("com.quavinor.selfserve.ui.SelfServeTopicsActivity", topics.getClass().getName());
        assertTrue(OrdersTest.click(topics.getWindow().getDecorView(), "Orders and delivery"));
        Activity issues = next(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(issues.getWindow().getDecorView(), "My order is late"));
        Activity answer = next(Duration.ofSeconds(1));
        // The answer screen must name the issue that was tapped.
        assertEquals("com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity", answer.getClass().getName());
        assertTrue(Program.texts(answer).toString(), Program.texts(answer).contains("My order is late"));
        // The answer's primary call to action opens the form that raises the issue with support.
        answer.findViewById(R.id.tv_primary_cta).performClick();
        return next(Duration.ofSeconds(1));
    }

    @Test
    public void anIssueFromTheOrderPageIsRaisedWithSupportForThatOrder() throws Exception {
        Activity form = issueForm("home_need_help?order_id=" + delivered.id + "&order_type=0");
        assertEquals("com.quavinor.selfserve.ui.IssueSubmissionActivity", form.getClass().getName());
        // Opened with an order id, the form fetches that order's card.
        assertTrue(sent("GET", "/v3/orders/order-card"));
        ((android.widget.EditText) form.findViewById(R.id.et_query)).setText("The order is three days late");
        View submit = form.findViewById(R.id.tv_primary_cta);
        // A query of ten or more letters makes submit clickable.
        assertTrue(submit.isClickable());
        submit.performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request ticket = request("POST", "/v3/customer-support/tickets");
        assertNotNull(ticket);
        // The ticket is form-encoded: the order, the issue's category 11, the issue's title with
        // %20 for spaces and the email with %40 for @.
        assertTrue(ticket.body, ticket.body.contains("orderId=" + delivered.id) && ticket.body.contains("categoryId=11")
                && ticket.body.contains("selfServeIssue=My%20order%20is%20late") && ticket.body.contains("email=asha%40example.org"));

        // The chat link (a push) then lists it among the order's conversations
        Activity chats = link("chatbot?order_id=" + delivered.id + "&order_type=0", Duration.ofSeconds(1));
        assertEquals("com.quavinor.selfserve.ui.RecentChatBotConversationActivity", chats.getClass().getName());
        assertTrue(Program.texts(chats).toString(), Program.texts(chats).contains("My order is late"));
    }

    @Test
    public void anIssueDescribedInUnderTenLettersCannotBeSent() throws Exception {
        Activity form = issueForm("home_need_help?order_id=" + delivered.id + "&order_type=0");
        ((android.widget.EditText) form.findViewById(R.id.et_query)).setText("late");
        // Submit stays unclickable, so no ticket can be sent.
        assertFalse(form.findViewById(R.id.tv_primary_cta).isClickable());
        assertFalse(sent("POST", "/v3/customer-support/tickets"));
    }

    @Test
    public void aUserWithNoSavedNameWhoGivesAnEmailHasTheIssueRaised() throws Exception {
        // A new sign-in under another phone number, which the test relies on to give a customer
        // with no saved name.
        AccountTest.signIn("9876543210");
        // The order is seeded under the new session's token, read back from preferences, and not
        // under the token from signedInWithACity.
        State.Order order = OrdersTest.deliveredOrder(backend, PreferenceHelper.getString("AUTHTOKEN"));
        Activity form = issueForm("home_need_help?order_id=" + order.id + "&order_type=0");
        ((android.widget.EditText) form.findViewById(R.id.et_email)).setText("asha.rao@example.org");
        ((android.widget.EditText) form.findViewById(R.id.et_query)).setText("The order is three days late");
        form.findViewById(R.id.tv_primary_cta).performClick();
        Program.idle(Duration.ofSeconds(1));

        // The customer is updated through a PUT under their user id when the form is sent.
        assertTrue(sent("PUT", "/v3/customers/" + PreferenceHelper.getString("userId")));
        Backend.Request ticket = request("POST", "/v3/customer-support/tickets");
        assertNotNull(ticket);
        // The ticket goes to the new customer's order with the typed email, @ encoded as %40.
        assertTrue(ticket.body, ticket.body.contains("orderId=" + order.id) && ticket.body.contains("email=asha.rao%40example.org"));
    }

    /** A ticket raised earlier on the delivered order about issue 11, with the fields the need-help form sends. */
    private void raisedTicket() {
        // Built as the form's ticket would be and put straight into the backend's records, with no
        // request sent, so it does not count in received().
        com.google.gson.JsonObject ticket = new com.google.gson.JsonObject();
        ticket.addProperty("orderId", delivered.id);
        ticket.addProperty("categoryId", "11");
        ticket.addProperty("query", "The order is three days late");
        ticket.addProperty("selfServeIssue", "My order is late");
        // Added under the token now stored in preferences, which is the signed-in customer's.
        backend.state.records(PreferenceHelper.getString("AUTHTOKEN")).tickets.add(ticket);
    }

    @Test
    public void theNeedHelpTopicsListTheOpenChatsOfEveryOrder() {
        raisedTicket();
        // A link with no order id, so the topics screen lists open chats across all of the
        // customer's orders.
        Activity topics = link("home_need_help", Duration.ofSeconds(1));
        assertTrue(Program.texts(topics).toString(), Program.texts(topics).contains("My order is late"));
    }

    @Test
    public void tappingAChatOpensTheAnswerOfItsIssue() {
        raisedTicket();
        Activity chats = link("chatbot?order_id=" + delivered.id + "&order_type=0", Duration.ofSeconds(1));
        assertTrue(Program.texts(chats).toString(), OrdersTest.click(chats.getWindow().getDecorView(), "My order is late"));
        // Run with 1 as the last argument, as link does, where next() uses 0.
        Activity answer = Program.run(shadowOf(app).getNextStartedActivity(), Duration.ofSeconds(1), 1);
        assertEquals("com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity", answer.getClass().getName());
        assertTrue(Program.texts(answer).toString(), Program.texts(answer).contains("My order is late"));
    }

    @Test
    public void aSelfServeAnswerShowsItsText() {
        Activity answer = link("self_serve_issue_details?issue_id=11", Duration.ofSeconds(1));
        // The answer screen loads its text with loadDataWithBaseURL, and the shadow keeps the last
        // such call.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) answer.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        assertNotNull(loaded);
        assertTrue(loaded.data, loaded.data.contains("Most orders arrive within the promised date"));
    }

    /** The refills screen, from its link (a push, a banner). */
    private Activity refills() {
        return link("manage_refill", Duration.ofSeconds(1));
    }

    /** Taps the active refill's card and picks its next delivery date in the picker it opens. */
    private void pickNextDelivery(Activity screen, java.time.LocalDate chosen) {
        // The active refill's card is found by the customer's name, which is how the refill due
        // soonest is tapped.
        assertTrue(OrdersTest.click(screen.getWindow().getDecorView(), "Asha Rao"));
        Program.idle(Duration.ofSeconds(1));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so LocalDate's month is lowered by one: March, month
        // 3, is set as 2.
        picker.getDatePicker().updateDate(chosen.getYear(), chosen.getMonthValue() - 1, chosen.getDayOfMonth());
        // The positive button confirms the date, and what follows depends on how far off the date
        // is.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(300));
    }

    @Test
    public void anActiveRefillsNextDeliveryIsMovedToTheDatePicked() {
        Activity screen = refills();
        List<String> texts = Program.texts(screen);
        // Its medicines are listed joined by a comma and a space; the stopped refill's medicine is
        // not listed.
        assertTrue(texts.toString(), texts.contains("Metformin 500mg Tablet, Atorvastatin 10mg Tablet"));
        assertFalse(texts.toString(), texts.contains("Thyroxine 50mcg Tablet"));

        // Thirteen days ahead is far enough that a confirmation dialog follows, while the tests
        // that pick two days ahead go on to the confirm-medicines screen.
        java.time.LocalDate chosen = java.time.LocalDate.now().plusDays(13);
        pickNextDelivery(screen, chosen);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        // The refill is updated by a PUT to its id with the date alone in the body.
        Backend.Request moved = request("PUT", "/v3/subscriptions/update/" + refill.id);
        assertNotNull(moved);
        // The body is exactly "deliveryDate=" and the ISO date, such as deliveryDate=2024-03-18.
        assertEquals("deliveryDate=" + chosen, moved.body);
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("Next delivery " + chosen));
    }

    @Test
    public void aNewRefillStartsFromOrderingMedicines() {
        Activity screen = refills();
        assertTrue(OrdersTest.click(screen.getWindow().getDecorView(), screen.getString(R.string.refill_create_new)));
        // Creating a new refill starts the screen for ordering medicines, and the test checks only
        // which class was asked for.
        assertEquals("com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCustomerWithoutRefillsIsShownHowRefillsWork() {
        // A second sign-in, which the test relies on to give a customer that none of the seeded
        // refills belong to.
        Program.signIn();
        Activity screen = refills();
        // With no refills the screen offers how_refills_work, which opens its web page.
        assertTrue(Program.texts(screen).toString(), OrdersTest.click(screen.getWindow().getDecorView(), screen.getString(R.string.how_refills_work)));
        assertEquals("com.quavinor.refills.view.activity.HowRefillWorksWebActivity", next(Duration.ofMillis(500)).getClass().getName());
    }

    /** An inactive refill's details, as the program opens them: the refills link, its inactive refills, the refill tapped. */
    private Activity inactiveRefill() {
        Activity screen = refills();
        // Inactive refills open as their own screen listing the stopped refill.
        assertTrue(OrdersTest.click(screen.getWindow().getDecorView(), screen.getString(R.string.title_inactive_refills)));
        Activity inactive = next(Duration.ofSeconds(1));
        assertTrue(Program.texts(inactive).toString(), OrdersTest.click(inactive.getWindow().getDecorView(), "Thyroxine 50mcg Tablet"));
        return next(Duration.ofSeconds(1));
    }

    @Test
    public void anInactiveRefillOpensItsDetails() {
        Activity details = inactiveRefill();
        assertEquals("com.quavinor.refills.view.activity.RefillOrderDetailsActivity", details.getClass().getName());
        // The details are fetched by the stopped refill's id.
        assertTrue(sent("GET", "/v3/subscriptions/" + stoppedRefill.id));
        assertTrue(Program.texts(details).toString(), Program.texts(details).contains("Thyroxine 50mcg Tablet"));
    }

    @Test
    public void aStoppedRefillsDetailsOfferNoChangeOfInterval() {
        Activity details = inactiveRefill();
        // A stopped refill's details leave out the change-interval control.
        assertFalse(Program.texts(details).toString(), Program.texts(details).contains(details.getString(R.string.refill_change_interval)));
    }

    /** An active refill's details, from the intent the inactive list builds (the program opens details only from that list). */
    private com.quavinor.refills.view.activity.RefillOrderDetailsActivity refillDetails(String id) {
        Bundle extras = new Bundle();
        // The id goes as a string under KEY_ORDER_ID; callers convert the refill's int id with
        // String.valueOf.
        extras.putString("KEY_ORDER_ID", id);
        return (com.quavinor.refills.view.activity.RefillOrderDetailsActivity) Program.run(
                com.quavinor.refills.view.activity.RefillOrderDetailsActivity.createIntent(app, extras), Duration.ofSeconds(1), 0);
    }

    @Test
    public void managingARefillShowsItsIntervalAndNextDelivery() {
        Activity details = refillDetails(String.valueOf(ravisRefill.id));
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.manage_refill)));
        Activity manage = next(Duration.ofMillis(500));
        assertEquals("com.quavinor.refills.view.activity.ManageRefillActivity", manage.getClass().getName());
        List<String> texts = Program.texts(manage);
        // The manage screen shows the next delivery as an ISO date, nine days from today for this
        // refill.
        assertTrue(texts.toString(), texts.contains(java.time.LocalDate.now().plusDays(9).toString()));

        // isShown is true only if the icon and all its parents are visible, so the interval can
        // really be changed.
        assertTrue(manage.findViewById(R.id.interval_edit_icon).isShown());
        manage.findViewById(R.id.interval_edit_icon).performClick();
        // The edit icon asks for the interval screen, and the test checks only which class was
        // started.
        assertEquals("com.quavinor.refills.view.activity.RefillIntervalActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefillsDetailsSendTheNextDeliveryDatePickedOnItsDate() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails(String.valueOf(ravisRefill.id));
        // The refill's own due date, which the picker should open on.
        java.time.LocalDate next = java.time.LocalDate.now().plusDays(9);
        details.findViewById(R.id.next_delivery_date_text).performClick();
        Program.idle(Duration.ofMillis(300));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the day of the month is compared; the picker is confirmed unchanged, so the same
        // date is sent back.
        assertEquals(next.getDayOfMonth(), picker.getDatePicker().getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request moved = request("PUT", "/v3/subscriptions/update/" + ravisRefill.id);
        assertNotNull(moved);
        // Confirming the unchanged date sends "deliveryDate=" and that same date.
        assertEquals("deliveryDate=" + next, moved.body);
    }

    @Test
    public void aRefillCancelledFromItsManageScreenForAReasonIsStopped() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails(String.valueOf(meerasRefill.id));
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.manage_refill)));
        Activity manage = next(Duration.ofMillis(500));
        assertTrue(OrdersTest.click(manage.getWindow().getDecorView(), manage.getString(R.string.refill_cancel)));
        Program.idle(Duration.ofMillis(300));
        // The reasons come as a list dialog; the first item is the reason checked here.
        androidx.appcompat.app.AlertDialog reasons = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = reasons.getListView();
        assertEquals("I have enough medicines", list.getAdapter().getItem(0).toString());
        // performItemClick stands for a tap on row 0 of the list.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Program.idle(Duration.ofSeconds(1));

        Backend.Request cancel = request("POST", "/v3/subscriptions/cancel/" + meerasRefill.id);
        assertNotNull(cancel);
        // The first reason is sent as cancelReasonId=1, and the manage screen then finishes.
        assertEquals("cancelReasonId=1", cancel.body);
        assertTrue(manage.isFinishing());
    }

    /** The interval screen of an active refill, opened from its details' "Change refill interval". */
    private Activity intervalScreen() {
        Activity details = refillDetails(String.valueOf(ravisRefill.id));
        // The details' change-interval control opens the interval screen, which next takes.
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.refill_change_interval)));
        return next(Duration.ofMillis(500));
    }

    @Test
    public void aRefillsIntervalIsChangedToTheOnePickedOfTheServersIntervals() {
        Activity interval = intervalScreen();
        assertEquals("com.quavinor.refills.view.activity.RefillIntervalActivity", interval.getClass().getName());
        List<String> texts = Program.texts(interval);
        // The choices come from the server, and include at least 15 and 45 days.
        assertTrue(texts.toString(), texts.contains("Every 15 days") && texts.contains("Every 45 days"));

        assertTrue(OrdersTest.click(interval.getWindow().getDecorView(), "Every 45 days"));
        assertTrue(OrdersTest.click(interval.getWindow().getDecorView(), interval.getString(R.string.refill_save_interval)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request saved = request("PUT", "/v3/subscriptions/" + ravisRefill.id);
        assertNotNull(saved);
        // The picked interval is sent as its number of days alone.
        assertEquals("intervalValue=45", saved.body);
        assertTrue(interval.isFinishing());
        // The screen finishes with the result code 2.
        assertEquals(2, shadowOf(interval).getResultCode());
    }

    @Test
    public void savingTheIntervalUntouchedKeepsTheOneShownChosen() {
        Activity interval = intervalScreen();
        // The interval shown as chosen when the screen opens is found by its label.
        View chosen = shown(interval.getWindow().getDecorView(), "Every 30 days");
        // The cast holds only if that label belongs to a RadioButton, and it must already be
        // checked.
        assertTrue(((android.widget.RadioButton) chosen).isChecked());
        assertTrue(OrdersTest.click(interval.getWindow().getDecorView(), interval.getString(R.string.refill_save_interval)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request saved = request("PUT", "/v3/subscriptions/" + ravisRefill.id);
        assertNotNull(saved);
        // Saving without a change sends the interval already chosen, 30 days.
        assertEquals("intervalValue=30", saved.body);
    }

    @Test
    public void aStoppedRefillsDeliveryHistoryShowsNoDeliveryAhead() {
        Activity details = inactiveRefill();
        // view_all opens the delivery history of the stopped refill.
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.view_all)));
        Activity history = next(Duration.ofSeconds(1));
        assertEquals("com.quavinor.refills.view.activity.RefillViewDetailsActivity", history.getClass().getName());
        List<String> texts = Program.texts(history);
        assertTrue(texts.toString(), texts.contains("Upcoming") && texts.contains("Past"));
        // No row ends with the middle dot and the customer's name, so no delivery ahead is listed,
        // though the Upcoming heading is still shown.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("· Asha Rao")));
    }

    /** The review of a refill's next delivery, with the medicines as the confirm screen hands them on. */
    private Activity refillReview(int quantity) {
        // One medicine with product id 901 and the given quantity, as the confirm screen hands
        // them on.
        com.quavinor.models.GenericItemModel medicine = new com.quavinor.models.GenericItemModel();
        medicine.setProductId(901);
        medicine.setName("Amlodipine 5mg Tablet");
        medicine.setQuantity(quantity);
        java.util.ArrayList<com.quavinor.models.GenericItemModel> medicines = new java.util.ArrayList<>();
        medicines.add(medicine);
        Bundle bundle = new Bundle();
        // The refill id, the action 1 and the deliverNow flag go in the bundle as they stand;
        // createIntent turns the bundle into the screen's intent.
        bundle.putInt("refill:id", ravisRefill.id);
        bundle.putInt("action", 1);
        bundle.putBoolean("deliverNow", true);
        // The medicines go as a parcelable list, so GenericItemModel must be Parcelable.
        bundle.putParcelableArrayList("medicines", medicines);
        return Program.run(com.quavinor.refills.view.activity.ReviewRefillActivity.createIntent(app, bundle), Duration.ofMillis(500), 0);
    }

    @Test
    public void aRefillReviewWithNoMedicineLeftIsRefusedAndStays() {
        // A quantity of 0 leaves no medicine to deliver.
        Activity review = refillReview(0);
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.place_order)));
        Program.idle(Duration.ofSeconds(1));
        // The refusal is a toast with this literal text, and the review stays open.
        assertEquals("Choose at least one medicine for this delivery", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
    }

    @Test
    public void aMedicineToConfirmHasItsQuantityPickedAndSent() {
        // A date two days ahead goes straight to the confirm-medicines screen with no confirmation
        // dialog.
        pickNextDelivery(refills(), java.time.LocalDate.now().plusDays(2));
        Activity confirm = next(Duration.ofSeconds(1));
        // The quantity control is found by its visible text "Qty 1" and must have a non-zero
        // height, so it can be tapped.
        View quantity = shown(confirm.getWindow().getDecorView(), "Qty 1");
        assertTrue(Program.texts(confirm).toString(), quantity != null && quantity.getHeight() > 0);
        quantity.performClick();
        Program.idle(Duration.ofMillis(300));
        // the picker's row of 2 tapped
        RecyclerView quantities = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rc_qty_list);
        // Only the rows laid out are searched, and the one whose text is "2" is tapped.
        for (int i = 0; i < quantities.getChildCount(); i++) {
            if ("2".contentEquals(((android.widget.TextView) quantities.getChildAt(i).findViewById(R.id.qty_text_old)).getText())) {
                quantities.getChildAt(i).findViewById(R.id.row_quantity_old).performClick();
            }
        }
        Program.idle(Duration.ofSeconds(1));

        // The change is posted to the refill's medicines at once.
        Backend.Request picked = request("POST", "/v3/subscriptions/" + refill.id + "/medicines");
        assertNotNull(picked);
        // The body carries URL-encoded JSON: %22quantity%22%3A2 decodes to "quantity":2, with %22
        // for a quote and %3A for a colon.
        assertTrue(picked.body, picked.body.contains("%22quantity%22%3A2"));
        // The screen then shows the new quantity as "Qty 2".
        assertTrue(Program.texts(confirm).toString(), Program.texts(confirm).contains("Qty 2"));
    }

    @Test
    public void aNearDeliveryDateAsksToConfirmTheMedicinesThenReviewsAndOrdersIt() {
        Activity screen = refills();
        java.time.LocalDate chosen = java.time.LocalDate.now().plusDays(2);
        // A near date, two days ahead, leads to the confirm-medicines screen rather than a
        // confirmation dialog.
        pickNextDelivery(screen, chosen);
        Activity confirm = next(Duration.ofSeconds(1));
        assertEquals("com.quavinor.refills.view.activity.ConfirmRefillMedicinesActivity", confirm.getClass().getName());
        // The confirm screen asks which medicines are due for the chosen date, passing it as the
        // deliveryDate query value.
        Backend.Request asked = request("GET", "/v3/subscriptions/" + refill.id + "/confirm");
        assertNotNull(asked);
        assertEquals(chosen.toString(), asked.query.get("deliveryDate"));
        List<String> texts = Program.texts(confirm);
        // Both of the refill's medicines are offered, counted as "2 ITEM(s)".
        assertTrue(texts.toString(), texts.contains("Metformin 500mg Tablet") && texts.contains("2 ITEM(s)"));

        // Continue opens the review of this delivery.
        assertTrue(OrdersTest.click(confirm.getWindow().getDecorView(), confirm.getString(R.string.refill_continue)));
        Activity review = next(Duration.ofMillis(500));
        assertEquals("com.quavinor.refills.view.activity.ReviewRefillActivity", review.getClass().getName());
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.place_order)));
        Program.idle(Duration.ofSeconds(1));

        // This local placed hides the field of the same name within this test.
        Backend.Request placed = request("POST", "/v3/subscriptions/" + refill.id + "/confirm");
        assertNotNull(placed);
        assertTrue(placed.body, placed.body.contains("Metformin"));
        // Placing the order sends the app back to its home screen and finishes the review.
        assertEquals("com.quavinor.ui.activities.HomeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(review.isFinishing());
    }
}
