/*
 * Opens the app's React Native screens through the intents, deep links, clicks and module calls
 * that open them in the running program, then checks what each screen handed the React host.
 * `setUp` calls `ReactHostShadows.setUp`, touches `Program.backend` and fixes a selected city
 * before any screen starts; `Program.run` opens each screen and lets it settle for a set time.
 * `handed` picks the screen's own entries from `ReactHostShadows.started` and requires exactly
 * one, with the app's component, an attached root view and the application's instance manager;
 * `page` reads the page name from those props. Helpers build on each other: `linked` resolves a
 * link, `cityScreen` and `reactLogin` follow it, and `installIdentityApp` makes sign-in go through
 * the identity app first.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.google.gson.Gson;
import com.quavinor.app.QuaviNor;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity;
import com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity;
import com.quavinor.diagnostics.ui.DiagnosticsSearchListReactActivity;
import com.quavinor.diagnostics.ui.DiagnosticsTestPackageListActivity;
import com.quavinor.diagnostics.ui.DiagnosticsTestPackageListReactActivity;
import com.quavinor.diagnostics.ui.DxCollectionReactActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.neworderflow.searchlisting.view.callback.DiagnosticsReactCallBack;
import com.quavinor.offers.view.ui.OfferListingReactActivity;
import com.quavinor.otc.view.OTCAllCategoryActivity;
import com.quavinor.ordermedicine.OrderMedicineFragment;
import com.quavinor.react.QuavinorReactPackage;
import com.quavinor.react.views.CommonReactNativeActivity;
import com.quavinor.react.views.LoginReactFragment;
import com.quavinor.react.views.MapsReactFragment;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.ActivitySearch;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.LocationMapSelectionActivity;
import com.quavinor.ui.activities.LoginReactActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.activities.SelectCityActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The React Native screens, opened as the program opens them: each hands React Native's host the app's component
 * and the props of its page (the host runs without its engine: {@link ReactHostShadows}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ReactHostShadows.ShadowReactRootView.class, ReactHostShadows.ShadowReactInstanceManager.class,
        ReactHostShadows.ShadowReactInstanceManagerBuilder.class})
public class ReactScreensTest {

    // How long a screen is left to settle after opening; the home screen gets one second and the
    // identity sign-in two.
    private static final Duration OPEN = Duration.ofMillis(500);

    private Application app;

    @Before
    public void setUp() {
        // Comes first, before any screen can record a start into `ReactHostShadows.started`.
        ReactHostShadows.setUp();
        app = RuntimeEnvironment.getApplication();
        Program.backend();
        // Set before any screen opens; the medicine search test later expects the city details it
        // sends its page to contain this city's name.
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson("{\"id\":\"7\",\"name\":\"Pune\"}", CitiesModel.class));
    }

    /** The one component the screen handed the host: the app's registered component, with the page's props. */
    private Bundle handed(Activity screen) {
        // Other screens in the same test, such as the city screen before the login, also start
        // components. Entries are kept only when the root view's context is this very screen
        // (identity, not equality).
        java.util.List<ReactHostShadows.Started> mine = new java.util.ArrayList<>();
        for (ReactHostShadows.Started s : ReactHostShadows.started) {
            if (s.view.getContext() == screen) {
                mine.add(s);
            }
        }
        assertEquals("components the screen started", 1, mine.size());
        ReactHostShadows.Started started = mine.get(0);
        // The component must be the name in the `react_module` string resource.
        assertEquals(screen.getString(R.string.react_module), started.component);
        // A null parent means the root view was created but never added to the screen's layout.
        assertNotNull("the screen shows no React root view", started.view.getParent());
        assertSame(QuaviNor.getInstance().getReactInstanceManager(), started.manager);
        return started.props;
    }

    // The page key is itself a string resource, so its name is resolved first and then read from
    // the props.
    private String page(Activity screen, Bundle props) {
        return props.getString(screen.getString(R.string.page));
    }

    @Test
    public void aReactPageOpensWithThePageItsCallerNames() {
        Bundle extras = new Bundle();
        extras.putString("diagRecoListingItems", "[101,102]");
        // `makeIntent` takes the extras, page name, source and event name; the extras key is
        // expected back in the props under `diag_reco_listing_items`. Nobody has signed in, so
        // `user_logged_in` is false.
        Activity screen = Program.run(CommonReactNativeActivity.makeIntent(app, extras, "healthPackages", "p_home", "p_health_packages"), OPEN, 0);

        Bundle props = handed(screen);
        assertEquals("healthPackages", page(screen, props));
        assertEquals("p_home", props.getString(screen.getString(R.string.ct_source)));
        assertEquals("p_health_packages", props.getString(screen.getString(R.string.page_event_name)));
        assertEquals("[101,102]", props.getString(screen.getString(R.string.diag_reco_listing_items)));
        assertFalse(props.getBoolean(screen.getString(R.string.user_logged_in)));
    }

    @Test
    public void theBackPressTheHostDoesNotUseClosesTheReactPage() {
        Activity screen = Program.run(CommonReactNativeActivity.makeIntent(app, new Bundle(), "healthPackages", "p_home", "p_health_packages"), OPEN, 0);
        // The host is the application's shared manager, so it is the one the screen just resumed.
        ReactInstanceManager host = QuaviNor.getInstance().getReactInstanceManager();
        assertEquals(LifecycleState.RESUMED, host.getLifecycleState());

        // With no engine running to consume the back press, it must fall through and finish the
        // screen.
        host.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** A link as a push message or banner sends it, handed to the app's deep-link entry: the screen it starts. */
    private Intent linked(String link) {
        // The link goes under the same scheme prefix for every test. The screen the deep-link
        // activity starts is read from the application's queue, so the null check catches links it
        // does not handle.
        Intent intent = new Intent(app, ParseDeepLinkActivity.class).setData(android.net.Uri.parse("push.quavinor.clevertap://deeplink/" + link));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, intent).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(link + " opened nothing", next);
        return next;
    }

    /** The city screen, as the city-selection link opens it. */
    private Activity cityScreen() {
        Intent next = linked("city_selection");
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        return Program.run(next, OPEN, 0);
    }

    /** The signed-out user of the new login experiment taps "login to view your addresses" on the city screen. */
    private Activity reactLogin() {
        // Set before the city screen opens, so the flag is in place when the login button starts
        // the next screen.
        PreferenceHelper.addInteger("ab_new_login_flow", 1);
        Activity cities = cityScreen();
        cities.findViewById(R.id.ll_login_to_view_address).performClick();
        // The login is started for a result from the city screen, so it is read from that screen's
        // shadow, not the application's.
        return Program.run(shadowOf(cities).getNextStartedActivityForResult().intent, OPEN, 0);
    }

    @Test
    public void aUserInTheNewLoginExperimentGetsTheReactLogin() {
        Activity screen = reactLogin();

        assertTrue(screen instanceof LoginReactActivity);
        // The React login lives in a fragment, so the fragment's presence is checked separately
        // from what the host was handed.
        assertTrue(((LoginReactActivity) screen).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginReactFragment));
        Bundle props = handed(screen);
        assertEquals("loginPage", page(screen, props));
        assertEquals(screen.getString(R.string.p_login), props.getString(screen.getString(R.string.page_event_name)));
        assertTrue(props.getBoolean(screen.getString(R.string.is_new_login_enabled)));
    }

    @Test
    public void homesMedicineSearchOpensTheTypeAheadPageForTheChosenCity() {
        Activity home = Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        // Clears what the home screen started while opening, so the next read is the search
        // click's activity.
        shadowOf(app).clearNextStartedActivities();
        androidx.fragment.app.Fragment medicines = ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderMedicineFragment).findFirst().get();
        medicines.requireView().findViewById(R.id.layout_search_medicine).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Compared with the component `ActivitySearch.makeIntent` names, so the test follows
        // whichever class that intent targets.
        assertEquals(ActivitySearch.makeIntent(app).getComponent(), next.getComponent());
        Activity screen = Program.run(next, OPEN, 0);

        Bundle props = handed(screen);
        assertEquals("newMedicineTypeAheadPage", page(screen, props));
        // The city details prop is a string; it also serves as the failure message, and it must
        // contain the name set in `setUp`.
        assertTrue(props.getString(screen.getString(R.string.city_details)), props.getString(screen.getString(R.string.city_details)).contains("Pune"));
    }

    @Test
    public void theCityChoiceOpensTheMapOnTheCurrentLocation() {
        Activity cities = cityScreen();
        cities.findViewById(R.id.tv_select_current_location).performClick();
        // The map is started for a result, so it comes from the city screen's own queue.
        Intent next = shadowOf(cities).getNextStartedActivityForResult().intent;
        assertEquals(LocationMapSelectionActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Program.run(next, OPEN, 0);

        Bundle props = handed(screen);
        assertEquals("locationMapPage", page(screen, props));
        assertTrue(props.getBoolean(screen.getString(R.string.useCurrentLocation)));
    }

    @Test
    public void theMapsUseCurrentLocationAsksAFirstTimeUserForLocationPermission() {
        Activity screen = Program.run(LocationMapSelectionActivity.makeIntent(app, new Bundle()), OPEN, 0);
        MapsReactFragment map = (MapsReactFragment) ((LocationMapSelectionActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapsReactFragment).findFirst().get();
        // Calls the fragment's handler with the action the page would send, then idles so any
        // posted permission request runs.
        map.performWithInReactFragment("USE_CURRENT_LOCATION", new Bundle());
        Program.idle(OPEN);
        // Only the first requested permission is checked.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
    }

    /** The current screen's React module opens the next screen, as the page's JavaScript asks it. */
    private Activity openedByModule(String method) throws Exception {
        // A plain resumed activity is enough, since the module only needs a current activity to
        // start from; the next screen is read from that activity's queue.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new BridgeReactContext(app);
        context.onHostResume(current);
        for (NativeModule module : new QuavinorReactPackage().createNativeModules(context)) {
            if (module.getName().equals("NativeActivityModule")) {
                // `getMethod` with no parameter types finds only a public no-argument method;
                // anything else throws and fails the test.
                module.getClass().getMethod(method).invoke(module);
            }
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        assertNotNull(method + " opened nothing", next);
        return Program.run(next, OPEN, 0);
    }

    @Test
    public void theAccountPageOpensAsTheReactAccountPage() throws Exception {
        Activity screen = openedByModule("openAccountsPage");
        Bundle props = handed(screen);
        assertEquals("account", page(screen, props));
        assertEquals(screen.getString(R.string.p_account), props.getString(screen.getString(R.string.page_event_name)));
    }

    @Test
    public void thePastItemsPageOpensAsItsReactPage() throws Exception {
        Activity screen = openedByModule("openPastItemsNativeActivity");
        assertEquals("pastItems", page(screen, handed(screen)));
    }

    @Test
    public void aCategoriesLinkOpensTheReactCategoriesPage() {
        Intent next = linked("healthcare_categories");
        assertEquals(OTCAllCategoryActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Program.run(next, OPEN, 0);
        Bundle props = handed(screen);
        assertEquals("categories", page(screen, props));
        assertEquals(screen.getString(R.string.p_all_categories), props.getString(screen.getString(R.string.page_event_name)));
    }

    @Test
    public void aReactPageOpeningACategoriesLinkOpensTheCategoriesPage() throws Exception {
        String link = "push.quavinor.clevertap://deeplink/healthcare_categories";
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new BridgeReactContext(app);
        context.onHostResume(current);
        for (NativeModule module : new QuavinorReactPackage().createNativeModules(context)) {
            if (module.getName().equals("NativeActivityModule")) {
                // The module is handed the raw link string, as the page's JavaScript would pass
                // it.
                module.getClass().getMethod("openPageUsingDeeplink", String.class).invoke(module, link);
            }
        }
        // The module does not open the categories page itself: it sends the link unchanged, as
        // intent data, to the deep-link activity, and the second step below resolves it.
        Intent sent = shadowOf(current).getNextStartedActivity();
        assertNotNull("openPageUsingDeeplink opened nothing", sent);
        assertEquals(ParseDeepLinkActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(link, sent.getDataString());

        Robolectric.buildActivity(ParseDeepLinkActivity.class, sent).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(link + " opened nothing", next);
        assertEquals(OTCAllCategoryActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Program.run(next, OPEN, 0);
        assertEquals("categories", page(screen, handed(screen)));
    }

    /** A lab's page, as a lab link opens it. */
    private Activity labPage() {
        // The expected class is compared by its full name as a string.
        Intent next = linked("diagnostics_lab_pdp?diag_item_id=1");
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity", next.getComponent().getClassName());
        return Program.run(next, OPEN, 0);
    }

    @Test
    public void theLabPagesOffersOpenTheOfferListing() {
        Activity lab = labPage();
        lab.findViewById(R.id.rl_offers).performClick();
        // The offers click starts its screen through the application's queue, not the lab
        // activity's.
        Activity screen = Program.run(shadowOf(app).getNextStartedActivity(), OPEN, 0);
        assertTrue(screen instanceof OfferListingReactActivity);
        assertEquals("offerListing", page(screen, handed(screen)));
    }

    @Test
    public void theOfferListingHandsItsCallersExtrasToItsPage() {
        Bundle filters = new Bundle();
        filters.putString("offer_type", "lab");
        // Built through the Kotlin companion's `makeIntent`; the filters and the source should
        // arrive as the arguments of the fragment in `fl_container`.
        Activity screen = Program.run(OfferListingReactActivity.Companion.makeIntent(app, filters, "p_lab_details"), OPEN, 0);
        Bundle arguments = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.fl_container).requireArguments();
        assertEquals("lab", arguments.getString("offer_type"));
        // The source travels under the key "key:page:source", not as a separate prop.
        assertEquals("p_lab_details", arguments.getString("key:page:source"));
    }

    @Test
    public void aLabSearchLinkOpensTheReactSearchResults() {
        // The linked intent is run directly, without checking which class it names.
        Activity screen = Program.run(linked("diagnostics_search_results?search_query=thyroid"), OPEN, 0);
        Bundle props = handed(screen);
        assertEquals("diagSearchResultsPage", page(screen, props));
    }

    @Test
    public void aTestAddedFromAReactLabListAnswersTheCountItWasAddedWith() {
        // A selected lab, item and id both 2, is saved before either list opens.
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel lab = new com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel();
        lab.setItemId(2);
        lab.setMceId(2);
        com.quavinor.helper.SelectedLabHelper.getInstance().setSelectedLabInPersistenceStorage(lab);
        Bundle collection = new Bundle();
        collection.putBoolean("from_diag_collection_deeplink", true);
        // Two list screens: the search list built from a search link, and the test list built with
        // the collection flag, each launched into its React activity class explicitly.
        ActivityController<?>[] lists = {
                Robolectric.buildActivity(DiagnosticsSearchListReactActivity.class, linked("diagnostics_search_results?search_query=thyroid")),
                Robolectric.buildActivity(DiagnosticsTestPackageListReactActivity.class, DiagnosticsTestPackageListActivity.createIntent(app, collection))};
        for (int i = 0; i < lists.length; i++) {
            // `visible()` attaches the window, so clicks and layout behave as on screen.
            Activity list = lists[i].setup().visible().get();
            Program.idle(OPEN);
            DiagnosticItemPdpModel.DiagnosticsItemPdpData test = new DiagnosticItemPdpModel.DiagnosticsItemPdpData();
            // Item ids 41 and 42, so each list adds a different test.
            test.setItemId(41 + i);
            test.setItemType("test");
            test.setAvailable(true);
            ReactModulesTest.Answer added = new ReactModulesTest.Answer();
            // as the page's book button calls the screen, for two patients
            ((DiagnosticsReactCallBack) list).onBookTestClicked(test, false, 2, false, null, added);
            // Lets the add request finish before the answer is read.
            Program.idle(OPEN);
            // The answer must equal the patient count passed in, 2; the screen's class name in the
            // message shows which list failed.
            assertEquals(list.getClass().getSimpleName(), 2, added.value);
            lists[i].pause().stop().destroy(); // the user leaves the list before opening the next
        }
    }

    @Test
    public void theLabPagesSearchOpensTheReactTypeAhead() {
        Activity lab = labPage();
        lab.findViewById(R.id.iv_search_icon).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The null and empty arguments only build an intent to read its component.
        assertEquals(DiagnosticTypeAheadSearchActivity.makeIntent(app, null, "").getComponent(), next.getComponent());
        Activity screen = Program.run(next, OPEN, 0);
        assertEquals("diagSearchTypeaheadPage", page(screen, handed(screen)));
    }

    @Test
    public void aLabTestLinkOpensItsReactDetailsPage() {
        Intent next = linked("diagnostics_item_pdp?diag_item_id=55");
        assertEquals(DiagnosticPDPReactActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Program.run(next, OPEN, 0);
        Bundle props = handed(screen);
        assertEquals("diagnosticsPdp", page(screen, props));
        // The id from the link's query, "55", must reach the screen as the `diag_item_id` extra.
        assertEquals("55", screen.getIntent().getStringExtra("diag_item_id"));
    }

    @Test
    public void aLabCollectionOpensAsItsReactPage() {
        Bundle extras = new Bundle();
        extras.putString("collection_id", "9");
        // Built through the Kotlin companion with a collection id; only the page name is checked.
        Activity screen = Program.run(DxCollectionReactActivity.Companion.makeIntent(app, extras, "p_diag_home"), OPEN, 0);
        assertEquals("dx_collection", page(screen, handed(screen)));
    }

    @Test
    public void aLabCollectionLinkOpensTheReactTestList() {
        Bundle extras = new Bundle();
        extras.putBoolean("from_diag_collection_deeplink", true);
        // With the collection flag, the non-React class's `createIntent` must open the React list
        // instead.
        Activity screen = Program.run(DiagnosticsTestPackageListActivity.createIntent(app, extras), OPEN, 0);
        assertTrue(screen instanceof DiagnosticsTestPackageListReactActivity);
        Bundle props = handed(screen);
        assertEquals("diagnosticsTestPackageListing", page(screen, props));
        assertEquals(screen.getString(R.string.p_collection), props.getString(screen.getString(R.string.page_event_name)));
    }

    /** The React login of a user in the new login experiment, with the caller-identity app installed. */
    private LoginReactActivity reactLoginWithIdentityApp() {
        // Installed before the login opens, so the login finds the app when it starts.
        installIdentityApp(app);
        return (LoginReactActivity) reactLogin();
    }

    /** The caller-identity app installed, with its authorize screen. */
    static void installIdentityApp(Application app) {
        // Registers both the package and an activity answering the authorize action inside that
        // package, so either lookup finds it. It is static so the module test can reuse it.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo identityApp = new PackageInfo();
        identityApp.packageName = "com.obromex";
        packages.installPackage(identityApp);
        ResolveInfo authorize = new ResolveInfo();
        authorize.activityInfo = new ActivityInfo();
        authorize.activityInfo.packageName = "com.obromex";
        authorize.activityInfo.name = "com.obromex.Authorize";
        packages.addResolveInfoForIntent(new Intent("com.obromex.android.sdk.oAuth.AUTHORIZE").setPackage("com.obromex"), authorize);
    }

    @Test
    public void withTheIdentityAppInstalledTheReactLoginAsksItFirst() {
        LoginReactActivity screen = reactLoginWithIdentityApp();
        // The prompt is started for a result and must carry a `code_challenge`.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.obromex", asked.getPackage());
        assertNotNull(asked.getStringExtra("code_challenge"));
        // Checks the whole record, not just this screen: no React component may start before the
        // identity app answers.
        assertTrue("the React login opened behind the prompt", ReactHostShadows.started.isEmpty());
    }

    @Test
    public void theNumberTheIdentityAppConfirmsSignsInFromTheReactLogin() throws Exception {
        LoginReactActivity screen = reactLoginWithIdentityApp();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();

        // The identity app: its user confirms the number, its service issues a code for the app's challenge.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(Program.backend().baseUrl() + "/identity/oauth/authorize").openConnection();
        // Plays the identity app's side: it posts the number and the login's challenge to the
        // backend's authorize endpoint, then reads the issued code from the JSON reply.
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"phoneNumber\":\"9876500011\",\"code_challenge\":\"" + asked.intent.getStringExtra("code_challenge") + "\"}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String code = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(http.getInputStream(), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().get("code").getAsString();
        // Delivers the code to the login as if the prompt returned, echoing the request's `state`
        // extra.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("code", code).putExtra("state", asked.intent.getStringExtra("state")));
        // Two seconds, since the login must exchange the code with the backend before it stores a
        // token.
        Program.idle(Duration.ofSeconds(2));

        // The backend maps each token it issued to a number; the stored `AUTHTOKEN` must map to
        // the number confirmed above.
        assertEquals("9876500011", Program.backend().state.numberByToken.get(PreferenceHelper.getString("AUTHTOKEN")));
    }
}
