package com.quavinor.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quavinor.base.BaseActivity;
import com.quavinor.enums.DeepLinksAndDestination;
import com.quavinor.enums.ListOptions;
import com.quavinor.loyalty_program.LoyaltyWebViewActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;

/**
 * The app's deep-link entry: push messages, banners, widgets and web pages start it with a link such
 * as push.quavinor.clevertap://deeplink/referral?key=value. It opens the screen that the link's name
 * (DeepLinksAndDestination) stands for, with the link's query parameters and the caller's extras,
 * and closes. A web link opens in the in-app web screen; a name that no screen here answers opens
 * the home screen.
 */
public class ParseDeepLinkActivity extends BaseActivity {

    private static final String DEEP_LINK_HOST = "deeplink";

    @Override
    public String getPageEventName() {
        return getString(R.string.p_home);
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getIntent().getStringExtra("key:page:source"));
        return source;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent target = resolve(getIntent().getData());
        try {
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            startActivity(homeIntent());
        }
        finish();
    }

    private Intent resolve(@Nullable Uri link) {
        if (link == null) {
            return homeIntent();
        }
        String scheme = link.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return webIntent(link.toString(), null, false);
        }
        String name = DEEP_LINK_HOST.equals(link.getHost()) ? link.getLastPathSegment() : link.getHost();
        DeepLinksAndDestination destination = destinationOf(name);
        if (destination == null) {
            return homeIntent();
        }
        Intent intent = intentFor(destination, link);
        return intent != null ? intent : homeIntent();
    }

    @Nullable
    private static DeepLinksAndDestination destinationOf(@Nullable String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (DeepLinksAndDestination destination : DeepLinksAndDestination.values()) {
            if (name.equals(destination.getDeepLinkName())) {
                return destination;
            }
        }
        return null;
    }

    /**
     * The screen of a destination, or null for the home screen.
     */
    @Nullable
    private Intent intentFor(DeepLinksAndDestination destination, Uri link) {
        String source = getIntent().getStringExtra("key:page:source");
        switch (destination) {
            case REFERRAL:
                return withExtras(new Intent(this, ReferralActivity.class), link);
            case ACCOUNT_MANAGE_PATIENTS:
                return withExtras(new Intent(this, ManagePatientActivity.class), link);
            case NOTIFICATION_PAGE:
                return accountsIntent(ListOptions.NOTIFICATIONS, link);
            case ACCOUNT_ABOUT_US:
                return accountsIntent(ListOptions.ABOUT, link);
            case CITY_SELECTION:
                return withExtras(SelectCityActivity.makeIntent(this, source, null), link);
            case APP_UPGRADE:
                return UpgradeAppActivity.makeIntent(this, extrasOf(link));
            case LOYALTY_PROGARM:
                return withExtras(LoyaltyWebViewActivity.Companion.makeIntent(this, false, true, source == null ? "" : source), link);
            case OPEN_WEB_VIEW:
                String url = link.getQueryParameter("url");
                return TextUtils.isEmpty(url) ? null : webIntent(url, link.getQueryParameter("title"), "true".equals(link.getQueryParameter("login_required")));
            case OPEN_URL_IN_BROWSER:
                String browserUrl = link.getQueryParameter("url");
                return TextUtils.isEmpty(browserUrl) ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
            case DIAL_NUMBER:
            case OPEN_DIALER:
                String number = link.getQueryParameter("number");
                return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number == null ? "" : number)));
            default:
                return null;
        }
    }

    private Intent accountsIntent(ListOptions option, Uri link) {
        Intent intent = withExtras(new Intent(this, AccountsNavigationActivity.class), link);
        intent.putExtra("item:position", option.toString());
        return intent;
    }

    private Intent webIntent(String url, @Nullable String title, boolean loginRequired) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("key:web:url", url);
        intent.putExtra("key:web:title", title);
        intent.putExtra("login_check_required", loginRequired);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    private Intent homeIntent() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The caller's extras (key:page:source, inboxclicl_deep_linking, ...) and then the link's query
     * parameters, as strings.
     */
    private Bundle extrasOf(Uri link) {
        Bundle extras = new Bundle();
        if (getIntent().getExtras() != null) {
            extras.putAll(getIntent().getExtras());
        }
        for (String key : link.getQueryParameterNames()) {
            extras.putString(key, link.getQueryParameter(key));
        }
        return extras;
    }

    private Intent withExtras(Intent intent, Uri link) {
        intent.putExtras(extrasOf(link));
        return intent;
    }
}
