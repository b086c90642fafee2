/*
 * Decides which server the app talks to and spells out the address of each of its endpoints. The
 * base URL comes from a stored preference, else a system property, else a local default, with
 * whitespace and trailing slashes trimmed. The web integration pages may have their own preference
 * that falls back to that base. Every endpoint constant is BASE_URL_AND_VERSION, captured once
 * when RequestUrl is initialised, plus a fixed path, while getBaseURL and serviceUrl read the
 * preference again on each call. The Retrofit service adds one slash to getBaseURL and passes each
 * request URL through serviceUrl.
 */
package com.quavinor.helper.web;

import android.net.Uri;
import android.text.TextUtils;

import com.quavinor.helper.PreferenceHelper;

/**
 * Description : Where the app's own server is, and the URL of every endpoint that callers build
 * requests from. Each URL is the base URL followed by the endpoint's path; callers append ids and
 * query strings.
 */
public class WebHelper {

    /**
     * The preference a developer can set (ChangeUrlActivity) to point the app at another server.
     */
    public static final String PREF_BASE_URL = "app:web:url";
    /**
     * The preference that overrides the base URL of the web integration pages (DebugConfigActivity).
     */
    public static final String PREF_WEB_INTEGRATION_URL = "web:integration:url";
    /**
     * The system property that gives the default base URL when no preference is set.
     */
    public static final String PROPERTY_BASE_URL = "rxpal.base.url";
    /**
     * Last fallback of getBaseURL, used when neither the preference nor the system property gives
     * a value; it has no trailing slash, so trimTrailingSlash leaves it unchanged.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080";

    /**
     * Its static fields are initialised in textual order the first time RequestUrl is touched, so
     * BASE_URL_AND_VERSION, declared above every endpoint, already holds the base URL when each
     * endpoint string is concatenated. Because these values come from a method call they are not
     * compile-time constants: they are computed on the device at that moment rather than inlined
     * into callers.
     */
    public static class RequestUrl {

        /**
         * The stored preference if set, else the system property, else the local server. Read once
         * when this class is loaded, so a change takes effect on the next start of the app.
         */
        public static String getBaseURL() {
            // Each call reads the preference afresh; a null from readPreference, whether the key
            // is unset or reading failed, falls through to the system property.
            String url = readPreference(PREF_BASE_URL);
            // TextUtils.isEmpty treats both null and a zero-length string as unset, so storing ""
            // under the key brings back the fallback.
            if (TextUtils.isEmpty(url)) {
                // The default is returned only when the property is absent; a property that is
                // present but empty is returned as it is.
                url = System.getProperty(PROPERTY_BASE_URL, DEFAULT_BASE_URL);
            }
            return trimTrailingSlash(url);
        }

        /**
         * The base URL of the web integration pages: the stored preference if set, else the base URL.
         */
        public static String getWebIntegrationBaseURL() {
            // Read on every call, independently of PREF_BASE_URL.
            String url = readPreference(PREF_WEB_INTEGRATION_URL);
            // When unset, the result follows getBaseURL with all its fallbacks; when set, it is
            // trimmed the same way, so both kinds of base end without a slash.
            return TextUtils.isEmpty(url) ? getBaseURL() : trimTrailingSlash(url);
        }

        /**
         * Null when the preference is unset, or when the preferences cannot be read yet (before
         * the application object exists).
         */
        private static String readPreference(String key) {
            // Any RuntimeException from the preference store is turned into null, not only one
            // raised early in start-up, so getBaseURL then moves on to the system property or the
            // default.
            try {
                return PreferenceHelper.getString(key);
            } catch (RuntimeException e) {
                return null;
            }
        }

        /**
         * A URL that names one of the app's hosts outright (the *.example hosts in the code) goes to
         * the base URL with the same path and query, so those calls reach the server this setting
         * names too. Other URLs stay as they are.
         */
        public static String serviceUrl(String url) {
            // Uri.parse does not validate its input; a relative or malformed string gives a null
            // host and is returned untouched by the next check.
            Uri uri = Uri.parse(url);
            if (uri.getHost() == null || !uri.getHost().endsWith(".example")) {
                return url;
            }
            // The encoded forms are kept so percent-escapes in the path and query are copied as
            // they are instead of being decoded and encoded again.
            String query = uri.getEncodedQuery();
            return getBaseURL() + uri.getEncodedPath() + (query == null ? "" : "?" + query);
        }

        /**
         * Returns the URL without surrounding whitespace and without any number of trailing
         * slashes.
         */
        private static String trimTrailingSlash(String url) {
            // Whitespace goes first, so a slash followed by spaces is still found by the loop.
            String trimmed = url.trim();
            while (trimmed.endsWith("/")) {
                trimmed = trimmed.substring(0, trimmed.length() - 1);
            }
            return trimmed;
        }

        /**
         * The base URL without a trailing slash; callers append "/v3/...", "/v5/..." paths.
         */
        public static final String BASE_URL_AND_VERSION = getBaseURL();

        // Login and account
        public static final String REQ_SEND_PHONE_NUMBER = BASE_URL_AND_VERSION + "/v3/users/login/send-otp";
        /**
         * Like every endpoint constant here, this string is fixed when RequestUrl is initialised,
         * so a later change to PREF_BASE_URL does not alter it while the process lives, although
         * getBaseURL and serviceUrl see the new value.
         */
        public static final String REQ_OTP = BASE_URL_AND_VERSION + "/v3/users/login/verify-otp";
        public static final String REQ_TRUECALLER_LOGIN = BASE_URL_AND_VERSION + "/v3/users/login/truecaller";
        /** + userId */
        public static final String REQ_CUSTOMER_PROFILE = BASE_URL_AND_VERSION + "/v3/customers/profile/";
        /** + "/" + userId */
        public static final String REQ_EDIT_PROFILE = BASE_URL_AND_VERSION + "/v3/customers";
        /** + userId */
        public static final String REQ_VERIFY_EMAIL = BASE_URL_AND_VERSION + "/v3/customers/verify-email/";
        public static final String REQ_USER_NOTIFICATION_CENTRE = BASE_URL_AND_VERSION + "/v3/notifications";
        public static final String REQ_STATIC_CONFIG = BASE_URL_AND_VERSION + "/v3/config/static";
        public static final String REQ_CARDS = BASE_URL_AND_VERSION + "/v3/cards";
        public static final String QUICK_CHECKOUT_DATA = BASE_URL_AND_VERSION + "/v3/cards/quick-checkout";
        public static final String FETCH_LOYALTY_DATA = BASE_URL_AND_VERSION + "/v3/loyalty-program/cart";
        public static final String REQ_WALLET_INFO = BASE_URL_AND_VERSION + "/v3/wallet/info";

        // Addresses and pincodes
        public static final String REQ_ADDRESS_ADD = BASE_URL_AND_VERSION + "/v3/customers/addresses";
        /** + addressId */
        public static final String REQ_ADDRESS_UPDATE = BASE_URL_AND_VERSION + "/v3/customers/addresses/";
        /** + addressId + "/estimate-delivery-date" */
        public static final String REQ_EDD_FETCH = BASE_URL_AND_VERSION + "/v3/customers/addresses/";
        /** + pincode + "?orderType=1" */
        public static final String REQ_VALIDATE_PINCODE = BASE_URL_AND_VERSION + "/v3/pincodes/validate/";
        /** + "/" + pincode */
        public static final String REQ_PINCODE_DETAILS = BASE_URL_AND_VERSION + "/v3/pincodes";

        // Patients and prescriptions
        public static final String REQ_ADD_PATIENT = BASE_URL_AND_VERSION + "/v3/patients";
        /** + patientId */
        public static final String REQ_EDIT_PATIENT = BASE_URL_AND_VERSION + "/v3/patients/";
        /** + patientId */
        public static final String REQ_DELETE_PATIENT = BASE_URL_AND_VERSION + "/v3/patients/";
        /** + patientId or "all" */
        public static final String REQ_VAULT_PATIENT_DETAIL = BASE_URL_AND_VERSION + "/v3/prescription-vault/patients/";
        /** + "?patientId=..." */
        public static final String REQ_VAULT_PATIENT_DETAIL_V5 = BASE_URL_AND_VERSION + "/v5/prescription-vault/prescriptions";
        /**
         * This and the next constant differ only in the version segment, so the caller picks the
         * upload API version by choosing the constant.
         */
        public static final String REQ_GENERATE_S3_URLS = BASE_URL_AND_VERSION + "/v3/uploads/generate-s3-urls";
        public static final String REQ_GENERATE_S3_URLS_V5 = BASE_URL_AND_VERSION + "/v5/uploads/generate-s3-urls";

        // Search and catalogue
        /** + "?q=" + query */
        public static final String TYPEAHEAD_SEARCH = BASE_URL_AND_VERSION + "/v3/search/typeahead";
        /** + getQueryString(...) */
        public static final String OMNI_SEARCH_ALL_V5 = BASE_URL_AND_VERSION + "/v5/search/omni";
        public static final String REQ_SEARCH_RECOMMEND = BASE_URL_AND_VERSION + "/v3/search/recommendations";
        /** + query */
        public static final String REQ_MEDICINE_LIST_FETCH = BASE_URL_AND_VERSION + "/v3/ecommerce/medicines/search?q=";
        /** + query string with its own "?" */
        public static final String REQ_OTC_FILTER = BASE_URL_AND_VERSION + "/v3/ecommerce/products/filters";
        /** + brandId */
        public static final String REQ_OTC_BRAND_LIST = BASE_URL_AND_VERSION + "/v3/ecommerce/brands/products/";
        /** + brandId + "/banners" */
        public static final String REQ_OTC_BRAND_BANNERS = BASE_URL_AND_VERSION + "/v3/ecommerce/brands/";
        /** + pageId, or + pageId + "/banners" */
        public static final String REQ_MERCHANDISE_OTC_PRODUCT_LIST = BASE_URL_AND_VERSION + "/v3/ecommerce/merchandise/product-pages/";
        /** + "?" + product ids and widget parameters */
        public static final String REQ_MERCHANDISE_VIEW_ALL_LIST = BASE_URL_AND_VERSION + "/v3/ecommerce/merchandise/view-all";
        /** + productId + "/notify-me" */
        public static final String OTC_PRODUCT_DETAIL = BASE_URL_AND_VERSION + "/v3/ecommerce/products/";

        // Cart and checkout
        public static final String CART_LIST = BASE_URL_AND_VERSION + "/v3/ecommerce/cart/items";
        /**
         * The v5 cart sits at "/v5/cart", not under "/ecommerce/cart/items" like CART_LIST, so one
         * cannot be derived from the other by swapping the version.
         */
        public static final String CART_LIST_V5 = BASE_URL_AND_VERSION + "/v5/cart";
        /** + itemId */
        public static final String OTC_CART_DELETE = BASE_URL_AND_VERSION + "/v3/ecommerce/cart/items/";
        public static final String REQ_CART_COUNT = BASE_URL_AND_VERSION + "/v3/ecommerce/cart/count";
        public static final String REQ_SYNC_CART = BASE_URL_AND_VERSION + "/v3/ecommerce/cart/sync";
        public static final String REQ_ESTIMATED_DELIVERY_REFERRAL_DISCOUNT = BASE_URL_AND_VERSION + "/v3/ecommerce/cart/estimated-delivery-referral-discount";
        public static final String VIEW_AMOUNT_BIFURCATION = BASE_URL_AND_VERSION + "/v3/ecommerce/cart/items/view-amount-bifurcation";
        /** + "?vertical=" + vertical */
        public static final String PROMO_CODES = BASE_URL_AND_VERSION + "/v3/promotions/promo-codes";
        /** + "?orderType=..." or "?orderId=..." */
        public static final String PAYMENT_GATEWAY_OPTIONS = BASE_URL_AND_VERSION + "/v3/payments/gateway-options";
        public static final String GENERATE_PAYMENT_URL = BASE_URL_AND_VERSION + "/v3/payments/generate-payment-url";

        // Orders, returns and feedback
        /** + orderId */
        public static final String OTC_ORDER_DETAIL = BASE_URL_AND_VERSION + "/v3/ecommerce/orders/";
        /** + orderId */
        public static final String OTC_REQ_CANCEL_ORDER = BASE_URL_AND_VERSION + "/v3/ecommerce/orders/cancel/";
        /** + "/" + orderId + "/reorder" */
        public static final String REQ_MAKE_REORDER_V5 = BASE_URL_AND_VERSION + "/v5/orders";
        public static final String ML_DELIVERED_ORDERS = BASE_URL_AND_VERSION + "/v3/orders/ml-delivered-orders";
        /** + "orderId=...&orderType=..." */
        public static final String REQ_ORDER_CARD = BASE_URL_AND_VERSION + "/v3/orders/order-card?";
        /** + orderId */
        public static final String REQ_ORDER_DOCTOR_PUSH = BASE_URL_AND_VERSION + "/v3/orders/doctor-opt/";
        /** + orderId */
        public static final String REQ_PRE_DIGITIZATION = BASE_URL_AND_VERSION + "/v3/orders/pre-digitization/";
        /** + orderId */
        public static final String ORDER_RETURNS = BASE_URL_AND_VERSION + "/v3/orders/returns/";
        /** + orderId + "/returns" */
        public static final String ORDER_RETURNS_V5 = BASE_URL_AND_VERSION + "/v5/orders/";
        /** + orderId + "/returns" */
        public static final String ORDER_RETURNS_POST = BASE_URL_AND_VERSION + "/v5/orders/";
        /**
         * Ends without a slash, unlike the returns constants above that end in "/" for an id.
         */
        public static final String REVIEW_ORDER_RETURNS = BASE_URL_AND_VERSION + "/v3/orders/returns/review";
        /** + orderId + "/review" */
        public static final String REQ_RETURN_REVIEW = BASE_URL_AND_VERSION + "/v3/orders/";
        /** + orderId + "/return/review" */
        public static final String REQ_RETURN_REVIEW_V5 = BASE_URL_AND_VERSION + "/v5/orders/";
        /** + orderId */
        public static final String REQ_ACTIVE_RETURN = BASE_URL_AND_VERSION + "/v3/orders/active-returns/";
        /** + returnId */
        public static final String REQ_CANCEL_RETURN = BASE_URL_AND_VERSION + "/v3/orders/returns/cancel/";
        /** + returnId */
        public static final String REQ_CANCEL_RETURN_V5 = BASE_URL_AND_VERSION + "/v5/returns/cancel/";
        /**
         * The three feedback constants share the "/v3/orders/feedback" stem; only the last segment
         * tells the popup, submission and skip endpoints apart.
         */
        public static final String POPUP = BASE_URL_AND_VERSION + "/v3/orders/feedback/popup";
        public static final String REQ_SUBMIT_ORDER_FEEDBACK = BASE_URL_AND_VERSION + "/v3/orders/feedback";
        public static final String SKIP_FEEDBACK = BASE_URL_AND_VERSION + "/v3/orders/feedback/skip";

        // Refills
        /** + "/" + subscriptionId */
        public static final String REQ_SUBSCRIPTION_ORDER = BASE_URL_AND_VERSION + "/v3/subscriptions";
        /** + subscriptionId */
        public static final String REQ_SUBSCRIPTION_UPDATE = BASE_URL_AND_VERSION + "/v3/subscriptions/update/";
        /** + subscriptionId */
        public static final String REQ_SUBSCRIPTION_CANCEL = BASE_URL_AND_VERSION + "/v3/subscriptions/cancel/";

        // Support
        /** + orderType */
        public static final String REQ_ISSUES = BASE_URL_AND_VERSION + "/v3/customer-support/issues/";
        public static final String SUBMIT_ISSUES = BASE_URL_AND_VERSION + "/v3/customer-support/issues/submit";
        public static final String CRETAE_ISSUE_FRESH_DESK = BASE_URL_AND_VERSION + "/v3/customer-support/tickets";
        public static final String SELF_SERVE_TOPICS_URL = BASE_URL_AND_VERSION + "/v3/self-serve/topics";
        /** + topicId + "/articles" */
        public static final String SELF_SERVE_TOPIC_ISSUE_URL = BASE_URL_AND_VERSION + "/v3/self-serve/topics/";
        /** + issueId */
        public static final String REQ_SELF_SERVE_ISSUE_DETAIL = BASE_URL_AND_VERSION + "/v3/self-serve/issues/";

        // Static pages, offers and campaigns
        public static final String REQ_GET_PRIVACY_POLICY = BASE_URL_AND_VERSION + "/v3/static-pages/privacy-policy";
        public static final String REQ_GET_TNC = BASE_URL_AND_VERSION + "/v3/static-pages/terms-and-conditions";
        public static final String REQ_GET_FAQ = BASE_URL_AND_VERSION + "/v3/static-pages/faq";
        public static final String WALLET_FAQ = BASE_URL_AND_VERSION + "/v3/static-pages/wallet-faq";
        public static final String PACKAGE_FAQ = BASE_URL_AND_VERSION + "/v3/static-pages/package-faq";
        public static final String REQ_PROMOTIONS_OFFERS = BASE_URL_AND_VERSION + "/v3/static-pages/promotions-offers";
        public static final String REQ_GET_ACTIVE_OFFERS = BASE_URL_AND_VERSION + "/v3/offers/active";
        /** + offerId */
        public static final String REQ_ACTIVE_OFFER_DETAILS = BASE_URL_AND_VERSION + "/v3/offers/";
        /** + campaignId */
        public static final String REQ_HEALTH_CARE_CAMPAIGN = BASE_URL_AND_VERSION + "/v3/campaigns/";

        // Articles
        public static final String REQ_ARTICLES = BASE_URL_AND_VERSION + "/v3/articles/";
        /** + articleId */
        public static final String REQ_ARTICLE_DETAIL = BASE_URL_AND_VERSION + "/v3/articles/";
        /** + encoded category */
        public static final String REQ_CATEGORY = BASE_URL_AND_VERSION + "/v3/articles/categories/";
        /**
         * No trailing slash, unlike REMOVE_BOOKMARK below, which takes an article id after the
         * same path.
         */
        public static final String REQ_BOOKMARK = BASE_URL_AND_VERSION + "/v3/articles/bookmarks";
        /** + articleId */
        public static final String REMOVE_BOOKMARK = BASE_URL_AND_VERSION + "/v3/articles/bookmarks/";

        // Doctor consultation
        public static final String REQ_GET_DOC_PROG_PREFS = BASE_URL_AND_VERSION + "/v3/doctor-consultation/preferences";
        public static final String DC_BOOK_APPOINTMENT = BASE_URL_AND_VERSION + "/v3/doctor-consultation/appointments";

        // Diagnostics
        public static final String REQ_DIAGNOSTICS_LANDING_PAGE = BASE_URL_AND_VERSION + "/v1/diagnostics/landing_page";
        /**
         * The diagnostics group uses "/v1/" and underscore-separated segments such as
         * "landing_page", unlike the hyphenated v3 and v5 paths above, so its paths cannot be
         * guessed from the other groups' naming.
         */
        public static final String REQ_DIAGNOSTIC_BANNERS = BASE_URL_AND_VERSION + "/v1/diagnostics/banners";
        public static final String REQ_DIAGNOSTICS_CATALOG_CONFIG = BASE_URL_AND_VERSION + "/v1/diagnostics/catalog_config";
        public static final String REQ_DIAGNOSTIC_TEST_PACKAGES = BASE_URL_AND_VERSION + "/v1/diagnostics/tests_and_packages";
        public static final String REQ_DIAGNOSTICS_GET_TESTS_AND_PROFILES = BASE_URL_AND_VERSION + "/v1/diagnostics/tests_and_profiles";
        public static final String REQ_DIAGNOSTICS_GET_AFFORDABLE_PACKAGES = BASE_URL_AND_VERSION + "/v1/diagnostics/packages/affordable";
        /** + "?q=" + query */
        public static final String REQ_DIAGNOSTIC_SEARCH_RESULTS = BASE_URL_AND_VERSION + "/v1/diagnostics/search";
        /** + "?q=" + query */
        public static final String REQ_DIAGNOSTIC_OMNI_SEARCH = BASE_URL_AND_VERSION + "/v1/diagnostics/omni_search";
        /** + itemId */
        public static final String REQ_DIAGNOSTICS_LAB_PDP = BASE_URL_AND_VERSION + "/v1/diagnostics/items/";
        /** + "?item_id=...&item_type=..." */
        public static final String REQ_DIAGNOSTICS_GET_LABS = BASE_URL_AND_VERSION + "/v1/diagnostics/labs";
        /** + "?page=..." */
        public static final String REQ_DIAGNOSTICS_GET_CERTIFIED_LABS = BASE_URL_AND_VERSION + "/v1/diagnostics/labs/certified";
        public static final String REQ_DIAGNOSTICS_AVAIALABLE_LABS = BASE_URL_AND_VERSION + "/v1/diagnostics/labs/available";
        /**
         * Serviceability is checked under two parents: by lab on this path and by pincode on the
         * next one.
         */
        public static final String REQ_DIAGNOSTICS_LAB_SERVICEABLE = BASE_URL_AND_VERSION + "/v1/diagnostics/labs/serviceable";
        public static final String REQ_DIAGNOSTICS_LAB_SERVICEABLE_PINCODE = BASE_URL_AND_VERSION + "/v1/diagnostics/pincodes/serviceable";
        /** + "address-city/" + addressId, or + "slots_by_date/" + date + "/address-city/" + addressId */
        public static final String REQ_DIAGNOSTICS_SLOTS_BASE = BASE_URL_AND_VERSION + "/v1/diagnostics/slots/";
        public static final String DIAGNOSTIC_CART_LIST = BASE_URL_AND_VERSION + "/v1/diagnostics/cart";
        public static final String DIAGNOSTIC_ADD_ITEM_LIST = BASE_URL_AND_VERSION + "/v1/diagnostics/cart/add_item";
        /**
         * The v3 add and remove item constants repeat the v1 paths with only the version segment
         * changed, and both versions exist side by side.
         */
        public static final String DIAGNOSTIC_ADD_ITEM_LIST_V3 = BASE_URL_AND_VERSION + "/v3/diagnostics/cart/add_item";
        public static final String DIAGNOSTIC_REMOVE_ITEM_LIST = BASE_URL_AND_VERSION + "/v1/diagnostics/cart/remove_item";
        public static final String DIAGNOSTIC_REMOVE_ITEM_LIST_V3 = BASE_URL_AND_VERSION + "/v3/diagnostics/cart/remove_item";
        public static final String DIAGNOSTIC_CLEAR_CART_LIST = BASE_URL_AND_VERSION + "/v1/diagnostics/cart/clear";
        public static final String DIAGNOSTIC_SYNC_LIST = BASE_URL_AND_VERSION + "/v1/diagnostics/cart/sync";
        public static final String REQ_DIAGNOSTICS_PATCH_CHANGE_LAB = BASE_URL_AND_VERSION + "/v1/diagnostics/cart/change_lab";
        public static final String REQ_DIAGNOSTICS_REVIEW_CART = BASE_URL_AND_VERSION + "/v1/diagnostics/cart/review";
        /** + promoCode */
        public static final String REQ_DIAGNOSTIC_PROMO_VALIDATION = BASE_URL_AND_VERSION + "/v1/diagnostics/promocode/validate/";
        /**
         * Creating an order posts to "/v1/diagnostics/orders"; REQ_DIAGNOSTICS_ORDER_ACTION below
         * is the same path plus a slash for id-based actions, and order details live under the
         * separate "order_details/" path.
         */
        public static final String REQ_DIAGNOSTICS_CREATE_ORDER = BASE_URL_AND_VERSION + "/v1/diagnostics/orders";
        /** + orderId */
        public static final String REQ_DIAGNOSTICS_ORDER_DETAILS = BASE_URL_AND_VERSION + "/v1/diagnostics/order_details/";
        /** + orderId + "/view_reports", + id + "/get_signed_invoice_url", + "report/" + id + "/get_signed_report_url" */
        public static final String REQ_DIAGNOSTICS_ORDER_ACTION = BASE_URL_AND_VERSION + "/v1/diagnostics/orders/";
        public static final String REQUEST_DIAGNOSTICS_BUY_AGAIN = BASE_URL_AND_VERSION + "/v1/diagnostics/buy_again";
        /** + "?orderId=...&orderType=1" */
        public static final String GENERATE_DIAG_PAYMENT_URL = BASE_URL_AND_VERSION + "/v1/diagnostics/payments/generate_payment_url";
        /**
         * Like every constant in this group, it begins with the base URL without a trailing slash,
         * so the path's leading slash gives exactly one separator.
         */
        public static final String REQ_IMAGE_UPLOAD_PATHLAB = BASE_URL_AND_VERSION + "/v1/diagnostics/prescriptions/upload";
    }
}
