/*
 * Pairs each deep link name string with a destination label taken from string resources. Every
 * constant passes both strings through the secondary constructor, which stores them in two private
 * fields that only the two getters read. Many deep link names differ from their constant names,
 * for example DOCTOR_PROGRAM answers to "fetching_data", so text from a link matches
 * getDeepLinkName() and not name(). Labels repeat across constants and seven constants have none,
 * so getDeepLinkDestination() neither identifies a constant nor is always non-null.
 */
package com.quavinor.enums

import com.quavinor.app.QuaviNor
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R

/**
 * Every destination label is read through QuaviNor.getInstance().getString when this enum class
 * initializes, on first access to any constant, and then stored. Later resource or locale changes
 * do not reach these values.
 */
enum class DeepLinksAndDestination {

    /**
     * Each constant passes its deep link name first and its destination label second; if any
     * getString call here throws, class initialization fails and no constant of this enum can be
     * used.
     */
    REFERRAL("referral", QuaviNor.getInstance().getString(R.string.p_referral)), MEDICAL_ORDER(
        "medical_order",
        QuaviNor.getInstance().getString(R.string.p_order_details)
    ),
    MEDICAL_ORDER_ITEMS("medical_order_items", QuaviNor.getInstance().getString(R.string.p_items_details)), MEDICINE_DETAILS(
        "medicine_details",
        QuaviNor.getInstance().getString(R.string.p_medicine_details)
    ),
    /**
     * DIAGNOSTIC_ORDER and PLACE_PATHLAB_ORDER share p_diagnostic_tests, so the label alone cannot
     * tell these two apart.
     */
    DIAGNOSTIC_ORDER("diagnostic_order", QuaviNor.getInstance().getString(R.string.p_diagnostic_tests)),

    PLACE_PATHLAB_ORDER(
        "place_pathlab_order",
        QuaviNor.getInstance().getString(R.string.p_diagnostic_tests)
    ),
    /**
     * MEDICAL_ORDER, DIAGNOSTICS_ORDER_DETAILS and DIAGNOSTICS_ORDER_DETAILS_REPORT all use
     * p_order_details as their label.
     */
    DIAGNOSTICS_ORDER_DETAILS(
        "diagnostic_order_details",
        QuaviNor.getInstance().getString(R.string.p_order_details)
    ),
    DIAGNOSTICS_ORDER_DETAILS_REPORT(
        "diagnostics_order_details_report",
        QuaviNor.getInstance().getString(R.string.p_order_details)
    ),
    HOME_ORDERS_LIST("home_orders_list", QuaviNor.getInstance().getString(R.string.p_orders_list)), ADD_REMINDER(
        "add_reminder",
        QuaviNor.getInstance().getString(R.string.p_adding_reminder)
    ),
    /**
     * NOTIFICATION_PAGE answers to "inbox", and SUBSCRIPTION shares p_refill with MANAGE_REFILL
     * below.
     */
    NOTIFICATION_PAGE("inbox", QuaviNor.getInstance().getString(R.string.p_notifications)), SUBSCRIPTION(
        "subscription",
        QuaviNor.getInstance().getString(R.string.p_refill)
    ),

    /**
     * DOCTOR_PROGRAM's deep link name is "fetching_data", unrelated to its constant name, so a
     * search by name() would not find it.
     */
    MANAGE_REFILL("manage_refill", QuaviNor.getInstance().getString(R.string.p_refill)), DOCTOR_PROGRAM(
        "fetching_data",
        QuaviNor.getInstance().getString(R.string.p_doctor_consultation)
    ),
    /**
     * OTC_DETAIL is matched by "ecommerce_order"; its label p_otc_categories is also
     * PLACE_OTC_ORDER's label whenever the landing-page check returned false.
     */
    WALLET_INFO("wallet", QuaviNor.getInstance().getString(R.string.p_wallet)), OTC_DETAIL(
        "ecommerce_order",
        QuaviNor.getInstance().getString(R.string.p_otc_categories)
    ),
    /**
     * Commons.isOtcLandingPageEnabled() runs once at class initialization, so this label keeps whichever branch was
     * chosen then for the life of the class.
     */
    PLACE_OTC_ORDER("place_healthcare_order", if (Commons.isOtcLandingPageEnabled()) QuaviNor.getInstance().getString(R.string.p_otc_landing) else QuaviNor.getInstance().getString(R.string.p_otc_categories)),
    MEDICINE_ORDER_CONFIRM_MEDICINE(
        "medicine_order_confirm_medicine",
        QuaviNor.getInstance().getString(R.string.p_pre_digitization_push)
    ),
    HOME_MANAGE_REFILLS(
        "home_manage_refills",
        QuaviNor.getInstance().getString(R.string.p_my_refills)
    ),
    NAVIGATION_REMINDERS(
        "navigation_reminders",
        QuaviNor.getInstance().getString(R.string.p_dosage_reminder)
    ),
    ACCOUNT_MANAGE_PATIENTS(
        "account_manage_patients",
        QuaviNor.getInstance().getString(R.string.p_manage_patients)
    ),
    PREVIOUSLY_BOUGHT(
        "previously_bought",
        QuaviNor.getInstance().getString(R.string.p_past_medicines)
    ),
    ACCOUNT_REMINDER(
        "account_reminder",
        QuaviNor.getInstance().getString(R.string.p_reminder)
    ),
    LOYALTY_PROGARM(
        "loyalty_program",
        QuaviNor.getInstance().getString(R.string.p_loyalty_home)
    ),
    /**
     * CART and DIAGNOSTICS_ORDER_CART both show p_your_cart while keeping different names, "cart"
     * and "diagnostic_cart".
     */
    CART(
        "cart",
        QuaviNor.getInstance().getString(R.string.p_your_cart)
    ),
    DIAGNOSTICS_ORDER_CART(
        "diagnostic_cart",
        QuaviNor.getInstance().getString(R.string.p_your_cart)
    ),
    /**
     * CHATBOT and SELF_SERVE_ISSUE_DETAILS share the p_need_help_answer label.
     */
    CHATBOT(
        "chatbot", QuaviNor.getInstance().getString(R.string.p_need_help_answer)
    ),

    SELF_SERVE_ISSUE_DETAILS(
        "self_serve_issue_details", QuaviNor.getInstance().getString(R.string.p_need_help_answer)
    ),

    ACCOUNT_ABOUT_US(
        "account_about_us",
        QuaviNor.getInstance().getString(R.string.p_about_us)
    ),
    /**
     * ACCOUNT_ACTIVE_OFFERS uses p_web_view, the same label as OPEN_WEB_VIEW and
     * COVID19_MEDICINE_DELIVERY.
     */
    ACCOUNT_ACTIVE_OFFERS(
        "account_active_offers",
        QuaviNor.getInstance().getString(R.string.p_web_view)
    ),
    BOOK_DOCTOR_CONSULTATION(
        "book_doctor_consultation",
        QuaviNor.getInstance().getString(R.string.p_how_doctor_program_works)
    ),
    CITY_SELECTION(
        "city_selection",
        QuaviNor.getInstance().getString(R.string.p_pincode_page)
    ),
    /**
     * INFORMATION, ADMIN and FESTIVAL all carry the p_splash label, under the names "info",
     * "admin" and "festival".
     */
    INFORMATION("info", QuaviNor.getInstance().getString(R.string.p_splash)), ADMIN(
        "admin",
        QuaviNor.getInstance().getString(R.string.p_splash)
    ),
    FESTIVAL("festival", QuaviNor.getInstance().getString(R.string.p_splash)),
    HOME_NEED_HELP(
        "home_need_help",
        QuaviNor.getInstance().getString(R.string.p_need_help_view_topics)
    ),
    /**
     * APP_UPGRADE passes null as its label, one of seven constants that do so;
     * getDeepLinkDestination() returns null for it.
     */
    APP_UPGRADE("appupgrade", null),
    ARTICLES_DETAILS(
        "article_details",
        QuaviNor.getInstance().getString(R.string.p_article_details)
    ),
    HEALTHCARE_PRODUCT_LIST(
        "healthcare_product_list",
        QuaviNor.getInstance().getString(R.string.p_otc_product_listing)
    ),
    HEALTHCARE_PRODUCT_DETAILS(
        "healthcare_product_details",
        QuaviNor.getInstance().getString(R.string.p_otc_product)
    ),
    DIAGNOSTIC_TEST_SELECTION(
        "diag_test_selection",
        QuaviNor.getInstance().getString(R.string.p_test_list)
    ),
    DIAGNOSTIC_TEST_PRICE(
        "diag_test_price",
        QuaviNor.getInstance().getString(R.string.p_test_list)
    ),
    /**
     * These two constants have distinct names, "dignostics_order_test_list" and
     * "diagnostics_order_test_list", which differ by one letter; each string selects only its own
     * constant, and both map to p_test_list.
     */
    DIAGNOSTICS_ORDER_TEST_LIST(
        "dignostics_order_test_list",
        QuaviNor.getInstance().getString(R.string.p_test_list)
    ),
    DIAGNOSTICS_TEST_LIST(
        "diagnostics_order_test_list",
        QuaviNor.getInstance().getString(R.string.p_test_list)
    ),
    DIAGNOSTIC_PACKAGE_SELECTION(
        "diag_package_selection",
        QuaviNor.getInstance().getString(R.string.p_package_list)
    ),
    DIAGNOSTICS_PACKAGE_LIST(
        "diagnostics_order_package_list",
        QuaviNor.getInstance().getString(R.string.p_package_list)
    ),
    DIAGNOSTICS_ORDER_UPLOAD_RX(
        "diagnostics_order_upload_rx",
        QuaviNor.getInstance().getString(R.string.p_upload_rx)
    ),
    UPLOAD_RX(
        "upload_rx",
        QuaviNor.getInstance().getString(R.string.p_upload_rx)
    ),
    /**
     * DIAGNOSTICS_ITEM_PDP has no label and yields null from getDeepLinkDestination().
     */
    DIAGNOSTICS_ITEM_PDP("diagnostics_item_pdp", null),
    DIAGNOSTICS_LAB_PDP(
        "diagnostics_lab_pdp",
        QuaviNor.getInstance().getString(R.string.p_lab_details)
    ),
    PLACE_MEDICINE_ORDER(
        "place_medicine_order",
        QuaviNor.getInstance().getString(R.string.p_order_medicine)
    ),
    ACTIVE_OFFERS_LIST(
        "active_offers_list",
        QuaviNor.getInstance().getString(R.string.p_special_offers)
    ),
    ACTIVE_OFFER_DETAILS(
        "active_offer",
        QuaviNor.getInstance().getString(R.string.p_view_offer_details)
    ),
    NAVIGATION_ARTICLES_HOME(
        "navigation_articles_home",
        QuaviNor.getInstance().getString(R.string.p_article_categories)
    ),
    DIAGNOSTICS_SEARCH_RESULT(
        "diagnostics_search_results",
        QuaviNor.getInstance().getString(R.string.p_search_results_diag)
    ),
    OTC_BRAND_PRODUCTS(
        "otc_brand_products",
        QuaviNor.getInstance().getString(R.string.p_brand_page)
    ),
    OTC_MERCHANDISE_PRODUCTS(
        "otc_merchandise_products",
        QuaviNor.getInstance().getString(R.string.p_custom_otc)
    ),
    /**
     * RECOMMENDATION reuses p_custom_otc from OTC_MERCHANDISE_PRODUCTS under its own name
     * "recommendation".
     */
    RECOMMENDATION("recommendation", QuaviNor.getInstance().getString(R.string.p_custom_otc)),
    MOLECULE_DETAILS(
        "molecule_details",
        QuaviNor.getInstance().getString(R.string.p_molecule_pdp)
    ),
    BRAND_VARIANTS(
        "brand_variants",
        QuaviNor.getInstance().getString(R.string.p_brand_variants)
    ),
    MEDICINE_OTC_SEARCH(
        "medicine_otc_search",
        QuaviNor.getInstance().getString(R.string.p_search)
    ),

    OPEN_WEB_VIEW("open_web_view", QuaviNor.getInstance().getString(R.string.p_web_view)),
    /**
     * OPEN_URL_IN_BROWSER, BOOK_ON_CALL, DIAL_NUMBER, WHATSAPP and OPEN_DIALER pass null labels
     * too.
     */
    OPEN_URL_IN_BROWSER("open_url_in_browser", null),
    /**
     * OTC_RATINGS_REVIEWS is the only name written with hyphens; every other deep link name uses
     * underscores or none.
     */
    OTC_RATINGS_REVIEWS(
        "otc-ratings-reviews",
        QuaviNor.getInstance().getString(R.string.p_product_review)
    ),
    BOOK_ON_CALL("book_on_call", null),
    DIAL_NUMBER("dial_number", null),
    COVID19_MEDICINE_DELIVERY(
        "covid19_medicine_delivery",
        QuaviNor.getInstance().getString(R.string.p_web_view)
    ),
    /**
     * OTC_ALL_CATEGORY answers to "healthcare_categories", not to its constant name.
     */
    OTC_ALL_CATEGORY(
        "healthcare_categories",
        QuaviNor.getInstance().getString(R.string.p_all_categories)
    ),
    ML_PURCHASE_HISTORY_LIST(
        "ml_purchase_history_list",
        QuaviNor.getInstance().getString(R.string.p_purchase_history)
    ),
    WHATSAPP("whatsapp", null),
    SIMILAR_ITEMS("similar_items", QuaviNor.getInstance().getString(R.string.p_view_similar)),
    PREVIOUSLY_BROWSED(
        "previously_browsed",
        QuaviNor.getInstance().getString(R.string.p_previously_browsed)
    ),
    /**
     * The semicolon after OPEN_DIALER ends the constant list; the members below belong to every
     * constant.
     */
    OPEN_DIALER("open_dialer", null);
    /**
     * Only the constructor assigns these fields, and no setter exists, so each constant keeps the
     * values it was built with.
     */
    private var deepLinkName: String? = null
    private var deepLinkDestination: String? = null

    /**
     * Runs once per constant during class initialization, in declaration order, storing both
     * arguments as given.
     */
    constructor(deepLinkName: String?, deepLinkDestination: String?) {
        this.deepLinkName = deepLinkName
        this.deepLinkDestination = deepLinkDestination
    }

    /**
     * Declared nullable, yet every constant here supplies a non-null name, and no two constants
     * share one.
     */
    fun getDeepLinkName(): String? {
        return deepLinkName
    }

    /**
     * Returns the label read at class initialization, or null for the seven constants built with
     * null.
     */
    fun getDeepLinkDestination(): String? {
        return deepLinkDestination
    }
}
