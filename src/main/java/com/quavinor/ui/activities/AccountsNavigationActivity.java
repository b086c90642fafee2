/*
 * Shows one account screen chosen by the string extra "item:position". onCreate hands that string
 * to setFragmentsAsPerPostion. That method matches it against ListOptions names and either puts a
 * fragment in R.id.container or starts the web view or address activity, sending analytics through
 * eventMapping first for several options. A successful profile edit comes back through
 * onProfileEditedSuccessfuly, and any result for the address request also closes this activity.
 * The toolbar up arrow and the back key behave the same way, chosen by whether the launching
 * intent carried "normal:back".
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavinor.address.ui.AddressActivity;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.enums.ListOptions;
import com.quavinor.ui.fragments.AdditionalInfoFragment;
import com.quavinor.ui.fragments.LegalFragment;
import com.quavinor.ui.fragments.LocationSettingsFragment;
import com.quavinor.ui.fragments.NotificationCenterFragment;
import com.quavinor.ui.fragments.ProfileFragment;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.webview.view.WebViewIntegrationActivity;
import com.renvovia.rxpal.R;

import java.util.HashMap;

/**
 * AccountsNavigationActivity
 *
 * Contains Profile Information, Manage Address, Earn Extra Discount,
 * Notifications and About list items
 */

public class AccountsNavigationActivity extends BaseActivity implements ProfileFragment.ProfileEditedListener {

    public static int PROFILE_EDITED = 1288;
    /** Told (message 0) when the address screen it opened goes back; null while nothing set it. */
    public static Handler handler;

    @Override
    @Nullable
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public int getResId() {
        return R.layout.activity_accounts_navigation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras, or no "item:position" key, no option is chosen and nothing is added to
        // the container or started.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("item:position")) {
            setFragmentsAsPerPostion(getIntent().
                    getExtras().getString("item:position"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Routing the up arrow through onBackPressed makes it follow the same "normal:back"
            // rule as the back key.
            case android.R.id.home: //ToolBarbackPress Event
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        /**
         * The Normal Back Press when the caller passes "normal:back",
         * else the deep link back press
         */

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("normal:back")) {
            // Only the presence of "normal:back" is checked; its value is never read, so passing
            // false still gives the normal back press.
            super.onBackPressed();
        } else {
            Commons.deepLinkActivityBackPress(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // RESULT_FIRST_USER is the request code used when AddressActivity is started below, so any
        // return from that screen finishes this activity, whatever the resultCode.
        if (requestCode == RESULT_FIRST_USER) {

            finish();

        }

    }

    /**
     * Sets the Fragments as per the selected list option
     *
     * Manage Address is not a Fragment Hence it is Launched as an Activity
     */

    public void setFragmentsAsPerPostion(String position) {
        // Matching uses each enum's toString, so callers must pass exactly that text. A string
        // matching no branch leaves the activity showing nothing.
        if (position.equals(ListOptions.EDIT_PROFILE.toString())) {

            eventMapping(CleverTapSourceMapping.SELECT_ACCOUNT_SOURCE, getString(R.string.p_edit_profile),
                    getString(R.string.l_edit_profile));

            ProfileFragment profileFragment = new ProfileFragment();
            // Arguments are attached only when "screen:title" is present. Without it the
            // diagnostics and "no:rx" flags are dropped as well, even if the intent carries them.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("screen:title")) {
                Bundle args = new Bundle();
                args.putString("screen:title", getIntent().getExtras().getString("screen:title"));
                args.putBoolean("diagnostics:order:flow",
                        getIntent().getExtras().getBoolean("diagnostics:order:flow"));

                // The close icon replaces the up arrow only when "diagnostics:order:flow" is true;
                // a missing flag defaults to false.
                if (getSupportActionBar() != null && getIntent().getExtras().getBoolean("diagnostics:order:flow", false))
                    getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.ic_close_white_16_16));

                /**
                 * If the No Prescription Flow- Pass to the Profile Fragment
                 */

                if (getIntent().getExtras().containsKey("no:rx")) {
                    // Only the key's presence is tested; the fragment always receives the fixed
                    // value "Yes", not the caller's value.
                    args.putString("no:rx", "Yes");
                }
                profileFragment.setArguments(args);
            }

            /**
             * When the profile is updated Successfuly the activity is finished
             */

            profileFragment.setProfileEditedListener(this);

            // The listener is set before the transaction so the fragment can report a successful
            // edit back to onProfileEditedSuccessfuly.
            fragmentTransaction(1, profileFragment, R.id.container, false);

        } else if (position.equals(ListOptions.EXTRA_DISC.toString())) {

            eventMapping(CleverTapSourceMapping.SELECT_ACCOUNT_SOURCE, getString(R.string.p_referral),
                    getString(R.string.l_account_link));

            // A second event with a fixed account source and refer-and-earn destination is sent in
            // addition to the eventMapping call above.
            HashMap<String, Object> params = new HashMap<>();
            params.put(getString(R.string.ct_source), getString(R.string.p_account));
            params.put(getString(R.string.ct_destination), getString(R.string.p_refer_and_earn));
            CleverTapManager.getInstance().makeCleverTapEvent(params, getString(R.string.l_refer_and_earn));

            Bundle extras = new Bundle();
            extras.putString("web_integration_url", Commons.getWebViewIntegrationUrl("refer_and_earn_section"));
            extras.putString("web_integration_page_title", getString(R.string.title_earn_extra_discount));
            extras.putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.REFER_AND_EARN_SECTION.getValue());
            extras.putString("page_source", getString(R.string.p_account));
            extras.putBoolean("dismiss_loader_in_on_page_finish", false);
            Intent in = WebViewIntegrationActivity.makeIntent(this, extras);
            startActivity(in);

        }  else if (position.equals(ListOptions.MANAGE_ADDRESS.toString())) {
            /**
             * Manage Address is Not a Fragment-- Hence it is handled here.
             */

            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("manage_address", "manage_address");
            // Starting with RESULT_FIRST_USER ties this request to onActivityResult, which
            // finishes this screen when the address screen returns.
            startActivityForResult(intent, RESULT_FIRST_USER);
        } else if (position.equals(ListOptions.NOTIFICATIONS.toString())) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.title_notification));
            }
            NotificationCenterFragment notificationCenterFragment = new NotificationCenterFragment();
            fragmentTransaction(1, notificationCenterFragment, R.id.container, false);
        } else if (position.equals(ListOptions.LOCATION_SETTING.toString())) {
            fragmentTransaction(1, new LocationSettingsFragment(), R.id.container, false);
        } else if (position.equals(ListOptions.LEGAL_SETTING.toString())) {
            fragmentTransaction(1, new LegalFragment(), R.id.container, false);
        }else if (position.equals(ListOptions.ABOUT.toString()) || position.equals(ListOptions.ADDITIONAL_INFO.toString())) {
            eventMapping(CleverTapSourceMapping.SELECT_ACCOUNT_SOURCE, getString(R.string.p_about_us),
                    getString(R.string.l_account_link));
            // The shared static source is overwritten after the event is sent, so only later
            // eventMapping calls that read SELECT_ACCOUNT_SOURCE see the about-us value.
            CleverTapSourceMapping.SELECT_ACCOUNT_SOURCE = getString(R.string.p_about_us);
            AdditionalInfoFragment additionalInfoFragment = new AdditionalInfoFragment();
            fragmentTransaction(1, additionalInfoFragment, R.id.container, false);
        }
    }

    /**
     * CleverTap EventMapping
     */

    public final void eventMapping(String source, String destination, String link) {
        // Builds a two-entry map whose keys come from string resources, with source and
        // destination as values, and sends it under the event name given as link.
        HashMap<String, Object> params = new HashMap<>();
        params.put(getString(R.string.ct_source), source);
        params.put(getString(R.string.ct_destination), destination);
        CleverTapManager.getInstance().makeCleverTapEvent(params, link);
    }

    /**
     * Final Call back When The ProfileEdit is Successfull
     */

    @Override
    public void onProfileEditedSuccessfuly() {
        // RESULT_OK tells the launching screen the profile was saved; this runs only when the
        // profile fragment calls back.
        setResult(RESULT_OK);
        finish();
    }
}
