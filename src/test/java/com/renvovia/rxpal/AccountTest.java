/*
 * Robolectric tests that drive the app's account-side screens against the backend returned by
 * Program.backend(): the URL and debug settings screens, deep links resolved through the manifest,
 * the referral and loyalty pages, the referrer gift screen, the order-placed screen and the
 * rooted-device screen. Each test starts an activity with Program.run, acts on its views, waits
 * with Program.idle, then checks views, toasts, stored preferences or the requests the backend
 * received. setUp sets a selected city before every test. The signed-in tests depend on the
 * backend's state maps (number by token, customer id by number, code by number), which signIn and
 * the loyalty and referral tests read or fill. The static helpers signIn and link can be called
 * without an instance.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.quavinor.app.QuaviNor;
import com.quavinor.utils.Commons;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.loyalty_program.LoyaltyWebViewActivity;
import com.quavinor.login.view.EnterOTPActivity;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.ABExperimentSettingsActivity;
import com.quavinor.ui.activities.ChangeUrlActivity;
import com.quavinor.ui.activities.CongratsActivity;
import com.quavinor.ui.activities.DebugConfigActivity;
import com.quavinor.ui.activities.DeviceRootedActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.activities.ReferralActivity;
import com.quavinor.ui.activities.RefererProfileActivity;
import com.quavinor.ui.activities.ViewReferrals;
import com.quavinor.models.ReferrerModel;
import com.quavinor.models.UserReferralsModel;
import com.quavinor.ui.activities.SelectCityActivity;

import backend.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The account's referral and loyalty screens, the app's own utility screens and its deep-link entry. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The Robolectric application, used as the context for every explicit intent and for reading
     * started intents from its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Called with its result unused, so whatever Program.backend() sets up is in place before
        // the first screen sends a request.
        Program.backend();
        // Gives every screen a chosen city from the start, so no test depends on which city an
        // earlier test left behind.
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson("{\"id\":\"1\",\"name\":\"New Delhi\"}", CitiesModel.class));
    }

    /** Signs in through the app's login screens with the code the server sent. */
    static void signIn(String number) {
        Backend backend = Program.backend();
        Application app = RuntimeEnvironment.getApplication();
        // Builds the login intent with the app's own validation helper, so the phone screen starts
        // with the extras the app itself would pass.
        Intent login = new LoginActivityValidation(app).getIntent(false, app, "p_account", "", "");
        // The cast fails the test if the intent opens any other screen.
        EnterPhoneNoActivity phone = (EnterPhoneNoActivity) Program.run(login, Duration.ofMillis(300), 0);
        phone.binding.etMobileNo.setText(number);
        phone.binding.tvContinue.performClick();
        // Waits for the number to be sent, so the code screen has been started before it is read.
        Program.idle(Duration.ofSeconds(1));
        // The code screen is started for a result, so it is taken from the result queue rather
        // than the plain started-activity queue.
        ShadowActivity.IntentForResult started = shadowOf(phone).getNextStartedActivityForResult();
        EnterOTPActivity otp = (EnterOTPActivity) Program.run(started.intent, Duration.ofMillis(300), 0);
        // The backend records the one-time code it issued for each number, so the test enters
        // exactly that code.
        otp.binding.otpView.setOTP(backend.state.otpByNumber.get(number));
        otp.binding.tvLogin.performClick();
        // After this wait the app holds the session that the referral tests rely on.
        Program.idle(Duration.ofSeconds(1));
    }

    @Test
    public void changeUrlPointsTheBaseUrlSettingAtTheServerEntered() {
        Activity screen = Program.run(new Intent(app, ChangeUrlActivity.class), Duration.ofMillis(200), 0);
        EditText url = screen.findViewById(R.id.etv_change_url);
        // The field starts out holding the base URL currently in use, which must be the backend's.
        assertEquals(Program.backend().baseUrl(), url.getText().toString());

        String other = "http://127.0.0.1:" + Program.backend().baseUrl().replaceAll(".*:", "");
        url.setText(other);
        screen.findViewById(R.id.btv_change).performClick();
        Program.idle(Duration.ofMillis(100));

        // Saving must replace the app's base URL and close the screen.
        assertEquals(other, WebHelper.RequestUrl.getBaseURL());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeUrlKeepsTheSettingWhenTheFieldIsEmpty() {
        Activity screen = Program.run(new Intent(app, ChangeUrlActivity.class), Duration.ofMillis(200), 0);
        ((EditText) screen.findViewById(R.id.etv_change_url)).setText("");
        screen.findViewById(R.id.btv_change).performClick();
        Program.idle(Duration.ofMillis(100));

        // An empty field leaves the base URL as it was, shows the toast and keeps the screen open.
        assertEquals(Program.backend().baseUrl(), WebHelper.RequestUrl.getBaseURL());
        assertEquals("Enter proper url and try again!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** A link as a push message or web page sends it: a VIEW intent that Android resolves through the manifest. */
    static Intent link(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        // Resolves the VIEW intent as Android would, through the manifest's intent filters; the
        // assert fails if any activity other than ParseDeepLinkActivity claims the link.
        ComponentName target = intent.resolveActivity(app.getPackageManager());
        assertEquals(ParseDeepLinkActivity.class.getName(), target.getClassName());
        // Pins the resolved component so Program.run starts that activity directly.
        return intent.setComponent(target);
    }

    @Test
    public void aCitySelectionLinkOpensTheCityScreen() {
        Activity shown = Program.run(link("push.quavinor.clevertap://deeplink/city_selection?utm_source=push"), Duration.ofMillis(300), 1);
        assertEquals(SelectCityActivity.class, shown.getClass());
        // The link's query parameter must reach the opened screen as an extra of the same name.
        assertEquals("push", shown.getIntent().getStringExtra("utm_source"));
    }

    @Test
    public void aLinkNoScreenAnswersOpensHome() {
        Activity shown = Program.run(link("push.quavinor.clevertap://deeplink/no_such_page"), Duration.ofMillis(300), 1);
        // A path with no matching screen falls back to Home.
        assertEquals(HomeActivity.class, shown.getClass());
    }

    @Test
    public void aReferralLinkShowsTheUsersCodeFromTheServer() {
        signIn("9123456782");
        Activity shown = Program.run(link("push.quavinor.clevertap://deeplink/referral"), Duration.ofSeconds(2), 1);

        assertEquals(ReferralActivity.class, shown.getClass());
        // The expected code is "REF" followed by the customer id the backend holds for this
        // number, e.g. id 700001 gives "REF700001".
        String code = "REF" + Program.backend().state.customerIdByNumber.get("9123456782");
        assertTrue(Program.texts(shown).toString(), Program.texts(shown).contains(code));
        // Confirms the screen asked the promotions endpoint for the code.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/promotions")));
    }

    @Test
    public void theLoyaltyLinkOpensTheProgramsPageTheServerNames() {
        String token = java.util.UUID.randomUUID().toString();
        // Writes both entries under the state's monitor, as the other tests do, so the server side
        // sees them together.
        synchronized (Program.backend().state) {
            Program.backend().state.numberByToken.put(token, "9123400001");
            Program.backend().state.customerIdByNumber.put("9123400001", "700001");
        }
        // Storing the token where the app reads its session signs the user in without the login
        // screens.
        PreferenceHelper.addString("AUTHTOKEN", token);
        Activity shown = Program.run(link("push.quavinor.clevertap://deeplink/loyalty_program"), Duration.ofSeconds(2), 1);

        assertEquals(LoyaltyWebViewActivity.class, shown.getClass());
        WebView page = shown.findViewById(R.id.web_view);
        // The page URL is the base URL plus the loyalty path and the customer id the backend has
        // for the token's number.
        assertEquals(Program.backend().baseUrl() + "/loyalty/home?customer=700001", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theLoyaltyLinkAsksASignedOutUserToSignInFirst() {
        // Removing the token signs the user out, so the link must end on the phone-number screen.
        PreferenceHelper.removeKey("AUTHTOKEN");
        Activity shown = Program.run(link("push.quavinor.clevertap://deeplink/loyalty_program"), Duration.ofMillis(300), 2);

        assertEquals(EnterPhoneNoActivity.class, shown.getClass());
    }

    @Test
    public void theReferralLinkShowsASignedOutUserTheSignIn() {
        // Same sign-out as above; here the referral link must also lead to the phone-number
        // screen.
        PreferenceHelper.removeKey("AUTHTOKEN");
        Activity shown = Program.run(link("push.quavinor.clevertap://deeplink/referral"), Duration.ofSeconds(1), 1);

        assertEquals(EnterPhoneNoActivity.class, shown.getClass());
    }

    /** The list of the user's referrals as the referral screen would open it, with none (the screen shows its link only for some). */
    private Activity referrals() {
        Bundle extras = new Bundle();
        // An empty list under the "referral" extra, so the screen has no referral to show.
        extras.putParcelableArrayList("referral", new ArrayList<UserReferralsModel>());
        return Program.run(new Intent(app, ViewReferrals.class).putExtras(extras), Duration.ofMillis(300), 0);
    }

    @Test
    public void aFriendWhoAppliedTheUsersCodeIsListedFromTheReferralScreensViewLink() throws Exception {
        signIn("9123456782");
        String code = "REF" + Program.backend().state.customerIdByNumber.get("9123456782");
        // Registers a second user under the session "friend-session", which the request below
        // sends as its access token.
        synchronized (Program.backend().state) {
            Program.backend().state.numberByToken.put("friend-session", "9123400002");
            Program.backend().state.customerIdByNumber.put("9123400002", "700002");
        }
        // The friend applies the code on a phone of their own.
        java.net.http.HttpResponse<String> applied = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest
                .newBuilder(java.net.URI.create(Program.backend().baseUrl() + "/v2/promotions")).header("x-access-token", "friend-session")
                .header("Content-Type", "application/x-www-form-urlencoded").POST(java.net.http.HttpRequest.BodyPublishers.ofString("code=" + code + "&orderType=1")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        // A successful apply answers with status 1 in its JSON; the body is the failure message
        // otherwise.
        assertTrue(applied.body(), applied.body().contains("\"status\":1"));

        Activity referral = Program.run(link("push.quavinor.clevertap://deeplink/referral"), Duration.ofSeconds(2), 1);
        android.widget.TextView label = referral.findViewById(R.id.activity_referral_referralLabel);
        // The one referral just made now counts for this user; "View" is the clickable part of the
        // label.
        assertEquals("You have 1 referrals View", label.getText().toString());
        android.text.Spanned spans = (android.text.Spanned) label.getText();
        // The link is a ClickableSpan inside the label's text rather than its own view, so the
        // first span's onClick is called directly.
        spans.getSpans(0, spans.length(), android.text.style.ClickableSpan.class)[0].onClick(label);
        // The intent the span started is read from the application's shadow queue.
        Activity shown = Program.run(shadowOf(app).getNextStartedActivity(), Duration.ofMillis(300), 0);

        assertEquals(ViewReferrals.class, shown.getClass());
        // The expiry is 30 days after today, written "dd MMM yyyy" with English month names, so it
        // follows the run date, e.g. a run on the first day of a 31-day month expects that month's
        // last day.
        assertTrue(Program.texts(shown).toString(), Program.texts(shown).containsAll(List.of("Additional 10% discount",
                "Expires on " + java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)))));
    }

    @Test
    public void noReferralsShowsTheEmptyMessage() {
        Activity shown = referrals();

        // An empty list must make the no-referrals view visible.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.activity_viewreferrals_noreferrals).getVisibility());
    }

    @Test
    public void theReferrersGiftIsShownAndTheirCodeKeptForTheFirstOrder() {
        // Only the fields the screen reads are set in the JSON.
        ReferrerModel referrer = new Gson().fromJson(
                "{\"data\":{\"name\":\"Ravi\",\"usedByDiscount\":\"10\",\"referredReferralCode\":\"ref100001\"}}", ReferrerModel.class);
        Activity shown = Program.run(new Intent(app, RefererProfileActivity.class).putExtra(RefererProfileActivity.DATA, referrer), Duration.ofMillis(300), 0);

        assertTrue(Program.texts(shown).toString(), Program.texts(shown).stream().anyMatch(t -> t.startsWith("Ravi has gifted you an extra 10% off")));
        // The referrer's code is kept in upper case, so "ref100001" is stored as "REF100001" for
        // the first order.
        assertEquals("REF100001", PreferenceHelper.getString("download:app:referrer:code"));
        shown.findViewById(R.id.btn_great).performClick();
        assertTrue(shown.isFinishing());
        // The button must close the screen with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }

    @Test
    public void theReferrerScreenWithoutAReferrerClosesAtOnce() {
        // Without the DATA extra there is no referrer to show, so the screen is already finishing
        // once started.
        Activity shown = Program.run(new Intent(app, RefererProfileActivity.class), Duration.ofMillis(300), 0);

        assertTrue(shown.isFinishing());
    }

    /** The order-placed screen as the review screen opens it once the server has placed the order. */
    private Activity congrats() {
        StartTest.fetchSettings(); // as the start (Splash) fetches them: the medicines' discount among them
        // The order number the screen shows is set on the app singleton; no extra carries it.
        QuaviNor.getInstance().setOrderNUmber("RX-7001");
        Intent placed = new Intent(app, CongratsActivity.class)
                .putExtra("estimatedDate", "Thu, 17 Dec")
                .putExtra("order:type", Commons.MEDICAL_ORDER_TYPE)
                .putExtra("paymentinfo", "1. Pay on delivery");
        return Program.run(placed, Duration.ofMillis(300), 0);
    }

    @Test
    public void thePlacedOrderScreenShowsTheOrderAndItsDeliveryDate() {
        List<String> texts = Program.texts(congrats());

        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("RX-7001")));
        // The estimated date must appear exactly as passed in the extra.
        assertTrue(texts.toString(), texts.contains("Thu, 17 Dec"));
    }

    @Test
    public void aNewOrderFromThePlacedOrderScreenStartsHomeAfresh() {
        Activity screen = congrats();
        screen.findViewById(R.id.new_Order).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Masks one bit: Home must be started with the task cleared, so the finished order's
        // screens are not left beneath it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void debugConfigPointsTheWebPagesAtTheHostEntered() {
        Activity screen = Program.run(new Intent(app, DebugConfigActivity.class), Duration.ofMillis(200), 0);
        ((CompoundButton) screen.findViewById(R.id.enable_webview_host_url_change)).setChecked(true);
        String web = Program.backend().baseUrl() + "/web";
        ((EditText) screen.findViewById(R.id.etv_change_web_int_url)).setText(web);
        screen.findViewById(R.id.btv_web_int_change).performClick();

        // Saving must replace the web integration base URL and close the screen.
        assertEquals(web, WebHelper.RequestUrl.getWebIntegrationBaseURL());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void debugConfigKeepsTheWebHostWhenTheFieldIsEmpty() {
        // Read before the screen starts, so the check compares with the value in force before any
        // edit.
        String before = WebHelper.RequestUrl.getWebIntegrationBaseURL();
        Activity screen = Program.run(new Intent(app, DebugConfigActivity.class), Duration.ofMillis(200), 0);
        ((EditText) screen.findViewById(R.id.etv_change_web_int_url)).setText("");
        screen.findViewById(R.id.btv_web_int_change).performClick();

        assertEquals(before, WebHelper.RequestUrl.getWebIntegrationBaseURL());
        assertEquals("Enter proper url and try again!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anExperimentVariantChosenInTheDebugScreensABSettingsIsStored() {
        Activity debug = Program.run(new Intent(app, DebugConfigActivity.class), Duration.ofMillis(200), 0);
        // The A/B button must start the experiment settings screen, which the test then starts
        // itself from the queued intent.
        debug.findViewById(R.id.bt_change_a_b).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ABExperimentSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Program.start(next);

        ((RadioButton) settings.findViewById(R.id.rb_search_home_with_border)).performClick();

        // Choosing the bordered search bar must store 1 under "home_search_bar".
        assertEquals(Integer.valueOf(1), PreferenceHelper.getInteger("home_search_bar"));
    }

    private static android.widget.Button button(android.view.View view) {
        // Depth-first search for the first Button, children in order; null when the tree has none.
        if (view instanceof android.widget.Button) {
            return (android.widget.Button) view;
        }
        // The ViewGroup check comes before the cast, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.Button found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theRootedDeviceScreenClosesOnItsButton() {
        Activity screen = Program.run(new Intent(app, DeviceRootedActivity.class), Duration.ofMillis(200), 0);
        // The button is found by type, as the first Button in the window, and clicking it must
        // close the screen.
        button(screen.getWindow().getDecorView()).performClick();

        assertTrue(screen.isFinishing());
    }
}
