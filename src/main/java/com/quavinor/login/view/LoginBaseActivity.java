/*
 * Shared base for login screens that completes a successful sign-in. handleLoginResponse saves the
 * returned profile, resets a few preferences and sends analytics events. A Truecaller sign-in then
 * closes at once; any other sign-in goes to postLoginActions. That method announces the new user
 * state on the event bus, optionally resyncs the cart count, follows a waiting deep link or opens
 * Home, and closes with RESULT_OK. Helpers cover city-tagged analytics, checks against the stored
 * docon_active_user_mobile value, keyboard hiding and login-error reporting.
 */
package com.quavinor.login.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.analytics.managers.SingularSdkManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.UserStateChangeEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.login.model.LoginModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;

public abstract class LoginBaseActivity<T extends ViewDataBinding> extends BaseActivity {
    /**
     * Exposes the base activity's binding to subclasses and is assigned in onCreate.
     */
    public ViewDataBinding loginViewDataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate has run, so it holds whatever the base set up during
        // creation.
        loginViewDataBinding =viewDataBinding;
    }

    /**
     * Completes a login from the server's LoginModel. A response without data is ignored entirely:
     * nothing is saved and the screen stays open. With data, the unsyncedLocalCartData flag is
     * passed on so the cart count can be refreshed on the non-Truecaller path.
     */
    public void handleLoginResponse(LoginModel model, boolean isTrueCallerLogin, boolean loginEvent, boolean unsyncedLocalCartData) {
        if (model.getData() != null) {
            CommonsKtKt.flushWebViewStuff(getApplicationContext());
            ProfileHelper.getInstance().saveProfile(model, this, getString(R.string.eventLoggedIn), isTrueCallerLogin, loginEvent);
            PreferenceHelper.addBoolean("is:profile:editable", false);
            // Setting the stored mobile to an empty string makes validateIsDoconExperience return
            // false afterwards, since that check needs more than one non-blank character.
            PreferenceHelper.addString("docon_active_user_mobile", "");
            // All analytics calls share one try, so a failure such as a null profile or selected
            // city is logged and the rest of the block is skipped. The address count and the
            // navigation below still run.
            try {
                if (model.getData().getReferral() != null) {
                    PreferenceHelper.addReferral("referral", model.getData().getReferral());
                }
                HashMap<String, String> appsflyer_map = new HashMap<>();
                // isNewUser chooses between the registration event and the plain login event.
                // isNewCustomer, checked separately, adds the Singular and CleverTap new-user
                // events. The Singular login event after these is sent in every case.
                if (model.getData().isNewUser()) {
                    appsflyer_map.put(getString(R.string.key_new_user), "true");
                    setCityAnalytics(getString(R.string.af_complete_registration), appsflyer_map, model.getData().getProfile().getId());
                    CleverTapManager.getInstance().makeCleverTapRegistered(ProfileHelper.isTrueCallerLogin(isTrueCallerLogin, this, loginEvent));

                    FirebaseEventManager.getInstance().makeRegisteredEvent(ProfileHelper.isTrueCallerLogin(isTrueCallerLogin, this, loginEvent), this);
                } else {
                    setCityAnalytics(getString(R.string.af_login), appsflyer_map, model.getData().getProfile().getId());
                }
                if (model.getData().isNewCustomer()) {
                    SingularSdkManager.getInstance().setSingularCompleteRegistrationEvent(model.getData().getProfile().getId(), getString(R.string.sng_new_user_login), this);
                    CleverTapManager.getInstance().sendNewUserLoginEventToCleverTap(model.getData().getProfile().getId());
                }
                SingularSdkManager.getInstance().setSingularCompleteRegistrationEvent(model.getData().getProfile().getId(), getString(R.string.sng_login), this);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
            // Stored only for a non-empty list, so an empty or null list leaves any earlier stored
            // count untouched.
            if (model.getData().getLstUserAddresses() != null && model.getData().getLstUserAddresses().size() > 0) {
                PreferenceHelper.addInteger("user_address_count", model.getData().getLstUserAddresses().size());
            }
            // A Truecaller login posts the user-state event and closes here, without deep link
            // handling, the Home redirect or a cart sync.
            if (isTrueCallerLogin) {
                EventBus.getBusInstance().post(new UserStateChangeEvent(true, null));
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                postLoginActions(false, false, unsyncedLocalCartData);

            }
        }
    }

    /**
     * Adds the selected city, lower-cased with the default locale, and the customer id to the
     * caller's map in place before logging the event, so the passed map gains these two keys.
     */
    public final void setCityAnalytics(String event, HashMap<String, String> eventMap, String id) {
        eventMap.put(getString(R.string.af_city), SelectedCityHelper.getInstance().getSelectedCity().getName().toLowerCase());
        eventMap.put(getString(R.string.af_customer_user_id), id);
        QuaviNor.instance.setAppAnalyticEvent(0, event, eventMap);
    }

    /**
     * True only when both numbers are non-null and match after trimming, ignoring case; for
     * example " 12345 " matches "12345". Any exception yields false.
     */
    public boolean validateIsDoconUser(String mobileNumber) {
        try {
            String docon_currentmobilenumber = PreferenceHelper.getString("docon_active_user_mobile");
            if (docon_currentmobilenumber != null && mobileNumber != null) {
                if (docon_currentmobilenumber.toString().trim().equalsIgnoreCase(mobileNumber.toString().trim())) {

                    return true;
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * True when the stored value has more than one character after trimming; null, empty or
     * single-character values give false, as does any exception.
     */
    public boolean validateIsDoconExperience() {
        try {
            String docon_currentmobilenumber = PreferenceHelper.getString("docon_active_user_mobile");
            if (docon_currentmobilenumber != null && docon_currentmobilenumber.toString().trim().length() > 1) {
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    public void hideKeyboard() {
        try {
            // The focused view supplies the window token, so with nothing focused the keyboard is
            // left as it is.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }

    }

    /**
     * Sends a CleverTap login-error event and records the input itself as the error page. An empty
     * or null input is reported as a Truecaller login, any other input as mobile entry. The error
     * message and code are added only when an error model is given.
     */
    public void triggerCleverTapLogInErrorEvent(PeErrorModel peErrorModel, String input) {
        HashMap<String, Object> map = new HashMap();
        map.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);

        map.put(getString(R.string.ct_error_page), input);
        map.put(getString(R.string.ct_login_type), TextUtils.isEmpty(input) ? getString(R.string.truecaller_type) : getString(R.string.enter_mobile));
        if (peErrorModel != null) {
            map.put(getString(R.string.ct_error), peErrorModel.getErrorMessage());
            map.put(getString(R.string.ct_error_code), peErrorModel.getCode());
        }
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_login_error));
    }

    /**
     * After a sign-in: the app is told the user is signed in, a deep link that waited for the
     * sign-in is opened, and the screen that asked for the sign-in gets RESULT_OK. A sign-in that
     * started the app's task (nothing below it) goes on to Home. With unsyncedLocalCartData the
     * cart count is fetched again for the signed-in user.
     */
    public void postLoginActions(boolean isTrueCallerLogin, boolean loginEvent, boolean unsyncedLocalCartData) {
        // Posted on every call, before the cart sync and any navigation.
        EventBus.getBusInstance().post(new UserStateChangeEvent(true, null));
        if (unsyncedLocalCartData) {
            Commons.syncCartCount(this);
        }
        // A waiting deep link takes precedence. Home opens only when there is no deep link and
        // this screen is the task root, so a login opened from another screen returns to that
        // screen.
        if (isParseDeeplinkRedirectionRequired()) {
            doParseDeeplinkRedirectionIfRequired();
        } else if (isTaskRoot()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * True when this screen was opened on the way to a deep link (its "deeplink" extra), which is
     * followed once the screen closes.
     */
    public boolean isParseDeeplinkRedirectionRequired() {
        // A missing intent, or a null or empty extra, gives false.
        return getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("deeplink"));
    }

    /**
     * Opens the waiting deep link inside the app; does nothing when there is none.
     */
    public void doParseDeeplinkRedirectionIfRequired() {
        if (isParseDeeplinkRedirectionRequired()) {
            // Restricting the intent to this app's package keeps the link from resolving to
            // another app, and the current page name is attached as its source.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("deeplink")));
            intent.setPackage(getPackageName());
            intent.putExtra("key:page:source", getPageEventName());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.logError(e);
            }
        }
    }

}
