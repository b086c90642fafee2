/*
 * Robolectric tests that drive the app's web screens against the local test backend: static pages,
 * deep-linked web pages, the cart bottom sheet, and the integrated page reached from Home's
 * medicine tab. Most tests open that page through integrationPage and fetch the WebView shadow's
 * "Android" interface. They call a bridge method reflectively through js and idle the main looper.
 * They then check the app's own stores (cart databases, preferences, SingleTonCart) or the last
 * URL loaded into the page, where the bridge's javascript: callback answers land. Each test starts
 * from emptyCarts, and remoteConfig builds its defaults in the per-instance config map.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import backend.Backend;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.utils.SingleTonCart;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.database.CartDbManager;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.otc.model.CartData;
import com.quavinor.models.BrowsedItemModel;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.ordermedicine.OrderMedicineFragment;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.activities.StaticPagesActivity;
import com.quavinor.webview.JsCallBackImplementation;
import com.quavinor.webview.view.WebViewBottomSheetActivity;
import com.quavinor.webview.view.WebViewIntegrationActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web screens: pages from the backend, and the JavaScript bridge that those pages call. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The Robolectric application, used as the Context for every intent and as the source of the
     * shadow's started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts with empty carts (the app's databases outlive a test in this JVM), for a user with a city. */
    @org.junit.Before
    public void emptyCarts() {
        // Gson fills a CitiesModel with id "7" and name "Pune". The city is set before any screen
        // starts, so screens that read the selected city find one.
        SelectedCityHelper.getInstance().setSelectedCity(new com.google.gson.Gson().fromJson("{\"id\":\"7\",\"name\":\"Pune\"}", CitiesModel.class));
        // Both the medicine cart and the lab cart are dropped, so every row and count asserted
        // later comes only from the test's own steps.
        CartDbManager.getInstance().dropCartFromDB(false);
        DiagnosticCartDbManager.getInstance().dropCartFromDB(false);
    }

    /**
     * Fails with "no web view shown" when the id is absent from the screen, instead of a
     * NullPointerException in a later shadowOf call.
     */
    private static WebView webView(Activity screen, int id) {
        WebView view = screen.findViewById(id);
        assertNotNull("no web view shown", view);
        return view;
    }

    /** Calls a @JavascriptInterface method as the page's script does (window.Android.name(args)). */
    private static void js(Object bridge, String name, String... args) throws Exception {
        // getMethods includes inherited public methods. A method is taken only when its name, its
        // argument count and the @JavascriptInterface annotation all match, so only what a page
        // script could reach is called. Every argument is a String, as values crossing the bridge
        // are.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                // The cast passes the String array as the argument array itself, one element per
                // parameter. For a no-argument call such as onWebviewDismiss, it is empty.
                m.invoke(bridge, (Object[]) args);
                return;
            }
        }
        // Also reached when the method exists but lacks the annotation, or takes a different
        // number of arguments than were given.
        throw new AssertionError("the bridge has no " + name);
    }

    @Test
    public void theTermsPageShowsTheHtmlTheServerGives() {
        // The backend is started before the screen, so the page request reaches it and shows up in
        // received() below.
        Backend backend = Program.backend();
        Intent intent = new Intent(app, StaticPagesActivity.class).putExtra(StaticPagesActivity.TYPE, 3);
        Activity screen = Program.run(intent, Duration.ofSeconds(2), 0);

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/static-pages/terms-and-conditions")));
        // The shadow records the HTML given to loadDataWithBaseURL. The terms text is therefore
        // the server's HTML shown inline, not a URL the view loaded.
        String shown = shadowOf(webView(screen, R.id.webContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Medicines are sold against a valid prescription."));
        assertEquals(screen.getString(R.string.title_terms_conditions), screen.getTitle().toString());
    }

    @Test
    public void aWebLinkOpensTheBackendsPageAndThePageSetsItsTitle() throws Exception {
        // The target page lives on the test backend; Uri.encode keeps its "/" and ":" inside the
        // deep link's url parameter.
        String url = Program.backend().baseUrl() + "/help/returns";
        Intent link = new Intent(app, ParseDeepLinkActivity.class)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/open_web_view?title=Help&url=" + Uri.encode(url)));
        // The deep-link activity only forwards. The test builds it, takes the intent it started,
        // checks that the intent targets CommonWebActivity, and runs that intent itself.
        org.robolectric.Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());

        CommonWebActivity screen = (CommonWebActivity) Program.run(started, Duration.ofMillis(300), 0);
        WebView page = screen.activityCommonWebBinding.webView;
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // "Help" comes from the deep link's title parameter, before the page has said anything.
        assertEquals("Help", screen.getSupportActionBar().getTitle().toString());

        // The new title arrives as JSON through the bridge. The test idles before reading it, so
        // any work the bridge hands to the main looper has run.
        js(shadowOf(page).getJavascriptInterface("Android"), "setPageTitle", "{\"title\":\"Returns policy\"}");
        Program.idle(Duration.ofMillis(200));
        assertEquals("Returns policy", screen.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aWebLinkWithNoAddressClosesWithAMessage() {
        Program.backend();
        // An empty "key:web:url" extra is expected to finish the screen at once and show the
        // generic error toast.
        Activity screen = Program.run(new Intent(app, CommonWebActivity.class).putExtra("key:web:url", ""), Duration.ofMillis(300), 0);
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.label_something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The web page the app integrates, opened from the program: Home's medicine tab, "order with a prescription", which
     * opens the upload page that the remote config's web_view_transition_urls names (the app fetched it from the
     * backend as it started).
     */
    private WebView integrationPage() throws Exception {
        // The cart singleton is initialised before Home starts, so bridge calls that read or
        // change counts have a cart to work on.
        SingleTonCart.INSTANCE.initCart();
        HomeActivity home = (HomeActivity) Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        // Clears what Home started on launch, so the getNextStartedActivity below returns the
        // activity started by the click.
        shadowOf(app).clearNextStartedActivities();
        // get() throws NoSuchElementException when no OrderMedicineFragment is attached to Home.
        androidx.fragment.app.Fragment medicines = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderMedicineFragment).findFirst().get();
        medicines.requireView().findViewById(R.id.layout_order_medicines).findViewById(R.id.cv_order_prescription).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewIntegrationActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is run as its own activity. Callers reach that activity later through
        // page.getContext().
        return webView(Program.run(next, Duration.ofMillis(500), 0), R.id.web_view);
    }

    /** The page the web view loaded, as the backend serves it to the web view: with the cookies the app set for it. */
    static String shown(WebView page) throws Exception {
        // The shadow WebView records the URL but fetches nothing, so the page is fetched here with
        // a plain URLConnection. It sends the cookie header CookieManager holds for that URL, as
        // the web view would.
        String url = shadowOf(page).getLastLoadedUrl();
        java.net.URLConnection c = new java.net.URL(url).openConnection();
        c.setRequestProperty("Cookie", android.webkit.CookieManager.getInstance().getCookie(url));
        try (java.io.InputStream in = c.getInputStream()) {
            // The body is decoded as UTF-8; try-with-resources closes the stream even when the
            // read fails.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theIntegratedPageLoadsFromTheBackendAndItsCartCountReachesTheApp() throws Exception {
        // Signing in first means the integrated page opens for a signed-in user.
        Program.signIn();
        WebView page = integrationPage();
        // startsWith allows the app to append query parameters after the upload path.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(Program.backend().baseUrl() + "/web/upload-prescription"));
        assertTrue(shown(page), shown(page).contains("<h1>Upload a prescription</h1>"));
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        assertTrue(bridge instanceof JsCallBackImplementation);

        // A count of 3 with type 1 is expected to become the medicine cart count read back below.
        js(bridge, "syncCartCount", "{\"count\":3,\"type\":1}");
        Program.idle(Duration.ofMillis(200));
        assertEquals(3, SingleTonCart.INSTANCE.getMedCartCount());
    }

    @Test
    public void homesProgressGoesAwayWhenTheQuickCheckoutAnswerHasNoCards() {
        Program.signIn();
        SingleTonCart.INSTANCE.initCart();
        // Signing in and initialising the cart before Home starts means the medicine tab makes its
        // signed-in quick-checkout request on launch.
        HomeActivity home = (HomeActivity) Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(2), 0);

        // The signed-in medicine tab asked for its quick-checkout cards; the backend serves none.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v3/cards/quick-checkout")));
        // Home's own overlay (the binding of its root; each tab's fragment has an overlay of its own further in).
        com.renvovia.rxpal.databinding.ActivityBaseBinding base = androidx.databinding.DataBindingUtil.getBinding(home.findViewById(R.id.fl_root));
        assertEquals(android.view.View.GONE, base.flProgressbar.getVisibility());
    }

    @Test
    public void thePageAsksForTheCartCountsAndGetsThemInItsCallback() throws Exception {
        WebView page = integrationPage();
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // The count is set after the page opened, so the answer reflects the value at call time,
        // not at page load.
        SingleTonCart.INSTANCE.setCartCount(2);

        // runAsync takes the page's callback name, the bridge method to run, and a JSON payload
        // (empty here). The answer is loaded as javascript:cb_17(success, JSON.stringify(result)).
        js(bridge, "runAsync", "cb_17", "fetchCartCountData", "");
        Program.idle(Duration.ofMillis(800));
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:cb_17(true, JSON.stringify("));
        assertTrue(answer, answer.contains("\"medCartCount\":2"));
    }

    @Test
    public void runAsyncAnswersANameThatIsNoBridgeMethodAsNotFound() throws Exception {
        WebView page = integrationPage();
        // "cleanUp" has no bridge method by that name, so the callback gets false and an error
        // payload naming NoSuchMethodException.
        js(shadowOf(page).getJavascriptInterface("Android"), "runAsync", "cb_18", "cleanUp", "");
        Program.idle(Duration.ofMillis(800));
        String answer = answered(page);
        assertTrue(answer, answer.startsWith("javascript:cb_18(false, JSON.stringify("));
        assertTrue(answer, answer.contains("NoSuchMethodException"));
    }

    @Test
    public void theCartsBottomSheetLoadsItsPageAndClosesWhenThePageSaysSo() throws Exception {
        String url = Program.backend().baseUrl() + "/cart/offers";
        // The trailing true and the "cart" type are expected to append webview=true and
        // cartType=pharma to the URL, as asserted below.
        Activity sheet = Program.run(WebViewBottomSheetActivity.makeIntent(app, url, "cart", true), Duration.ofMillis(500), 0);
        WebView page = webView(sheet, R.id.web_view);
        assertEquals(url + "?webview=true&cartType=pharma", shadowOf(page).getLastLoadedUrl());

        // The dismiss call takes no arguments; after idling, the sheet must be finishing.
        js(shadowOf(page).getJavascriptInterface("Android"), "onWebviewDismiss");
        Program.idle(Duration.ofMillis(200));
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void thePageReadsAndForgetsTheProductsTheUserLookedAt() throws Exception {
        WebView page = integrationPage();
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // Products the user opened, as the product page stores them.
        int[] seen = {11, 12};
        for (int i = 0; i < seen.length; i++) {
            BrowsedItemModel item = new BrowsedItemModel();
            item.setProductId(seen[i]);
            item.setTimestamp("2026-12-1" + i + " 10:00:00");
            AppDatabase.getDatabase().browsedDao().insert(item);
        }

        js(bridge, "runAsync", "cb_21", "fetchPreviousBrowsedIds", "{\"type\":1}");
        Program.idle(Duration.ofMillis(800));
        // The ids come back newest first: 12 then 11.
        assertEquals("javascript:cb_21(true, JSON.stringify([12, 11]))", shadowOf(page).getLastLoadedUrl());

        // Deleting item 11 leaves only 12. latest20VisitedItems(20, 0) reads the stored ids back
        // directly from the database.
        js(bridge, "deletePreviousBrowsedIds", "{\"type\":1,\"data\":{\"item_ids\":[11]}}");
        Program.idle(Duration.ofMillis(800));
        assertEquals(java.util.List.of(12), AppDatabase.getDatabase().browsedDao().latest20VisitedItems(20, 0));
    }

    @Test
    public void aProductAddedOnThePageLandsInTheSignedOutUsersCart() throws Exception {
        WebView page = integrationPage();
        // No sign-in happens here, so the product goes to the local signed-out cart: one row with
        // product 501 and quantity 2.
        js(shadowOf(page).getJavascriptInterface("Android"), "onCartItemUpdate",
                "{\"type\":1,\"data\":{\"product_id\":\"501\",\"is_add_to_cart\":true,\"quantity\":2}}");
        Program.idle(Duration.ofMillis(300));

        java.util.List<CartData> cart = CartDbManager.getInstance().getCartDataFromDb();
        assertEquals(1, cart.size());
        assertEquals("501", cart.get(0).getProductId());
        assertEquals(2, cart.get(0).getQuantity());
    }

    /** What the page's callback got: the last javascript: URL the bridge loaded into the page. */
    private static String answered(WebView page) {
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void thePageReadsRemoteConfigValuesThroughTheBridge() throws Exception {
        WebView page = integrationPage();
        // The payload lists the keys to read. The answer maps each key to its string value, and
        // ab_cart_webview is expected to read "{}".
        js(shadowOf(page).getJavascriptInterface("Android"), "runAsync", "cb_31", "fetchFirebaseData", "{\"keys\":[\"ab_cart_webview\"]}");
        Program.idle(Duration.ofMillis(800));
        assertEquals("javascript:cb_31(true, JSON.stringify({\"ab_cart_webview\":\"{}\"}))", answered(page));
    }

    @Test
    public void thePageGetsTheSignedOutUsersCartFromTheApp() throws Exception {
        WebView page = integrationPage();
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // Product 702 is added first, so the signed-out cart read back below has a row to report.
        js(bridge, "onCartItemUpdate", "{\"type\":1,\"data\":{\"product_id\":\"702\",\"is_add_to_cart\":true,\"quantity\":3}}");
        Program.idle(Duration.ofMillis(300));

        js(bridge, "runAsync", "cb_32", "fetchUnAuthCartData", "{\"type\":1}");
        Program.idle(Duration.ofMillis(800));
        String answer = answered(page);
        assertTrue(answer, answer.startsWith("javascript:cb_32(true, JSON.stringify("));
        assertTrue(answer, answer.contains("702"));
    }

    @Test
    public void aDoctorConsultationTheUserBooksOnThePageKeepsItsPatientCount() throws Exception {
        WebView page = integrationPage();
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // Type 4 with a patient_count of 2 is stored in the doc_consult_selected_patient_count
        // preference; a later is_deleted update is expected to reset it to 0.
        js(bridge, "onCartItemUpdate", "{\"type\":4,\"data\":{\"is_add_to_cart\":true,\"patient_count\":2}}");
        Program.idle(Duration.ofMillis(300));
        assertEquals(2, PreferenceHelper.getInteger("doc_consult_selected_patient_count").intValue());

        js(bridge, "onCartItemUpdate", "{\"type\":4,\"data\":{\"is_deleted\":true}}");
        Program.idle(Duration.ofMillis(300));
        assertEquals(0, PreferenceHelper.getInteger("doc_consult_selected_patient_count").intValue());
    }

    @Test
    public void labTestsThePageRemovesInBulkLeaveTheLabCart() throws Exception {
        // Three lab rows, 41, 42 and 43, are written before the page opens, so the bulk removal
        // acts on rows that already exist.
        for (int id : new int[] {41, 42, 43}) {
            DiagnosticCartData row = new DiagnosticCartData();
            row.setItemId(id);
            row.setItemType("TEST");
            row.setItemName("Test " + id);
            row.setItemAmount("300");
            row.setItemPatientCount(1);
            DiagnosticCartDbManager.getInstance().insertCartIntoDb(row);
        }
        WebView page = integrationPage();
        // Type 5 carries an array of item_id and item_type pairs. Removing 41 and 43 leaves [42].
        js(shadowOf(page).getJavascriptInterface("Android"), "onCartItemUpdate",
                "{\"type\":5,\"data\":[{\"item_id\":41,\"item_type\":\"TEST\"},{\"item_id\":43,\"item_type\":\"TEST\"}]}");
        Program.idle(Duration.ofMillis(500));

        java.util.List<Integer> left = new java.util.ArrayList<>();
        for (DiagnosticCartData row : DiagnosticCartDbManager.getInstance().getCartDataFromDb()) {
            left.add(row.getItemId());
        }
        assertEquals(java.util.List.of(42), left);
    }

    @Test
    public void theLabCartThePageRefreshesReplacesTheAppsLabCart() throws Exception {
        // Row 40 is written first, so the refresh is proven to replace the lab cart rather than
        // add to it.
        DiagnosticCartData old = new DiagnosticCartData();
        old.setItemId(40);
        old.setItemType("TEST");
        old.setItemName("Old test");
        DiagnosticCartDbManager.getInstance().insertCartIntoDb(old);
        WebView page = integrationPage();

        js(shadowOf(page).getJavascriptInterface("Android"), "refreshCart", "{\"cartData\":{\"test_details\":["
                + "{\"item_id\":51,\"item_type\":\"TEST\",\"item_name\":\"Thyroid profile\",\"mrp\":\"600\",\"pe_selling_price\":\"450\"},"
                + "{\"item_id\":52,\"item_type\":\"PACKAGE\",\"item_name\":\"Full body\",\"mrp\":\"2000\"}]}}");
        Program.idle(Duration.ofMillis(500));

        java.util.List<String> rows = new java.util.ArrayList<>();
        for (DiagnosticCartData row : DiagnosticCartDbManager.getInstance().getCartDataFromDb()) {
            // Each row is rendered as id:amount. Item 51 has both mrp 600 and pe_selling_price 450
            // and is expected to keep 450. Item 52 has only mrp 2000 and keeps 2000.
            rows.add(row.getItemId() + ":" + row.getItemAmount());
        }
        // Sorted so the check does not depend on the order the database returns rows.
        java.util.Collections.sort(rows);
        assertEquals(java.util.List.of("51:450", "52:2000"), rows);
    }

    @Test
    public void aLabOrderThePagePaysForOpensItsPaymentPage() throws Exception {
        WebView page = integrationPage();
        // The WebView's context is the activity that later starts the payment screen, so its
        // shadow holds the started-for-result intent.
        Activity screen = (Activity) page.getContext();
        js(shadowOf(page).getJavascriptInterface("Android"), "invokePayment", "{\"payableAmount\":\"749\",\"orderId\":\"8812\"}");
        Program.idle(Duration.ofSeconds(1));

        // The order id travels as the orderId query parameter of the payment-URL request.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/payments/generate_payment_url")
                && "8812".equals(r.query.get("orderId"))));
        // The payment screen is started for a result; its intent carries the backend's payment URL
        // and the order id.
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.quavinor.onlinepayment.PaymentWebViewActivity", pay.getComponent().getClassName());
        assertEquals(Program.backend().baseUrl() + "/pay/diagnostics/8812", pay.getStringExtra("payment:url"));
        assertEquals("8812", pay.getStringExtra("order_id"));
    }

    @Test
    public void aPhotoThePageUploadsReachesItsCallbackOnceTheFailedUploadIsRetried() throws Exception {
        Backend backend = Program.backend();
        java.util.concurrent.atomic.AtomicInteger puts = new java.util.concurrent.atomic.AtomicInteger();
        // The upload-URL route answers with one target on the test backend, key rx/rx-1.jpg.
        backend.route("GET", "/v5/uploads/generate-s3-urls", r -> com.google.gson.JsonParser.parseString(
                "{\"data\":[{\"url\":\"" + backend.baseUrl() + "/s3/rx-1\",\"key\":\"rx/rx-1.jpg\",\"type\":\"image\"}]}"));
        // The storage turns the first upload down and takes the next.
        backend.route("PUT", "/s3/{name}", r -> {
            // The first PUT (counter 0) fails with 503; every later PUT succeeds with an empty
            // body.
            if (puts.getAndIncrement() == 0) throw new Backend.Failure(503, "busy");
            return java.util.Map.of();
        });
        com.quavinor.models.ImageModel photo = new com.quavinor.models.ImageModel();
        // An empty temp file stands in as the photo; only its path is set on the checkout model.
        photo.setPath(java.io.File.createTempFile("rx-photo", ".jpg").getPath());
        com.quavinor.models.MedicineOtcCheckoutFlowModel.INSTANCE.setUploadedImages(new java.util.ArrayList<>(java.util.List.of(photo)));
        WebView page = integrationPage();

        js(shadowOf(page).getJavascriptInterface("Android"), "runAsync", "cb_41", "uploadImages", "");
        Program.idle(Duration.ofSeconds(1));
        // After the failed PUT, the callback gets false with nothing inside JSON.stringify(), and
        // a retry dialog is shown. Its positive button repeats the upload.
        assertEquals("javascript:cb_41(false, JSON.stringify())", answered(page));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));
        // The checkout model is a singleton shared across tests, so its photo list is emptied
        // before any assert can fail.
        com.quavinor.models.MedicineOtcCheckoutFlowModel.INSTANCE.setUploadedImages(new java.util.ArrayList<>());
        assertTrue(answered(page), answered(page).startsWith("javascript:cb_41(true, ") && answered(page).contains("rx/rx-1.jpg"));
    }

    /**
     * JUnit makes a new instance for each test, so the map starts empty in every test. It holds
     * the defaults and overrides passed to Firebase.
     */
    private final java.util.Map<String, Object> config = new java.util.HashMap<>();

    /** The app's remote-config defaults (res/xml) with the keys this test set, as the config server would set them. */
    private void remoteConfig(String key, String value) throws Exception {
        // Walks the defaults XML and tracks the open tag. Text inside key sets the current key;
        // text inside value stores that key's value.
        android.content.res.XmlResourceParser xml = app.getResources().getXml(R.xml.remote_config_defaults);
        String entryKey = null;
        String tag = null;
        for (int event = xml.next(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG) {
                tag = xml.getName();
            } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && "key".equals(tag)) {
                entryKey = xml.getText();
            } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && "value".equals(tag) && entryKey != null) {
                // putIfAbsent keeps values already in the map, so an override set earlier in the
                // same test survives a later call.
                config.putIfAbsent(entryKey, xml.getText());
            } else if (event == org.xmlpull.v1.XmlPullParser.END_TAG) {
                // Clearing the tag at each end tag stops whitespace text between elements from
                // being read as a key or a value.
                tag = null;
            }
        }
        // The override goes in last and replaces the XML default. For example, client_ids_for_logs
        // then reads {"userIds":["100007"]}.
        config.put(key, value);
        // The whole map is set as Remote Config defaults, which the app reads when no fetched
        // value overrides them.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
    }

    @Test
    public void aPageErrorShowsTheErrorAndIsLoggedForAUserWithWebLogsOn() throws Exception {
        // This stored userId is the same id listed in the client_ids_for_logs override below.
        PreferenceHelper.addString("userId", "100007");
        // The remote config turns the pages' client logs on for this user.
        remoteConfig("client_ids_for_logs", "{\"userIds\":[\"100007\"]}");
        WebView page = integrationPage();

        js(shadowOf(page).getJavascriptInterface("Android"), "onError",
                "{\"url\":\"" + Program.backend().baseUrl() + "/cart/summary\",\"error\":{\"status\":500,\"message\":\"Your cart could not be loaded\"}}");
        // Polls up to 40 times, 250 ms each (10 s), and stops as soon as CleverTap has recorded
        // the pe_client_web_log event.
        int logged = 0;
        for (int i = 0; i < 40 && logged == 0; i++) {
            Program.idle(Duration.ofMillis(250));
            logged = CleverTapManager.getInstance().getCleverTap().getUserEventLogCount("pe_client_web_log");
        }
        assertEquals(1, logged);
        // The error message from the page must also appear among the texts shown on the integrated
        // screen.
        java.util.List<String> shown = Program.texts((Activity) page.getContext());
        assertTrue(shown.toString(), shown.contains("Your cart could not be loaded"));
    }

    @Test
    public void aMembershipPlanAddedOnThePageIsKeptForTheCartAndForgottenWhenRemoved() throws Exception {
        WebView page = integrationPage();
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        String plan = "{\"is_add_to_cart\":true,\"plan_id\":3,\"price\":199}";
        js(bridge, "onCartItemUpdate", "{\"type\":3,\"data\":" + plan + "}");
        Program.idle(Duration.ofMillis(300));
        // The plan is compared after a round trip through org.json, so key order and spacing match
        // how the stored string was produced.
        assertEquals(new org.json.JSONObject(plan).toString(), PreferenceHelper.getString("loyalty_program_combine"));

        js(bridge, "onCartItemUpdate", "{\"type\":3,\"data\":{\"is_deleted\":true}}");
        Program.idle(Duration.ofMillis(300));
        // Removing the plan deletes the preference, so it reads back as null.
        assertEquals(null, PreferenceHelper.getString("loyalty_program_combine"));
    }
}
