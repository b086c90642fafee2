/*
 * Turns the intent's data URI into one Intent and starts it. For http or https, resolve picks the
 * web screen. Otherwise it reads a name from the URI, matches it against DeepLinksAndDestination
 * in destinationOf, and builds the screen in intentFor. Every case with nothing usable ends at
 * homeIntent: no URI, an unknown name, a missing or malformed parameter, or a failed start. The
 * helpers differ in what they attach: extrasOf merges the caller's extras with the query
 * parameters, deepLinkExtras and screen add from:deeplink to that, withExtras and accountsIntent
 * attach the merge without the flag, and webIntent copies only the caller's extras.
 */
package com.quavinor.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quavinor.articles.view.ArticlesActivity;
import com.quavinor.articles.view.ArticlesDetailsActivity;
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity;
import com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity;
import com.quavinor.diagnostics.ui.DiagnosticsHomeActivity;
import com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity;
import com.quavinor.diagnostics.ui.DiagnosticsReviewActivity;
import com.quavinor.diagnostics.ui.DiagnosticsSearchListActivity;
import com.quavinor.diagnostics.ui.DiagnosticsTestPackageListActivity;
import com.quavinor.doctorprogram.view.HowDocConsultWorksActivity;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity;
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity;
import com.quavinor.neworderflow.pastmedicines.view.PastMedicinesActivity;
import com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity;
import com.quavinor.offers.view.ui.OfferDetailsActivity;
import com.quavinor.offers.view.ui.OfferListingActivity;
import com.quavinor.otc.view.ActivityOtcList;
import com.quavinor.otc.view.CustomOtcProductsListActivity;
import com.quavinor.otc.view.OTCAllCategoryActivity;
import com.quavinor.otc.view.OtcBrandListActivity;
import com.quavinor.otc.view.OtcProductDetailActivity;
import com.quavinor.otc.view.SimilarItemsActivity;
import com.quavinor.predigitization.view.PreDigitizationActivity;
import com.quavinor.refills.view.activity.RefillsActivity;
import com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity;
import com.quavinor.selfserve.ui.RecentChatBotConversationActivity;
import com.quavinor.selfserve.ui.SelfServeTopicsActivity;
import com.quavinor.base.BaseActivity;
import com.quavinor.enums.DeepLinksAndDestination;
import com.quavinor.enums.ListOptions;
import com.quavinor.loyalty_program.LoyaltyWebViewActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.validation.LoginActivityValidation;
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
        // This is the caller's key:page:source extra, or null when the caller sent none.
        source.put(getString(R.string.ct_source), getIntent().getStringExtra("key:page:source"));
        return source;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData is null when the activity starts without a link, and resolve turns that into the
        // home screen.
        Intent target = resolve(getIntent().getData());
        try {
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            startActivity(homeIntent());
        }
        // Finished after either start, so this routing screen is not left in the back stack.
        finish();
    }

    private Intent resolve(@Nullable Uri link) {
        if (link == null) {
            return homeIntent();
        }
        String scheme = link.getScheme();
        // The scheme is compared ignoring case, so HTTPS links are caught too. The whole link
        // becomes the URL, with no title and no sign-in check.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return webIntent(link.toString(), null, false);
        }
        String name = DEEP_LINK_HOST.equals(link.getHost()) ? link.getLastPathSegment() : link.getHost();
        DeepLinksAndDestination destination = destinationOf(name);
        if (destination == null) {
            return homeIntent();
        }
        Intent intent = intentFor(destination, link);
        // intentFor returns null both for destinations it has no case for and for cases whose
        // required parameter is missing.
        return intent != null ? intent : homeIntent();
    }

    @Nullable
    private static DeepLinksAndDestination destinationOf(@Nullable String name) {
        // A deeplink host with no path gives no name, so it matches nothing.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // This searches every constant in order. String.equals is case-sensitive, so a name
        // differing only in case finds no destination.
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
        // Read once for the builders that take a source. It may be null, so the loyalty and offer
        // builders get an empty string instead.
        String source = getIntent().getStringExtra("key:page:source");
        switch (destination) {
            case REFERRAL:
                // The user's own referral code: a signed-out user is shown the sign-in, as the app's other signed-in pages do
                LoginActivityValidation login = new LoginActivityValidation(this);
                // Only the signed-in branch gets the link's extras. The sign-in intent carries
                // none of the link's parameters.
                return login.isUserLoggedIn(false) ? withExtras(new Intent(this, ReferralActivity.class), link)
                        : login.getIntent(false, this, getString(R.string.referral), "", "");
            case ACCOUNT_MANAGE_PATIENTS:
                return withExtras(new Intent(this, ManagePatientActivity.class), link);
            case NOTIFICATION_PAGE:
                return accountsIntent(ListOptions.NOTIFICATIONS, link);
            case ACCOUNT_ABOUT_US:
                return accountsIntent(ListOptions.ABOUT, link);
            case CITY_SELECTION:
                return withExtras(SelectCityActivity.makeIntent(this, source, null), link);
            case APP_UPGRADE:
                // The upgrade screen gets the merged extras as a bundle, without from:deeplink.
                return UpgradeAppActivity.makeIntent(this, extrasOf(link));
            case LOYALTY_PROGARM:
                return withExtras(LoyaltyWebViewActivity.Companion.makeIntent(this, false, true, source == null ? "" : source), link);
            case OPEN_WEB_VIEW:
                String url = link.getQueryParameter("url");
                // Without a url parameter the home screen opens. login_required must be exactly
                // true, so TRUE or 1 leave the check off, and the link's other parameters are not
                // passed on.
                return TextUtils.isEmpty(url) ? null : webIntent(url, link.getQueryParameter("title"), "true".equals(link.getQueryParameter("login_required")));
            case OPEN_URL_IN_BROWSER:
                String browserUrl = link.getQueryParameter("url");
                // This opens outside the app. An unhandled URL falls to the
                // ActivityNotFoundException fallback in onCreate.
                return TextUtils.isEmpty(browserUrl) ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
            case DIAL_NUMBER:
            case OPEN_DIALER:
                String number = link.getQueryParameter("number");
                // A missing number still yields a dial intent, with a bare tel: URI.
                return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number == null ? "" : number)));
            case MEDICAL_ORDER:
            case MEDICAL_ORDER_ITEMS:
                // Medicine orders read medicine_order_id, while the diagnostics cases below read
                // order_id. Both open the same details screen, told apart by the type.
                return orderIntent(Commons.MEDICAL_ORDER_TYPE, link.getQueryParameter("medicine_order_id"), link);
            case DIAGNOSTICS_ORDER_DETAILS:
            case DIAGNOSTICS_ORDER_DETAILS_REPORT:
                return orderIntent(Commons.DIAGNOSTIC_TYPE, link.getQueryParameter("order_id"), link);
            case HOME_ORDERS_LIST:
                return screen(OrderHistoryActivity.class, link);
            case DIAGNOSTIC_ORDER:
            case PLACE_PATHLAB_ORDER:
                return screen(DiagnosticsHomeActivity.class, link);
            case DIAGNOSTIC_TEST_SELECTION:
            case DIAGNOSTIC_TEST_PRICE:
            case DIAGNOSTICS_ORDER_TEST_LIST:
            case DIAGNOSTICS_TEST_LIST:
                // The four test cases and the two package cases share one list screen, told apart
                // only by diagnostics_list_type.
                return diagnosticsList("lab-test", link);
            case DIAGNOSTIC_PACKAGE_SELECTION:
            case DIAGNOSTICS_PACKAGE_LIST:
                return diagnosticsList("health-packages", link);
            case DIAGNOSTICS_ORDER_UPLOAD_RX:
                return DiagnosticUploadRxActivity.makeIntent(this, deepLinkExtras(link));
            case DIAGNOSTICS_ITEM_PDP:
                // diag_item_id is only checked for presence; its value travels among the extras as
                // a string.
                return link.getQueryParameter("diag_item_id") == null ? null : DiagnosticPDPReactActivity.makeIntent(this, deepLinkExtras(link), source, false);
            case DIAGNOSTICS_LAB_PDP:
                return link.getQueryParameter("diag_item_id") == null ? null : DiagnosticsLabItemPdpActivity.makeIntent(this, deepLinkExtras(link), source);
            case DIAGNOSTICS_SEARCH_RESULT:
                // This adds from_diag_deeplink on top of the from:deeplink flag that
                // deepLinkExtras already set.
                return DiagnosticsSearchListActivity.makeIntent(this, deepLinkExtras(link)).putExtra("from_diag_deeplink", true);
            case DIAGNOSTICS_ORDER_CART:
                return DiagnosticsReviewActivity.makeIntent(this, deepLinkExtras(link));
            case ADD_REMINDER:
                // add_reminder is sent as the string YES, not as a boolean.
                return screen(AddRemindersActvity.class, link).putExtra("add_reminder", "YES");
            case NAVIGATION_REMINDERS:
            case ACCOUNT_REMINDER:
                return screen(DosageRemindersActivity.class, link);
            case MANAGE_REFILL:
            case HOME_MANAGE_REFILLS:
            case SUBSCRIPTION:
                return screen(RefillsActivity.class, link);
            case MEDICINE_ORDER_CONFIRM_MEDICINE:
                // order_id must be present, but it reaches the screen only as a string among the
                // extras.
                return link.getQueryParameter("order_id") == null ? null : screen(PreDigitizationActivity.class, link);
            case DOCTOR_PROGRAM:
            case BOOK_DOCTOR_CONSULTATION:
                return screen(HowDocConsultWorksActivity.class, link);
            case WALLET_INFO:
                return accountsIntent(ListOptions.WALLET, link);
            case ACCOUNT_ACTIVE_OFFERS:
                return accountsIntent(ListOptions.ACTIVE_OFFERS, link);
            case ACTIVE_OFFERS_LIST:
                return OfferListingActivity.createIntent(this, deepLinkExtras(link), source == null ? "" : source);
            case ACTIVE_OFFER_DETAILS:
                // The id goes in twice: as a string under id among the extras, and again under
                // key:offer:id.
                return link.getQueryParameter("id") == null ? null : OfferDetailsActivity.Companion.makeIntent(this, deepLinkExtras(link)).putExtra("key:offer:id", link.getQueryParameter("id"));
            case CHATBOT:
                // Here the int goes under OrderType, and the string order_type stays among the
                // extras. For HOME_NEED_HELP the int replaces the string under the same order_type
                // key. In both cases a non-numeric value sends the user home.
                return withInt(screen(RecentChatBotConversationActivity.class, link), "OrderType", link.getQueryParameter("order_type"));
            case HOME_NEED_HELP:
                return withInt(screen(SelfServeTopicsActivity.class, link), "order_type", link.getQueryParameter("order_type"));
            case SELF_SERVE_ISSUE_DETAILS:
                return link.getQueryParameter("issue_id") == null ? null : IssueDetailsSelfServeActivity.makeIntent(this, deepLinkExtras(link));
            case NAVIGATION_ARTICLES_HOME:
                return screen(ArticlesActivity.class, link);
            case ARTICLES_DETAILS:
                // As with offers, the id is copied under article:id and also kept as id.
                return link.getQueryParameter("id") == null ? null : screen(ArticlesDetailsActivity.class, link).putExtra("article:id", link.getQueryParameter("id"));
            case CART:
                return CartActivity.makeIntent(this, deepLinkExtras(link));
            case PLACE_MEDICINE_ORDER:
            case UPLOAD_RX:
                return screen(OrderMedicineActivity.class, link);
            case PREVIOUSLY_BOUGHT:
                return PastMedicinesActivity.Companion.makeIntent(this, deepLinkExtras(link));
            case MEDICINE_OTC_SEARCH:
                return SearchListActivity.makeIntent(this, deepLinkExtras(link));
            case MEDICINE_DETAILS:
                // The extras are added after the builder's own, so a query parameter with the same
                // key as one the builder set wins.
                return link.getQueryParameter("id") == null ? null : MedicineUnitDetailActivity.makeIntent(this, null, link.getQueryParameter("id"), null, false).putExtras(deepLinkExtras(link));
            case PLACE_OTC_ORDER:
            case OTC_ALL_CATEGORY:
                return screen(OTCAllCategoryActivity.class, link);
            case HEALTHCARE_PRODUCT_LIST:
                // The parameter name here is categoryId in camel case, so category_id would not
                // pass the check.
                return link.getQueryParameter("categoryId") == null ? null : screen(ActivityOtcList.class, link);
            case HEALTHCARE_PRODUCT_DETAILS:
                // Here KEY_PRODUCT_ID holds the id as a string, while BRAND_VARIANTS below stores
                // it there as an int.
                return link.getQueryParameter("id") == null ? null : screen(OtcProductDetailActivity.class, link).putExtra(OtcProductDetailActivity.KEY_PRODUCT_ID, link.getQueryParameter("id"));
            case OTC_BRAND_PRODUCTS:
                return link.getQueryParameter("brand_id") == null ? null : OtcBrandListActivity.makeIntent(this, deepLinkExtras(link));
            case OTC_MERCHANDISE_PRODUCTS:
            case RECOMMENDATION:
                return CustomOtcProductsListActivity.Companion.makeIntent(this, deepLinkExtras(link), source);
            case BRAND_VARIANTS:
                // id is parsed to an int under KEY_PRODUCT_ID. A non-numeric id sends the user
                // home, while a missing one just leaves the key out.
                return withInt(BrandVariantsActivity.makeIntent(this, deepLinkExtras(link), source), OtcProductDetailActivity.KEY_PRODUCT_ID, link.getQueryParameter("id"));
            case MOLECULE_DETAILS:
                return withInt(MoleculeDetailActivity.makeIntent(this, deepLinkExtras(link)), "molecule_id", link.getQueryParameter("molecule_id"));
            case SIMILAR_ITEMS:
                // parent_product_id must be present, and it reaches the screen only through the
                // extras.
                return link.getQueryParameter("parent_product_id") == null ? null : SimilarItemsActivity.Companion.makeIntent(this, deepLinkExtras(link), null);
            case ML_PURCHASE_HISTORY_LIST:
                return screen(PurchaseHistoryActivity.class, link);
            // Destinations with no case here open the home screen.
            default:
                return null;
        }
    }

    /** A screen opened from a link: the link's parameters and from:deeplink, which such screens read for their back path. */
    private Intent screen(Class<?> screen, Uri link) {
        return new Intent(this, screen).putExtras(deepLinkExtras(link));
    }

    private Bundle deepLinkExtras(Uri link) {
        Bundle extras = extrasOf(link);
        // This is put after the query parameters, so a link's own from:deeplink parameter is
        // replaced by this boolean.
        extras.putBoolean("from:deeplink", true);
        return extras;
    }

    /** An order's details as the order lists open them; null (home) without the order's id. */
    @Nullable
    private Intent orderIntent(String type, @Nullable String orderId, Uri link) {
        // KEY_ORDER_ID holds the id as a string, alongside the same id kept under its query name.
        return orderId == null ? null : screen(OrderDetailsActivity.class, link).putExtra("order:type", type).putExtra("KEY_ORDER_ID", orderId);
    }

    private Intent diagnosticsList(String type, Uri link) {
        Bundle extras = deepLinkExtras(link);
        // This is put after the link's parameters, so it wins over a diagnostics_list_type query
        // parameter.
        extras.putString("diagnostics_list_type", type);
        return DiagnosticsTestPackageListActivity.createIntent(this, extras);
    }

    /** The screen reads this parameter as a number; a missing or malformed one (a null return: home) is left out. */
    @Nullable
    private static Intent withInt(Intent intent, String key, @Nullable String value) {
        if (value == null) {
            return intent;
        }
        try {
            // For example, order_type=3 stores the int 3, while order_type=abc returns null and
            // resolve turns that into home.
            return intent.putExtra(key, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Intent accountsIntent(ListOptions option, Uri link) {
        Intent intent = withExtras(new Intent(this, AccountsNavigationActivity.class), link);
        // The option goes under item:position as its toString value, not as an index.
        intent.putExtra("item:position", option.toString());
        return intent;
    }

    private Intent webIntent(String url, @Nullable String title, boolean loginRequired) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("key:web:url", url);
        intent.putExtra("key:web:title", title);
        intent.putExtra("login_check_required", loginRequired);
        // The caller's extras go in last, so a caller extra named key:web:url, key:web:title or
        // login_check_required replaces the value set above.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    private Intent homeIntent() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP closes the activities above an existing home screen in the task instead of
        // stacking another one over them.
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
        // Query parameters are written after the caller's extras, so a parameter overrides a
        // caller extra with the same key. For a repeated parameter, getQueryParameter returns only
        // the first value.
        for (String key : link.getQueryParameterNames()) {
            extras.putString(key, link.getQueryParameter(key));
        }
        return extras;
    }

    private Intent withExtras(Intent intent, Uri link) {
        // Unlike screen, this adds no from:deeplink flag.
        intent.putExtras(extrasOf(link));
        return intent;
    }
}
