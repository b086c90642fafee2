package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.login.view.EnterOTPActivity;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.YesActivity;
import com.quavinor.address.ui.AddressActivity;
import com.quavinor.ui.activities.SelectCityActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinor.utils.validation.LoginActivityValidation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Sign-in from the program's start (Home -> city bar -> the city screen's sign-in link) with a phone number and the code
 * the server sends, its refusals, the code read from the SMS, the caller-identity app's sign-in (the React login: ReactScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String NUMBER = "9876543210";
    private static final Duration NET = Duration.ofSeconds(2);

    private Application app;
    private Backend backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = Program.backend();
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson("{\"id\":\"1\",\"name\":\"New Delhi\"}", CitiesModel.class));
    }

    /** Home, the city screen that asked for the sign-in, and its request. */
    private Activity home;
    private SelectCityActivity city;
    private ShadowActivity.IntentForResult loginAsked;

    /**
     * From the program's start: Home (a returning user with a city) -> its city bar -> the city screen's
     * "log in to see your saved addresses" -> the login screen that opens, above Home and the city screen.
     */
    private Activity signInFromHome() {
        home = Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.view_top).performClick();
        city = (SelectCityActivity) Program.run(DiagnosticsBookingTest.next(), Duration.ofMillis(300), 0);
        city.findViewById(R.id.ll_login_to_view_address).performClick();
        loginAsked = shadowOf(city).getNextStartedActivityForResult();
        // Robolectric keeps every start on one stack, latest first: the earlier ones (Home's city screen) are taken
        // off, so that the next start read is one the login makes.
        while (shadowOf(city).getNextStartedActivityForResult() != null) {
            continue;
        }
        Activity login = Program.run(loginAsked.intent, Duration.ofMillis(300), 0);
        shadowOf(login).setIsTaskRoot(false); // Home and the city screen are below it in the task
        return login;
    }

    private EnterPhoneNoActivity loginScreen() {
        return (EnterPhoneNoActivity) signInFromHome();
    }

    /** Types the number on the login screen and continues: the server sends a code, the OTP screen opens. */
    private ShadowActivity.IntentForResult sendNumber(EnterPhoneNoActivity phone, String number) {
        phone.binding.etMobileNo.setText(number);
        phone.binding.tvContinue.performClick();
        Program.idle(NET);
        return shadowOf(phone).getNextStartedActivityForResult();
    }

    private EnterOTPActivity otpScreen(ShadowActivity.IntentForResult started) {
        return (EnterOTPActivity) Program.run(started.intent, Duration.ofMillis(300), 0);
    }

    private boolean receivedSince(int before, String path) {
        return backend.received().subList(before, backend.received().size()).stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void aUserSignsInFromHomeWithTheCodeTheServerSentAndIsBackOnHomeSignedIn() {
        EnterPhoneNoActivity phone = loginScreen();
        ShadowActivity.IntentForResult started = sendNumber(phone, NUMBER);
        assertEquals(EnterOTPActivity.class.getName(), started.intent.getComponent().getClassName());
        String code = backend.state.otpByNumber.get(NUMBER);
        assertNotNull(code);

        EnterOTPActivity otp = otpScreen(started);
        assertTrue(Program.texts(otp).toString(), Program.texts(otp).toString().contains(NUMBER));
        otp.binding.otpView.setOTP(code);
        otp.binding.tvLogin.performClick();
        Program.idle(NET);
        assertTrue(otp.isFinishing());

        // Each screen hands its result to the one below: the login closes, the city screen shows the saved addresses.
        shadowOf(phone).receiveResult(started.intent, shadowOf(otp).getResultCode(), null);
        assertTrue(phone.isFinishing());
        shadowOf(city).receiveResult(loginAsked.intent, shadowOf(phone).getResultCode(), null);
        Program.idle(NET);
        assertEquals(View.VISIBLE, city.findViewById(R.id.tv_saved_addresses).getVisibility());

        // The user closes the city screen: on Home, the orders tab asks for the user's orders with the new session.
        city.findViewById(R.id.iv_cross).performClick();
        assertTrue(city.isFinishing());
        String token = PreferenceHelper.getString("AUTHTOKEN");
        assertEquals(NUMBER, backend.state.numberByToken.get(token));
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(NET);
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/order-list") && token.equals(r.headers.get("x-access-token"))));
    }

    @Test
    public void aWrongCodeIsRefusedOnTheOtpScreen() {
        EnterOTPActivity otp = otpScreen(sendNumber(loginScreen(), NUMBER));
        String code = backend.state.otpByNumber.get(NUMBER);
        otp.binding.otpView.setOTP(code.equals("1111") ? "2222" : "1111");
        otp.binding.tvLogin.performClick();
        Program.idle(NET);

        assertEquals("The OTP you entered is incorrect", otp.binding.tvAutofetchingOrError.getText().toString());
        assertTrue(otp.binding.otpView.isError());
        assertFalse(otp.isFinishing());
        assertFalse(new LoginActivityValidation(app).isUserLoggedIn(false));
    }

    @Test
    public void anEmptyOrShortNumberIsRefusedWithoutAskingTheServer() {
        EnterPhoneNoActivity phone = loginScreen();
        int before = backend.received().size();
        for (String number : new String[] {"", "98765"}) {
            assertEquals(null, sendNumber(phone, number));
            assertEquals(View.VISIBLE, phone.binding.tvError.getVisibility());
        }
        assertFalse(receivedSince(before, "/v3/users/login/send-otp"));
    }

    @Test
    public void theSmsWithTheCodeFillsTheFieldAndSignsIn() {
        EnterOTPActivity otp = otpScreen(sendNumber(loginScreen(), NUMBER));
        String code = backend.state.otpByNumber.get(NUMBER);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + code + " is your code to sign in. abcdefghijk");
        otp.smsBroadcastReceiver.onReceive(otp, sms);
        Program.idle(NET);

        assertEquals(code, otp.binding.otpView.getOTP());
        assertEquals(NUMBER, backend.state.numberByToken.get(PreferenceHelper.getString("AUTHTOKEN")));
        assertTrue(otp.isFinishing());
    }

    @Test
    public void aMissedCallFromTheNumberSignsIn() {
        EnterOTPActivity otp = otpScreen(sendNumber(loginScreen(), NUMBER));
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        backend.state.missedCallsFrom.add(NUMBER); // the call the user places reaches the server
        int before = backend.received().size();

        otp.binding.tvCallToVerify.performClick();
        // The phone reports the call: picked up, then ended.
        shadowOf(otp.telephonyManager).setCallState(android.telephony.TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(otp.telephonyManager).setCallState(android.telephony.TelephonyManager.CALL_STATE_IDLE);
        Program.idle(Duration.ofSeconds(6));

        assertTrue(backend.received().subList(before, backend.received().size()).stream()
                .anyMatch(r -> r.path.equals("/v3/users/login/verify-otp") && r.body.contains("hasCalled=true")));
        assertEquals(NUMBER, backend.state.numberByToken.get(PreferenceHelper.getString("AUTHTOKEN")));
        assertTrue(otp.isFinishing());
    }

    /** Signs in with the number from Home's city bar and the code the server sent; returns the city screen, now listing the user's addresses. */
    private SelectCityActivity signInAs(String number) {
        EnterPhoneNoActivity phone = loginScreen();
        ShadowActivity.IntentForResult started = sendNumber(phone, number);
        EnterOTPActivity otp = otpScreen(started);
        otp.binding.otpView.setOTP(backend.state.otpByNumber.get(number));
        otp.binding.tvLogin.performClick();
        Program.idle(NET);
        shadowOf(phone).receiveResult(started.intent, shadowOf(otp).getResultCode(), null);
        shadowOf(city).receiveResult(loginAsked.intent, shadowOf(phone).getResultCode(), null);
        Program.idle(NET);
        return city;
    }

    /** The account tab's Logout row, and Yes: Home starts afresh. */
    private void logOutFromTheAccountTab() {
        RecyclerView rows = SettingsScreensTest.accountTab().findViewById(R.id.listview);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Program.idle(Duration.ofMillis(100));
        CatalogueTest.tapRow(rows, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(300));
        assertEquals(HomeActivity.class.getName(), DiagnosticsBookingTest.next().getComponent().getClassName());
    }

    /** The names of the patients that the account tab's Manage Patients lists. */
    private List<String> managedPatients() {
        Activity screen = SettingsScreensTest.openRow(SettingsScreensTest.accountTab(), "Manage Patients");
        Program.idle(NET);
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_manage_patient);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.addAll(CatalogueTest.texts(list.getChildAt(i)));
        }
        return names;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aUserWhoLogsOutLeavesTheNextUserNoneOfTheirPatientsAddressOrName() {
        String a = "9811100001";
        // A's patient and address, kept by the server for A's number
        String earlier = backend.state.signIn(a);
        backend.state.addPatient(earlier, "Asha Rao", "Self", "1990-04-12", 2);
        backend.state.addAddress(earlier, "Asha Rao", "12", "Janpath", "110002");

        // A signs in, delivers to the saved address, names the profile, and sees the patient
        CatalogueTest.tapRow(signInAs(a).findViewById(R.id.rv_addresses), "12, Janpath");
        Program.idle(NET);
        Activity profile = SettingsScreensTest.openRow(SettingsScreensTest.accountTab(), "Edit Profile");
        Program.idle(NET);
        ((EditText) profile.findViewById(R.id.edtName)).setText("Asha Rao");
        ((EditText) profile.findViewById(R.id.edtemailId)).setText("asha@example.org");
        profile.findViewById(R.id.btn_save).performClick();
        Program.idle(NET);
        HomeActivity tab = SettingsScreensTest.accountTab();
        TextView name = tab.findViewById(R.id.txtProfileName);
        assertEquals("Asha Rao", name.getText().toString());
        int[] nameAt = new int[2];
        int[] tabsAt = new int[2];
        name.getLocationInWindow(nameAt);
        tab.findViewById(R.id.sliding_tabs).getLocationInWindow(tabsAt);
        assertTrue(name.getHeight() > 0 && nameAt[1] < tabsAt[1]);
        assertTrue(Program.texts(tab).toString(), Program.texts(tab).contains("110002 New Delhi"));
        assertEquals(List.of("Asha Rao"), managedPatients().subList(0, 1));

        // A logs out; B signs in on the same device
        logOutFromTheAccountTab();
        signInAs("9811100002").findViewById(R.id.iv_cross).performClick();
        HomeActivity bTab = SettingsScreensTest.accountTab();
        List<String> seen = Program.texts(bTab);
        assertFalse(seen.toString(), seen.stream().anyMatch(t -> t.contains("Asha") || t.contains("110002")));
        assertTrue(seen.toString(), seen.contains("New Delhi"));
        assertEquals(List.of(), managedPatients());

        // B logs out, A signs in again and finds A's own patient
        logOutFromTheAccountTab();
        signInAs(a).findViewById(R.id.iv_cross).performClick();
        assertTrue(managedPatients().contains("Asha Rao"));
    }

    /** YesActivity from the intent its callers build (the older lab booking's labs and packages lists; nothing reaches them). */
    @Test
    public void yesOpensTheAddressesOfASignedInUserOnly() {
        Activity signedOut = Program.run(new Intent(app, YesActivity.class), Duration.ofMillis(200), 1);
        assertEquals(YesActivity.class, signedOut.getClass());
        assertTrue(signedOut.isFinishing());

        PreferenceHelper.addString("AUTHTOKEN", "a-token");
        Activity shown = Program.run(new Intent(app, YesActivity.class), Duration.ofMillis(200), 1);
        assertEquals(AddressActivity.class, shown.getClass());
    }

    /** The caller-identity app installed, able to take the SDK's authorization request. */
    private void installIdentityApp() {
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

    /** The login screen's "log in with Truecaller": the SDK asks the identity app for a code. */
    private ShadowActivity.IntentForResult askIdentityApp(EnterPhoneNoActivity phone) {
        assertEquals(View.VISIBLE, phone.binding.rlTruecallerLogin.getVisibility());
        phone.binding.btnLoginViaTruecaller.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(phone).getNextStartedActivityForResult();
        assertEquals("com.obromex", asked.intent.getPackage());
        return asked;
    }

    /** The identity app's answer: its user confirmed the number, its service issued a code for the app's challenge. */
    private Intent identityAnswer(ShadowActivity.IntentForResult asked, String number) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/identity/oauth/authorize").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("phoneNumber", number);
        body.addProperty("code_challenge", asked.intent.getStringExtra("code_challenge"));
        http.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String code = JsonParser.parseReader(new java.io.InputStreamReader(http.getInputStream(), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().get("code").getAsString();
        return new Intent().putExtra("code", code).putExtra("state", asked.intent.getStringExtra("state"));
    }

    @Test
    public void theNumberTheIdentityAppConfirmsSignsInThroughTheServer() throws Exception {
        installIdentityApp();
        EnterPhoneNoActivity phone = loginScreen();
        ShadowActivity.IntentForResult asked = askIdentityApp(phone);
        int before = backend.received().size();

        shadowOf(phone).receiveResult(asked.intent, Activity.RESULT_OK, identityAnswer(asked, NUMBER));
        Program.idle(NET);

        assertTrue(receivedSince(before, "/v3/users/login/truecaller"));
        assertEquals(NUMBER, backend.state.numberByToken.get(PreferenceHelper.getString("AUTHTOKEN")));
        assertTrue(phone.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
    }

    @Test
    public void anIdentityCodeForAnotherRequestIsRefusedByTheServer() throws Exception {
        installIdentityApp();
        EnterPhoneNoActivity phone = loginScreen();
        ShadowActivity.IntentForResult asked = askIdentityApp(phone);
        Intent answer = identityAnswer(asked, NUMBER);
        // A second attempt makes a new verifier and challenge; the first attempt's code no longer matches.
        askIdentityApp(phone);
        int before = backend.received().size();

        shadowOf(phone).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        Program.idle(NET);

        assertTrue(receivedSince(before, "/v3/users/login/truecaller"));
        assertFalse(new LoginActivityValidation(app).isUserLoggedIn(false));
        assertFalse(phone.isFinishing());
    }
}
